package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of dialog_ranges: no variables and no bound views.
 */
public class DialogRangesBindingImpl extends PlainLayoutBinding {

    public DialogRangesBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
