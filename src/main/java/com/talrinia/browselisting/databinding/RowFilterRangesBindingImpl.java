package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of row_filter_ranges: no variables and no bound views.
 */
public class RowFilterRangesBindingImpl extends PlainLayoutBinding {

    public RowFilterRangesBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
