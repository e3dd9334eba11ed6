package com.talrinia.locations.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.util.Configuration;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.locations.model.RecentCitiesModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The city picker's view model: pages of the cities (all of them, or those whose title matches what
 * the user typed), the popular cities, the cities picked lately, and keeping the picked one among them. The app's view
 * model names the repository.
 */
public abstract class AddSelectCityViewModel extends BaseViewModel {
    /** The request type of a page of all the cities. */
    public static final int REQUEST_ALL_CITIES = 54421;
    /** The request type of a page of the cities found by title (the repository keeps their total). */
    public static final int REQUEST_CITIES_BY_TITLE = 54422;

    public AddSelectCityViewModel(@NonNull Application application) {
        super(application);
    }

    public abstract LocationsRepository getLocationRepository();

    /**
     * A page (from 0, 25 cities) of all the cities, or, with a title, of the cities it finds.
     */
    public LiveData<List<LocationInfo>> getCities(String cityTitle, int page, boolean isBottomSheet) {
        boolean byTitle = !TextUtils.isEmpty(cityTitle);
        return getLocationRepository().getCitiesAsyncAlgolia(getApplication(), byTitle ? REQUEST_CITIES_BY_TITLE : REQUEST_ALL_CITIES,
                this, byTitle ? cityTitle : null, true, page, byTitle, isBottomSheet);
    }

    /**
     * The popular cities (Configuration.popularCitiesList) that are found, in that list's order.
     */
    public LiveData<List<LocationInfo>> getPopularCities() {
        return Transformations.map(getLocationRepository().getPopularCitiesAsync(this, Configuration.popularCitiesList, Configuration.DEFAULT_CITY_LEVEL),
                cities -> inOrderOf(Configuration.popularCitiesList, cities));
    }

    /**
     * The cities picked lately, newest first; none picked yet gives an empty list.
     */
    public LiveData<List<LocationInfo>> getRecentCities() {
        final List<String> ids = getLocationRepository().getIdsOfRecentCities();
        if (ids.isEmpty()) {
            return new MutableLiveData<>(Collections.<LocationInfo>emptyList());
        }
        return Transformations.map(getLocationRepository().getLocationsByIdsAsync(this, getApplication(), ids),
                cities -> inOrderOf(ids, cities));
    }

    /**
     * Keeps the picked city among the recent ones (the repository keeps the latest five).
     */
    public void saveRecentCity(LocationInfo city) {
        List<RecentCitiesModel> recent = new ArrayList<>();
        recent.add(new RecentCitiesModel(city.getCityId(), city.getLocationId(), new Date()));
        getLocationRepository().saveOrUpdateRecentCities(recent);
    }

    static List<LocationInfo> inOrderOf(List<String> ids, List<LocationInfo> locations) {
        List<LocationInfo> ordered = new ArrayList<>();
        if (locations == null) {
            return ordered;
        }
        for (String id : ids) {
            for (LocationInfo location : locations) {
                if (id.equals(location.getLocationId())) {
                    ordered.add(location);
                }
            }
        }
        return ordered;
    }
}
