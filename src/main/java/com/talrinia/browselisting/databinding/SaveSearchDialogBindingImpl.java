package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of save_search_dialog: no variables and no bound views.
 */
public class SaveSearchDialogBindingImpl extends PlainLayoutBinding {

    public SaveSearchDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
