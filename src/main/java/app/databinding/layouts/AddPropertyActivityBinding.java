package app.databinding.layouts;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of activity_add_property: no variables and no bound views.
 */
public class AddPropertyActivityBinding extends PlainLayoutBinding {

    public AddPropertyActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
