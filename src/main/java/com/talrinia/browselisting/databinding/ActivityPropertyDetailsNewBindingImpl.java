package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of activity_property_details_new: no variables and no bound views.
 */
public class ActivityPropertyDetailsNewBindingImpl extends PlainLayoutBinding {

    public ActivityPropertyDetailsNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
