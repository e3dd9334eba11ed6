package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of row_places_list_item: no variables and no bound views.
 */
public class RowPlacesListItemBindingImpl extends PlainLayoutBinding {

    public RowPlacesListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
