package app.databinding.layouts;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of add_property_feature_checked_child: no variables and no bound views.
 */
public class AddPropertyFeatureCheckedChildBinding extends PlainLayoutBinding {

    public AddPropertyFeatureCheckedChildBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
