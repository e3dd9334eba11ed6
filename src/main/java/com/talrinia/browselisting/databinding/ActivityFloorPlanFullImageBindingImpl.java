package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of activity_floor_plan_full_image: no variables and no bound views.
 */
public class ActivityFloorPlanFullImageBindingImpl extends PlainLayoutBinding {

    public ActivityFloorPlanFullImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
