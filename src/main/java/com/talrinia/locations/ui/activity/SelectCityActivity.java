package com.talrinia.locations.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.talrinia.common.base.ViewModelFactories;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.locations.R;
import com.talrinia.locations.viewmodel.AddSelectCityViewModel;

import java.util.ArrayList;

/**
 * The city picker as a screen: the recent cities, then all the cities 25 at a time, or those the
 * title typed finds. The picked city goes back to the caller in "selected_cities" with the caller's
 * request code in "key_request_code_city", and joins the recent cities. The app's screen names the
 * view model.
 */
public abstract class SelectCityActivity extends AppCompatActivity implements CityListController.Host {
    public static final String REQUEST_CODE = "request_code";
    public static final String KEY_REQUEST_CODE_CITY = "key_request_code_city";
    public static final String SELECTED_CITIES = "selected_cities";

    /** The total of the cities the last search by title found (the repository sets it). */
    public static long mTotalCitiesCountByTitle;

    public AddSelectCityViewModel viewModel;

    public abstract Class<? extends AddSelectCityViewModel> getViewModel();

    /**
     * Opens the picker (the app's screen given) for a result under the request code.
     */
    public static void open(Fragment fragment, Class<? extends SelectCityActivity> destinationClass, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), destinationClass);
        intent.putExtra(REQUEST_CODE, requestCode);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        viewModel = new ViewModelProvider(this, ViewModelFactories.of(getApplication(), this)).get(getViewModel());
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        mTotalCitiesCountByTitle = 0;
        new CityListController(findViewById(R.id.select_city_root), viewModel, this, false, this).start();
    }

    @Override
    public long getTotalCitiesCountByTitle() {
        return mTotalCitiesCountByTitle;
    }

    @Override
    public void onCityPicked(LocationInfo city) {
        setResult(RESULT_OK, resultOf(city, getIntent().getIntExtra(REQUEST_CODE, 0)));
        finish();
    }

    static Intent resultOf(LocationInfo city, int requestCode) {
        ArrayList<LocationInfo> cities = new ArrayList<>();
        cities.add(city);
        Intent data = new Intent();
        data.putParcelableArrayListExtra(SELECTED_CITIES, cities);
        data.putExtra(KEY_REQUEST_CODE_CITY, requestCode);
        return data;
    }
}
