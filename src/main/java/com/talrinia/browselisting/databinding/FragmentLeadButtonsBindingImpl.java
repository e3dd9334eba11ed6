package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of fragment_lead_buttons: no variables and no bound views.
 */
public class FragmentLeadButtonsBindingImpl extends PlainLayoutBinding {

    public FragmentLeadButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
