package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of amenity_grid_item_new: no variables and no bound views.
 */
public class AmenityGridItemNewBindingImpl extends PlainLayoutBinding {

    public AmenityGridItemNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
