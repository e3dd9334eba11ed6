/*
 * Opening the screen reads the city and the already chosen locations from the intent, then loads
 * the first page with no title. Each change of the typed text restarts paging with a new scroll
 * listener. Each page is asked of the view model and appended only if no newer search started
 * meanwhile. The chosen list is shared: it feeds the chips, is passed to every page request as the
 * locations to leave out, and is what Done saves and returns. Tapping a row adds a chip and
 * restarts the search with no title, so the new pick drops out of the list.
 */
package com.talrinia.locations.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nex3z.flowlayout.FlowLayout;
import com.talrinia.common.base.ViewModelFactories;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.util.EndlessRecyclerViewScrollListener;
import com.talrinia.locations.R;
import com.talrinia.locations.model.RecentLocationsModel;
import com.talrinia.locations.ui.adapter.LocationsAdapter;
import com.talrinia.locations.viewmodel.AddLocationViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The location search: the locations of the city that the title typed finds, 25 at a time (with
 * nothing typed, those with the most ads first), and the locations searched with lately. Tapped
 * locations join the chosen ones (shown as chips, tapped again to drop); Done returns them to the
 * caller in "added_locations" with the caller's request code in "key_request_code_location", and
 * keeps them among the recent locations. The app's screen names the view model.
 */
public abstract class AddLocationActivity extends AppCompatActivity {
    /**
     * The first three keys are written by open and read back by this screen; the last two key the
     * result that Done sets.
     */
    public static final String REQUEST_CODE = "request_code";
    public static final String SELECTED_CITY = "selected_city";
    public static final String SELECTED_LOCATIONS = "selected_locations";
    public static final String ADDED_LOCATIONS = "added_locations";
    public static final String KEY_REQUEST_CODE_LOCATION = "key_request_code_location";

    /**
     * How a search uses a location: added to it or excluded from it (the types of the recent
     * locations).
     */
    public enum LocationTypeEnum {
        ADD(RecentLocationsModel.LOCATION_TYPE_ADD),
        EXCLUDE(RecentLocationsModel.LOCATION_TYPE_EXCLUDE);

        private final int type;

        LocationTypeEnum(int type) {
            this.type = type;
        }

        /**
         * The stored int of each type in declaration order, so [1, 2] for ADD then EXCLUDE.
         */
        public static List<Integer> getAllLocationTypeList() {
            List<Integer> types = new ArrayList<>();
            for (LocationTypeEnum locationType : values()) {
                types.add(locationType.type);
            }
            return types;
        }
    }

    /**
     * Set in onCreate before initUI, which reads the language from it; its class comes from
     * getViewModel.
     */
    public AddLocationViewModel viewModel;
    private final ArrayList<LocationInfo> selectedLocations = new ArrayList<>();
    private LocationInfo city;
    private LocationsAdapter suggestionsAdapter;
    private LocationsAdapter recentAdapter;
    private RecyclerView suggestionsRecycler;
    private EndlessRecyclerViewScrollListener scrollListener;
    private FlowLayout flowLayout;
    private TextView recentTitle;
    private TextView noLocationFound;
    private EditText searchEt;
    private String locationTitle;
    /**
     * Set once the view model reports no location or no connection; loadPage then asks for nothing
     * more until searchByTitle clears it.
     */
    private boolean lastPage;
    /** Counts the searches, so that a page of an earlier search arriving late is dropped. */
    private int search;

    public abstract Class<? extends AddLocationViewModel> getViewModel();

    /**
     * Opens the location search (the app's screen given) in the city, with the locations already
     * chosen, for a result under the request code.
     */
    public static void open(Activity activity, Class<? extends AddLocationActivity> destinationClass, LocationInfo city,
                            List<LocationInfo> selectedLocations, int requestCode) {
        Intent intent = new Intent(activity, destinationClass);
        intent.putExtra(REQUEST_CODE, requestCode);
        intent.putExtra(SELECTED_CITY, city);
        // A null list leaves the extra out, and onCreate then starts with no chips; otherwise the
        // list is copied into an ArrayList, the type this extra needs.
        if (selectedLocations != null) {
            intent.putParcelableArrayListExtra(SELECTED_LOCATIONS, new ArrayList<>(selectedLocations));
        }
        // The same request code also travels in the extra, so done can put it in the result.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_location);
        // Must come before initUI and addChip, which read the language from the view model's
        // preferences.
        viewModel = new ViewModelProvider(this, ViewModelFactories.of(getApplication(), this)).get(getViewModel());
        city = getIntent().getParcelableExtra(SELECTED_CITY);
        // initUI assigns flowLayout and the adapters, so it must run before the chips are added
        // and before any search starts.
        initUI();
        ArrayList<LocationInfo> chosen = getIntent().getParcelableArrayListExtra(SELECTED_LOCATIONS);
        if (chosen != null) {
            for (LocationInfo location : chosen) {
                addChip(location);
            }
        }
        viewModel.getViewModelEvents().observe(this, event -> {
            // Either event ends paging for the current search; the empty message appears only when
            // no row of that search has arrived.
            if (event.getEvent() == ViewModelEventsEnum.ON_NO_LOCATION_FOUND
                    || event.getEvent() == ViewModelEventsEnum.NO_INTERNET_CONNECTION) {
                lastPage = true;
                if (suggestionsAdapter.getItemCount() == 0) {
                    noLocationFound.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.getRecentLocations(city).observe(this, locations -> {
            recentAdapter.setAll(locations);
            recentTitle.setVisibility(locations.isEmpty() ? View.GONE : View.VISIBLE);
        });
        // The first page with no title: the city's locations ordered by their ad count.
        searchByTitle(null);
    }

    private void initUI() {
        String language = viewModel.getPreferenceHandler().getLanguage();
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> {
            viewModel.logLocationSearchClose();
            finish();
        });
        findViewById(R.id.done_tv).setOnClickListener(v -> done());
        flowLayout = findViewById(R.id.flow_layout);
        recentTitle = findViewById(R.id.recent_locations_title_tv);
        noLocationFound = findViewById(R.id.no_location_found_tv);
        suggestionsAdapter = new LocationsAdapter(language, true, this::addLocation);
        recentAdapter = new LocationsAdapter(language, true, this::addLocation);
        RecyclerView recentRecycler = findViewById(R.id.recent_locations_recycler);
        recentRecycler.setLayoutManager(new LinearLayoutManager(this));
        recentRecycler.setAdapter(recentAdapter);
        suggestionsRecycler = findViewById(R.id.locations_recycler);
        suggestionsRecycler.setAdapter(suggestionsAdapter);
        searchEt = findViewById(R.id.type_location_et);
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

    private void searchByTitle(String title) {
        // The watcher already trims, so an all-space entry becomes null here and searches as if
        // nothing were typed.
        locationTitle = TextUtils.isEmpty(title) ? null : title;
        // Bumping the counter makes every page still in flight for the old text fail the check in
        // loadPage: typing "ab" moves search from 1 to 2, and a late page asked under 1 is
        // dropped.
        search++;
        lastPage = false;
        suggestionsAdapter.setAll(new ArrayList<>());
        noLocationFound.setVisibility(View.GONE);
        // A fresh layout manager and scroll listener restart the listener's page count at 0; the
        // old listener is removed so it cannot also request pages for the new text.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        suggestionsRecycler.setLayoutManager(layoutManager);
        if (scrollListener != null) {
            suggestionsRecycler.removeOnScrollListener(scrollListener);
        }
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadPage(page);
            }
        };
        suggestionsRecycler.addOnScrollListener(scrollListener);
        loadPage(0);
    }

    private void loadPage(int page) {
        if (lastPage) {
            return;
        }
        // Each call observes a new LiveData, so the search number is captured now and compared
        // when the page arrives.
        final int thisSearch = search;
        // selectedLocations goes in as the exclusion list, so chosen locations are left out of the
        // results.
        viewModel.searchLocations(locationTitle, page, city, selectedLocations).observe(this, locations -> {
            if (thisSearch == search) {
                suggestionsAdapter.addAll(locations);
            }
        });
    }

    private void addLocation(LocationInfo location) {
        // A location already chosen, matched by location id, is ignored, so tapping it again in
        // the recent list adds no second chip.
        for (LocationInfo chosen : selectedLocations) {
            if (chosen.getLocationId().equals(location.getLocationId())) {
                return;
            }
        }
        addChip(location);
        // Clearing the text fires the watcher, which searches with no title; with the field
        // already empty, the search is restarted directly. Either way the list reloads without the
        // new pick.
        if (searchEt.getText().length() > 0) {
            searchEt.setText("");
        } else {
            searchByTitle(null);
        }
    }

    private void addChip(LocationInfo location) {
        selectedLocations.add(location);
        TextView chip = (TextView) LayoutInflater.from(this).inflate(R.layout.row_location_chip, flowLayout, false);
        chip.setText(location.getTitle(viewModel.getPreferenceHandler().getLanguage()));
        chip.setOnClickListener(v -> {
            // Drops this entry from the chosen list and its chip from the layout; the list already
            // shown is not reloaded.
            selectedLocations.remove(location);
            flowLayout.removeView(chip);
        });
        flowLayout.addView(chip);
    }

    private void done() {
        // Every chosen location is saved as an added one, with one shared timestamp, before the
        // result is set.
        viewModel.saveRecentLocations(selectedLocations);
        Intent data = new Intent();
        data.putParcelableArrayListExtra(ADDED_LOCATIONS, selectedLocations);
        // Falls back to 0 when the intent carried no request code.
        data.putExtra(KEY_REQUEST_CODE_LOCATION, getIntent().getIntExtra(REQUEST_CODE, 0));
        setResult(RESULT_OK, data);
        finish();
    }
}
