package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of activity_apply_for_loan: no variables and no bound views.
 */
public class ActivityApplyForLoanBindingImpl extends PlainLayoutBinding {

    public ActivityApplyForLoanBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
