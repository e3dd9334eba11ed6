package app.databinding.layouts;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of add_property_feature_select_child: no variables and no bound views.
 */
public class AddPropertyFeatureSelectChildBinding extends PlainLayoutBinding {

    public AddPropertyFeatureSelectChildBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
