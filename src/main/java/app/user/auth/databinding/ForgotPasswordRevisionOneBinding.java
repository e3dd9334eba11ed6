package app.user.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of activity_forgot_password_revision_one: no variables and no bound views.
 */
public class ForgotPasswordRevisionOneBinding extends PlainLayoutBinding {

    public ForgotPasswordRevisionOneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
