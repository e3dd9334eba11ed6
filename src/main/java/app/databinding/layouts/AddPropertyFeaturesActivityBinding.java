package app.databinding.layouts;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of add_property_features_activity: no variables and no bound views.
 */
public class AddPropertyFeaturesActivityBinding extends PlainLayoutBinding {

    public AddPropertyFeaturesActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
