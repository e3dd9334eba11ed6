package com.talrinia.browselisting.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.browselisting.parser.PropertyInfoParser;
import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.Agency;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api7.InlineLocationObjectModel;
import com.talrinia.networking.api7.Api7Service;

import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The listings: result pages of a search, listings by id, the map points of a purpose and
 * category, the locations to narrow a search to; and the listings the user viewed or contacted,
 * kept on the device.
 */
public class ListingRepository {

    /**
     * The listings of a result page (SearchResultsViewModelBase counts pages of this size).
     */
    public static final int PAGE_SIZE = 25;
    private static final int RECENTLY_VIEWED_LIMIT = 20;
    private static final String KEY_RECENTLY_VIEWED = "recently_viewed";

    private final Api7Service api7Service;
    private final PropertyInfoParser propertyInfoParser;
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    private final MutableLiveData<List<RecentlyViewedProperty>> recentlyViewed;
    private final List<Call<?>> pendingCalls = new ArrayList<>();
    private Call<ResponseBody> searchCall;

    public ListingRepository(Context context, Api7Service api7Service, PropertyInfoParser propertyInfoParser) {
        this.api7Service = api7Service;
        this.propertyInfoParser = propertyInfoParser;
        this.preferences = context.getSharedPreferences("recently_viewed_properties", Context.MODE_PRIVATE);
        this.recentlyViewed = new MutableLiveData<>(readRecentlyViewed());
    }

    /**
     * The search as the API takes it: purpose, category (the type, else the type parent),
     * locations (their ids; the city's when none is chosen) and excluded locations, price and area
     * bounds (with the currency and area unit they are in), beds, baths, rent frequency,
     * completion and furnishing status, keywords, agencies, sort, and the verified / video flags.
     * Bounds of 0 and empty lists are left out.
     */
    public static Map<String, String> getSearchParameters(PropertySearchQueryModel query) {
        Map<String, String> parameters = new LinkedHashMap<>();
        if (query == null) {
            return parameters;
        }
        if (query.getPurpose() != null) {
            parameters.put("purpose", query.getPurpose().getSlug());
        }
        int category = query.getPropertyType() != null ? query.getPropertyType().getTypeId() : query.getTypeParentId();
        if (category > 0) {
            parameters.put("category", String.valueOf(category));
        }
        if (query.getLocationList() != null && !query.getLocationList().isEmpty()) {
            parameters.put("locations", locationIds(query.getLocationList()));
        } else if (query.getSelectedCity() != null) {
            parameters.put("locations", query.getSelectedCity().getLocationId());
        }
        if (query.getExcludedLocationsList() != null && !query.getExcludedLocationsList().isEmpty()) {
            parameters.put("excluded_locations", locationIds(query.getExcludedLocationsList()));
        }
        if (query.getPriceMin() > 0) {
            parameters.put("price_min", String.valueOf(query.getPriceMin()));
        }
        if (query.getPriceMax() > 0) {
            parameters.put("price_max", String.valueOf(query.getPriceMax()));
        }
        if ((query.getPriceMin() > 0 || query.getPriceMax() > 0) && query.getCurrencyInfo() != null) {
            parameters.put("currency", query.getCurrencyInfo().getBankCode());
        }
        if (query.getAreaMin() > 0) {
            parameters.put("area_min", String.valueOf(query.getAreaMin()));
        }
        if (query.getAreaMax() > 0) {
            parameters.put("area_max", String.valueOf(query.getAreaMax()));
        }
        if ((query.getAreaMin() > 0 || query.getAreaMax() > 0) && query.getAreaInfo() != null) {
            parameters.put("area_unit", query.getAreaInfo().getShortTitleLang1());
        }
        putList(parameters, "beds", query.getBeds());
        putList(parameters, "baths", query.getBaths());
        if (query.getPurpose() != null && PurposeEnum.to_rent.getSlug().equals(query.getPurpose().getSlug())
                && !TextUtils.isEmpty(query.getFrequency())) {
            parameters.put("rent_frequency", query.getFrequency());
        }
        if (!TextUtils.isEmpty(query.getCompletionStatus())) {
            parameters.put("completion_status", query.getCompletionStatus());
        }
        if (!TextUtils.isEmpty(query.getFurnishingStatus())) {
            parameters.put("furnishing_status", query.getFurnishingStatus());
        }
        putList(parameters, "keywords", query.getKeywords());
        if (query.getAgencyList() != null && !query.getAgencyList().isEmpty()) {
            List<String> agencyIds = new ArrayList<>();
            for (Agency agency : query.getAgencyList()) {
                agencyIds.add(agency.getId());
            }
            parameters.put("agencies", TextUtils.join(",", agencyIds));
        }
        if (!TextUtils.isEmpty(query.getSort())) {
            parameters.put("sort", query.getSort());
        }
        if (query.isVerifiedEnabled()) {
            parameters.put("verified", "1");
        }
        if (query.isVideoAdsEnabled()) {
            parameters.put("videos", "1");
        }
        return parameters;
    }

    private static String locationIds(List<LocationInfo> locations) {
        List<String> ids = new ArrayList<>();
        for (LocationInfo location : locations) {
            ids.add(location.getLocationId());
        }
        return TextUtils.join(",", ids);
    }

    private static void putList(Map<String, String> parameters, String name, List<String> values) {
        if (values != null && !values.isEmpty()) {
            parameters.put(name, TextUtils.join(",", values));
        }
    }

    /**
     * The server's message of a refused request, else its status line.
     */
    static String errorMessage(Response<?> response) {
        try (ResponseBody errorBody = response.errorBody()) {
            if (errorBody != null) {
                return new JSONObject(errorBody.string()).optString("message", response.message());
            }
        } catch (Exception ignored) {
            // the status line below
        }
        return response.message();
    }

    private <T> Call<T> track(Call<T> call) {
        synchronized (pendingCalls) {
            pendingCalls.add(call);
        }
        return call;
    }

    /**
     * Cancels the requests still running, so that no answer reaches a cleared view model.
     */
    public void onClear() {
        synchronized (pendingCalls) {
            for (Call<?> call : pendingCalls) {
                call.cancel();
            }
            pendingCalls.clear();
        }
    }

    /**
     * Loads the next result page of the search (the first when the loaded content is to be
     * cleared) into the holder: the view model learns the total and counts the listings loaded,
     * and its screen is told whether the search found anything.
     */
    public void searchResultRequest(SearchResultsViewModelBase viewModel, PropertySearchQueryModel query,
                                    MutableLiveData<List<PropertyInfo>> propertyInfoList, boolean isToClearLastLoadedContent) {
        if (isToClearLastLoadedContent) {
            viewModel.setCurrentPropertiesCount(0);
        }
        int page = isToClearLastLoadedContent ? 0 : viewModel.getCurrentPageNumber();
        Map<String, String> parameters = getSearchParameters(query);
        parameters.put("page", String.valueOf(page));
        parameters.put("hits_per_page", String.valueOf(PAGE_SIZE));
        if (isToClearLastLoadedContent && searchCall != null) searchCall.cancel();
        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);
        searchCall = track(api7Service.searchListings(parameters));
        searchCall.enqueue(new BaseNetworkCallBack<ResponseBody>(viewModel) {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                super.onResponse(call, response);
                if (!response.isSuccessful() || response.body() == null) {
                    viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, requestCode, errorMessage(response));
                    return;
                }
                try {
                    JSONObject answer = new JSONObject(response.body().string());
                    List<PropertyInfo> hits = propertyInfoParser.parsePropertyList(answer.optJSONArray("hits"));
                    viewModel.setNoOfProperties(answer.optInt("total"));
                    viewModel.setCurrentPropertiesCount(hits.size());
                    viewModel.setDataReceived(true);
                    viewModel.setNoResultFound(page == 0 && hits.isEmpty());
                    if (propertyInfoList != null) {
                        propertyInfoList.setValue(hits);
                    }
                    viewModel.notifyObserver(hits.isEmpty() ? ViewModelEventsEnum.ON_NO_DATA_RECEIVED
                            : viewModel.isLastPageLoaded() ? ViewModelEventsEnum.ON_LAST_PAGE_REACHED
                            : ViewModelEventsEnum.ON_DATA_RECEIVED, requestCode, null);
                } catch (Exception e) {
                    viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, requestCode, e.getMessage());
                }
            }
        });
    }

    /**
     * The map points of the listings of the purpose and category, read on the calling thread:
     * "features" (each by its object_id) or, when they could not be had, "error".
     */
    public HashMap<String, Object> getMapBaseSearchResult(SearchResultsViewModelBase viewModel, String purpose, int categoryId) {
        HashMap<String, Object> result = new HashMap<>();
        try {
            Response<ResponseBody> response = api7Service.getMapListings(purpose, categoryId).execute();
            if (response.isSuccessful() && response.body() != null) {
                HashMap<String, Feature> features = new HashMap<>();
                List<Feature> list = FeatureCollection.fromJson(response.body().string()).features();
                if (list != null) {
                    for (Feature feature : list) {
                        features.put(feature.getStringProperty("object_id"), feature);
                    }
                }
                result.put("features", features);
            } else {
                result.put("error", ViewModelEventsEnum.ON_API_REQUEST_FAILURE);
            }
        } catch (IOException e) {
            result.put("error", ViewModelEventsEnum.NO_INTERNET_CONNECTION);
        }
        return result;
    }

    /**
     * The locations right under the selected city of the search (else under the parent given),
     * each with its count of the listings of the search's purpose and category.
     */
    public MutableLiveData<List<InlineLocationObjectModel>> getInlineFiltersLocations(String defaultParentSlug, BaseViewModel viewModel,
                                                                                      PropertySearchQueryModel query) {
        MutableLiveData<List<InlineLocationObjectModel>> locations = new MutableLiveData<>();
        String parent = query != null && query.getSelectedCity() != null ? query.getSelectedCity().getLocationKey() : defaultParentSlug;
        if (parent == null) { // a city with no location key (the default city) is named by its slug
            parent = query.getSelectedCity().getLocationSlug();
        }
        Map<String, String> parameters = new LinkedHashMap<>();
        Map<String, String> search = getSearchParameters(query);
        for (String name : new String[]{"purpose", "category"}) {
            if (search.containsKey(name)) {
                parameters.put(name, search.get(name));
            }
        }
        track(api7Service.getInlineLocations(parent, parameters)).enqueue(new BaseNetworkCallBack<List<InlineLocationObjectModel>>(viewModel) {
            @Override
            public void onResponse(Call<List<InlineLocationObjectModel>> call, Response<List<InlineLocationObjectModel>> response) {
                super.onResponse(call, response);
                if (response.isSuccessful()) {
                    locations.setValue(response.body());
                }
            }
        });
        return locations;
    }

    /**
     * The listings of the ids, in the order of the ids.
     */
    public LiveData<List<PropertyInfo>> getRecommendedPropertiesAgainstIds(BaseViewModel viewModel, List<Double> listingIds) {
        MutableLiveData<List<PropertyInfo>> listings = new MutableLiveData<>();
        List<String> ids = new ArrayList<>();
        for (Double id : listingIds) {
            ids.add(String.valueOf(id.longValue()));
        }
        track(api7Service.getListingsByIds(TextUtils.join(",", ids))).enqueue(new BaseNetworkCallBack<ResponseBody>(viewModel) {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                super.onResponse(call, response);
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        listings.setValue(propertyInfoParser.parsePropertyList(new JSONObject(response.body().string()).optJSONArray("hits")));
                    } catch (Exception e) {
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, requestCode, e.getMessage());
                    }
                }
            }
        });
        return listings;
    }

    public LiveData<List<PropertyInfo>> getRecentViewedPropertiesById(BaseViewModel viewModel, List<Double> listingIds) {
        return getRecommendedPropertiesAgainstIds(viewModel, listingIds);
    }

    /**
     * The listings viewed or contacted as stored now, most recent first.
     */
    public List<RecentlyViewedProperty> readRecentlyViewed() {
        List<RecentlyViewedProperty> list = gson.fromJson(preferences.getString(KEY_RECENTLY_VIEWED, "[]"),
                new TypeToken<List<RecentlyViewedProperty>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Records that the user contacted the listing from its card (now); the most recent come first
     * and only the latest RECENTLY_VIEWED_LIMIT are kept.
     */
    public synchronized void addContactedFromCardProperty(RecentlyViewedProperty recentlyViewedProperty) {
        List<RecentlyViewedProperty> list = readRecentlyViewed();
        Iterator<RecentlyViewedProperty> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getPropertyId().equals(recentlyViewedProperty.getPropertyId())) {
                iterator.remove();
            }
        }
        recentlyViewedProperty.setViewedTime(System.currentTimeMillis());
        list.add(0, recentlyViewedProperty);
        while (list.size() > RECENTLY_VIEWED_LIMIT) {
            list.remove(list.size() - 1);
        }
        preferences.edit().putString(KEY_RECENTLY_VIEWED, gson.toJson(list)).apply();
        recentlyViewed.postValue(list);
    }

    /**
     * The listings viewed or contacted, most recent first.
     */
    public LiveData<List<RecentlyViewedProperty>> getMostRecentViewedProperties() {
        return recentlyViewed;
    }
}
