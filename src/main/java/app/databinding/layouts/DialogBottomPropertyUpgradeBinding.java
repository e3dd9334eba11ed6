package app.databinding.layouts;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of dialog_bottom_property_upgrade: no variables and no bound views.
 */
public class DialogBottomPropertyUpgradeBinding extends PlainLayoutBinding {

    public DialogBottomPropertyUpgradeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
