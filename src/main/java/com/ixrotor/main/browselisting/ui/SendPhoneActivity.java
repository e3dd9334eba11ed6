/*
 * Shows the phone number of one listing and lets the user open the dialer with it. open puts the
 * listing, source and metric entity into the intent. onCreate takes the listing's mobile number,
 * else its landline, and enables the call button only when one exists.
 */
package com.ixrotor.main.browselisting.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lamudi.gamoraph.R;
import com.talrinia.common.UserManager;
import com.talrinia.common.model.PhoneNumber;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum;

/**
 * The call lead of a listing: its phone number, and a button that dials it.
 */
public class SendPhoneActivity extends AppCompatActivity {

    private static final String EXTRA_PROPERTY_INFO = "property_info";
    private static final String EXTRA_SOURCE = "source";
    private static final String EXTRA_METRIC_ENTITY = "metric_entity";

    /**
     * Shows the listing's number. The source (the screen) and the metric entity say where the lead
     * came from.
     */
    public static void open(Activity activity, PropertyInfo info, UserManager userManager, String source, MetricEntityEnum metricEntityEnum) {
        // A null activity opens nothing.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, SendPhoneActivity.class);
        intent.putExtra(EXTRA_PROPERTY_INFO, info);
        intent.putExtra(EXTRA_SOURCE, source);
        intent.putExtra(EXTRA_METRIC_ENTITY, metricEntityEnum);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_phone);
        PropertyInfo info = getIntent().getParcelableExtra(EXTRA_PROPERTY_INFO);
        PhoneNumber phoneNumber = info != null ? info.getPhoneNumber() : null;
        // Mobile wins over phone: a number with mobile null and phone set shows the phone. With no
        // PhoneNumber at all, number is null.
        String number = phoneNumber == null ? null : phoneNumber.getMobile() != null ? phoneNumber.getMobile() : phoneNumber.getPhone();
        ((TextView) findViewById(R.id.tv_listing_title)).setText(info != null ? info.getTitle() : "");
        ((TextView) findViewById(R.id.tv_phone_number)).setText(number != null ? number : getString(R.string.lbl_no_phone_number));
        View call = findViewById(R.id.btn_call);
        // A disabled button takes no taps, so the dial intent only ever gets a real number.
        call.setEnabled(number != null);
        // ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
        call.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number))));
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
    }
}
