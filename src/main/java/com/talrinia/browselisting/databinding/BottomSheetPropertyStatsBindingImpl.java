package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of bottom_sheet_property_stats: no variables and no bound views.
 */
public class BottomSheetPropertyStatsBindingImpl extends PlainLayoutBinding {

    public BottomSheetPropertyStatsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
