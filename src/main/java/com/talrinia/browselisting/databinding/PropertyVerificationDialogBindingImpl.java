package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of property_verification_dialog: no variables and no bound views.
 */
public class PropertyVerificationDialogBindingImpl extends PlainLayoutBinding {

    public PropertyVerificationDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
