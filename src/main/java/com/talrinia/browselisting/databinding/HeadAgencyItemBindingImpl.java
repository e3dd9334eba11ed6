package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of head_agency_item: no variables and no bound views.
 */
public class HeadAgencyItemBindingImpl extends PlainLayoutBinding {

    public HeadAgencyItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
