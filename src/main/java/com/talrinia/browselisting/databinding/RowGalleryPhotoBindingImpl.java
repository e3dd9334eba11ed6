/*
 * Binds the gallery cell layout, which has no variables. The public constructor has the library
 * map the layout's views into a six-slot array: slots one to five come from the id table, and slot
 * zero is the view kept in mboundView0. The private constructor passes those slots to the parent's
 * public fields. A single dirty flag is set on creation and by invalidateAll, which also asks for
 * a rebind. executeBindings only clears the flag, since there is nothing to bind, and
 * hasPendingBindings reports whether the flag is still set.
 */
package com.talrinia.browselisting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.R;

/**
 * Binds row_gallery_photo. It has no variables: its views are found by id.
 */
public class RowGalleryPhotoBindingImpl extends RowGalleryPhotoBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, and the slots must match the
        // indexes the private constructor reads: progress_bar goes to slot 2, which is cast to
        // ProgressBar and becomes the parent's progressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_placeholder, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.ll_web_view, 3);
        sViewsWithIds.put(R.id.overlay, 4);
        sViewsWithIds.put(R.id.txt_error_message, 5);
    }
    // views
    @NonNull
    private final View mboundView0;
    /**
     * Starts as all bits dirty, then invalidateAll in the constructor narrows it to the single bit
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public RowGalleryPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is slot zero plus the five id slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowGalleryPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are watched, which is why onFieldChange never
        // reports a change.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (View) bindings[4]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it from that view.
        setRootTag(root);
        // Sets the flag and schedules a rebind, so the first executeBindings runs and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes the lock on this binding, here, in
        // hasPendingBindings and in executeBindings.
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
        // No observable is watched, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is set on the views; clearing the flag makes hasPendingBindings false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
