package app.databinding.layouts;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of price_check_dialog: no variables and no bound views.
 */
public class PriceCheckDialogBinding extends PlainLayoutBinding {

    public PriceCheckDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
