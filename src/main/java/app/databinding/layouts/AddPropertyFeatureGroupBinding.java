package app.databinding.layouts;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of add_property_feature_group: no variables and no bound views.
 */
public class AddPropertyFeatureGroupBinding extends PlainLayoutBinding {

    public AddPropertyFeatureGroupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
