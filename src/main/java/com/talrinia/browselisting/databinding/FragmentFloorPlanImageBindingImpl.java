package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of fragment_floor_plan_image: no variables and no bound views.
 */
public class FragmentFloorPlanImageBindingImpl extends PlainLayoutBinding {

    public FragmentFloorPlanImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
