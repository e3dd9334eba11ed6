package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of activity_send_email: no variables and no bound views.
 */
public class ActivitySendEmailBindingImpl extends PlainLayoutBinding {

    public ActivitySendEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
