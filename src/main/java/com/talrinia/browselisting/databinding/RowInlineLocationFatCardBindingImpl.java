package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of row_inline_location_fat_card: no variables and no bound views.
 */
public class RowInlineLocationFatCardBindingImpl extends PlainLayoutBinding {

    public RowInlineLocationFatCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
