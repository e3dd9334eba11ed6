package app.databinding.layouts;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of item_layout_zonefactor: no variables and no bound views.
 */
public class ItemLayoutZonefactorBinding extends PlainLayoutBinding {

    public ItemLayoutZonefactorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
