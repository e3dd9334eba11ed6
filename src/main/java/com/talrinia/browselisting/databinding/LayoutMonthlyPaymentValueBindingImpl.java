package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of layout_monthly_payment_value: no variables and no bound views.
 */
public class LayoutMonthlyPaymentValueBindingImpl extends PlainLayoutBinding {

    public LayoutMonthlyPaymentValueBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
