package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of empty_layout_for_loading: no variables and no bound views.
 */
public class EmptyLayoutForLoadingBindingImpl extends PlainLayoutBinding {

    public EmptyLayoutForLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
