package app.databinding.layouts;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout that FormBinding includes. FormBinding only holds it and registers it as
 * contained, so it adds no members.
 */
public abstract class ContainedLayoutBinding extends ViewDataBinding {

    protected ContainedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
