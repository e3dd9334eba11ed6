package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of activity_nearby_location: no variables and no bound views.
 */
public class ActivityNearbyLocationBindingImpl extends PlainLayoutBinding {

    public ActivityNearbyLocationBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
