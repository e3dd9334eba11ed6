package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of floor_plan_parent_list_item: no variables and no bound views.
 */
public class FloorPlanParentListItemBindingImpl extends PlainLayoutBinding {

    public FloorPlanParentListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
