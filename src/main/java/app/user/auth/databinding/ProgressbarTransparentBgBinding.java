package app.user.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of progressbar_transparent_bg: no variables and no bound views.
 */
public class ProgressbarTransparentBgBinding extends PlainLayoutBinding {

    public ProgressbarTransparentBgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
