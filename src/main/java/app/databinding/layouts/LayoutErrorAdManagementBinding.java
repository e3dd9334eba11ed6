package app.databinding.layouts;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of layout_error_ad_management: no variables and no bound views.
 */
public class LayoutErrorAdManagementBinding extends PlainLayoutBinding {

    public LayoutErrorAdManagementBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
