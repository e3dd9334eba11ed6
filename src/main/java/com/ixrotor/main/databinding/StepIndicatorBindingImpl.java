/*
 * Maps a step-indicator layout of sixteen views into typed references and holds no layout
 * variables. The static block assigns fixed slots 1 to 15 to the id-only views. mapBindings fills
 * a 16-slot array from the root, and the private constructor passes those slots to the base type
 * in its own parameter order. Because nothing is bound, a rebind pass does nothing except clear
 * the single dirty bit that invalidateAll sets.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraph.R;

public class StepIndicatorBindingImpl extends StepIndicatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id-only view gets a fixed slot from 1 to 15. Slot 0 is left for the root, which is
        // found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_container, 1);
        sViewsWithIds.put(R.id.v_line_1, 2);
        sViewsWithIds.put(R.id.v_line_2, 3);
        sViewsWithIds.put(R.id.v_circle_1, 4);
        sViewsWithIds.put(R.id.v_separator_1, 5);
        sViewsWithIds.put(R.id.v_circle_2, 6);
        sViewsWithIds.put(R.id.v_line_2_1, 7);
        sViewsWithIds.put(R.id.v_circle_3, 8);
        sViewsWithIds.put(R.id.v_line_3_1, 9);
        sViewsWithIds.put(R.id.v_circle_4, 10);
        sViewsWithIds.put(R.id.v_line_4_1, 11);
        sViewsWithIds.put(R.id.v_circle_5, 12);
        sViewsWithIds.put(R.id.v_line_5_1, 13);
        sViewsWithIds.put(R.id.v_circle_6, 14);
        sViewsWithIds.put(R.id.v_line_6_1, 15);
    }

    public StepIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0 plus the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private StepIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot numbers. For example, slot
        // 4 (v_circle_1) is passed right after slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[5]
            );
        // Only the root carries a binding tag, so it is the only tag cleared here.
        this.itemCardListing.setTag(null);
        setRootTag(root);
        // Schedules one pass, which only clears the bit set below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until the next executeBindings.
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
        // Returns false because no observable fields are tracked (a field count of 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags. There are no variables, so no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
