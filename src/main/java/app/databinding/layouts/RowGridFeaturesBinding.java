package app.databinding.layouts;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of row_grid_features: no variables and no bound views.
 */
public class RowGridFeaturesBinding extends PlainLayoutBinding {

    public RowGridFeaturesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
