package com.ixrotor.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The icons row of the property details screen (property_details_icons); the details
 * binding includes it.
 */
public abstract class PropertyDetailsIconsBinding extends ViewDataBinding {
    protected PropertyDetailsIconsBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
