package app.user.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of activity_register_revision_one: no variables and no bound views.
 */
public class RegisterRevisionOneBinding extends PlainLayoutBinding {

    public RegisterRevisionOneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
