package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of row_bottom_sheet_beds: no variables and no bound views.
 */
public class RowBottomSheetBedsBindingImpl extends PlainLayoutBinding {

    public RowBottomSheetBedsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
