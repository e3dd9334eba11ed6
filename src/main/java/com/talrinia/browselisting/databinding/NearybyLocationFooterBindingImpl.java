package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of nearyby_location_footer: no variables and no bound views.
 */
public class NearybyLocationFooterBindingImpl extends PlainLayoutBinding {

    public NearybyLocationFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
