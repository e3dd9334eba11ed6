package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of item_shimmer_fat_cardview: no variables and no bound views.
 */
public class ItemShimmerFatCardviewBindingImpl extends PlainLayoutBinding {

    public ItemShimmerFatCardviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
