package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of quick_filter_item: no variables and no bound views.
 */
public class QuickFilterItemBindingImpl extends PlainLayoutBinding {

    public QuickFilterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
