package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of sms_dialog_list_item: no variables and no bound views.
 */
public class SmsDialogListItemBindingImpl extends PlainLayoutBinding {

    public SmsDialogListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
