package app.databinding.layouts;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of view_progressbar_with_message: no variables and no bound views.
 */
public class ViewProgressbarWithMessageBinding extends PlainLayoutBinding {

    public ViewProgressbarWithMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
