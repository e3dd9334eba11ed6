/*
 * Lays out three shortcut tiles in a row, each with its own included binding, and keeps them in
 * step with the row: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * pass through to every tile. The row has no variables of its own, so its single dirty flag only
 * marks that a pass is due, and each pass runs the pending bindings of tiles one, two and three in
 * that order.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A row of the browse-by-category grid (row_browse_shortcut_tile): three shortcut tiles, each an
 * included layout_property_category_item.
 */
public class RowBrowseShortcutTileBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, holds the three tile includes at slots 1 to 3, in layout order.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Each include is recorded as a layout name, its slot and its layout resource, so
        // mapBindings binds the included view and stores the child binding in that slot.
        sIncludes.setIncludes(0, 
            new String[] {"layout_property_category_item", "layout_property_category_item", "layout_property_category_item"},
            new int[] {1, 2, 3},
            new int[] {com.lamudi.gamoraph.R.layout.layout_property_category_item, com.lamudi.gamoraph.R.layout.layout_property_category_item, com.lamudi.gamoraph.R.layout.layout_property_category_item});
        sViewsWithIds = null;
    }

    @NonNull
    public final ShortcutTileBinding tile1;
    @NonNull
    public final ShortcutTileBinding tile2;
    @NonNull
    public final ShortcutTileBinding tile3;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowBrowseShortcutTileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowBrowseShortcutTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tile1 = (ShortcutTileBinding) bindings[1];
        // Registering each tile as contained makes this row its containing binding, so a rebind
        // requested by a tile is scheduled through the row.
        setContainedBinding(this.tile1);
        this.tile2 = (ShortcutTileBinding) bindings[2];
        setContainedBinding(this.tile2);
        this.tile3 = (ShortcutTileBinding) bindings[3];
        setContainedBinding(this.tile3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Tiles are invalidated too, so a full refresh of the row redraws every tile, not just the
        // row's own state.
        tile1.invalidateAll();
        tile2.invalidateAll();
        tile3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A tile with unbound changes counts as pending for the row even while the row's own flag
        // is clear.
        return tile1.hasPendingBindings() || tile2.hasPendingBindings() || tile3.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the tiles is observed with the same owner as the row.
        tile1.setLifecycleOwner(lifecycleOwner);
        tile2.setLifecycleOwner(lifecycleOwner);
        tile3.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(tile1);
        executeBindingsOn(tile2);
        executeBindingsOn(tile3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
