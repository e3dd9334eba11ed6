package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of lyt_total_payable_amount: no variables and no bound views.
 */
public class LytTotalPayableAmountBindingImpl extends PlainLayoutBinding {

    public LytTotalPayableAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
