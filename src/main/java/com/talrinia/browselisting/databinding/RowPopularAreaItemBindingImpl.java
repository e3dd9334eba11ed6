package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of row_popular_area_item: no variables and no bound views.
 */
public class RowPopularAreaItemBindingImpl extends PlainLayoutBinding {

    public RowPopularAreaItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
