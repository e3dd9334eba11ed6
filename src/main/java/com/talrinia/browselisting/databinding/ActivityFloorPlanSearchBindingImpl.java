package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of activity_floor_plan_search: no variables and no bound views.
 */
public class ActivityFloorPlanSearchBindingImpl extends PlainLayoutBinding {

    public ActivityFloorPlanSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
