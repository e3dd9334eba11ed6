package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of quick_filter_item_sort: no variables and no bound views.
 */
public class QuickFilterItemSortBindingImpl extends PlainLayoutBinding {

    public QuickFilterItemSortBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
