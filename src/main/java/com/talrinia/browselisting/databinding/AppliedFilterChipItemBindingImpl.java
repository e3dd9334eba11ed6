package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of applied_filter_chip_item: no variables and no bound views.
 */
public class AppliedFilterChipItemBindingImpl extends PlainLayoutBinding {

    public AppliedFilterChipItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
