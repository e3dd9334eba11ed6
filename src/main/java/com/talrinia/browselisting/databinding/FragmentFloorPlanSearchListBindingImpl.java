package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of fragment_floor_plan_search_list: no variables and no bound views.
 */
public class FragmentFloorPlanSearchListBindingImpl extends PlainLayoutBinding {

    public FragmentFloorPlanSearchListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
