package app.user.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of activity_login_revision_one: no variables and no bound views.
 */
public class LoginRevisionOneBinding extends PlainLayoutBinding {

    public LoginRevisionOneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
