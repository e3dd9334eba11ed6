package com.ixrotor.main.browselisting.ui;

import android.content.Intent;
import android.net.Uri;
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
import com.talrinia.common.util.StringUtils;

/**
 * The e-mail lead of a listing: the user's name, e-mail, phone and a message about the listing
 * (filled in from what the app knows), checked and then handed to the user's mail app.
 */
public class SendEmailActivity extends AppCompatActivity {

    private EditText nameEt;
    private EditText emailEt;
    private EditText phoneEt;
    private EditText messageEt;
    private PropertyInfo propertyInfo;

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

        UserManager userManager = new UserManager(AppApplication.getInstance());
        if (userManager.isUserLoggedIn()) {
            nameEt.setText(userManager.getName());
            emailEt.setText(userManager.getEmail());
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
        String body = messageEt.getText().toString().trim() + "\n\n" + nameEt.getText().toString().trim()
                + "\n" + emailEt.getText().toString().trim() + "\n" + phoneEt.getText().toString().trim();
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        mail.putExtra(Intent.EXTRA_SUBJECT, propertyInfo != null ? propertyInfo.getTitle() : "");
        mail.putExtra(Intent.EXTRA_TEXT, body.trim());
        startActivity(Intent.createChooser(mail, getString(R.string.lbl_lead_email)));
        finish();
    }
}
