/*
 * Pushes five values of a section button onto its views: colour to the root background, visibility
 * to the root, the drawable to the image, and title and description to the two texts. Each setter
 * stores its value, sets its own bit in mDirtyFlags, notifies listeners of that property id and
 * schedules a rebind. executeBindings then copies and clears the bits under the lock and updates
 * only the views whose bits are set. Bit 0x20 marks a full refresh: invalidateAll sets it, and
 * every view test includes it.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a section button (property_details_section_button_layout): the colour becomes the root's
 * background, the visibility the root's visibility, and the icon, title and description go to
 * their views.
 */
public class PropertyDetailsSectionButtonLayoutBinding extends SectionButtonLayoutBinding {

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
    @NonNull
    private final android.widget.TextView mboundView3;

    public PropertyDetailsSectionButtonLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, the root and its three tagged children, which the private constructor reads
        // as root, image, title text and description text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PropertyDetailsSectionButtonLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's layout tag is cleared once the view is held in a field; setRootTag
        // then stores this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets flag 0x20 so the first pass writes every view, even while all variables still hold
        // their defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // 19 bgcolor, 45 desc, 77 icon, 249 title, 267 visibility
        if (19 == variableId) {
            // The cast to Integer is unboxed to int, so a null value for bgcolor or visibility
            // throws NullPointerException instead of being stored.
            setBgcolor((java.lang.Integer) variable);
        }
        else if (45 == variableId) {
            setDesc((java.lang.String) variable);
        }
        else if (77 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (249 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (267 == variableId) {
            setVisibility((java.lang.Integer) variable);
        }
        else {
            // An unknown id changes nothing and returns false, telling the caller the variable is
            // not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBgcolor(int Bgcolor) {
        this.mBgcolor = Bgcolor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setDesc(@Nullable String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }
    @Override
    public void setVisibility(int Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(267);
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
            // Copying and clearing under the lock means a setter that runs during the pass either
            // lands in this copy or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the lock is released, so a pass may show a value whose bit was set
        // after the copy; that bit still triggers a later pass.
        int bgcolor = mBgcolor;
        java.lang.String desc = mDesc;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String title = mTitle;
        int visibility = mVisibility;

        // Example: after setTitle alone the copy is 0x8; only the 0x28 test matches, so the title
        // text changes while the background, visibility, icon and description stay as they were.
        if ((dirtyFlags & 0x21L) != 0) {
            // The colour int is wrapped as a ColorDrawable before it becomes the background, so a
            // colour of 0 gives a fully transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(bgcolor));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView0.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, icon);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, desc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bgcolor
        flag 1 (0x2L): desc
        flag 2 (0x4L): icon
        flag 3 (0x8L): title
        flag 4 (0x10L): visibility
        flag 5 (0x20L): null
    flag mapping end*/
}
