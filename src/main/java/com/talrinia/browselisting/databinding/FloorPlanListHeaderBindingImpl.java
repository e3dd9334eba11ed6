package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of floor_plan_list_header: no variables and no bound views.
 */
public class FloorPlanListHeaderBindingImpl extends PlainLayoutBinding {

    public FloorPlanListHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
