package app.ui.roles;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for spinner_item_view, a row of a spinner's drop-down list: a text view showing value.
 */
public abstract class SpinnerItemViewBinding extends ViewDataBinding {
    // variables
    protected String mValue;

    protected SpinnerItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setValue(@Nullable String Value);
}
