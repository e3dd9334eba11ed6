package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of row_listings_map_search: no variables and no bound views.
 */
public class RowListingsMapSearchBindingImpl extends PlainLayoutBinding {

    public RowListingsMapSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
