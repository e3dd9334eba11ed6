/*
 * Binds a toolbar layout: the constructor maps four views and passes the views at indices 2, 1, 3
 * and 0 to RoleHeadingBindingBase, then schedules a first binding. State lives in mDirtyFlags,
 * guarded by synchronizing on the binding. invalidateAll sets bit 0x2, and executeBindings takes
 * and clears the flags and, when that bit was set, loads the search-property drawable into
 * searchPropertyIcon.
 */
package app.ui.roles;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.BR;
import com.lamudi.gamoraph.R;

public class RoleHeadingBinding extends RoleHeadingBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id take the indices after the two tagged views, 2 and 3, matching the
        // casts in the private constructor. mapBindings is given 4 as the array size.
        sViewsWithIds.put(R.id.drawerToggle, 2);
        sViewsWithIds.put(R.id.tbTitle, 3);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RoleHeadingBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RoleHeadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (Toolbar) bindings[0]
                );
        // Tags on the bound views are cleared once the array is mapped, and setRootTag then ties
        // the root to this binding.
        this.searchPropertyIcon.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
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
        // Any other id leaves variableSet false, so the caller can tell the variable was not
        // accepted.
        if (BR.shouldShowSearchByIdOnCurrentFragment == variableId) {
            setShouldShowSearchByIdOnCurrentFragment((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores nothing, so setting this variable never marks a flag dirty. A null Boolean passed
     * through setVariable is unboxed on the way in and throws.
     */
    public void setShouldShowSearchByIdOnCurrentFragment(boolean ShouldShowSearchByIdOnCurrentFragment) {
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
        // Only invalidateAll sets bit 0x2, so the drawable is reloaded on each full invalidation
        // and on no other path.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.searchPropertyIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.searchPropertyIcon.getContext(), R.drawable.ic_search_property));
        }
    }
}
