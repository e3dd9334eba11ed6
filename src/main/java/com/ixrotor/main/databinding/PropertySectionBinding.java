/*
 * Holds the title text and the listing RecyclerView of one home section so callers can fill them
 * directly; it declares no variables.
 */
package com.ixrotor.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A home section of listings (row_properties_lisitng_section): its title and its
 * horizontal list.
 */
public abstract class PropertySectionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerViewPropertiesListing;
    @NonNull
    public final TextView tvSecctionTitle;

    protected PropertySectionBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , RecyclerView recyclerViewPropertiesListing
        , TextView tvSecctionTitle
        ) {
        // Both views are final and set once here, from the views a subclass maps and passes in.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewPropertiesListing = recyclerViewPropertiesListing;
        this.tvSecctionTitle = tvSecctionTitle;
    }
}
