package app.user.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of enable_notifications_dialog: no variables and no bound views.
 */
public class EnableNotificationsDialogBinding extends PlainLayoutBinding {

    public EnableNotificationsDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
