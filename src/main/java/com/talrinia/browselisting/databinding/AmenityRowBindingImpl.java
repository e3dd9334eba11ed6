package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of amenity_row: no variables and no bound views.
 */
public class AmenityRowBindingImpl extends PlainLayoutBinding {

    public AmenityRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
