/*
 * Keeps three nullable variables for the add-property card and pushes them to the image, the info
 * text and the button through a dirty-flag bitmask. Each setter stores its value, sets its bit
 * under the object lock, notifies observers of that property and asks for a rebind.
 * executeBindings then takes and clears the mask and writes only the views whose bit is set, or
 * every view when bit 0x8 from invalidateAll is set. The constructor maps the views, clears their
 * tags and calls invalidateAll, so the first pass writes every view.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the add-property card: the illustration to the image, the info text and the button
 * text to their views.
 */
public class AddPropertyCardViewBinding extends AddPropertyCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds the three child
        // views by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;

    public AddPropertyCardViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root card, slots 1 to 3 its tagged image, info text and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddPropertyCardViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Once the views are held, the tags that mapBindings used to find them are cleared.
        // setRootTag then marks the root with this binding.
        this.clMain.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask rather than ORing into it. Bit 0x8 alone makes each test
                // in executeBindings pass, because 0x8 is part of 0xa, 0xc and 0x9.
                mDirtyFlags = 0x8L;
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
        // 21 btnText, 78 illustrationIcon, 84 infoText
        if (21 == variableId) {
            setBtnText((java.lang.String) variable);
        }
        else if (78 == variableId) {
            setIllustrationIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (84 == variableId) {
            setInfoText((java.lang.String) variable);
        }
        else {
            // An unknown id returns false to the caller. A known id whose value is of another type
            // throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBtnText(@Nullable String BtnText) {
        this.mBtnText = BtnText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setIllustrationIcon(@Nullable android.graphics.drawable.Drawable IllustrationIcon) {
        this.mIllustrationIcon = IllustrationIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setInfoText(@Nullable String InfoText) {
        this.mInfoText = InfoText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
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
            // The mask is cleared inside the lock. A setter that runs after this point sets its
            // bit again and gets its own rebind, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String btnText = mBtnText;
        android.graphics.drawable.Drawable illustrationIcon = mIllustrationIcon;
        java.lang.String infoText = mInfoText;

        // Example: after setInfoText alone the mask is 0x4. Then 0x4 & 0xa is 0, so the image is
        // untouched; 0x4 & 0xc is 4, so the info text is rewritten; 0x4 & 0x9 is 0, so the button
        // keeps its text.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, illustrationIcon);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, btnText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnText
        flag 1 (0x2L): illustrationIcon
        flag 2 (0x4L): infoText
        flag 3 (0x8L): null
    flag mapping end*/
}
