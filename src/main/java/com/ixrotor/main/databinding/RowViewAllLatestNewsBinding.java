package com.ixrotor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding for row_view_all_latest_news, built by the app mapper. No code in the tree names its views or
 * variables, so it maps the tagged root alone.
 */
public class RowViewAllLatestNewsBinding extends PlainLayoutBinding {

    public RowViewAllLatestNewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
