package app.databinding.layouts;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of fragment_ad_management: no variables and no bound views.
 */
public class FragmentAdManagementBinding extends PlainLayoutBinding {

    public FragmentAdManagementBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
