package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of progressbar_black_transparent: no variables and no bound views.
 */
public class ProgressbarBlackTransparentBindingImpl extends PlainLayoutBinding {

    public ProgressbarBlackTransparentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
