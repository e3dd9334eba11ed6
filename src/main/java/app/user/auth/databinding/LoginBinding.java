package app.user.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of activity_login: no variables and no bound views.
 */
public class LoginBinding extends PlainLayoutBinding {

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
