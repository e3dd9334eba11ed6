package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of quick_filter_item_dummy: no variables and no bound views.
 */
public class QuickFilterItemDummyBindingImpl extends PlainLayoutBinding {

    public QuickFilterItemDummyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
