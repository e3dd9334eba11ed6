package com.ixrotor.main.browselisting.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.ixrotor.main.home.BrowseListingViewModel;
import com.talrinia.common.model.browsebycategory.PopularAreaRangeItem;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The app's search screen: its filter fragment (FilterFragment2) and results fragment
 * (BrowseListingResultsFragment) over the app's BrowseListingViewModel.
 */
public class FilterSearchActivity extends com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity<BrowseListingViewModel> {

    @Override
    public Class<BrowseListingViewModel> getViewModel() {
        return BrowseListingViewModel.class;
    }

    @Override
    public Fragment getSearchResultFragment() {
        return new BrowseListingResultsFragment();
    }

    @Override
    public Fragment getFilterFragment() {
        return new FilterFragment2();
    }

    /**
     * Loads the popular area ranges of the search's city and hands them to the filter fragment.
     */
    public void loadBrowseByCategoryData(FilterFragment2 filterFragment) {
        LiveData<HashMap<String, ArrayList<PopularAreaRangeItem>>> popularAreas = viewModel.loadBrowseByCategoryData(this);
        if (popularAreas != null) {
            popularAreas.observe(filterFragment.getViewLifecycleOwner(), filterFragment::onPopularAreaItemDataChanged);
        }
    }
}
