package com.ixrotor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding for fragment_plotfinder_webview, built by the app mapper. No code in the tree names its views or
 * variables, so it maps the tagged root alone.
 */
public class WebViewActivityBindingImpl extends PlainLayoutBinding {

    public WebViewActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
