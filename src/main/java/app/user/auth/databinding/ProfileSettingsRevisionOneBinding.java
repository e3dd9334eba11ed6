package app.user.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of activity_profile_settings_revision_one: no variables and no bound views.
 */
public class ProfileSettingsRevisionOneBinding extends PlainLayoutBinding {

    public ProfileSettingsRevisionOneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
