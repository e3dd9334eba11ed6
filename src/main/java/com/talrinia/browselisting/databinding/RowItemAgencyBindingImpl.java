package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of row_item_agency: no variables and no bound views.
 */
public class RowItemAgencyBindingImpl extends PlainLayoutBinding {

    public RowItemAgencyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
