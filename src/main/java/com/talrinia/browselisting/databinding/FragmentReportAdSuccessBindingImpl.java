package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of fragment_report_ad_success: no variables and no bound views.
 */
public class FragmentReportAdSuccessBindingImpl extends PlainLayoutBinding {

    public FragmentReportAdSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
