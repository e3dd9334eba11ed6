/*
 * Gives typed access to the views of the category-browsing layout. The static inflate and bind
 * factories pass that layout's id to the ViewDataBinding base, which builds or maps the view tree
 * and returns a concrete subclass. That subclass fills the six public final fields. Callers then
 * reach the tab strip, the ViewPager2 pages, the loader, the heading text and the separator
 * through those fields. The class declares no layout variables, so nothing has to be set before
 * use.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tuyenmonkey.mkloader.MKLoader;

public abstract class BrowseByCategoriesBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final MKLoader mkLoaderBrowseProperties;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 tabViewPager;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final View viewSeparator;

    /**
     * The constructor is protected, so the subclass passes in the views it located. The base
     * constructor runs first to register the root view and the local field count, and only then
     * are the view fields assigned.
     */
    protected BrowseByCategoriesBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , LinearLayout mainLayout
        , MKLoader mkLoaderBrowseProperties
        , TabLayout tabLayout
        , ViewPager2 tabViewPager
        , TextView tvCategory
        , View viewSeparator
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.mkLoaderBrowseProperties = mkLoaderBrowseProperties;
        this.tabLayout = tabLayout;
        this.tabViewPager = tabViewPager;
        this.tvCategory = tvCategory;
        this.viewSeparator = viewSeparator;
    }

    @NonNull
    public static BrowseByCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which stays null unless one was
        // installed through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BrowseByCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters for the new view.
        return ViewDataBinding.<BrowseByCategoriesBinding>inflateInternal(inflater, com.lamudi.gamoraph.R.layout.fragment_browse_by_categories, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BrowseByCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent, so it delegates to the overload that inflates detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BrowseByCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, so the layout's root layout parameters are not resolved
        // against any container.
        return ViewDataBinding.<BrowseByCategoriesBinding>inflateInternal(inflater, com.lamudi.gamoraph.R.layout.fragment_browse_by_categories, null, false, bindingComponent);
    }
    @NonNull
    public static BrowseByCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BrowseByCategoriesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated. The layout id tells the base which binding class
        // to create for it, and the result is cast to this type.
        return (BrowseByCategoriesBinding)bind(bindingComponent, view, com.lamudi.gamoraph.R.layout.fragment_browse_by_categories);
    }
}
