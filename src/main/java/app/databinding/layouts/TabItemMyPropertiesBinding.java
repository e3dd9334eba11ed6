package app.databinding.layouts;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of tab_item_my_properties: no variables and no bound views.
 */
public class TabItemMyPropertiesBinding extends PlainLayoutBinding {

    public TabItemMyPropertiesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
