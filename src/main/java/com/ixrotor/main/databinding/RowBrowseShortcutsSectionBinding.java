/*
 * Wraps an inflated browse-shortcuts layout and resolves its tab layout, sub-category radio group,
 * four category radio buttons, list and tab strip into the fields of BrowseByCategoryBinding. The
 * public constructor walks the view tree once through mapBindings. The private constructor hands
 * the resulting array to the superclass, then tags the root and requests a first rebind. The
 * layout has no variables or expressions, so the dirty-flag cycle only sets one bit in
 * invalidateAll and clears it in executeBindings.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds row_browse_shortcuts_section: tabs, sub-category radio buttons, the tiles grid and its dots.
 */
public class RowBrowseShortcutsSectionBinding extends BrowseByCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id its slot in the bindings array; slot 0 is left for the root, so the ids use
     * slots 1 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tabLayout, 1);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.radiogroup_subcategories, 2);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.category_popular, 3);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.category_types, 4);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.category_location, 5);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.category_area_size, 6);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.recycler_view, 7);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.property_category_tab_strip, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowBrowseShortcutsSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root slot plus the eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowBrowseShortcutsSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter list, not slot order: first bindings[6]
        // (category_area_size), then slots 5, 3, 4, 8, 2, 7 and 1. The 0 is the count of local
        // observable fields.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout marker tag is cleared here, so that setRootTag can then store this
        // binding on the root for later lookup.
        this.mboundView0.setTag(null);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
