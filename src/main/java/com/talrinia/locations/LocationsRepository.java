/*
 * Answers city and location lookups by querying a location search index through
 * AlgoliaManagerBase, with one neighbourhood lookup going through a Retrofit service instead. Each
 * search method builds the index name, a filter string and a Query from the manager, runs the
 * search, and turns the JSON into LocationInfo lists with LocationParserBase. Results come back
 * either in a LiveData filled later by a completion handler or as a direct return value from a
 * blocking search, and failures reach the screen as ViewModelEventsEnum events on the given
 * BaseViewModel. State shared between calls is the nearby-locations LiveData field and the static
 * city hit counts written into SelectCityBottomSheet and SelectCityActivity. Recent cities and
 * locations are read and written through two DAOs, with saves run in AsyncTask subclasses that
 * trim the tables after each insert.
 */
package com.talrinia.locations;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.algolia.search.saas.AlgoliaException;
import com.algolia.search.saas.CompletionHandler;
import com.algolia.search.saas.Query;
import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.ResponseWrapper;
import com.talrinia.common.model.api7.InlineLocationObjectModel;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.locations.dao.RecentCitiesDao;
import com.talrinia.locations.dao.RecentLocationsDao;
import com.talrinia.locations.model.RecentCitiesModel;
import com.talrinia.locations.model.RecentLocationsModel;
import com.talrinia.locations.ui.activity.SelectCityActivity;
import com.talrinia.locations.ui.activity.SelectCityBottomSheet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import library.data.core.network.toblerone.TobleroneService;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class LocationsRepository {

    /**
     * Search access point for every index query here; the constructor does not assign this field
     * or the next three package-private ones, so they must be set on the instance before first use
     * or the first dereference throws NullPointerException.
     */
    AlgoliaManagerBase algoliaManager;

    /**
     * Retrofit service used only by getNeighbourhoodForLocation, which builds the call and
     * enqueues it.
     */
    TobleroneService tobleroneService;

    /**
     * Backs the recent-city reads and the AddNewRecentCities task; unlike recentLocationsDao it is
     * not a constructor argument.
     */
    RecentCitiesDao recentCitiesDao;

    /**
     * Connectivity check done before each Algolia search; when it reports no connection no query
     * is built and the method falls to its offline branch.
     */
    NetworkUtils networkUtils;

    /**
     * Only DAO passed in through the constructor; it serves the recent-location reads, deletes and
     * the AddNewRecentLocations task.
     */
    private final RecentLocationsDao recentLocationsDao;

    /**
     * Created once in the constructor and reused for every parse, so all methods share one parser
     * instance.
     */
    private LocationParserBase locationParserBase;

    /**
     * Read and written only by getNearbyLocationsFromAlgolia; the same-named locals in other
     * methods shadow it. It is created on first use and then kept, so every nearby search posts
     * into the same LiveData.
     */
    private MutableLiveData<List<LocationInfo>> listMutableLiveData;

    /**
     * Only the recent-locations DAO and the parser are set here; the four package-private fields
     * stay null until assigned from outside.
     */
    public LocationsRepository(RecentLocationsDao recentLocationsDao) {
        this.recentLocationsDao = recentLocationsDao;
        locationParserBase = new LocationParserBase();
    }

    /**
     * Runs the DAO delete on the calling thread, unlike the save methods further down, which hand
     * their work to an AsyncTask.
     */
    public void deleteAllRecentLocations(int type) {
        recentLocationsDao.deleteAllRecentLocations(type);
    }

    /**
     * Passes a single id string straight to the DAO, also on the calling thread.
     */
    public void deleteRecentLocationsByIds(String locationId) {
        recentLocationsDao.deleteRecentLocationsByIds(locationId);
    }


    public AlgoliaManagerBase getAlgoliaManager() {
        return algoliaManager;
    }

    /**
     * Every path ends in the same Algolia city search at ALGOLIA_CITY_LEVEL; the resource flag
     * decides only whether cityTitle is forwarded. With the flag on and a title of "Par", the
     * title goes to the query; with the flag off, or a null title, the final line runs with null.
     */
    public LiveData<List<LocationInfo>> getCitiesAsyncAlgolia(Context context, int searchType, BaseViewModel baseViewModel, String cityTitle, boolean hasPagination, int page, boolean useSearch, boolean isBottomSheet) {
        if (cityTitle == null) {
            if (context.getResources().getBoolean(R.bool.fetch_location_from_algolia)) {
                return getCitiesFromAlgolia(searchType, baseViewModel, Configuration.ALGOLIA_CITY_LEVEL, useSearch, null, hasPagination, page, isBottomSheet);
            }
        } else {
            if (context.getResources().getBoolean(R.bool.fetch_location_from_algolia)) {
                return getCitiesFromAlgolia(searchType, baseViewModel, Configuration.ALGOLIA_CITY_LEVEL, useSearch, cityTitle, hasPagination, page, isBottomSheet);
            }
        }
        // Reached when fetch_location_from_algolia is false, so the title is dropped and an
        // unfiltered city page is requested.
        return getCitiesFromAlgolia(searchType, baseViewModel, Configuration.ALGOLIA_CITY_LEVEL, useSearch, null, hasPagination, page,isBottomSheet);
    }

    /**
     * Starts an asynchronous city search and returns a new LiveData at once; the handler later
     * fills it with a non-empty list or reports an event instead. requestType only decides whether
     * the hit count is stored in the pickers' static fields.
     */
    public MutableLiveData<List<LocationInfo>> getCitiesFromAlgolia(int requestType, BaseViewModel baseViewModel, String level, boolean useSearch, String cityTitle, boolean hasPagination, int page, boolean isBottomSheet) {
        final MutableLiveData<List<LocationInfo>> listMutableLiveData = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {
            final String locationAlgoliaIndex = getAlgoliaManager().makeLocationAlgoliaIndex();
            String cityQueryFiltersAgainstIds = getAlgoliaManager().getExcludeCitiesQueryFilterAgainstId(null, null, level);
            // With pagination on, 25 hits are requested and page picks which slice; without it -1
            // is handed to getCitiesQuery in place of a page size.
            Query cityQueryForSearch = getAlgoliaManager().getCitiesQuery(cityQueryFiltersAgainstIds, (hasPagination ? 25 : -1), cityTitle, useSearch, page);

            CompletionHandler completionHandler = new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject content, AlgoliaException error) {
                    // Three outcomes: a non-empty list is delivered, an empty 200 result signals
                    // the last page, and a null body or an AlgoliaException reports that no city
                    // was found.
                    if (content != null && error == null) {
                        ResponseWrapper responseWrapper = getLocationParser().parseLocationResultsOfAlgolia(content, "city", locationAlgoliaIndex);
                        if (responseWrapper != null && responseWrapper.getListItems() != null && responseWrapper.getListItems().size() > 0) {
                            // setValue, not postValue, is used, and LiveData requires setValue on
                            // the main thread, so this handler has to be invoked there.
                            listMutableLiveData.setValue(responseWrapper.getListItems());
                            // Only request type 54422 stores the total hit count for the city pickers
                            if (requestType != 54421 && requestType == 54422) {
                                // Each picker keeps its own static copy of the count, so both are
                                // written; optLong gives 0 when nbHits is missing from the
                                // response.
                                SelectCityBottomSheet.mTotalCitiesCountByTitle = content.optLong("nbHits");
                                SelectCityActivity.mTotalCitiesCountByTitle = content.optLong("nbHits");
                            }
                        } else if (responseWrapper.getStatusCode() == 200 && responseWrapper.getListItems().size() == 0) {
                            if (requestType != 54421 && requestType == 54422) {
                                SelectCityBottomSheet.mTotalCitiesCountByTitle = content.optLong("nbHits");
                                SelectCityActivity.mTotalCitiesCountByTitle = content.optLong("nbHits");
                            }
                            baseViewModel.notifyObserver(ViewModelEventsEnum.ON_LAST_PAGE_REACHED, "");
                        }
                    } else {
                        baseViewModel.notifyObserver(ViewModelEventsEnum.ON_NO_CITY_FOUND, "");
                    }
                }
            };
            // Three-argument-plus-handler form: the call returns immediately and the result
            // arrives through completionHandler.
            getAlgoliaManager().searchOnIndex(locationAlgoliaIndex, cityQueryForSearch, null, completionHandler);
        } else {
            // Offline, the LiveData is still returned but is never given a value, so observers
            // rely on the event alone.
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, baseViewModel.getApplication().getString(R.string.NO_INTERNET_CONNECTIVITY));
        }
        return listMutableLiveData;
    }

    /**
     * With the flag off the caller gets a LiveData that is never set.
     */
    public LiveData<LocationInfo> getCityAsync(Context context, String cityTitle) {
        if (context.getResources().getBoolean(R.bool.fetch_location_from_algolia)) {
            return getCityByTitleFromAlgolia(cityTitle);
        }
        return new MutableLiveData<>();
    }

    /**
     * Blocking single-city lookup; gives null when offline, when nothing matches, or when the
     * search throws.
     */
    public LocationInfo getCityById(String cityId) {
        return getFirstCityByIdAlgoliaSync(cityId, Configuration.ALGOLIA_CITY_LEVEL);
    }

    public LiveData<List<LocationInfo>> getCityByIdAsync(Context context, String cityId) {
        return getCitiesByIdAlgoliaAsync(cityId, Configuration.ALGOLIA_CITY_LEVEL);
    }

    /**
     * Filters the index on one city id and asks for a single hit; the LiveData is set only when at
     * least one hit comes back, and errors or offline leave it unset without any event.
     */
    private MutableLiveData<List<LocationInfo>> getCitiesByIdAlgoliaAsync(String cityId, String level) {
        final MutableLiveData<List<LocationInfo>> listMutableLiveData = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {
            final String locationAlgoliaIndex = getAlgoliaManager().makeLocationAlgoliaIndex();
            String cityQueryFiltersAgainstIds = getAlgoliaManager().getCityQueryFiltersAgainstId(cityId, level);
            Query cityQueryForSearch = getAlgoliaManager().getCitiesQuery(cityQueryFiltersAgainstIds, 1);

            CompletionHandler completionHandler = new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject content, AlgoliaException error) {
                    if (content != null && error == null) {
                        ResponseWrapper responseWrapper = getLocationParser().parseLocationResultsOfAlgolia(content, "city", locationAlgoliaIndex);
                        if (responseWrapper.getListItems().size() > 0) {
                            listMutableLiveData.setValue(responseWrapper.getListItems());
                        }
                    }
                }
            };
            getAlgoliaManager().searchOnIndex(locationAlgoliaIndex, cityQueryForSearch, null, completionHandler);
        }
        return listMutableLiveData;
    }

    /**
     * Blocking variant: the search returns its JSON directly, so the calling thread waits for the
     * network round trip. An empty list, not null, is the result when offline, on no hits, or
     * after an AlgoliaException.
     */
    private List<LocationInfo> getCityByIdAlgoliaSync(String cityId, String level) {
        if (networkUtils.isConnectedToInternet()) {
            final String locationAlgoliaIndex = getAlgoliaManager().makeLocationAlgoliaIndex();
            String cityQueryFiltersAgainstIds = getAlgoliaManager().getCityQueryFiltersAgainstId(cityId, level);
            Query cityQueryForSearch = getAlgoliaManager().getCitiesQuery(cityQueryFiltersAgainstIds, 1);

            try {
                JSONObject content = getAlgoliaManager().searchOnIndex(locationAlgoliaIndex, cityQueryForSearch, null);
                if (content != null) {
                    ResponseWrapper responseWrapper = getLocationParser().parseLocationResultsOfAlgolia(content, "city", locationAlgoliaIndex);
                    if (responseWrapper.getListItems().size() > 0) {
                        return responseWrapper.getListItems();
                    }
                }
            } catch (AlgoliaException e) {
                e.printStackTrace();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Same query as getCityByIdAlgoliaSync but keeps only the first hit and uses null instead of
     * an empty list for every failure case.
     */
    private LocationInfo getFirstCityByIdAlgoliaSync(String cityId, String level) {
        if (networkUtils.isConnectedToInternet()) {
            final String locationAlgoliaIndex = getAlgoliaManager().makeLocationAlgoliaIndex();
            String cityQueryFiltersAgainstIds = getAlgoliaManager().getCityQueryFiltersAgainstId(cityId, level);
            Query cityQueryForSearch = getAlgoliaManager().getCitiesQuery(cityQueryFiltersAgainstIds, 1);

            try {
                JSONObject content = getAlgoliaManager().searchOnIndex(locationAlgoliaIndex, cityQueryForSearch, null);
                if (content != null) {
                    ResponseWrapper responseWrapper = getLocationParser().parseLocationResultsOfAlgolia(content, "city", locationAlgoliaIndex);
                    if (responseWrapper.getListItems().size() > 0) {
                        return (LocationInfo) responseWrapper.getListItems().get(0);
                    }
                }
            } catch (AlgoliaException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Converts the empty list from the blocking lookup into null, so callers test for null rather
     * than size; with the flag off the result is null as well.
     */
    public List<LocationInfo> getCityByIdSync(Context context, String cityId) {
        List<LocationInfo> data;
        if (context.getResources().getBoolean(R.bool.fetch_location_from_algolia)) {
            data = getCityByIdAlgoliaSync(cityId, Configuration.ALGOLIA_CITY_LEVEL);
        } else {
            data = new ArrayList<>();
        }
        if (data.size() > 0)
            return data;
        else
            return null;
    }

    /**
     * The search here is blocking even though the result is a LiveData, so the caller's thread
     * waits. On hits, the list is handed over with postValue, which is allowed from any thread;
     * offline, on no hits, or after an AlgoliaException a fresh LiveData that is never set is
     * returned.
     */
    public LiveData<List<LocationInfo>> getCityByLevelAlgoliaAsync(String level) {
        final MutableLiveData<List<LocationInfo>> cityMutableLiveData = new MutableLiveData<>();

        if (networkUtils.isConnectedToInternet()) {

            final String locationAlgoliaIndex = getAlgoliaManager().makeLocationAlgoliaIndex();
            String cityQueryFiltersAgainstIds = getAlgoliaManager().getCityQueryFiltersByLevel(level);
            Query cityQueryForSearch = getAlgoliaManager().getCitiesQuery(cityQueryFiltersAgainstIds, 1);

            try {
                JSONObject content = getAlgoliaManager().searchOnIndex(locationAlgoliaIndex, cityQueryForSearch, null);
                if (content != null) {
                    ResponseWrapper responseWrapper = getLocationParser().parseLocationResultsOfAlgolia(content, "city", locationAlgoliaIndex);

                    if (responseWrapper.getListItems().size() > 0) {
                        cityMutableLiveData.postValue(responseWrapper.getListItems());
                        return cityMutableLiveData;
                    }
                }
            } catch (AlgoliaException e) {
                e.printStackTrace();
            }
        }
        return new MutableLiveData<>();
    }

    /**
     * Text search for one city by title, limited to city-level entries; the first hit, if any, is
     * set on the LiveData, and a search with no hits or offline leaves it unset.
     */
    public MutableLiveData<LocationInfo> getCityByTitleFromAlgolia(String cityTitle) {
        final MutableLiveData<LocationInfo> cityLiveData = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {
            final String locationAlgoliaIndex = getAlgoliaManager().makeLocationAlgoliaIndex();
            // The filter is built by hand rather than by the manager: "level=" followed by
            // Configuration.ALGOLIA_CITY_LEVEL, with no spaces.
            String cityQueryFiltersAgainstIds = "level" + "=" + Configuration.ALGOLIA_CITY_LEVEL;
            // Page 0 with one hit per page, so at most the best match for cityTitle is returned.
            Query cityQueryForSearch = getAlgoliaManager().getLocationQuery(cityQueryFiltersAgainstIds, 0, 1, cityTitle);

            try {
                getAlgoliaManager().searchOnIndex(locationAlgoliaIndex, cityQueryForSearch, null, new CompletionHandler() {
                    @Override
                    public void requestCompleted(JSONObject jsonObject, AlgoliaException e) {

                        // The error argument is not checked before parsing, so whatever jsonObject
                        // arrives goes straight to the parser.
                        ResponseWrapper responseWrapper = getLocationParser().parseLocationResultsOfAlgolia(jsonObject, "city", locationAlgoliaIndex);

                        if (responseWrapper != null && responseWrapper.getListItems() != null && responseWrapper.getListItems().size() > 0) {
                            cityLiveData.setValue((LocationInfo) responseWrapper.getListItems().get(0));
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cityLiveData;
    }

    /**
     * This read and the three after it pass straight through to the DAOs and run on the calling
     * thread.
     */
    public List<String> getIdsOfRecentCities() {
        return recentCitiesDao.getIdsOfRecentCities();
    }

    public List<String> getIdsOfRecentCitiesAgainstCityId(String cityId, int limit) {
        return recentCitiesDao.getIdsOfRecentCitiesAgainstCityId(cityId, limit);
    }

    public List<String> getIdsOfRecentLocations(int type) {
        return recentLocationsDao.getIdsOfRecentLocations(type);
    }

    public List<String> getIdsOfRecentLocationsAgainstCityId(String cityId, int type) {
        return recentLocationsDao.getIdsOfRecentLocationsAgainstCityId(cityId, type);
    }

    /**
     * Fetches one location by id and sets the first hit; a failed search is reported with
     * ON_NO_LOCATION_FOUND, while a successful search with no hits leaves the LiveData unset and
     * sends nothing.
     */
    public MutableLiveData<LocationInfo> getLocationAgainstId(BaseViewModel baseViewModel, String locationId) {
        MutableLiveData<LocationInfo> locationInfo = new MutableLiveData<>();

        if (networkUtils.isConnectedToInternet()) {

            final String locationAlgoliaIndex = getAlgoliaManager().makeLocationAlgoliaIndex();
            String queryFilters = getAlgoliaManager().getLocationQueryFilter(locationId);
            Query query = getAlgoliaManager().getLocationQuery(queryFilters, 0, 1, null);

            getAlgoliaManager().searchOnIndex(locationAlgoliaIndex, query, null, new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject content, AlgoliaException error) {
                    if (content != null && error == null) {
                        ResponseWrapper responseWrapper = getLocationParser().parseLocationResultsOfAlgolia(content, "location", locationAlgoliaIndex);

                        if (responseWrapper != null && responseWrapper.getListItems() != null && responseWrapper.getListItems().size() > 0)
                            locationInfo.setValue((LocationInfo) responseWrapper.getListItems().get(0));
                    } else {
                        baseViewModel.notifyObserver(ViewModelEventsEnum.ON_NO_LOCATION_FOUND, 21, "");
                    }
                }
            });
        } else {
            // Offline only the event is sent; the returned LiveData stays empty.
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, baseViewModel.getApplication().getApplicationContext().getResources().getString(R.string.NO_INTERNET_CONNECTIVITY));
        }

        return locationInfo;
    }

    /**
     * Same query as the overload above but with no view model, so failures and offline are silent
     * and the LiveData may simply never be set.
     */
    public MutableLiveData<LocationInfo> getLocationAgainstId(String locationId) {
        MutableLiveData<LocationInfo> locationInfo = new MutableLiveData<>();

        if (networkUtils.isConnectedToInternet()) {

            final String locationAlgoliaIndex = getAlgoliaManager().makeLocationAlgoliaIndex();
            String queryFilters = getAlgoliaManager().getLocationQueryFilter(locationId);
            Query query = getAlgoliaManager().getLocationQuery(queryFilters, 0, 1, null);

            getAlgoliaManager().searchOnIndex(locationAlgoliaIndex, query, null, new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject content, AlgoliaException error) {
                    if (content != null && error == null) {
                        ResponseWrapper responseWrapper = getLocationParser().parseLocationResultsOfAlgolia(content, "location", locationAlgoliaIndex);

                        if (responseWrapper != null && responseWrapper.getListItems() != null && responseWrapper.getListItems().size() > 0)
                            locationInfo.setValue((LocationInfo) responseWrapper.getListItems().get(0));
                    }
                }
            });
        }

        return locationInfo;
    }

    /**
     * Wraps one id in a list and reuses the batch lookup, which searches at ALGOLIA_CITY_LEVEL;
     * the first parsed hit or null is returned.
     */
    public LocationInfo getLocationByIdSync(Context context, String locationId) {

        List<String> locationIds = new ArrayList<>();
        locationIds.add(locationId);

        List<LocationInfo> data = getLocationsByIdsSync(context, locationIds, new HashSet<String>());
        if (data != null && data.size() > 0) {
            return data.get(0);
        }
        return null;
    }

    /**
     * Looks a location up by its key through the slug search and keeps the first hit, or null when
     * that search returns null.
     */
    public LocationInfo getLocationByLocKey(String locationKey) {
        List<LocationInfo> data = getLocationFromAlgoliaBySlugSync(Collections.singletonList(locationKey));
        if (data != null && data.size() > 0) {
            return data.get(0);
        }
        return null;
    }

    /**
     * Blocking search for every slug in the list; it returns null rather than an empty list when
     * offline, when nothing matches, or after an AlgoliaException, so callers must check for null.
     */
    public List<LocationInfo> getLocationFromAlgoliaBySlugSync(List<String> locationSlugs) {

        if (networkUtils.isConnectedToInternet()) {
            final String locationAlgoliaIndex = getAlgoliaManager().makeLocationAlgoliaIndex();
            String queryFilters = getAlgoliaManager().getLocationQueryFilters(locationSlugs);
            Query query = getAlgoliaManager().getLocationQuery(queryFilters, 0, 0, null);

            try {
                JSONObject content = getAlgoliaManager().searchOnIndex(locationAlgoliaIndex, query, null);
                ResponseWrapper responseWrapper = getLocationParser().parseLocationResultsOfAlgolia(content, "location", locationAlgoliaIndex);

                if (responseWrapper != null && responseWrapper.getListItems().size() != 0)
                    return responseWrapper.getListItems();
                else
                    return null;
            } catch (AlgoliaException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public LocationParserBase getLocationParser() {
        return locationParserBase;
    }

    /**
     * Batch lookup by ids at DEFAULT_CITY_LEVEL, which differs from the ALGOLIA_CITY_LEVEL used by
     * the blocking getLocationsByIdsSync; with the flag off the LiveData is never set.
     */
    public LiveData<List<LocationInfo>> getLocationsByIdsAsync(BaseViewModel baseViewModel, Context context, List<String> ids) {
        if (context.getResources().getBoolean(R.bool.fetch_location_from_algolia)) {
            return getLocationsByIdsFromAlgoliaAsync(baseViewModel, ids, Configuration.DEFAULT_CITY_LEVEL);
        } else {
            return new MutableLiveData<>();
        }
    }

    /**
     * Delegates straight to the blocking Algolia batch lookup at ALGOLIA_CITY_LEVEL, returning an
     * empty list on every failure.
     */
    public List<LocationInfo> getLocationsByIdsSync(Context context, List<String> ids, HashSet<String> toBeRefreshIds) {
        return getLocationsByIdsFromAlgoliaSync(ids, Configuration.ALGOLIA_CITY_LEVEL);
    }

    /**
     * Paged location search, 25 hits per page, whose ranking and query type are chosen by orderBy,
     * optionally narrowed to one city. Results or a no-location event arrive later through the
     * handler.
     */
    public LiveData<List<LocationInfo>> getLocationsFromAlgolia(BaseViewModel baseViewModel, int page, String locationTitle, String latitude, String longitude, String level, LocationInfo city, String orderBy, List<LocationInfo> excludedKeys, Boolean inPhoenix, String filterString) {
        final MutableLiveData<List<LocationInfo>> listMutableLiveData = new MutableLiveData<>();

        if (networkUtils.isConnectedToInternet()) {
            final String locationAlgoliaIndex = getAlgoliaManager().makeLocationAlgoliaIndex();
            String locationQueryFiltersAgainstIds = getAlgoliaManager().getLocationQueryFilters(excludedKeys, level, inPhoenix, orderBy, filterString);

            // A city without a slug, or a null city, leaves the filter as built; otherwise the
            // manager adds a city constraint to it.
            if (city != null && !TextUtils.isEmpty(city.getLocationSlug())) {
                locationQueryFiltersAgainstIds = getAlgoliaManager().getLocationQueryFiltersForCity(locationQueryFiltersAgainstIds, city);
            }

            Query locationQueryForSearch;
            JSONObject requestOptions = null;

            // "property_count" adds property-count request options and drops the title; "lat_lng"
            // adds lat/lng options and searches around latitude/longitude; any other value, such
            // as "title", runs a plain text search on locationTitle.
            if (orderBy.equals("property_count")) {
                requestOptions = getAlgoliaManager().getLocationQuerySettingsForPropertyCount();
                locationQueryForSearch = getAlgoliaManager().getLocationQuery(locationQueryFiltersAgainstIds, page, 25, null);
            } else if (orderBy.equals("lat_lng")) {
                requestOptions = getAlgoliaManager().getLocationQuerySettingsForLatLng();
                locationQueryForSearch = getAlgoliaManager().getLocationQueryByLatLng(locationQueryFiltersAgainstIds, page, 25, latitude, longitude);
            } else {
                locationQueryForSearch = getAlgoliaManager().getLocationQuery(locationQueryFiltersAgainstIds, page, 25, locationTitle);
            }

            // Logs the built query string, which shows the final filters and paging actually sent.
            Logger.e("Location Search Query", locationQueryForSearch.build());

            CompletionHandler completionHandler = new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject content, AlgoliaException error) {
                    if (content != null && error == null) {
                        ResponseWrapper responseWrapper = getLocationParser().parseLocationResultsOfAlgolia(content, "location", locationAlgoliaIndex);

                        // An empty result is reported as no location found, except for "lat_lng",
                        // where the empty list is set so a nearby list can clear itself rather
                        // than keep old entries.
                        if ((responseWrapper == null || responseWrapper.getListItems().size() == 0) && !orderBy.equals("lat_lng")) {
                            baseViewModel.notifyObserver(ViewModelEventsEnum.ON_NO_LOCATION_FOUND, baseViewModel.getApplication().getString(R.string.STR_MESSAGE_NO_LOCATION));
                        } else {
                            listMutableLiveData.setValue(responseWrapper.getListItems());
                        }
                    } else {
                        // The extra argument 21 goes to notifyObserver with an empty message,
                        // unlike the empty-result branch above, which sends a text.
                        baseViewModel.notifyObserver(ViewModelEventsEnum.ON_NO_LOCATION_FOUND, 21, "");
                    }
                }
            };

            getAlgoliaManager().searchOnIndex(locationAlgoliaIndex, locationQueryForSearch, requestOptions, completionHandler);
        } else {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, baseViewModel.getApplication().getResources().getString(R.string.NO_INTERNET_CONNECTIVITY));
        }

        return listMutableLiveData;
    }

    /**
     * Fetches the locations named by the inline models, copies their ad counts onto the hits, and
     * delivers them sorted by that count; offline or a null body leaves the LiveData unset.
     */
    public MutableLiveData<List<LocationInfo>> getLocationsListAgainstSlugs(List<InlineLocationObjectModel> inlineLocationObjectModels) {

        final MutableLiveData<List<LocationInfo>> listLiveData = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {
            // The page size equals the number of inline models, so one request can return all of
            // them; for 12 models page 0 asks for 12 hits.
            final int size = inlineLocationObjectModels.size();

            final String locationAlgoliaIndex = getAlgoliaManager().makeLocationAlgoliaIndex();

            Query locationQueryForSearch = getAlgoliaManager().getLocationsAgainstSlugQuery(0, size, inlineLocationObjectModels);

            CompletionHandler completionHandler = new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject content, AlgoliaException error) {
                    if (content != null) {
                        ResponseWrapper responseWrapper = getLocationParser().parseLocationResultsOfAlgolia(content, "location", locationAlgoliaIndex);

                        if (responseWrapper.getListItems() != null) {

                            // The merge modifies the parsed LocationInfo objects in place and
                            // sorts that same list before it is set.
                            List<LocationInfo> locationInfoList = mergeLocationsListWithAdCount(inlineLocationObjectModels, responseWrapper.getListItems());

                            listLiveData.setValue(locationInfoList);
                        }
                    }
                }
            };

            getAlgoliaManager().searchOnIndex(locationAlgoliaIndex, locationQueryForSearch, null, completionHandler);
        }
        return listLiveData;
    }

    /**
     * Nearby search around lat/lng within radius, 25 hits on page 0. Every call returns the same
     * shared LiveData, so a later search overwrites the earlier value seen by all observers.
     */
    public MutableLiveData<List<LocationInfo>> getNearbyLocationsFromAlgolia(BaseViewModel baseViewModel, String lat, String lng, String levels, int radius) {
        if (listMutableLiveData == null) {
            this.listMutableLiveData = new MutableLiveData<>();
        }

        if (networkUtils.isConnectedToInternet()) {

            final String locationAlgoliaIndex = getAlgoliaManager().makeLocationAlgoliaIndex();
            // Strict greater-than on level: levels "2" gives "level > 2", so entries at that level
            // itself are excluded.
            String locationQueryFiltersAgainstIds = "level" + " > " + levels;

            JSONObject requestOptions = getAlgoliaManager().getLocationQuerySettingsForLatLng();
            Query locationQueryForSearch = getAlgoliaManager().getLocationQueryByLatLng(locationQueryFiltersAgainstIds, 0, 25, lat, lng);
            // Set after the query is built, so it takes effect on top of whatever
            // getLocationQueryByLatLng configured.
            locationQueryForSearch.setAroundRadius(radius);

            CompletionHandler completionHandler = new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject content, AlgoliaException error) {
                    if (content != null && error == null) {
                        ResponseWrapper responseWrapper = getLocationParser().parseLocationResultsOfAlgolia(content, "location", locationAlgoliaIndex);
                        // The parsed list is set even when empty, letting observers clear previous
                        // nearby results; failed searches set nothing.
                        listMutableLiveData.setValue(responseWrapper.getListItems());
                    }
                }
            };

            getAlgoliaManager().searchOnIndex(locationAlgoliaIndex, locationQueryForSearch, requestOptions, completionHandler);
        } else {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, baseViewModel.getApplication().getApplicationContext().getResources().getString(R.string.NO_INTERNET_CONNECTIVITY));
        }

        return listMutableLiveData;
    }

    /**
     * Fetches one location's neighbourhood through the REST service rather than the index and sets
     * the first parsed entry; every failure is reported as an event.
     */
    public LiveData<LocationInfo> getNeighbourhoodForLocation(BaseViewModel baseViewModel, String locationId) {
        final MutableLiveData<LocationInfo> dataObserver = new MutableLiveData<>();
        // Connectivity is checked through the view model here, not through networkUtils as in the
        // index searches.
        if (baseViewModel.isConnectedToInternet()) {

            // The concatenation yields
            // "relatedLocations.locationType,childLocations.childLocations.locationType", the
            // related and nested child data asked for alongside the location.
            String include = "relatedLocations" + "." + "locationType,childLocations" + "." + "childLocations" + "." + "locationType";
            tobleroneService.getNeighbourhoodForLocation(locationId, include).enqueue(new BaseNetworkCallBack<ResponseBody>(baseViewModel) {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The base callback runs first so its shared response handling happens before
                    // this method parses the body.
                    super.onResponse(call, response);
                    if (!response.isSuccessful() || response.body() == null) {
                        baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, null);
                    } else {
                        String jsonString;
                        try {
                            // OkHttp's ResponseBody can be read only once, so the text is read
                            // into jsonString and parsed from there.
                            jsonString = response.body().string();
                            JSONObject mainObject = new JSONObject(jsonString);
                            ResponseWrapper<LocationInfo> responseWrapper = getLocationParser().parseLocationResultsOfToblerone(mainObject);

                            // Only the first parsed entry is delivered; an empty list becomes
                            // ON_NO_LOCATION_FOUND.
                            if (responseWrapper.getListItems().size() > 0) {
                                dataObserver.setValue(responseWrapper.getListItems().get(0));
                            } else {
                                baseViewModel.notifyObserver(ViewModelEventsEnum.ON_NO_LOCATION_FOUND, null);
                            }
                        } catch (JSONException | IOException e) {
                            baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, null);
                        }
                    }
                }
            });
        } else {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }
        return dataObserver;
    }

    /**
     * Both flag values take the same Algolia path, so the resource setting has no effect on this
     * lookup.
     */
    public LiveData<List<LocationInfo>> getPopularCitiesAsync(BaseViewModel baseViewModel, List<String> ids, String level) {
        if (baseViewModel.getApplication().getResources().getBoolean(R.bool.fetch_location_from_algolia)) {
            return getPopularCitiesFromAlgolia(baseViewModel, ids, level);
        } else {
            return getPopularCitiesFromAlgolia(baseViewModel, ids, level);
        }
    }

    /**
     * No flag check here; recent locations always come from the index search.
     */
    public LiveData<List<LocationInfo>> getRecentLocationsAsync(BaseViewModel baseViewModel, List<String> ids, String level, LocationInfo inPhoenix) {
        return getRecentLocationsFromAlgolia(baseViewModel, ids, level, inPhoenix);
    }

    /**
     * Single-city variant of the id lookup that unwraps the first hit into a LocationInfo
     * LiveData.
     */
    public LiveData<LocationInfo> getSingleCityByIdAsync(Context context, String cityId) {
        return getCityByIdAlgoliaAsync(cityId, Configuration.ALGOLIA_CITY_LEVEL);
    }

    /**
     * Id-filtered city search with one hit per page; failures and offline leave the LiveData unset
     * and send no event.
     */
    private LiveData<LocationInfo> getCityByIdAlgoliaAsync(String cityId, String level) {
        final MutableLiveData<LocationInfo> listMutableLiveData = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {
            final String locationAlgoliaIndex = getAlgoliaManager().makeLocationAlgoliaIndex();
            String cityQueryFiltersAgainstIds = getAlgoliaManager().getCityQueryFiltersAgainstId(cityId, level);
            Query cityQueryForSearch = getAlgoliaManager().getCitiesQuery(cityQueryFiltersAgainstIds, 1);

            CompletionHandler completionHandler = new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject content, AlgoliaException error) {
                    if (content != null && error == null) {
                        ResponseWrapper responseWrapper = getLocationParser().parseLocationResultsOfAlgolia(content, "city", locationAlgoliaIndex);
                        if (responseWrapper.getListItems().size() > 0) {
                            listMutableLiveData.setValue((LocationInfo) responseWrapper.getListItems().get(0));
                        }
                    }
                }
            };
            getAlgoliaManager().searchOnIndex(locationAlgoliaIndex, cityQueryForSearch, null, completionHandler);
        }
        return listMutableLiveData;
    }

    /**
     * The DAO work runs in an AsyncTask, so this returns before the rows are written.
     */
    public void saveOrUpdateRecentCities(List<RecentCitiesModel> recentCitiesList) {
        new AddNewRecentCities(recentCitiesDao).execute(recentCitiesList);
    }

    public void saveOrUpdateRecentLocations(List<RecentLocationsModel> recentLocationsList) {
        new AddNewRecentLocations(recentLocationsDao).execute(recentLocationsList);
    }

    /**
     * Saves a batch of recent cities off the main thread and then trims the table. Only lists[0]
     * is used, so callers pass exactly one list.
     */
    static class AddNewRecentCities extends AsyncTask<List<RecentCitiesModel>, Void, Void> {

        private final RecentCitiesDao citiesDao;

        public AddNewRecentCities(RecentCitiesDao recentCitiesDao) {
            this.citiesDao = recentCitiesDao;
        }

        @Override
        protected Void doInBackground(List<RecentCitiesModel>... lists) {
            // Ids are read before saving so the code can tell whether the first incoming city is
            // already stored.
            List<String> ids = citiesDao.getAllIdsOfRecentCities();
            if (lists != null && lists.length > 0) {

                // Only the first model's id is checked; that existing row is deleted so the save
                // below writes it anew, while other models in the list go straight to the save.
                if (ids.contains(lists[0].get(0).getLocationId()))
                    citiesDao.deleteRecentCitiesByIds(lists[0].get(0).getLocationId());
            }
            citiesDao.saveOrUpdateRecentCities(lists[0]);
            // Trimming runs after the save, so the rows just written count toward the DAO's limit.
            citiesDao.deleteMoreThenLimitRecords();
            return null;
        }
    }

    /**
     * Saves recent locations off the main thread and trims both location types afterwards.
     */
    static class AddNewRecentLocations extends AsyncTask<List<RecentLocationsModel>, Void, Void> {

        private final RecentLocationsDao locationsDao;

        public AddNewRecentLocations(RecentLocationsDao recentLocationsDao) {
            this.locationsDao = recentLocationsDao;
        }

        @Override
        protected Void doInBackground(List<RecentLocationsModel>... lists) {
            if (lists != null && lists.length > 0) {
                locationsDao.saveOrUpdateRecentLocations(lists[0]);
            }

            // Each type is cut to 5 rows after the save; saving 7 ADD entries leaves 5, with the
            // DAO deciding which ones stay.
            locationsDao.deleteMoreThenLimitRecords(RecentLocationsModel.LOCATION_TYPE_ADD, 5);
            locationsDao.deleteMoreThenLimitRecords(RecentLocationsModel.LOCATION_TYPE_EXCLUDE, 5);

            return null;
        }
    }

    /**
     * Batch lookup of locations by id list; the parsed list is set even when empty, and failures
     * send ON_NO_LOCATION_FOUND.
     */
    private MutableLiveData<List<LocationInfo>> getLocationsByIdsFromAlgoliaAsync(BaseViewModel baseViewModel, List<String> ids, String level) {
        final MutableLiveData<List<LocationInfo>> listMutableLiveData = new MutableLiveData<>();

        if (networkUtils.isConnectedToInternet()) {

            final String locationAlgoliaIndex = getAlgoliaManager().makeLocationAlgoliaIndex();
            String queryFilters = getAlgoliaManager().getLocationsQueryFilterAgainstIds(ids, level);
            Query query = getAlgoliaManager().getLocationQuery(queryFilters, 0, 0, null);

            // Above 20 ids the page size is raised to the id count, so 35 ids gives 35 hits per
            // page; at 20 or fewer the size from getLocationQuery stays.
            if (ids.size() > 20) {
                query.setHitsPerPage(ids.size());
            }

            Logger.e("Recent Search Query", query.build());

            CompletionHandler completionHandler = new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject content, AlgoliaException error) {
                    if (content != null && error == null) {
                        ResponseWrapper<LocationInfo> responseWrapper = getLocationParser().parseLocationResultsOfAlgolia(content, "location", locationAlgoliaIndex);
                        listMutableLiveData.setValue(responseWrapper.getListItems());
                    } else {
                        baseViewModel.notifyObserver(ViewModelEventsEnum.ON_NO_LOCATION_FOUND, 21, "");
                    }
                }
            };
            getAlgoliaManager().searchOnIndex(locationAlgoliaIndex, query, null, completionHandler);
        } else {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 21, "");
            // Offline the LiveData is set to null so observers get a callback instead of waiting
            // for a value that will not come.
            listMutableLiveData.setValue(null);
        }

        return listMutableLiveData;
    }

    /**
     * Blocking batch lookup by ids, used by getLocationsByIdsSync and getLocationByIdSync.
     */
    private List<LocationInfo> getLocationsByIdsFromAlgoliaSync(List<String> ids, String level) {
        if (networkUtils.isConnectedToInternet()) {
            final String locationAlgoliaIndex = getAlgoliaManager().makeLocationAlgoliaIndex();
            String queryFilters = getAlgoliaManager().getLocationsQueryFilterAgainstIds(ids, level);
            Query query = getAlgoliaManager().getLocationQuery(queryFilters, 0, 0, null);

            Logger.e("Recent Search Query", query.build());

            try {
                JSONObject content = getAlgoliaManager().searchOnIndex(locationAlgoliaIndex, query, null);
                ResponseWrapper responseWrapper = getLocationParser().parseLocationResultsOfAlgolia(content, "location", locationAlgoliaIndex);
                // The parsed list is returned as is, possibly empty; offline or after an
                // AlgoliaException an empty list is returned instead.
                return responseWrapper.getListItems();
            } catch (AlgoliaException e) {
                e.printStackTrace();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Reloads recent locations by id, optionally narrowed to one city, with a page size of 5, the
     * same count AddNewRecentLocations keeps per type.
     */
    private LiveData<List<LocationInfo>> getRecentLocationsFromAlgolia(BaseViewModel baseViewModel, List<String> ids, String level, LocationInfo locationInfo) {
        final MutableLiveData<List<LocationInfo>> listMutableLiveData = new MutableLiveData<>();

        if (networkUtils.isConnectedToInternet()) {

            final String locationAlgoliaIndex = getAlgoliaManager().makeLocationAlgoliaIndex();
            String queryFilters = getAlgoliaManager().getLocationsQueryFilterAgainstIds(ids, level);

            if (locationInfo != null) {
                queryFilters = getAlgoliaManager().getLocationQueryFiltersForCity(queryFilters, locationInfo);
            }

            Query query = getAlgoliaManager().getLocationQuery(queryFilters, 0, 5, null);

            Logger.e("Recent Search Query", query.build());

            CompletionHandler completionHandler = new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject content, AlgoliaException error) {
                    if (content != null && error == null) {
                        ResponseWrapper<LocationInfo> responseWrapper = getLocationParser().parseLocationResultsOfAlgolia(content, "location", locationAlgoliaIndex);

                        listMutableLiveData.setValue(responseWrapper.getListItems());
                    } else {
                        baseViewModel.notifyObserver(ViewModelEventsEnum.ON_NO_LOCATION_FOUND, 21, "");
                    }
                }
            };
            getAlgoliaManager().searchOnIndex(locationAlgoliaIndex, query, null, completionHandler);
        } else {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, baseViewModel.getApplication().getResources().getString(R.string.NO_INTERNET_CONNECTIVITY));
        }
        return listMutableLiveData;
    }

    private LiveData<List<LocationInfo>> getRecentLocationsFromDatabaseAgainstIds(List<String> ids, String level, LocationInfo inPhoenix) {

        if (inPhoenix != null) {
            return new MutableLiveData<>();
        } else
            return new MutableLiveData<>();
    }

    /**
     * Loads the popular cities by id list; the parsed list is set even when empty, and failures
     * are reported as events.
     */
    private LiveData<List<LocationInfo>> getPopularCitiesFromAlgolia(BaseViewModel baseViewModel, List<String> ids, String level) {
        final MutableLiveData<List<LocationInfo>> listMutableLiveData = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {

            final String locationAlgoliaIndex = getAlgoliaManager().makeLocationAlgoliaIndex();
            String queryFilters = getAlgoliaManager().getLocationsQueryFilterAgainstIds(ids, level);
            // The page size follows Configuration.popularCitiesList, so a list of 8 popular cities
            // requests 8 hits.
            Query query = getAlgoliaManager().getLocationQuery(queryFilters, 0, Configuration.popularCitiesList.size(), null);


            Logger.e("Recent Search Query", query.build());

            CompletionHandler completionHandler = new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject content, AlgoliaException error) {
                    if (content != null && error == null) {
                        ResponseWrapper<LocationInfo> responseWrapper = getLocationParser().parseLocationResultsOfAlgolia(content, "location", locationAlgoliaIndex);

                        listMutableLiveData.setValue(responseWrapper.getListItems());
                    } else {
                        baseViewModel.notifyObserver(ViewModelEventsEnum.ON_NO_LOCATION_FOUND, 21, "");
                    }
                }
            };

            getAlgoliaManager().searchOnIndex(locationAlgoliaIndex, query, null, completionHandler);
        } else {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, baseViewModel.getApplication().getResources().getString(R.string.NO_INTERNET_CONNECTIVITY));
        }
        return listMutableLiveData;
    }

    /**
     * Copies each inline model's ad count onto the hit whose location key matches, ignoring case,
     * then sorts the hits by that count, highest first. Hits with no matching model keep the
     * property count the parser gave them.
     */
    private List<LocationInfo> mergeLocationsListWithAdCount(List<InlineLocationObjectModel> inlineLocationObjectModels, List<LocationInfo> locationInfoList) {

        for (InlineLocationObjectModel slugAdCountModel : inlineLocationObjectModels) {
            for (LocationInfo info : locationInfoList) {
                // A nested scan, so the cost grows with models times hits; if two models share a
                // key, the later one's count wins.
                if (slugAdCountModel.getLocationInfo().getLocationKey().equalsIgnoreCase(info.getLocationKey())) {
                    info.setPropertyCount(slugAdCountModel.getAdCount());
                }
            }
        }

        // Counts 3, 10 and 7 come out as 10, 7, 3, because info2 is compared to info1.
        Collections.sort(locationInfoList, new Comparator<LocationInfo>() {
            @Override
            public int compare(LocationInfo info1, LocationInfo info2) {
                return info2.getPropertyCount().compareTo(info1.getPropertyCount());
            }
        });

        return locationInfoList;
    }

    /**
     * Unpaged city search with a caller-supplied filter; only a non-empty list is set, and an
     * empty result or failure leaves the LiveData unset.
     */
    public MutableLiveData<List<LocationInfo>> getCitiesFromAlgolia(final BaseViewModel baseViewModel, String filters) {
        final MutableLiveData<List<LocationInfo>> listMutableLiveData = new MutableLiveData<>();

        if (networkUtils.isConnectedToInternet()) {
            final String locationAlgoliaIndex = getAlgoliaManager().makeLocationAlgoliaIndex();
            String cityQueryFiltersAgainstIds = getAlgoliaManager().getCitiesQueryFilters(filters);
            // Up to 5000 cities are asked for in one request instead of paging.
            Query cityQueryForSearch = getAlgoliaManager().getCitiesQuery(cityQueryFiltersAgainstIds, 5000);

            CompletionHandler completionHandler = new CompletionHandler() {
                @Override
                public void requestCompleted(JSONObject content, AlgoliaException error) {
                    if (content != null && error == null) {
                        ResponseWrapper<LocationInfo> responseWrapper = getLocationParser().parseLocationResultsOfAlgolia(content, "city", locationAlgoliaIndex);
                        if (responseWrapper.getListItems() != null && responseWrapper.getListItems().size() > 0) {
                            listMutableLiveData.setValue(responseWrapper.getListItems());
                        }
                    }
                }
            };
            getAlgoliaManager().searchOnIndex(locationAlgoliaIndex, cityQueryForSearch, null, completionHandler);
        } else {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, baseViewModel.getApplication().getString(R.string.NO_INTERNET_CONNECTIVITY));
            // Offline this overload sets null on the LiveData, unlike the paged
            // getCitiesFromAlgolia, which leaves it unset.
            listMutableLiveData.setValue(null);
        }

        return listMutableLiveData;
    }
}
