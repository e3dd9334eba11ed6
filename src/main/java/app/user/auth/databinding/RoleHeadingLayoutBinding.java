/*
 * Binds a String heading to the text of the layout's root TextView. setHeading (or setVariable
 * with BR.heading) stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later takes and clears the bits under the lock, and writes the text only when the heading bit or
 * the full-invalidate bit is set. The constructor calls invalidateAll, so the first pass always
 * writes the text, even when the heading is still null.
 */
package app.user.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.BR;

import app.auth.databinding.RoleHeadingBinding;

/**
 * Binds role_heading, whose root TextView shows the heading.
 */
public class RoleHeadingLayoutBinding extends RoleHeadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView0;
    // 0x1 heading, 0x2 invalidateAll
    private long mDirtyFlags = -1L;

    public RoleHeadingLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's bound views into an array of size 1, whose index 0 is
        // the root TextView cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RoleHeadingLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with exactly 0x2, so the first executeBindings writes the
        // heading whether or not setHeading was ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.heading == variableId) {
            setHeading((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.heading);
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
        String heading = mHeading;
        // 0x3 covers both bits. After setHeading the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // the text is rewritten. With no change since the last pass they are 0 and the view is
        // left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, heading);
        }
    }
}
