package app.user.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of toolbar_with_cross_btn: no variables and no bound views.
 */
public class ToolbarWithCrossBtnBinding extends PlainLayoutBinding {

    public ToolbarWithCrossBtnBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
