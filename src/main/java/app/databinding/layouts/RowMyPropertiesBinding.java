package app.databinding.layouts;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of row_my_properties: no variables and no bound views.
 */
public class RowMyPropertiesBinding extends PlainLayoutBinding {

    public RowMyPropertiesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
