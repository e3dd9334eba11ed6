package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of activity_seller_profile: no variables and no bound views.
 */
public class ActivitySellerProfileBindingImpl extends PlainLayoutBinding {

    public ActivitySellerProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
