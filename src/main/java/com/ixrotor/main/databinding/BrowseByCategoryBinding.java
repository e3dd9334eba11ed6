/*
 * Holds the section's views as public final fields for callers to wire up. A concrete subclass
 * finds the views and hands them to the protected constructor, along with its count of observed
 * local fields.
 */
package com.ixrotor.main.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/**
 * The browse-by-category home section (row_browse_shortcuts_section): the type tabs, the
 * sub-category radio buttons, the grid of shortcut tiles and its page dots.
 */
public abstract class BrowseByCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton categoryAreaSize;
    @NonNull
    public final RadioButton categoryLocation;
    @NonNull
    public final RadioButton categoryPopular;
    @NonNull
    public final RadioButton categoryTypes;
    @NonNull
    public final LinearLayout propertyCategoryTabStrip;
    @NonNull
    public final RadioGroup radiogroupSubcategories;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * The parameters come in the fields' alphabetical order. A subclass that passes views by
     * position must keep that order, since swapping two RadioButton arguments would still compile
     * but would bind the wrong buttons.
     */
    protected BrowseByCategoryBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , RadioButton categoryAreaSize
        , RadioButton categoryLocation
        , RadioButton categoryPopular
        , RadioButton categoryTypes
        , LinearLayout propertyCategoryTabStrip
        , RadioGroup radiogroupSubcategories
        , RecyclerView recyclerView
        , TabLayout tabLayout
        ) {
        // The base class gets the local field count before any view is stored. The fields are
        // assigned straight from the arguments with no null check, so the @NonNull promise rests
        // on the subclass passing views it actually found.
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryAreaSize = categoryAreaSize;
        this.categoryLocation = categoryLocation;
        this.categoryPopular = categoryPopular;
        this.categoryTypes = categoryTypes;
        this.propertyCategoryTabStrip = propertyCategoryTabStrip;
        this.radiogroupSubcategories = radiogroupSubcategories;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }
}
