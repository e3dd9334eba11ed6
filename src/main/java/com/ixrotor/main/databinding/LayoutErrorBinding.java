package com.ixrotor.main.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The error view (layout_error) that screens include: its retry button calls the retry
 * listener.
 */
public abstract class LayoutErrorBinding extends ViewDataBinding {
    // variables
    protected View.OnClickListener mRetryListener;

    protected LayoutErrorBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRetryListener(@Nullable View.OnClickListener RetryListener);
}
