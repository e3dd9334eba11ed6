/*
 * Writes a nullable title into an unnamed TextView and hands the close button, confirm text and
 * RecyclerView to the parent's fields. setTitle stores the value, sets dirty bit 0x1 and requests
 * a rebind. The later executeBindings pass copies and clears the flags under the lock, then writes
 * the title if bit 0x1 or the full-invalidate bit 0x2 is set. The constructor calls invalidateAll,
 * so the first pass pushes the title even while it is null.
 */
package com.talrinia.browselisting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.BR;
import com.talrinia.browselisting.R;

/**
 * Binds bottom_sheet_dialog_selection_layout; its one expression shows the title.
 */
public class BottomSheetDialogSelectionLayoutBindingImpl extends BottomSheetDialogSelectionLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 2 to 4 of the bindings array, while slots 0 and 1 hold the root
        // and the title view, which is why mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_ib, 2);
        sViewsWithIds.put(R.id.confirm_tv, 3);
        sViewsWithIds.put(R.id.recycler_selection, 4);
    }
    // views
    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView mboundView1;
    // 0x1 title, 0x2 invalidateAll
    private long mDirtyFlags = -1L;

    public BottomSheetDialogSelectionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BottomSheetDialogSelectionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after this only bit 0x2 is set, and that bit alone
                // makes the next executeBindings rewrite every expression.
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
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            // Any id other than BR.title returns false, which tells the caller the layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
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
        String title = mTitle;
        // Mask 0x3 covers both the title bit and the invalidate bit; for example, flags 0x1 after
        // setTitle or 0x2 after invalidateAll both pass, and 0 skips the write.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
}
