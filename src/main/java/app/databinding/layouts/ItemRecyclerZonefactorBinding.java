package app.databinding.layouts;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of item_recycler_zonefactor: no variables and no bound views.
 */
public class ItemRecyclerZonefactorBinding extends PlainLayoutBinding {

    public ItemRecyclerZonefactorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
