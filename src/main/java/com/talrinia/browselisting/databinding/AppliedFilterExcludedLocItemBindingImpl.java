package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of applied_filter_excluded_loc_item: no variables and no bound views.
 */
public class AppliedFilterExcludedLocItemBindingImpl extends PlainLayoutBinding {

    public AppliedFilterExcludedLocItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
