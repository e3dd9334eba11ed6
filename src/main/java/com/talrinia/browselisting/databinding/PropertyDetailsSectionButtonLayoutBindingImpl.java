/*
 * Binds property_details_section_button_layout by handing its component and root view to
 * PlainLayoutBinding, and adds no variables or views of its own.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of property_details_section_button_layout: no variables and no bound views.
 */
public class PropertyDetailsSectionButtonLayoutBindingImpl extends PlainLayoutBinding {

    public PropertyDetailsSectionButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
