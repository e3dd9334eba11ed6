package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of layout_search_result_toolbar: no variables and no bound views.
 */
public class LayoutSearchResultToolbarBindingImpl extends PlainLayoutBinding {

    public LayoutSearchResultToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
