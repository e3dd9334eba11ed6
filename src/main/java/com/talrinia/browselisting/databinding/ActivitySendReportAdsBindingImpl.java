package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of activity_send_report_ads: no variables and no bound views.
 */
public class ActivitySendReportAdsBindingImpl extends PlainLayoutBinding {

    public ActivitySendReportAdsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
