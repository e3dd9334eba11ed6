package app.user.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of activity_forgot_password: no variables and no bound views.
 */
public class ForgotPasswordBinding extends PlainLayoutBinding {

    public ForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
