package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of fragment_my_property_action_section: no variables and no bound views.
 */
public class FragmentMyPropertyActionSectionBindingImpl extends PlainLayoutBinding {

    public FragmentMyPropertyActionSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
