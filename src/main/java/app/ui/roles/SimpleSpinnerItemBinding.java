package app.ui.roles;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for simple_spinner_item, the selected row of a spinner: a text view showing value.
 */
public abstract class SimpleSpinnerItemBinding extends ViewDataBinding {
    // variables
    protected String mValue;

    protected SimpleSpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setValue(@Nullable String Value);
}
