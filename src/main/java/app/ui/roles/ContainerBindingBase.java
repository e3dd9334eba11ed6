/*
 * Abstract binding base for layouts whose only referenced view is a LinearLayout, exposed as the
 * non-null final field container and assigned once by the constructor.
 */
package app.ui.roles;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;

    protected ContainerBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout container
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
