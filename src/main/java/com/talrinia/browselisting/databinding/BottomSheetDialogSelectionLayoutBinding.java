/*
 * Declares the selection sheet's title variable and three view references, which a subclass fills
 * from its constructor and for which it supplies setTitle. Callers reach the close button, the
 * confirm text and the choice list directly, while the title goes through the binding.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for bottom_sheet_dialog_selection_layout: a titled sheet with a close button, a
 * confirm button and the list of choices.
 */
public abstract class BottomSheetDialogSelectionLayoutBinding extends ViewDataBinding {
    // variables
    protected String mTitle;

    @NonNull
    public final ImageButton closeIb;
    @NonNull
    public final TextView confirmTv;
    @NonNull
    public final RecyclerView recyclerSelection;

    /**
     * The three views arrive already resolved from the layout, and _localFieldCount tells the base
     * class how many observable fields it has to track.
     */
    protected BottomSheetDialogSelectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton closeIb
        , TextView confirmTv
        , RecyclerView recyclerSelection
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIb = closeIb;
        this.confirmTv = confirmTv;
        this.recyclerSelection = recyclerSelection;
    }

    public abstract void setTitle(@Nullable String Title);
}
