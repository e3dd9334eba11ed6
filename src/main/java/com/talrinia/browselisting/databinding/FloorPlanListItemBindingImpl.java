package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of floor_plan_list_item: no variables and no bound views.
 */
public class FloorPlanListItemBindingImpl extends PlainLayoutBinding {

    public FloorPlanListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
