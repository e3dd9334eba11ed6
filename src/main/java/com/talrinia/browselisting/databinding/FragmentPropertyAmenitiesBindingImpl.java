package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of fragment_property_amenities: no variables and no bound views.
 */
public class FragmentPropertyAmenitiesBindingImpl extends PlainLayoutBinding {

    public FragmentPropertyAmenitiesBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
