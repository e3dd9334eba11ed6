package app.databinding.layouts;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of simple_spinner_item_add_property: no variables and no bound views.
 */
public class SimpleSpinnerItemAddPropertyBinding extends PlainLayoutBinding {

    public SimpleSpinnerItemAddPropertyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
