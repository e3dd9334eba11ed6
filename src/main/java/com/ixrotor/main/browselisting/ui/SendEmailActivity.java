/*
 * Collects an e-mail enquiry about one listing and stores it as a lead. onCreate reads the listing
 * from the intent and prefills name, e-mail and phone for a signed-in user. It fills the message
 * from a formatted template and wires the send and close buttons. send validates the fields and
 * builds a ContentValues lead with device, session and user ids. It then hands the lead to the
 * ovation repository before closing.
 */
package com.ixrotor.main.browselisting.ui;

import android.content.ContentValues;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrotor.main.AppApplication;
import com.lamudi.gamoraph.R;
import com.talrinia.common.UserManager;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.StringUtils;
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum;

/**
 * The e-mail lead of a listing: the user's name, e-mail, phone and a message about the listing
 * (filled in from what the app knows), checked and then kept as an e-mail lead, which the home's
 * periodic sync sends to the ovation service and so to the listing's advertiser.
 */
public class SendEmailActivity extends AppCompatActivity {

    /**
     * The inputs are fields so send can read them and flag errors after onCreate.
     */
    private EditText nameEt;
    private EditText emailEt;
    private EditText phoneEt;
    private EditText messageEt;
    private PropertyInfo propertyInfo;
    private UserManager userManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_email);
        propertyInfo = getIntent().getParcelableExtra("property_info");
        nameEt = findViewById(R.id.et_name);
        emailEt = findViewById(R.id.et_email);
        phoneEt = findViewById(R.id.et_phone);
        messageEt = findViewById(R.id.et_message);
        ((TextView) findViewById(R.id.tv_listing_title)).setText(propertyInfo != null ? propertyInfo.getTitle() : "");

        // Built once here and kept for send, which needs the user's ids.
        userManager = new UserManager(AppApplication.getInstance());
        if (userManager.isUserLoggedIn()) {
            nameEt.setText(userManager.getName());
            emailEt.setText(userManager.getEmail());
            // The phone is optional, so a user without a stored number leaves the field empty.
            if (userManager.getPhoneNumber() != null) {
                phoneEt.setText(userManager.getPhoneNumber().getMobile());
            }
        }
        messageEt.setText(new BaseStringResourceFormatter().getFormattedEmailString(getApplicationContext(), propertyInfo));
        findViewById(R.id.btn_send_email).setOnClickListener(v -> send());
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
    }

    private void send() {
        boolean isValid = true;
        // Each check runs regardless of the others, so every bad field shows its error at once.
        // The phone has no check and may be sent empty.
        if (TextUtils.isEmpty(nameEt.getText().toString().trim())) {
            nameEt.setError(getString(R.string.error_enter_name));
            isValid = false;
        }
        if (!StringUtils.isValidEmail(emailEt.getText().toString().trim())) {
            emailEt.setError(getString(R.string.error_enter_valid_email));
            isValid = false;
        }
        if (TextUtils.isEmpty(messageEt.getText().toString().trim())) {
            messageEt.setError(getString(R.string.error_enter_message));
            isValid = false;
        }
        if (!isValid) {
            return;
        }
        // Values are read again and trimmed here, so leading or trailing spaces never reach the
        // lead.
        ContentValues lead = new ContentValues();
        lead.put("client_device_id", userManager.getUniqueUserId(AppApplication.getInstance().getGraph().getPreferenceHandler()));
        lead.put("client_session_id", Configuration.getClientSessionId(getApplicationContext()));
        lead.put("ad_source", "app");
        lead.put("ad_type", "listing");
        lead.put("ad_external_id", propertyInfo.getExternalID());
        // Milliseconds since the epoch, stored as text.
        lead.put("timestamp", String.valueOf(System.currentTimeMillis()));
        lead.put("metric_source", MetricSourceEnum.SEARCH.getValue());
        lead.put("user_name", nameEt.getText().toString().trim());
        lead.put("user_email_address", emailEt.getText().toString().trim());
        lead.put("client_user_external_id", userManager.getUserId());
        lead.put("user_phone_number", phoneEt.getText().toString().trim());
        lead.put("email_body", messageEt.getText().toString().trim());
        // The screen closes right after saving; nothing here waits on a result.
        AppApplication.getInstance().getGraph().getSearch().getOvationRepository().saveEmailLead(lead);
        finish();
    }
}
