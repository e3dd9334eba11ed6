package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of row_inline_item: no variables and no bound views.
 */
public class RowInlineItemBindingImpl extends PlainLayoutBinding {

    public RowInlineItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
