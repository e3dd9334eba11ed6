package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of bottom_sheet_price_slider_layout: no variables and no bound views.
 */
public class BottomSheetPriceSliderLayoutBindingImpl extends PlainLayoutBinding {

    public BottomSheetPriceSliderLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
