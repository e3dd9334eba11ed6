package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of row_grid_agency: no variables and no bound views.
 */
public class RowGridAgencyBindingImpl extends PlainLayoutBinding {

    public RowGridAgencyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
