package app.ui.roles;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout that has no variables: only its root carries the layout tag. The bindings of
 * such layouts extend it and add their constructor and, where their callers use them, the views
 * with ids they keep.
 */
public abstract class PlainLayoutBinding extends ViewDataBinding {

    private long mDirtyFlags = -1L;

    protected PlainLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: slot 0 is the root, found by its "layout/NAME_0" tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    /**
     * For a layout whose views with ids a subclass keeps: the bindings mapBindings found, slot 0 the
     * root.
     */
    protected PlainLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so every id is reported as set and the value is ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
