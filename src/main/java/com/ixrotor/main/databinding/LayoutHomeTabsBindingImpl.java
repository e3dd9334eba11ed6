/*
 * Pushes a home tab's icon resource and label into its ImageView and TextView from one dirty-flag
 * word: setTabIcon sets bit 0x1, setTabText sets 0x2 and invalidateAll replaces the word with 0x4,
 * a bit that both view masks include. Each setter stores its value, marks its bit under the
 * instance lock, notifies observers and requests a rebind. executeBindings later takes and clears
 * the bits and updates only the views whose mask matches, and setVariable routes ids 243 and 244
 * to the same setters.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a home tab (layout_home_tabs): the icon resource to the image and the text to the label.
 */
public class LayoutHomeTabsBindingImpl extends LayoutHomeTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutHomeTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped: the LinearLayout root, the ImageView and the TextView, at
        // indexes 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutHomeTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass pushes both fields, so the label is set to null and the icon to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 243 tabIcon, 244 tabText; a null tabIcon throws NullPointerException on unboxing
        if (243 == variableId) {
            setTabIcon((java.lang.Integer) variable);
        }
        else if (244 == variableId) {
            // A value that is not a String throws ClassCastException; null is accepted and clears
            // the label.
            setTabText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabIcon(int TabIcon) {
        this.mTabIcon = TabIcon;
        synchronized(this) {
            // Only the icon bit is set, so the label is not touched on the next pass unless its
            // own bit or 0x4 is set too.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }
    @Override
    public void setTabText(@Nullable String TabText) {
        this.mTabText = TabText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(244);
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
            // Reading and zeroing under one lock keeps a setter that races the pass from losing
            // its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tabIcon = mTabIcon;
        java.lang.String tabText = mTabText;

        // Example: after only setTabText the flags are 0x2; 0x2 & 0x5 is 0, so the image is
        // skipped, while 0x2 & 0x6 is 0x2 and the label is set.
        if ((dirtyFlags & 0x5L) != 0) {
            // 0, the value before setTabIcon, clears the image.
            this.mboundView1.setImageResource(tabIcon);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tabText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabIcon
        flag 1 (0x2L): tabText
        flag 2 (0x4L): null
    flag mapping end*/
}
