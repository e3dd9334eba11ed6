package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of bottom_sheet_more_filter_layout: no variables and no bound views.
 */
public class BottomSheetMoreFilterLayoutBindingImpl extends PlainLayoutBinding {

    public BottomSheetMoreFilterLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
