package app.user.auth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of toolbar_with_title_and_back_btn_lower_case: no variables and no bound views.
 */
public class ToolbarWithTitleAndBackBtnLowerCaseBinding extends PlainLayoutBinding {

    public ToolbarWithTitleAndBackBtnLowerCaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
