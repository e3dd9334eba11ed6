package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of amenity_grid_item: no variables and no bound views.
 */
public class AmenityGridItemBindingImpl extends PlainLayoutBinding {

    public AmenityGridItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
