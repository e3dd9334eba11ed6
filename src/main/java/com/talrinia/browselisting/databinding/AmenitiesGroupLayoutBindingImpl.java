package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of amenities_group_layout: no variables and no bound views.
 */
public class AmenitiesGroupLayoutBindingImpl extends PlainLayoutBinding {

    public AmenitiesGroupLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
