package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of fragment_floor_plan_parent_list: no variables and no bound views.
 */
public class FragmentFloorPlanParentListBindingImpl extends PlainLayoutBinding {

    public FragmentFloorPlanParentListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
