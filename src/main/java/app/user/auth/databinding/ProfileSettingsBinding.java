package app.user.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of activity_profile_settings: no variables and no bound views.
 */
public class ProfileSettingsBinding extends PlainLayoutBinding {

    public ProfileSettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
