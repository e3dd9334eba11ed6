/*
 * The host builds it on the picker's root view and then calls start, which subscribes to the view
 * model and asks for the first page. The constructor only wires the lists and the search box. Each
 * text change starts a new search: the counter drops late pages of older searches, the city list
 * is cleared, and a new scroll listener restarts paging from page 0. A pick is saved as a recent
 * city and then handed to the host, which closes the picker.
 */
package com.talrinia.locations.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.util.EndlessRecyclerViewScrollListener;
import com.talrinia.common.util.PopularCitiesDrawableUtilsBase;
import com.talrinia.locations.R;
import com.talrinia.locations.ui.adapter.LocationsAdapter;
import com.talrinia.locations.viewmodel.AddSelectCityViewModel;

/**
 * The city picker's content, shown by SelectCityActivity and SelectCityBottomSheet alike: the popular
 * cities with their icons (the app's), the recent cities, then all the cities a page at a time as the
 * list scrolls, or the cities found by the title typed. A search by title pages until its total (kept
 * by the repository) is shown; all the cities page until an empty page ends them.
 */
class CityListController {

    /**
     * Implemented by the screen and the sheet; onCityPicked runs after the pick is saved.
     */
    interface Host {
        void onCityPicked(LocationInfo city);

        /** The total of the cities found by the title last searched. */
        long getTotalCitiesCountByTitle();

        /** The popular cities' icons. */
        PopularCitiesDrawableUtilsBase getPopularCitiesDrawableUtils();
    }

    private final AddSelectCityViewModel viewModel;
    private final LifecycleOwner owner;
    /**
     * Passed through unchanged to every getCities call.
     */
    private final boolean isBottomSheet;
    private final Host host;
    private final LocationsAdapter citiesAdapter;
    private final LocationsAdapter recentAdapter;
    private final LocationsAdapter popularAdapter;
    private final RecyclerView citiesRecycler;
    private final TextView recentTitle;
    private final TextView popularTitle;
    private final TextView noCityFound;
    private EndlessRecyclerViewScrollListener scrollListener;
    private String cityTitle;
    /**
     * Set when the list is complete or nothing was found; loadPage asks for nothing more until a
     * new search clears it.
     */
    private boolean lastPage;
    /** Counts the searches, so that a page of an earlier search arriving late is dropped. */
    private int search;

    CityListController(View root, AddSelectCityViewModel viewModel, LifecycleOwner owner, boolean isBottomSheet, Host host) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.isBottomSheet = isBottomSheet;
        this.host = host;
        String language = viewModel.getPreferenceHandler().getLanguage();
        citiesAdapter = new LocationsAdapter(language, false, this::pick);
        recentAdapter = new LocationsAdapter(language, false, this::pick);
        // Only the popular row gets the host's icons; the other two rows show titles only.
        popularAdapter = new LocationsAdapter(language, host.getPopularCitiesDrawableUtils(), this::pick);
        citiesRecycler = root.findViewById(R.id.cities_recycler);
        recentTitle = root.findViewById(R.id.recent_cities_title_tv);
        popularTitle = root.findViewById(R.id.popular_cities_title_tv);
        noCityFound = root.findViewById(R.id.no_city_found_tv);
        RecyclerView recentRecycler = root.findViewById(R.id.recent_cities_recycler);
        recentRecycler.setLayoutManager(new LinearLayoutManager(root.getContext()));
        recentRecycler.setAdapter(recentAdapter);
        RecyclerView popularRecycler = root.findViewById(R.id.popular_cities_recycler);
        popularRecycler.setLayoutManager(new LinearLayoutManager(root.getContext(), LinearLayoutManager.HORIZONTAL, false));
        popularRecycler.setAdapter(popularAdapter);
        citiesRecycler.setAdapter(citiesAdapter);
        // Attaches the first scroll listener, so scrolling can load more once start has loaded
        // page 0.
        resetPaging();
        EditText searchEt = root.findViewById(R.id.search_city_et);
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchByTitle(s.toString().trim());
            }
        });
    }

    /**
     * Required after construction: nothing is observed or loaded until it runs.
     */
    void start() {
        viewModel.getViewModelEvents().observe(owner, event -> {
            if (event.getEvent() == ViewModelEventsEnum.ON_LAST_PAGE_REACHED) {
                onLastPageReached();
            } else if (event.getEvent() == ViewModelEventsEnum.ON_NO_CITY_FOUND
                    || event.getEvent() == ViewModelEventsEnum.NO_INTERNET_CONNECTION) {
                onNoCityFound();
            }
        });
        viewModel.getRecentCities().observe(owner, cities -> {
            recentAdapter.setAll(cities);
            recentTitle.setVisibility(cities.isEmpty() ? View.GONE : View.VISIBLE);
        });
        viewModel.getPopularCities().observe(owner, cities -> {
            popularAdapter.setAll(cities);
            popularTitle.setVisibility(cities.isEmpty() ? View.GONE : View.VISIBLE);
        });
        loadPage(0);
    }

    private void resetPaging() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(citiesRecycler.getContext());
        citiesRecycler.setLayoutManager(layoutManager);
        if (scrollListener != null) {
            citiesRecycler.removeOnScrollListener(scrollListener);
        }
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadPage(page);
            }
        };
        citiesRecycler.addOnScrollListener(scrollListener);
    }

    private void searchByTitle(String title) {
        cityTitle = TextUtils.isEmpty(title) ? null : title;
        search++;
        lastPage = false;
        citiesAdapter.setAll(new java.util.ArrayList<>());
        noCityFound.setVisibility(View.GONE);
        // A fresh layout manager and listener restart the page count at 0 and stop the old
        // listener from asking for pages under the new title.
        resetPaging();
        loadPage(0);
    }

    private void loadPage(int page) {
        if (lastPage) {
            return;
        }
        final int thisSearch = search;
        // The search number is captured so that a page of a replaced search is dropped when it
        // arrives.
        viewModel.getCities(cityTitle, page, isBottomSheet).observe(owner, cities -> {
            if (thisSearch != search) {
                return;
            }
            citiesAdapter.addAll(cities);
            // Only a search by title ends on its total, read from the host as each page arrives.
            // With a total of 30, the first page leaves 25 < 30 and paging goes on; the second
            // brings the count to 30 and sets lastPage. The list of all cities ends only on the
            // empty-page event.
            if (cityTitle != null && citiesAdapter.getItemCount() >= host.getTotalCitiesCountByTitle()) {
                lastPage = true;
            }
        });
    }

    /** An empty page: no more cities (none at all: none found). */
    private void onLastPageReached() {
        lastPage = true;
        if (citiesAdapter.getItemCount() == 0) {
            noCityFound.setVisibility(View.VISIBLE);
        }
    }

    private void onNoCityFound() {
        lastPage = true;
        noCityFound.setVisibility(View.VISIBLE);
    }

    private void pick(LocationInfo city) {
        // The city is saved first, because the host closes the picker right after.
        viewModel.saveRecentCity(city);
        host.onCityPicked(city);
    }
}
