/*
 * Gives typed access to the video player layout, whose only named view is a root FrameLayout. The
 * static inflate and bind factories pass the layout id to the ViewDataBinding base, which returns
 * a concrete subclass holding that view. There are no layout variables to set.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class YoutubePlayerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout main;

    /**
     * The constructor is protected, so a subclass supplies the FrameLayout after mapping the
     * layout. The base constructor runs first.
     */
    protected YoutubePlayerBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , FrameLayout main
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.main = main;
    }

    @NonNull
    public static YoutubePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static YoutubePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the player layout is added to root. Otherwise root only gives
        // layout parameters.
        return ViewDataBinding.<YoutubePlayerBinding>inflateInternal(inflater, com.lamudi.gamoraph.R.layout.activity_youtube_player, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static YoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static YoutubePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null root and without attaching, so the layout is not sized against any
        // parent.
        return ViewDataBinding.<YoutubePlayerBinding>inflateInternal(inflater, com.lamudi.gamoraph.R.layout.activity_youtube_player, null, false, bindingComponent);
    }
    @NonNull
    public static YoutubePlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static YoutubePlayerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view. The layout id selects the binding class the base
        // creates, and the result is cast to this type.
        return (YoutubePlayerBinding)bind(bindingComponent, view, com.lamudi.gamoraph.R.layout.activity_youtube_player);
    }
}
