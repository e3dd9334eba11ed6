package app.user.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of toolbar_with_back_btn: no variables and no bound views.
 */
public class ToolbarWithBackBtnBinding extends PlainLayoutBinding {

    public ToolbarWithBackBtnBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
