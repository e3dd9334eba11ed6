package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of property_details_icons: no variables and no bound views.
 */
public class PropertyDetailsIconsBindingImpl extends PlainLayoutBinding {

    public PropertyDetailsIconsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
