/*
 * Fills a shortcut tile's two text views from a search item: the name depends on the item alone,
 * while the description is fetched for the current language and so depends on both variables.
 * Setters store their value, set a dirty bit (0x1 language, 0x2 item) under the instance lock,
 * notify observers and request a rebind, and invalidateAll replaces the bits with 0x4 to redo both
 * texts. executeBindings takes and clears the bits, then reads and sets each text only when a bit
 * in its mask is set. The views are fields of ShortcutTileBinding, filled from the mapped array.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a shortcut tile (layout_property_category_item): the search item's name and its description
 * in the chosen language.
 */
public class LayoutPropertyCategoryItemBinding extends ShortcutTileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutPropertyCategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPropertyCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapped views go to the superclass in the order 0, 2, 1; its constructor decides
        // which field each becomes, and all three tags are cleared after.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.tileRoot.setTag(null);
        this.txtDescription.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x6 and 0x7, so both texts are recomputed.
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
        // 115 languageEnum, 219 searchItem
        if (115 == variableId) {
            setLanguageEnum((com.talrinia.common.enums.LanguageEnum) variable);
        }
        else if (219 == variableId) {
            setSearchItem((com.talrinia.common.model.browsebycategory.SearchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguageEnum(@Nullable com.talrinia.common.enums.LanguageEnum LanguageEnum) {
        this.mLanguageEnum = LanguageEnum;
        synchronized(this) {
            // The language bit reaches the description mask 0x7 but not the name mask 0x6.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setSearchItem(@Nullable com.talrinia.common.model.browsebycategory.SearchItem SearchItem) {
        this.mSearchItem = SearchItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so a change inside a SearchItem shows only after it is
        // set again or the binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrinia.common.enums.LanguageEnum languageEnum = mLanguageEnum;
        com.talrinia.common.model.browsebycategory.SearchItem searchItem = mSearchItem;
        // Both texts stay null when no item is set, and a TextView shows null text as empty.
        java.lang.String searchItemName = null;
        java.lang.String searchItemDescription = null;

        // Example: setLanguageEnum alone leaves flags at 0x1; 0x1 & 0x6 is 0, so the name is
        // neither read nor set, while 0x1 & 0x7 is 0x1 and the description is fetched again.
        if ((dirtyFlags & 0x6L) != 0) {
                if (searchItem != null) {
                    searchItemName = searchItem.getName();
                }
        }
        // The description follows the language, so both inputs reach it.
        if ((dirtyFlags & 0x7L) != 0) {
                if (searchItem != null) {
                    searchItemDescription = searchItem.getDescription(languageEnum);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, searchItemDescription);
        }
        // Uses the same mask as the name's computation, so the null default never overwrites a
        // name that was not recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, searchItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
