package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of info_display_dialog: no variables and no bound views.
 */
public class InfoDisplayDialogBindingImpl extends PlainLayoutBinding {

    public InfoDisplayDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
