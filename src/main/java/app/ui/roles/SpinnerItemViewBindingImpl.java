/*
 * Shows one string variable in the root TextView of a drop-down row. setValue stores the string
 * and marks bit 0x1. invalidateAll marks 0x2. executeBindings takes and clears the bits under the
 * lock, then writes the text if either bit was set.
 */
package app.ui.roles;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.BR;

/**
 * Binds spinner_item_view, whose root TextView shows value.
 */
public class SpinnerItemViewBindingImpl extends SpinnerItemViewBinding {

    /**
     * Null: no included layouts and no id'd views besides the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView0;
    // 0x1 value, 0x2 invalidateAll
    private long mDirtyFlags = -1L;

    public SpinnerItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, the root, and it is cast to TextView below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SpinnerItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 guarantees one full write. The initial -1 keeps
                // hasPendingBindings true before this runs.
                mDirtyFlags = 0x2L;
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
        if (BR.value == variableId) {
            setValue((String) variable);
        }
        else {
            // Ids other than BR.value are rejected with false, and the value is dropped.
            variableSet = false;
        }
            return variableSet;
    }

    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            // OR keeps an invalidateAll that is still pending instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String value = mValue;
        // Example: setValue(null) leaves 0x1 set, so setText runs with null. A pass with flags 0
        // leaves the view untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, value);
        }
    }
}
