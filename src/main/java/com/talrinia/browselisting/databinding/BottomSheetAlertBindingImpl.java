package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of bottom_sheet_alert: no variables and no bound views.
 */
public class BottomSheetAlertBindingImpl extends PlainLayoutBinding {

    public BottomSheetAlertBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
