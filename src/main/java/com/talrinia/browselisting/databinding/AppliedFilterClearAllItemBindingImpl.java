package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of applied_filter_clear_all_item: no variables and no bound views.
 */
public class AppliedFilterClearAllItemBindingImpl extends PlainLayoutBinding {

    public AppliedFilterClearAllItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
