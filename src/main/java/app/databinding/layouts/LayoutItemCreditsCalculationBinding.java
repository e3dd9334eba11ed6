package app.databinding.layouts;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of layout_item_credits_calculation: no variables and no bound views.
 */
public class LayoutItemCreditsCalculationBinding extends PlainLayoutBinding {

    public LayoutItemCreditsCalculationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
