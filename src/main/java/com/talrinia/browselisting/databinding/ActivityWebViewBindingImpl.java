package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of activity_web_view: no variables and no bound views.
 */
public class ActivityWebViewBindingImpl extends PlainLayoutBinding {

    public ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
