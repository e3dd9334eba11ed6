/*
 * An abstract binding with one TextView and a String variable for the tab title. The setter is
 * left to the concrete subclass.
 */
package com.ixrotor.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A tab of the saved-searches screen (tab_item_favourite_saved_searches): its title.
 */
public abstract class TabTitleBinding extends ViewDataBinding {
    // variables
    protected String mTabTitle;

    @NonNull
    public final TextView tvTabTitle;

    protected TabTitleBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , TextView tvTabTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTabTitle = tvTabTitle;
    }

    /**
     * The value can be null; the concrete subclass decides what the view then shows.
     */
    public abstract void setTabTitle(@Nullable String TabTitle);
}
