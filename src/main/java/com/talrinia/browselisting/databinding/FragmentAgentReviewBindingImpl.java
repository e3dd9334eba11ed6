package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of fragment_agent_review: no variables and no bound views.
 */
public class FragmentAgentReviewBindingImpl extends PlainLayoutBinding {

    public FragmentAgentReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
