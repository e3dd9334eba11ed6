package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of fragment_map_base_search: no variables and no bound views.
 */
public class FragmentMapBaseSearchBindingImpl extends PlainLayoutBinding {

    public FragmentMapBaseSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
