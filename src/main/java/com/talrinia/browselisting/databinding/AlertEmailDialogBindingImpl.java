package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of alert_email_dialog: no variables and no bound views.
 */
public class AlertEmailDialogBindingImpl extends PlainLayoutBinding {

    public AlertEmailDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
