package app.user.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of activity_register: no variables and no bound views.
 */
public class RegisterBinding extends PlainLayoutBinding {

    public RegisterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
