package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of row_listing_remarketing: no variables and no bound views.
 */
public class RowListingRemarketingBindingImpl extends PlainLayoutBinding {

    public RowListingRemarketingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
