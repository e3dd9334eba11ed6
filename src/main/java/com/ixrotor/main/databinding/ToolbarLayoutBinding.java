package com.ixrotor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The app's toolbar (toolbar_layout): drawer toggle, title and search-by-id icon. The binding the
 * tree has for this layout is app.ui.roles.RoleHeadingBinding; this is the name the app mapper and
 * the screens that include the toolbar use for it.
 */
public class ToolbarLayoutBinding extends app.ui.roles.RoleHeadingBinding {

    public ToolbarLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
