package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of activity_trends_stats: no variables and no bound views.
 */
public class ActivityTrendsStatsBindingImpl extends PlainLayoutBinding {

    public ActivityTrendsStatsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
