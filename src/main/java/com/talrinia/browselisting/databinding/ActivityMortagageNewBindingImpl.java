package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of activity_mortagage_new: no variables and no bound views.
 */
public class ActivityMortagageNewBindingImpl extends PlainLayoutBinding {

    public ActivityMortagageNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
