package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of activity_mortgage_adcb_bank: no variables and no bound views.
 */
public class ActivityMortgageAdcbBankBindingImpl extends PlainLayoutBinding {

    public ActivityMortgageAdcbBankBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
