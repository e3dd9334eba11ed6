package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of activity_add_agency: no variables and no bound views.
 */
public class ActivityAddAgencyBindingImpl extends PlainLayoutBinding {

    public ActivityAddAgencyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
