package app.databinding.layouts;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of dialog_add_image: no variables and no bound views.
 */
public class DialogAddImageBinding extends PlainLayoutBinding {

    public DialogAddImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
