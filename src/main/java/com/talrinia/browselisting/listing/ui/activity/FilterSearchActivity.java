package com.talrinia.browselisting.listing.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.ui.fragment.MapBaseSearchFragment;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.browselisting.MapSearchQueryHelperBase;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.networking.models.api6.SavedSearchInfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The search screen: it hosts the filter fragment and the results fragment over one view model (the
 * fragments share the activity's), which holds the search. open() starts it with a search and
 * says which of the two shows first; the app's subclass names the fragments.
 */
public class FilterSearchActivity<VM extends SearchResultsViewModelBase> extends BaseActivity<VM, ViewDataBinding> {

    public static final String EXTRA_SEARCH_QUERY = "search_query";
    public static final String EXTRA_OPEN_RESULT_SCREEN = "is_to_open_result_screen";
    public static final String EXTRA_ALLOW_OPEN_FILTER = "is_to_allow_open_filter";
    public static final String EXTRA_LANDING_ON_LAST_SEARCH = "is_landing_on_last_search";
    public static final String EXTRA_SAVED_SEARCH = "saved_search_info";
    public static final String EXTRA_SCREEN_NAME = "screen-name";
    public static final String EXTRA_HOME_SLIDER_DISABLED = "is_update_home_slider_disabled";
    public static final String EXTRA_FLOW_TYPE = "flow_type";

    /**
     * Opens the search on the query given: its results first when isToOpenResultScreen, else the
     * filters. The query and the saved search travel as JSON, so later changes on this screen do
     * not reach the caller's objects.
     */
    public static void open(Activity activity, PropertySearchQueryModel propertySearchQueryModel, boolean isToOpenResultScreen,
                            boolean isToAllowOpenFilter, boolean isLandingOnLastSearchEnabled, SavedSearchInfo savedSearchInfo,
                            String screenName, boolean isUpdateHomeSliderDisabled, String flowType,
                            Class<? extends FilterSearchActivity> destinationClass) {
        Gson gson = new Gson();
        Intent intent = new Intent(activity, destinationClass);
        intent.putExtra(EXTRA_SEARCH_QUERY, gson.toJson(propertySearchQueryModel));
        intent.putExtra(EXTRA_OPEN_RESULT_SCREEN, isToOpenResultScreen);
        intent.putExtra(EXTRA_ALLOW_OPEN_FILTER, isToAllowOpenFilter);
        intent.putExtra(EXTRA_LANDING_ON_LAST_SEARCH, isLandingOnLastSearchEnabled);
        if (savedSearchInfo != null) {
            intent.putExtra(EXTRA_SAVED_SEARCH, gson.toJson(savedSearchInfo));
        }
        intent.putExtra(EXTRA_SCREEN_NAME, screenName);
        intent.putExtra(EXTRA_HOME_SLIDER_DISABLED, isUpdateHomeSliderDisabled);
        intent.putExtra(EXTRA_FLOW_TYPE, flowType);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_filter_search;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<VM> getViewModel() {
        return (Class<VM>) SearchResultsViewModelBase.class;
    }

    private final ExecutorService deepLinkExecutor = Executors.newSingleThreadExecutor();

    @Override
    protected void onDestroy() {
        deepLinkExecutor.shutdown();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            readSearch(getIntent());
            if (viewModel.getToOpenResultScreen()) {
                showFragment(getSearchResultFragment(), false);
            } else {
                showFragment(getFilterFragment(), false);
            }
        }
    }

    /**
     * Puts the search of the intent into the view model: open's extras, or a search URL (a deep
     * link, a shortcut tile), which opens on its results. The URL's lookups (types, locations,
     * agencies) run off the main thread, and the search it makes is then posted.
     */
    protected void readSearch(Intent intent) {
        Uri uri = intent.getData();
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && uri != null) {
            viewModel.setRecommendedPropertiesIds(intent);
            viewModel.setIsToOpenResultScreen(true);
            viewModel.setIsToAllOpenFilterScreen(!viewModel.loadRecommendedProperties());
            MapSearchQueryHelperBase helper = viewModel.getMapSearchQueryHelper();
            deepLinkExecutor.execute(() -> {
                PropertySearchQueryModel model = helper.mapSearchQueryModelForSegements(getApplicationContext(), uri.getPathSegments(),
                        viewModel.getPropertyTypesRepository(), viewModel.getLocationsRepository(), viewModel.getAreaRepository(), uri.toString());
                helper.mapSearchQueryModelForQueryString(getApplicationContext(), viewModel.getCurrencyRepository(), viewModel.getAreaRepository(),
                        model, viewModel.getLocationsRepository(), viewModel.getAgencyRepository(), viewModel.getAreaUnitConstraints(), uri, uri.toString());
                viewModel.propertySearchQueryModel.postValue(model);
            });
            return;
        }
        Gson gson = new Gson();
        String query = intent.getStringExtra(EXTRA_SEARCH_QUERY);
        if (query != null) {
            viewModel.propertySearchQueryModel.setValue(gson.fromJson(query, PropertySearchQueryModel.class));
        }
        viewModel.setIsToOpenResultScreen(intent.getBooleanExtra(EXTRA_OPEN_RESULT_SCREEN, false));
        viewModel.setIsToAllOpenFilterScreen(intent.getBooleanExtra(EXTRA_ALLOW_OPEN_FILTER, true));
        viewModel.setLandingOnLastSearchEnabled(intent.getBooleanExtra(EXTRA_LANDING_ON_LAST_SEARCH, false));
        String savedSearch = intent.getStringExtra(EXTRA_SAVED_SEARCH);
        if (savedSearch != null) {
            viewModel.setSavedSearchInfo(gson.fromJson(savedSearch, SavedSearchInfo.class));
        }
        viewModel.updateHomeScreenSliderDisabled(intent.getBooleanExtra(EXTRA_HOME_SLIDER_DISABLED, false));
        viewModel.setFlowType(intent.getStringExtra(EXTRA_FLOW_TYPE));
    }

    /**
     * The results fragment; the app's subclass names its own.
     */
    public Fragment getSearchResultFragment() {
        return null;
    }

    /**
     * The filter fragment shown when the search opens on its filters; the app's subclass names its
     * own.
     */
    public Fragment getFilterFragment() {
        return null;
    }

    /**
     * Opens the filters over the results; back returns to them.
     */
    public void showFilters(Fragment filterFragment) {
        showFragment(filterFragment, true);
    }

    /**
     * Opens the map of the search over the results; back returns to them.
     */
    public void showMap() {
        showFragment(new MapBaseSearchFragment(), true);
    }

    /**
     * The filters were applied: back to the results under them, else the results replace them.
     */
    public void showSearchResults() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            viewModel.setIsToOpenResultScreen(true);
            showFragment(getSearchResultFragment(), false);
        }
    }

    /**
     * The pickers the fragments open through the activity (locations, the map) answer here; their
     * results go on to the fragment shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.search_container);
        if ((requestCode >> 16) == 0 && shown != null) {
            shown.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void showFragment(Fragment fragment, boolean addToBackStack) {
        if (fragment == null) {
            return;
        }
        if (addToBackStack) {
            getSupportFragmentManager().beginTransaction().replace(R.id.search_container, fragment).addToBackStack(null).commit();
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.search_container, fragment).commit();
        }
    }
}
