package com.ixrotor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding for activity_home, built by the app mapper. No code in the tree names its views or
 * variables, so it maps the tagged root alone.
 */
public class ActivityHomeBinding extends PlainLayoutBinding {

    public ActivityHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
