package app.databinding.layouts;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of row_cell_header_myproperties: no variables and no bound views.
 */
public class RowCellHeaderMyPropertiesBinding extends PlainLayoutBinding {

    public RowCellHeaderMyPropertiesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
