package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of listing_icons: no variables and no bound views.
 */
public class ListingIconsBindingImpl extends PlainLayoutBinding {

    public ListingIconsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
