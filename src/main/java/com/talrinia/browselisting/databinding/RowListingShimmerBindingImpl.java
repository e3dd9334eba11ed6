package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of row_listing_shimmer: no variables and no bound views.
 */
public class RowListingShimmerBindingImpl extends PlainLayoutBinding {

    public RowListingShimmerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
