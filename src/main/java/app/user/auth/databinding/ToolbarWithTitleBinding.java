package app.user.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of toolbar_with_title: no variables and no bound views.
 */
public class ToolbarWithTitleBinding extends PlainLayoutBinding {

    public ToolbarWithTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
