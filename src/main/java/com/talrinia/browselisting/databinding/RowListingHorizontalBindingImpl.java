package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of row_listing_horizontal: no variables and no bound views.
 */
public class RowListingHorizontalBindingImpl extends PlainLayoutBinding {

    public RowListingHorizontalBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
