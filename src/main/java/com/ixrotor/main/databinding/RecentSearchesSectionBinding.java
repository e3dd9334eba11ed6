/*
 * Exposes the RecyclerView of the recent-searches home section as a final field set once by the
 * constructor; with no variables to bind, callers attach the adapter and data themselves.
 */
package com.ixrotor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The home section of recent searches (row_recent_searches_section): its list.
 */
public abstract class RecentSearchesSectionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerRecentSearches;

    protected RecentSearchesSectionBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , RecyclerView recyclerRecentSearches
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerRecentSearches = recyclerRecentSearches;
    }
}
