package com.ixrotor.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The shimmer placeholder for the user package in the profile tab
 * (shimmer_layout_user_package); the profile binding includes it.
 */
public abstract class ShimmerLayoutUserPackageBinding extends ViewDataBinding {
    protected ShimmerLayoutUserPackageBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
