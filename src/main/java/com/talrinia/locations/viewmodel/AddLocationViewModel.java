package com.talrinia.locations.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.locations.model.RecentLocationsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The location search's view model: the locations of the city whose title matches what the user
 * typed (with nothing typed, those with the most ads first), the locations searched with lately, and
 * keeping the chosen ones among them. The app's view model names the repository, the map search's
 * filters and the analytics.
 */
public abstract class AddLocationViewModel extends BaseViewModel {

    public AddLocationViewModel(@NonNull Application application) {
        super(application);
    }

    public abstract LocationsRepository getLocationsRepository();

    /** The alert shown before a pin on the map replaces the locations chosen. */
    public abstract String getMapPinReplaceMessage(Context context);

    /** The search's filters in the form the map search takes. */
    public abstract String makeSearchQueryFilters(Context context, PropertySearchQueryModel model, AreaUnitInfo areaUnitInfo,
                                                  CurrencyInfo currencyInfo);

    public abstract void logLocationSuggestionSearch(PropertySearchQueryModel propertySearchQueryBean);

    public abstract void logMapCTAPressedEvent(PropertySearchQueryModel resultsCount, String name);

    public abstract void logLocationSearchClose();

    /**
     * A page (from 0, 25 locations) of the city's locations that the title finds, less those given;
     * with no title, the city's locations with the most ads first.
     */
    public LiveData<List<LocationInfo>> searchLocations(String title, int page, LocationInfo city, List<LocationInfo> excluded) {
        String orderBy = TextUtils.isEmpty(title) ? "property_count" : "title";
        return getLocationsRepository().getLocationsFromAlgolia(this, page, title, null, null, null, city, orderBy,
                excluded, false, null);
    }

    /**
     * The locations added to searches lately (of the city, where given), newest first.
     */
    public LiveData<List<LocationInfo>> getRecentLocations(LocationInfo city) {
        final List<String> ids = city == null
                ? getLocationsRepository().getIdsOfRecentLocations(RecentLocationsModel.LOCATION_TYPE_ADD)
                : getLocationsRepository().getIdsOfRecentLocationsAgainstCityId(city.getCityId(), RecentLocationsModel.LOCATION_TYPE_ADD);
        if (ids.isEmpty()) {
            return new MutableLiveData<>(Collections.<LocationInfo>emptyList());
        }
        return Transformations.map(getLocationsRepository().getRecentLocationsAsync(this, ids, null, city),
                locations -> AddSelectCityViewModel.inOrderOf(ids, locations));
    }

    /**
     * Keeps the chosen locations among the recent ones (the repository keeps the latest five).
     */
    public void saveRecentLocations(List<LocationInfo> locations) {
        List<RecentLocationsModel> recent = new ArrayList<>();
        Date now = new Date();
        for (LocationInfo location : locations) {
            recent.add(new RecentLocationsModel(location.getCityId(), location.getLocationId(), now, RecentLocationsModel.LOCATION_TYPE_ADD));
        }
        getLocationsRepository().saveOrUpdateRecentLocations(recent);
    }
}
