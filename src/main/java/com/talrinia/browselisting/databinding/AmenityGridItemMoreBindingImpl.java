package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of amenity_grid_item_more: no variables and no bound views.
 */
public class AmenityGridItemMoreBindingImpl extends PlainLayoutBinding {

    public AmenityGridItemMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
