package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of fragment_similar_properties: no variables and no bound views.
 */
public class FragmentSimilarPropertiesBindingImpl extends PlainLayoutBinding {

    public FragmentSimilarPropertiesBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
