package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of toolbar_with_title_and_back_button: no variables and no bound views.
 */
public class ToolbarWithTitleAndBackButtonBindingImpl extends PlainLayoutBinding {

    public ToolbarWithTitleAndBackButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
