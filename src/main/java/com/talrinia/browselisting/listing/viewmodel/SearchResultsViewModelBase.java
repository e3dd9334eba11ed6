/*
 * Backs the property search results screens. It keeps the active search query in the
 * propertySearchQueryModel LiveData, turns it into quick-filter tabs and applied-filter chips, and
 * hands it to repositories for listing pages, recommendations, alerts and metrics. Most setters
 * change the current query object in place and then set the same object again so that observers
 * fire. The map path runs from getMapBaseSearchResult to MapSearchFetchDataTask, which fills
 * mapFeatureList, and then to MapClusterFilterTask, which filters those features against the query
 * and publishes them on mapFeatureLiveData. Searches, recent locations and paging counters are
 * also kept here and read back by the screen.
 */
package com.talrinia.browselisting.listing.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.browselisting.BR;
import com.talrinia.browselisting.BaseFilterConstrainsts;
import com.talrinia.browselisting.ConfigurationBL;
import com.talrinia.browselisting.MapSearchQueryHelperBase;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.communication.CommunicationManager;
import com.talrinia.browselisting.communication.ListingContactManager;
import com.talrinia.browselisting.databinding.LayoutFilterPropertyTypeTabsBinding;
import com.talrinia.browselisting.enums.AdvancedFilterEnum;
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain;
import com.talrinia.browselisting.listing.RecentlyViewedHelper;
import com.talrinia.browselisting.listing.enums.QuickFilterEnum;
import com.talrinia.browselisting.listing.model.AdModel;
import com.talrinia.browselisting.listing.model.InlineBedsFiltersModel;
import com.talrinia.browselisting.listing.model.InlineLocationsFiltersModel;
import com.talrinia.browselisting.listing.model.InlinePriceFiltersModel;
import com.talrinia.browselisting.listing.model.QuickFilter;
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty;
import com.talrinia.browselisting.listing.ui.bottomsheet.PropertyTypeBottomSheet;
import com.talrinia.browselisting.repository.AgencyRepository;
import com.talrinia.browselisting.repository.EmailAlertRepository;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.browselisting.repository.PropertySearchQueryRepository;
import com.talrinia.browselisting.ui.LeadButton;
import com.talrinia.browselisting.utils.PropertyTypeManager;
import com.talrinia.browselisting.utils.ranges.RangeGeneratorBase;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.CompletionStatusEnum;
import com.talrinia.common.enums.FlowTypeEnum;
import com.talrinia.common.enums.FurnishingStatus;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.PropertyTypeEnum;
import com.talrinia.common.enums.PropertyViewedStatusEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.GADataLayerEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.model.Agency;
import com.talrinia.common.model.ErrorResponse;
import com.talrinia.common.model.FavouritesModel;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.Location;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.PurposeModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api6.ListingContactResponseModel;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.model.api7.InlineLocationObjectModel;
import com.talrinia.common.model.api7.ManageAlertsResponseModel;
import com.talrinia.common.model.browsebycategory.BrowseByCategoryModel;
import com.talrinia.common.model.browsebycategory.PopularAreaRangeItem;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.ConverstionUtils;
import com.talrinia.common.util.DefaultCityHandlerBase;
import com.talrinia.common.util.GPSTracker;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;
import com.talrinia.common.util.PropertyTypeDrawableUtilsBase;
import com.talrinia.common.util.StringUtils;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.locations.model.RecentLocationsModel;
import com.talrinia.locations.ui.activity.AddLocationActivity;
import com.talrinia.networking.models.api6.SavedSearchInfo;
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum;
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum;
import com.talrinia.recommenderovation.ovations.models.OvationChatMetricInfo;
import com.talrinia.recommenderovation.ovations.models.OvationMetricInfo;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.mapbox.geojson.Feature;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Many public members here only return fixed defaults such as a new empty LiveData, null, false or
 * an empty string, or do nothing. They are non-final, so a subclass can replace them without
 * touching the shared query, paging and map logic below.
 */
public class SearchResultsViewModelBase extends BaseViewModel {

    protected AgencyRepository agencyRepository;
    protected FavouritesRepository favouritesRepository;
    protected PropertySearchQueryRepository propertySearchQueryRepository;
    protected RecommenderRepository recommenderRepository;
    protected OvationRepository ovationRepository;
    protected PropertyTypesRepository propertyTypesRepository;
    protected EmailAlertRepository emailAlertRepository;
    protected AlgoliaManagerBase algoliaManagerBase;
    protected PreferenceHandler preferenceHandler;
    /**
     * Passed unchanged to ListingRepository.searchResultRequest with every page request, and set
     * only through setToClearLastLoadedContent.
     */
    protected boolean isToClearLastLoadedContent;
    protected RangeGeneratorBase rangeGeneratorBase;
    public boolean isCriteoListingEventLogged;
    /**
     * Public and not created in this class, so it is null until something outside assigns it.
     */
    public MutableLiveData<List<PropertyInfo>> recommendedPropertiesObserver;

    public static final int INITIAL_POSITION = -1;


    /**
     * The LiveData that processSearchListingRequest hands to the repository for results.
     * initializeMultiPageRequest posts an empty list to it, and onCleared drops the reference, so
     * it is null after clearing.
     */
    public MutableLiveData<List<PropertyInfo>> propertyInfoList = new MutableLiveData<>();

    /**
     * Replaced with a new instance on every createAlert(Context) call, so an observer attached to
     * an earlier instance does not see later results.
     */
    public MutableLiveData<ManageAlertsResponseModel> createAlert = new MutableLiveData<>();


    /**
     * The shared search state that almost every method reads through getValue().
     * setPropertySearchQueryModel uses postValue, so a getValue() on the same thread right after
     * it still returns the previous query until the main thread runs the posted update.
     */
    public MutableLiveData<PropertySearchQueryModel> propertySearchQueryModel = new MutableLiveData<>();
    public MutableLiveData<BrowseByCategoryModel> browseByCategoryModelMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<HashMap<String, ArrayList<PopularAreaRangeItem>>> popularAreaRangeModelMutableLiveData = new MutableLiveData<>();

    /**
     * Total number of matching properties. It starts at 0 and getNoOfProperties unboxes it, so it
     * must not be set to null. isLastPageLoaded compares it with currentPropertiesCount.
     */
    protected MutableLiveData<Integer> noOfProperties = new MutableLiveData<>(0);
    /**
     * Running total of items loaded so far across all pages. setCurrentPropertiesCount adds each
     * page size to it, and a page size of 0 resets it.
     */
    protected ObservableInt currentPropertiesCount = new ObservableInt(0);
    public RecentlyViewedHelper recentlyViewedHelper;


    private final ObservableField<String> propertyType = new ObservableField<>();
    public final MutableLiveData<String> actionBarTitle = new MutableLiveData<>();
    ListingRepository listingRepository;
    CommunicationManager communicationManager;
    ListingContactManager listingContactManager;
    PropertyTypeManager propertyTypeManager;

    /**
     * Set to true together with isToAllowOpenFilter when a deep link supplies recommended listing
     * ids.
     */
    private Boolean isToOpenResultScreen = false;
    protected Boolean isToAllowOpenFilter = false;


    boolean isLandingOnLastSearchEnabled;
    private boolean isFiltersApplied;

    public MutableLiveData<String> onCityChanged = new MutableLiveData<>();
    private boolean isDataReceived = false;
    /**
     * Ids taken from a deep link by setRecommendedPropertiesIds. While it is non-empty the screen
     * is in recommended mode: isShowAlert returns false and setActionBarTitle shows the
     * recommended title. clearRecommendedIds replaces it with null, and from then on ids are no
     * longer collected.
     */
    private List<Double> recommendedPropertiesIds = new ArrayList<>();

    private SavedSearchInfo savedSearchInfo = null;
    private Boolean isUpdateHomeScreenSliderDisabled = false;
    /**
     * Handed as it is to every ovationRepository.ingestMetrics call made from this class.
     */
    protected Call<JsonElement> fetchIngestMetricsApiCall;


    /**
     * initializeAds posts an empty AdModel here, and the same instance is returned to the caller.
     */
    public MutableLiveData<AdModel> nativeAd = new MutableLiveData<>();

    protected MutableLiveData<JsonElement> ingestMetricsLiveData = new MutableLiveData<>();


    public List<AdModel> nativeAdsList = new ArrayList<>();
    /**
     * Ads wanted per page of results; the value is read from outside this class.
     */
    public int adCountPerPage = 3;

    /**
     * When true, updateSearchQueryIfNoResultFound replaces the query with the last one saved for
     * the guest user.
     */
    public boolean noResultFound = false;
    private Call<ResponseBody> ingestChatLeadApiCall;
    LocationsRepository locationsRepository;
    private String flowType = FlowTypeEnum.FLOW_TYPE_LISTING.getValue();
    /**
     * These hold the shared Configuration lists themselves rather than copies, so changes made
     * through getBedList or getBathList are seen app-wide.
     */
    private final List<KeyValueModel> bedList = Configuration.bedList;
    private final List<KeyValueModel> bathList = Configuration.bathList;

    /**
     * initMapPropertyLiveData swaps in a new instance, so anyone holding the old one must fetch it
     * again through getMapPropertyLiveData.
     */
    private MutableLiveData<List<PropertyInfo>> mapPropertyLiveData = new MutableLiveData<>();
    /**
     * Receives the filtered and stripped features from MapClusterFilterTask on the main thread.
     */
    protected MutableLiveData<List<Feature>> mapFeatureLiveData = new MutableLiveData<>();
    /**
     * Starts true and is set true again in the onPreExecute of both map tasks before each fetch or
     * filter.
     */
    public MutableLiveData<Boolean> showMapLoading = new MutableLiveData<>(true);
    public ObservableBoolean showNoResultError = new ObservableBoolean(false);
    /**
     * A LinkedHashMap keeps entries in insertion order, so iterating it returns properties in the
     * order they were added.
     */
    public LinkedHashMap<String, PropertyInfo> propertyInfoHashMapTemp = new LinkedHashMap<>();
    protected MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator = new MapBoxStaticImageGeneratorBase();
    /**
     * These inline filter models are created once and live as long as the view model; the getters
     * below return the same instances every time.
     */
    private final InlineLocationsFiltersModel inlineLocationsFiltersModel = new InlineLocationsFiltersModel();
    private final InlinePriceFiltersModel inlinePriceFiltersModel = new InlinePriceFiltersModel();
    private final InlineBedsFiltersModel inlineBedsFiltersModel = new InlineBedsFiltersModel();


    public ListingRepository getListingRepository() {
        return listingRepository;
    }

    public LocationsRepository getLocationsRepository() {
        return locationsRepository;
    }

    public AgencyRepository getAgencyRepository() {
        return agencyRepository;
    }

    public PropertyTypesRepository getPropertyTypesRepository() {
        return propertyTypesRepository;
    }


    /**
     * Tab indexes used by addPropertyTypeTabs when inserting tabs and by the two mapping methods.
     * Changing one of these means changing all three places together.
     */
    private static final int TAB_POSITION_RESIDENTIAL = 0;
    private static final int TAB_POSITION_PLOT = 1;
    private static final int TAB_POSITION_COMMERCIAL = 2;
    /**
     * The features of the cluster the user last tapped, stored and returned as they are with no
     * copying.
     */
    private List<Feature> mClickedClusterFeatureList;
    /**
     * Handles to the running map tasks are kept so that starting a new task can cancel the
     * previous one, and onCleared can cancel both.
     */
    private MapClusterFilterTask mClusterFilterTask;
    private MapSearchFetchDataTask mMapSearchFetchDataTask;

    /**
     * Full map features as returned by the fetch task. getClustersFromMainList looks entries up by
     * their object_id property, so keys are expected to be those ids.
     */
    public HashMap<String, Feature> mapFeatureList;
    /**
     * Hash codes of the query seen on the previous getMapBaseSearchResult call. Comparing them
     * with the current query decides whether to fetch again, only filter again, or do nothing.
     */
    protected int allFilterExceptPurposeCategoryHashCode;
    protected int purposeCategoryHashCode;


    public InlinePriceFiltersModel getInlinePriceFiltersModel() {
        return inlinePriceFiltersModel;
    }

    public InlineLocationsFiltersModel getInlineLocationsFiltersModel() {
        return inlineLocationsFiltersModel;
    }

    public InlineBedsFiltersModel getInlineBedsFiltersModel() {
        return inlineBedsFiltersModel;
    }

    public SearchResultsViewModelBase(@NonNull Application application) {
        super(application);
    }

    /**
     * The repository receives this view model and the old query along with the default parent
     * slug; subclasses can change the slug by overriding getDefaultParentLocationSlug.
     */
    public MutableLiveData<List<InlineLocationObjectModel>> getInlineFiltersLocations(PropertySearchQueryModel oldModel) {
        return getListingRepository().getInlineFiltersLocations(getDefaultParentLocationSlug(), this, oldModel);
    }

    /**
     * Builds the fallback address with the locality taken from a string resource and the
     * configured default country code.
     */
    private Address populateDefaultCity() {

        Address address = new Address(Locale.getDefault());
        address.setLocality(getApplication().getResources().getString(R.string.city_lhr_default_str));
        address.setCountryCode(Configuration.DEFAULT_COUNTRY_CODE);
        return address;
    }

    /**
     * Begins with the default city. If GPS tracking is on, it uses the first reverse-geocoded
     * address for the current coordinates; otherwise it shows the GPS settings alert and keeps the
     * default. Any exception, such as an empty geocoder result making get(0) throw, also leaves
     * the default in place. Geocoder.getFromLocation is a blocking call.
     */
    public Address getCityFromGPS() {
        Address address = populateDefaultCity();
        GPSTracker gpsTracker = new GPSTracker(getApplication());
        try {
            if (gpsTracker.getIsGPSTrackingEnabled()) {
                address = new Geocoder(getApplication(), Locale.getDefault())
                        .getFromLocation(gpsTracker.getLatitude(), gpsTracker.getLongitude(), 1).get(0);
            } else {
                gpsTracker.showSettingsAlert();
            }
        } catch (Exception ignore) {
            // falls back to the default city
        }
        return address;
    }

    /**
     * Returns the given list unchanged, without sorting or trimming.
     */
    public List<InlineLocationObjectModel> sortAndTrimVideos(List<InlineLocationObjectModel> inlineLocationObjectModels) {
        return inlineLocationObjectModels;
    }



    protected String getDefaultParentLocationSlug() {
        return ConfigurationBL.DEFAULT_PARENT_SLUG;
    }


    /**
     * Returns only the suffix and does not scale the value. The largest threshold is checked
     * first, so 2,500,000 gives "M", exactly 1,000,000,000 gives "B", and 999 or any negative
     * value gives "".
     */
    public String getValueMultiplierUnit(long value) {
        if (value >= 1000000000000L) return "T";
        if (value >= 1000000000) return "B";
        if (value >= 1000000) return "M";
        if (value >= 1000) return "K";
        return "";
    }

    public MutableLiveData<List<PropertyInfo>> getRecommendedProperties(PropertyInfo propertyInfo) {
        return new MutableLiveData<>();

    }

    public List<KeyValueModel> getFrequencyList() {
        return Configuration.frequeryList;
    }


    public void addToViewedProperties(PropertyInfo propertyInfo) {

    }

    /**
     * Uses the currency unit the user selected in the currency repository, titled in the stored
     * language. getUnclusteredPriceUnit below builds the same string.
     */
    public String getSelectedCurrencyUnitForMarker() {
        return getCurrencyRepository().getSelectedCurrencyUnit().getCurrencyTitle(preferenceHandler.getLanguage());
    }

    public String getUnclusteredPriceUnit() {
        return getCurrencyRepository().getSelectedCurrencyUnit().getCurrencyTitle(preferenceHandler.getLanguage());
    }
    public MapBoxStaticImageGeneratorBase getMapBoxStaticImageGenerator() {
        return mapBoxStaticImageGenerator;
    }


    /**
     * Recomputes the selected flag of every tab from appliedQuickFiltersList and the current sort,
     * and does nothing until both lists exist. Each tab is cleared first, so a filter removed
     * since the last call loses its highlight.
     */
    public void updateQuickFilterTabsState() {
        if (appliedQuickFiltersList == null || quickFilters == null)
            return;
        // update all the tabs based on applied filters
        for (int i = 0; i < quickFilters.size(); i++) {
            QuickFilter quickFilter = quickFilters.get(i);
            quickFilter.setSelected(false); // reset all tabs
            // The sort tab does not depend on chips. It is selected only when the query's sort is
            // non-empty and differs from Configuration.POPULARITY, so the default popularity sort
            // leaves it unselected.
            if (quickFilter.getQuickFilterEnum() == QuickFilterEnum.FILTER_SORT && propertySearchQueryModel.getValue() != null) {
                String sort = propertySearchQueryModel.getValue().getSort();
                if (!TextUtils.isEmpty(sort) && !sort.equals(Configuration.POPULARITY)) {
                    quickFilter.setSelected(true);
                }

            } else {
                for (int j = 0; j < appliedQuickFiltersList.size(); j++) {
                    // An excluded-location chip also highlights the location tab, because both
                    // kinds of location are edited from that one tab. All other tabs match only on
                    // an equal enum.
                    if (quickFilter.getQuickFilterEnum() == QuickFilterEnum.FILTER_LOCATION && appliedQuickFiltersList.get(j).getQuickFilterEnum() == QuickFilterEnum.FILTER_EXCLUDED_LOCATION) {
                        quickFilter.setSelected(true);
                        break;
                    } else if (quickFilter.getQuickFilterEnum() == appliedQuickFiltersList.get(j).getQuickFilterEnum()) {
                        quickFilter.setSelected(true);
                        break;
                    }
                }
            }

        }
    }


    public boolean isDataReceived() {
        return isDataReceived;
    }

    /**
     * Setting false also calls isFirstRunTriggered with FIRST_RUN_TRIGGER, which does nothing here
     * and exists so an override can react to a fresh load.
     */
    public void setDataReceived(boolean dataReceived) {
        isDataReceived = dataReceived;
        if (!dataReceived) isFirstRunTriggered(FIRST_RUN_TRIGGER, false);
    }

    public List<Double> getRecommendedPropertiesIds() {
        return recommendedPropertiesIds;
    }

    /**
     * Auto-unboxes the LiveData value. It is 0 until set and is never null unless null is set into
     * it.
     */
    public int getNoOfProperties() {
        return noOfProperties.getValue();
    }

    public MutableLiveData<Integer> getNoOfPropertiesLiveData() {
        return noOfProperties;
    }

    public void setNoOfProperties(int noOfProperties) {
        this.noOfProperties.setValue(noOfProperties);
    }

    /**
     * Always false here, whatever the name passed in.
     */
    public boolean getFirstRunTriggered(String variableName) {
        return false;
    }

    public boolean isFiltersApplied() {
        return isFiltersApplied;
    }

    public void setIsFiltersApplied(boolean filtersApplied) {
        isFiltersApplied = filtersApplied;
    }

    public boolean isToClearLastLoadedContent() {
        return isToClearLastLoadedContent;
    }

    public void setToClearLastLoadedContent(boolean isToClearLastLoadedContent) {
        this.isToClearLastLoadedContent = isToClearLastLoadedContent;
    }

    /**
     * super.onCleared and the repository's own clean-up run first, then both map tasks are
     * cancelled. A cancelled AsyncTask does not run onPostExecute, so no stale features are
     * published after the view model is gone.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        getListingRepository().onClear();
        if (propertyInfoList != null)
            propertyInfoList = null;
        cancelClusterFilterTask();
        cancelMapSearchFetchDataTask();
    }


    /**
     * Builds the tab list once and reuses it unless a rebuild is forced. The order is fixed:
     * dummy, sort, location, property type, price, area, then bed and bath only when the parent
     * type is residential, and more always last. A residential query gives 9 tabs and any other
     * gives 7. The selected flags are recomputed only when the list is rebuilt.
     */
    public ArrayList<QuickFilter> getQuickFiltersTabList(boolean isForceRefresh) {
        if (quickFilters == null || isForceRefresh) {
            quickFilters = new ArrayList<>();
            quickFilters.add(new QuickFilter(QuickFilterEnum.FILTER_ITEM_DUMMY));
            quickFilters.add(new QuickFilter(QuickFilterEnum.FILTER_SORT));
            quickFilters.add(new QuickFilter(QuickFilterEnum.FILTER_LOCATION));
            quickFilters.add(new QuickFilter(QuickFilterEnum.FILTER_PROPERTY_TYPE));
            quickFilters.add(new QuickFilter(QuickFilterEnum.FILTER_PRICE));
            quickFilters.add(new QuickFilter(QuickFilterEnum.FILTER_AREA_RANGE));

            if (propertySearchQueryModel.getValue() != null && propertySearchQueryModel.getValue().getTypeParentId() == PropertyTypeEnum.RESIDENTIAL.getTypeId(getApplication())) {

                quickFilters.add(new QuickFilter(QuickFilterEnum.FILTER_BED_ROOM));
                quickFilters.add(new QuickFilter(QuickFilterEnum.FILTER_BATH_ROOM));
            }
            quickFilters.add(new QuickFilter(QuickFilterEnum.FILTER_MORE));

            updateQuickFilterTabsState();
        }
        return quickFilters;
    }

    /**
     * The location argument is not used here. The count is formatted with
     * StringUtils.getDelimeterString before it is put into the string resource.
     */
    public String getResultHeadingTitle(Context context, String propertyCount, @Nullable LocationInfo locationInfo) {
        return String.format(context.getString(R.string.search_listing_action_bar_result_count_lbl), StringUtils.getDelimeterString(propertyCount));
    }


    @Override
    public ErrorResponse getErrorResponse() {
        return this.errorResponse;
    }

    /**
     * Raising BR.errorResponse makes data-bound views that display the error refresh.
     */
    @Override
    public void setErrorResponse(ErrorResponse errorResponse) {
        this.errorResponse = errorResponse;
        notifyPropertyChanged(BR.errorResponse);

    }

    private ErrorResponse errorResponse;

    /**
     * The presence of either a bed or a bath tab counts as the residential layout.
     * updateQFilterTabAccordingPropertyType relies on this to avoid adding those tabs twice.
     */
    public boolean isShowingResidentialQuickFilters() {
        if (quickFilters == null)
            return false;
        for (int i = 0; i < quickFilters.size(); i++) {
            if (quickFilters.get(i).getQuickFilterEnum() == QuickFilterEnum.FILTER_BED_ROOM || quickFilters.get(i).getQuickFilterEnum() == QuickFilterEnum.FILTER_BATH_ROOM) {
                return true;
            }
        }
        return false;
    }

    public boolean isLandingOnLastSearchEnabled() {
        return isLandingOnLastSearchEnabled;
    }

    public void setLandingOnLastSearchEnabled(boolean landingOnLastSearchEnabled) {
        isLandingOnLastSearchEnabled = landingOnLastSearchEnabled;
    }

    public MutableLiveData<PropertyInfo> getPropertyAgainstIdFromAlgolia(String locationId) {
        return new MutableLiveData<>();
    }

    public MutableLiveData<LocationInfo> getLocationAgainstId(String locationId) {
        return new MutableLiveData<>();
    }

    /**
     * postValue is asynchronous, so the returned LiveData still holds its old value until the main
     * thread delivers the empty list.
     */
    public MutableLiveData<List<PropertyInfo>> initializeMultiPageRequest() {
        propertyInfoList.postValue(new ArrayList<>());
        return propertyInfoList;

    }


    /**
     * getFirstSelectedLocationLevel returns 0 here, so the suggestions are not capped at five
     * before they are looked up by slug.
     */
    @Nullable
    public MutableLiveData<List<LocationInfo>> getLocationsListAgainstSlugs(List<InlineLocationObjectModel> list, PropertySearchQueryModel propertySearchQueryModel) {
        List<InlineLocationObjectModel> nosLocations = extractLocationsSlugs(list, propertySearchQueryModel, getFirstSelectedLocationLevel());
        return getLocationsRepository().getLocationsListAgainstSlugs(nosLocations);
    }

    public int getFirstSelectedLocationLevel() {
        return 0;
    }

    /**
     * Filters suggested locations for display. A positive minMaxCount caps the result at 5, and
     * otherwise the cap is the list size. Suggestions whose location key is already in the query's
     * location list are skipped. For example, with 8 suggestions, one of them already selected,
     * and minMaxCount 1, the first five unselected suggestions are returned.
     */
    public List<InlineLocationObjectModel> extractLocationsSlugs(List<InlineLocationObjectModel> slugsStr,
                                                                 PropertySearchQueryModel propertySearchQueryModel,
                                                                 int minMaxCount) {
        List<InlineLocationObjectModel> nosLocations = new ArrayList<>();
        //if minMaxCount > 0 it will trim the list to 5 items only
        int maxLocationToDisplay = minMaxCount > 0 ? 5 : slugsStr.size();
        // Lowers the cap when fewer suggestions exist, so a list of 3 with a cap of 5 returns at
        // most 3 and the subList call below stays within bounds.
        if (slugsStr.size() < maxLocationToDisplay) {
            maxLocationToDisplay = slugsStr.size();
        }
        if (propertySearchQueryModel != null && propertySearchQueryModel.getLocationList() != null && propertySearchQueryModel.getLocationList().size() > 0) {
            for (int i = 0; i < slugsStr.size(); i++) {
                boolean isToAdd = true;
                for (int j = 0; j < propertySearchQueryModel.getLocationList().size(); j++) {
                    LocationInfo locationInfo = propertySearchQueryModel.getLocationList().get(j);
                    if (locationInfo.getLocationKey() != null && locationInfo.getLocationKey().equals(slugsStr.get(i).getLocationInfo().getLocationKey())) {
                        isToAdd = false;
                        break;
                    }
                }
                if (isToAdd) nosLocations.add(slugsStr.get(i));
                // Stops once the cap is reached. When entries were skipped the loop simply runs
                // out and the result is shorter than the cap.
                if (nosLocations.size() == maxLocationToDisplay) break;
            }
        } else
            nosLocations.addAll(slugsStr.subList(0, maxLocationToDisplay));
        return nosLocations;
    }

    /**
     * Requests the next page for the current query. The repository writes into propertyInfoList,
     * and the clear flag decides how earlier content is treated.
     */
    public void processSearchListingRequest() {
        getListingRepository().searchResultRequest(this, propertySearchQueryModel.getValue(), propertyInfoList, isToClearLastLoadedContent);
    }


    public MutableLiveData<List<PropertyInfo>> getPropertyInfoList() {
        return propertyInfoList;
    }

    /**
     * A new LiveData is created and stored before the request, so only this call's result reaches
     * the returned instance.
     */
    public MutableLiveData<ManageAlertsResponseModel> createAlert(Context context) {
        createAlert = new MutableLiveData<>();
        return emailAlertRepository.createAlert(this, createAlert, propertySearchQueryModel.getValue(), context);
    }


    /**
     * Produces a string delimited by semicolons with a leading one, in the primary-language
     * titles. For example, titles A and B give ";A;B;" and an empty list gives ";".
     */
    public String getLocName(List<LocationInfo> locationInfoList) {
        StringBuilder idValue = new StringBuilder();
        for (LocationInfo locationInfo : locationInfoList) {
            idValue.append(locationInfo.getTitleLang1()).append(";");
        }
        return ";" + idValue;
    }


    /**
     * Same format as getLocName but built from agency ids, for example ";12;40;".
     */
    public String getAgencyIds(List<Agency> agencyList) {
        StringBuilder idValue = new StringBuilder();
        for (Agency agency : agencyList) {
            idValue.append(agency.getId()).append(";");
        }

        return ";" + idValue;
    }

    public String getLocationPurpose() {
        return "";
    }

    /**
     * Returns the plural title of the chosen property type in the current language, or null when
     * there is no query or no specific type is set.
     */
    public String getPropertyText() {
        if (propertySearchQueryModel.getValue() != null) {
            PropertyTypeInfo propertyTypeInfo = propertySearchQueryModel.getValue().getPropertyType();
            return propertyTypeInfo != null ? propertyTypeInfo.getPluralTitle(Configuration.getLanguageEnum(getPreferenceHandler())) : null;

        }
        return null;
    }

    /**
     * The alert is offered only outside recommended mode, that is, when there are no recommended
     * ids.
     */
    public boolean isShowAlert() {
        return !loadRecommendedProperties();
    }


    /**
     * Despite its name this builds a string separated by semicolons. A studio value of "0" is
     * written as "-1", so ["0","2"] gives ";-1;2;" and a null list gives ";". A null element
     * throws inside the loop, and the exception is logged with whatever was appended before it.
     */
    public String getBedsCommaSeparatedList(List<String> beds) {
        StringBuilder bedsValue = new StringBuilder();
        if (beds != null) {
            try {
                for (String item : beds) {
                    if (item.equals("0")) {
                        item = "-1";
                    }
                    bedsValue.append(item).append(";");
                }
            } catch (Exception e) {
                Logger.logCrashlyticsException(e);
            }
        }
        return ";" + bedsValue;
    }

    /**
     * Same format as the beds version but with no remapping: ["1","3+"] gives ";1;3+;".
     */
    public String getBathsCommaSeparatedList(List<String> baths) {
        StringBuilder bathsValue = new StringBuilder();
        if (baths != null) {
            try {
                for (String item : baths) {
                    bathsValue.append(item).append(";");
                }
            } catch (Exception e) {
                Logger.logCrashlyticsException(e);
            }
        }
        return ";" + bathsValue;
    }

    public void performClick(String id, AdModel adModel) {
    }

    public String getFlowType() {
        return flowType;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    /**
     * Fetches the base map data for a purpose and category off the main thread. It keeps its own
     * copy of both values, so later changes to the query do not affect a fetch already running.
     */
    public class MapSearchFetchDataTask extends AsyncTask<Void, Void, HashMap<String, Object>> {

        String purpose;
        int categoryId;

        MapSearchFetchDataTask(String purpose, int categoryId) {
            this.purpose = purpose;
            this.categoryId = categoryId;
        }

        /**
         * onPreExecute runs on the main thread, so using setValue here is allowed. The error flag
         * is cleared so a previous failure is not shown during the new fetch.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showMapLoading.setValue(true);
            showNoResultError.set(false);
        }

        @Override
        protected HashMap<String, Object> doInBackground(Void... voids) {

            // Runs on a background thread and passes the outer view model to the repository.
            return getListingRepository().getMapBaseSearchResult(SearchResultsViewModelBase.this, purpose, categoryId);
        }

        @Override
        protected void onPostExecute(HashMap<String, Object> map) {
            super.onPostExecute(map);

            // A "features" entry replaces the whole feature map and starts a fresh filter pass
            // with the current query. An "error" entry is forwarded to observers as a
            // ViewModelEventsEnum together with the fixed code 40. If neither key is present
            // nothing happens and the loading flag stays as it is.
            if (map.containsKey("features")) {
                mapFeatureList = (HashMap<String, Feature>) map.get("features");
                startClusterFilterTask();
            } else if (map.containsKey("error")) {
                notifyObserver((ViewModelEventsEnum) map.get("error"), 40, null);
            }
        }
    }

    /**
     * Filters the current mapFeatureList against the search query on a background thread and posts
     * the result to mapFeatureLiveData.
     */
    public class MapClusterFilterTask extends AsyncTask<Void, Void, List<Feature>> {

        MapClusterFilterTask() {

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showMapLoading.setValue(true);
        }

        @Override
        protected List<Feature> doInBackground(Void... voids) {

            // The query is read when the background work starts, not when the task was created, so
            // a query changed in between is the one applied.
            return getFilteredFeaturesWithSearchQuery(getPropertySearchQueryModel(), mapFeatureList);
        }

        @Override
        protected void onPostExecute(List<Feature> filteredFeatureList) {
            super.onPostExecute(filteredFeatureList);
            mapFeatureLiveData.setValue(filteredFeatureList);
        }

        /**
         * Returns an empty list when there is no query or no features. Otherwise it keeps the
         * features that pass every filter, and each kept feature is reduced to its geometry,
         * object_id and price.
         */
        private List<Feature> getFilteredFeaturesWithSearchQuery(PropertySearchQueryModel propertySearchQueryModel, HashMap<String, Feature> featureList) {


            if (propertySearchQueryModel == null || featureList == null || featureList.size() == 0) {
                return Collections.emptyList();
            }

            // Area bounds are compared as stored. The two price bounds go through ConverstionUtils
            // with the selected and default currency units and are parsed back to doubles before
            // the comparison.
            double areaMin = propertySearchQueryModel.getAreaMin();
            double areaMax = propertySearchQueryModel.getAreaMax();
            double priceMin = Double.parseDouble(ConverstionUtils.getConvertedPrice(currencyRepository.getSelectedCurrencyUnit(), currencyRepository.getDefaultCurrencyUnit(), (double) propertySearchQueryModel.getPriceMin(), 9));
            double priceMax = Double.parseDouble(ConverstionUtils.getConvertedPrice(currencyRepository.getSelectedCurrencyUnit(), currencyRepository.getDefaultCurrencyUnit(), (double) propertySearchQueryModel.getPriceMax(), 9));

            Collection<Feature> filteredFeatures = com.google.common.collect.Collections2.filter(featureList.values(), new com.google.common.base.Predicate<Feature>() {
                @Override
                public boolean apply(@Nullable Feature feature) {

                    if(feature == null) {
                        return false;
                    }
                    // Each bound is written as a double negative: the check passes unless the
                    // bound is set (above 0) and the feature lies outside it. So priceMin 0 with
                    // priceMax 5,000,000 checks only the upper limit.
                    boolean isMinPriceCondition = !(propertySearchQueryModel.getPriceMin() > 0 && !(feature.getNumberProperty("price").doubleValue() >= priceMin));
                    boolean isMaxPriceCondition = !(propertySearchQueryModel.getPriceMax() > 0 && !(feature.getNumberProperty("price").doubleValue() <= priceMax));
                    boolean isMinAreaCondition = !(areaMin > 0 && !(feature.getNumberProperty("area").doubleValue() >= areaMin));
                    boolean isMaxAreaCondition = !(areaMax > 0 && !(feature.getNumberProperty("area").doubleValue() <= areaMax));
                    // Frequency applies only to rent searches whose frequency is not "any". The
                    // feature then needs a non-null rent_frequency equal to it, ignoring case.
                    // Sale searches always pass.
                    boolean isFrequencyCondition = !(propertySearchQueryModel.getPurpose().getSlug().equalsIgnoreCase(PurposeEnum.to_rent.getSlug()) && !"any".equals(propertySearchQueryModel.getFrequency()) && (feature.getProperty("rent_frequency") == null || feature.getProperty("rent_frequency").isJsonNull() || !feature.getStringProperty("rent_frequency").equalsIgnoreCase(propertySearchQueryModel.getFrequency())));

                    boolean isMinBedsInCondition = true;
                    boolean isMinBathsInCondition = true;
                    boolean isCompletionStatusCondition = true;
                    boolean isFurnishingStatusCondition = true;

                    List<String> beds = propertySearchQueryModel.getBeds();
                    // The list from getBeds is sorted as strings, and only the last entry is
                    // checked for a "+". ["4+","2"] becomes ["2","4+"], so 4 is the open lower
                    // bound.
                    if (beds.size() > 0) {
                        Collections.sort(beds);

                        boolean isPlus = beds.get(beds.size() - 1).contains("+");
                        String minBedsIn = isPlus ? beds.get(beds.size() - 1).replace("+", "") : null;

                        // Matches either as an entry of the list, or by the numeric lower bound
                        // taken from a trailing "+" entry. For example, beds ["2", "4+"] accept a
                        // bed_count of "2" as an entry and "6" because 4 <= 6, but reject "3".
                        isMinBedsInCondition = beds.contains(feature.getStringProperty("bed_count")) || (minBedsIn != null && Integer.parseInt(minBedsIn) <= Integer.parseInt(feature.getStringProperty("bed_count")));
                    }

                    // Baths follow the same rule as beds: a value must appear in the list or be at
                    // least the number taken from a trailing "+" entry.
                    List<String> baths = propertySearchQueryModel.getBaths();
                    if (baths.size() > 0) {
                        Collections.sort(baths);

                        boolean isPlus = baths.get(baths.size() - 1).contains("+");
                        String minBathsIn = isPlus ? baths.get(baths.size() - 1).replace("+", "") : null;

                        isMinBathsInCondition = baths.contains(feature.getStringProperty("bath_count")) || (minBathsIn != null && Integer.parseInt(minBathsIn) <= Integer.parseInt(feature.getStringProperty("bath_count")));
                    }

                    // Completion status is checked only for sale searches and furnishing status
                    // only for all others. An empty value or the ALL value removes the check, and
                    // otherwise the feature must carry that property with an equal value.
                    if(propertySearchQueryModel.getPurpose().getSlug().equals(PurposeEnum.for_sale.getSlug())) {

                        if(!TextUtils.isEmpty(propertySearchQueryModel.getCompletionStatus()) && !propertySearchQueryModel.getCompletionStatus().equals(CompletionStatusEnum.ALL.getValue())) {
                            isCompletionStatusCondition = feature.hasProperty("completion_status") && (propertySearchQueryModel.getCompletionStatus().equals(feature.getStringProperty("completion_status")));
                        }

                    } else {

                        if(!TextUtils.isEmpty(propertySearchQueryModel.getFurnishingStatus()) && !propertySearchQueryModel.getFurnishingStatus().equals(FurnishingStatus.ALL.getFurnishingStatus())) {
                            isFurnishingStatusCondition = feature.hasProperty("furnishing_status") && (propertySearchQueryModel.getFurnishingStatus().equals(feature.getStringProperty("furnishing_status")));
                        }

                    }


                    // A feature is kept only when all nine conditions hold.
                    return isMinPriceCondition && isMaxPriceCondition && isFrequencyCondition &&
                            isMinAreaCondition && isMaxAreaCondition && isMinBedsInCondition &&
                            isMinBathsInCondition && isCompletionStatusCondition && isFurnishingStatusCondition;

                }
            });

            // Only geometry, object_id and price are copied into new features, which keeps the
            // published list small. getClustersFromMainList uses object_id to find the full
            // features again.
            List<Feature> tempFeatureList = new ArrayList<>();
            for (Feature feature : filteredFeatures) {
                Feature tempFeature = Feature.fromGeometry(feature.geometry());
                tempFeature.addStringProperty("object_id", feature.getStringProperty("object_id"));
                tempFeature.addStringProperty("price", feature.getStringProperty("price"));
                tempFeatureList.add(tempFeature);
            }

            return tempFeatureList;
        }
    }

    public void getPropertiesByFeatureList(List<Feature> featureList, int type) {

    }

    public void setClickedClusterFeatureList(List<Feature> mClickedClusterFeatureList) {
        this.mClickedClusterFeatureList = mClickedClusterFeatureList;
    }

    public List<Feature> getClickedClusterFeatureList() {
        return mClickedClusterFeatureList;
    }


    public void populateQueryModel(@NonNull PropertyInfo propertyInfo, int position) {

    }

    /**
     * Converts the loaded count into pages of 25, rounding up: 50 gives 2, 51 gives 3 and 0 gives
     * 0. Both branches give the same result as ceil.
     */
    public int getCurrentPageNumber() {
        if (currentPropertiesCount != null) {
            if (currentPropertiesCount.get() % 25 == 0) {
                return (currentPropertiesCount.get() / 25);
            } else {
                return (int) Math.ceil((float) currentPropertiesCount.get() / 25.0F);
            }
        }
        return 0;
    }


    //CLuster Filter Logic
    public void startClusterFilterTask() {
        // The previous filter task is cancelled first so that only the newest result reaches
        // mapFeatureLiveData.
        cancelClusterFilterTask();

        mClusterFilterTask = new MapClusterFilterTask();
        // AsyncTask.execute uses the shared serial executor, so this task waits behind any fetch
        // task that is still running.
        mClusterFilterTask.execute(null, null, null);
    }

    public void cancelClusterFilterTask() {
        if (mClusterFilterTask != null) {
            mClusterFilterTask.cancel(true);
        }
    }

    /**
     * Cancels any running fetch before starting, so a slow response for an old purpose or category
     * cannot replace newer features.
     */
    public void startMapSearchFetchDataTask(String purpose, int categoryId) {
        cancelMapSearchFetchDataTask();
        mMapSearchFetchDataTask = new MapSearchFetchDataTask(purpose, categoryId);
        mMapSearchFetchDataTask.execute(null, null, null);

    }

    public void cancelMapSearchFetchDataTask() {
        if (mMapSearchFetchDataTask != null) {
            mMapSearchFetchDataTask.cancel(true);
        }
    }

    /**
     * Decides how much map work the current query needs. It returns early with no query or a
     * category id of 0. When purpose and category are unchanged and features are loaded, it
     * filters again only if other filters changed; otherwise it fetches.
     */
    public void getMapBaseSearchResult() {
        if (propertySearchQueryModel.getValue() == null) {
            return;
        }
        String purpose = propertySearchQueryModel.getValue().getPurpose().getSlug();
        // Uses the specific property type id when one is chosen and falls back to the parent type
        // id.
        int categoryId = propertySearchQueryModel.getValue().getPropertyType() != null
                ? propertySearchQueryModel.getValue().getPropertyType().getTypeId()
                : propertySearchQueryModel.getValue().getTypeParentId();
        if (categoryId == 0) {
            return;
        }
        boolean isPurposeCategoryChanged = propertySearchQueryModel.getValue().getPurposeCategoryHashCode() != purposeCategoryHashCode;
        boolean isOtherFiltersChanged = propertySearchQueryModel.getValue().getAllFilterExceptPurposeCategoryHashCode() != allFilterExceptPurposeCategoryHashCode;
        // The new hash codes are stored before the decision below, so the next call compares
        // against this query even when no work is started now.
        purposeCategoryHashCode = propertySearchQueryModel.getValue().getPurposeCategoryHashCode();
        allFilterExceptPurposeCategoryHashCode = propertySearchQueryModel.getValue().getAllFilterExceptPurposeCategoryHashCode();

        // same purpose and category: only filter the already loaded features again
        if (!isPurposeCategoryChanged && mapFeatureList != null && mapFeatureList.size() != 0) {
            if (isOtherFiltersChanged) {
                startClusterFilterTask();
            }
            return;
        }
        startMapSearchFetchDataTask(purpose, categoryId);
    }

    public MutableLiveData<List<Feature>> getMapFeatureLiveData() {
        return mapFeatureLiveData;
    }

    public MutableLiveData<List<PropertyInfo>> getMapPropertyLiveData() {
        return mapPropertyLiveData;
    }

    /**
     * Replaces the LiveData instead of clearing it, so observers of the old instance receive
     * nothing more.
     */
    public void initMapPropertyLiveData() {
        mapPropertyLiveData = new MutableLiveData<>();
    }

    /**
     * Builds the map label field name from the stored language code: a language value of xx gives
     * "name_xx".
     */
    public String getMapLocale() {
        return "name_" + preferenceHandler.getLanguage();
    }

    public MapSearchQueryHelperBase getMapSearchQueryHelper() {
        return new MapSearchQueryHelperBase();
    }

    /**
     * Setting this to the current query's value makes the next getMapBaseSearchResult treat
     * purpose and category as unchanged.
     */
    public void setPurposeCategoryHashCode(int purposeCategoryHashCode) {
        this.purposeCategoryHashCode = purposeCategoryHashCode;
    }

    // with city level scoring a product score of 0 counts as 1
    private int getListingProductScoreForSort(Feature feature, boolean shouldUseCityLevelScoring) {
        int productScore = feature.getNumberProperty("product_score").intValue();
        if (!shouldUseCityLevelScoring) {
            return productScore;
        }
        return productScore == 0 ? 1 : productScore;
    }

    /**
     * Sorts the list in place. Keys in order: product score ascending, verified_score ascending,
     * then the language score descending, then created_at descending. For example, two features
     * with equal product and verified scores and scores 0.9 and 0.4 put the 0.9 one first. A null
     * feature compares as equal to anything.
     */
    public void sortFeatureList(List<Feature> featureList, String language, boolean shouldUseCityLevelScoring) {
        Collections.sort(featureList, new Comparator<Feature>() {
            @Override
            public int compare(Feature firstFeature, Feature secondFeature) {
                if (firstFeature == null || secondFeature == null) {
                    return 0;
                }
                int firstProductScore = getListingProductScoreForSort(firstFeature, shouldUseCityLevelScoring);
                int secondProductScore = getListingProductScoreForSort(secondFeature, shouldUseCityLevelScoring);
                if (firstProductScore != secondProductScore) {
                    return firstProductScore - secondProductScore;
                }
                double firstVerifiedScore = firstFeature.getNumberProperty("verified_score").doubleValue();
                double secondVerifiedScore = secondFeature.getNumberProperty("verified_score").doubleValue();
                if (firstVerifiedScore != secondVerifiedScore) {
                    return Double.compare(firstVerifiedScore, secondVerifiedScore);
                }
                // The primary language reads the "score" property and any other language reads
                // "score_l1".
                String scoreKey = language.equals(Configuration.PRIMARY_LANGUAGE) ? "score" : "score_l1";
                double firstScore = firstFeature.getNumberProperty(scoreKey).doubleValue();
                double secondScore = secondFeature.getNumberProperty(scoreKey).doubleValue();
                if (firstScore != secondScore) {
                    return Double.compare(secondScore, firstScore);
                }
                return Double.compare(secondFeature.getNumberProperty("created_at").doubleValue(),
                        firstFeature.getNumberProperty("created_at").doubleValue());
            }
        });
    }

    /**
     * Maps stripped features back to the full features in mapFeatureList by object_id, in the
     * input order. An id with no match adds a null entry, and a missing mapFeatureList gives an
     * empty list.
     */
    public List<Feature> getClustersFromMainList(List<Feature> filteredFeatureList) {
        List<Feature> clusters = new ArrayList<>();

        if (filteredFeatureList != null && filteredFeatureList.size() != 0) {
            if (mapFeatureList != null) {
                for (Feature featureToFind : filteredFeatureList) {
                    clusters.add(mapFeatureList.get(featureToFind.getStringProperty("object_id")));
                }
            }
        }
        return clusters;
    }

    public PropertySearchQueryModel getPropertySearchQueryModel() {
        return propertySearchQueryModel.getValue();
    }

    /**
     * postValue can be called from any thread, but the new query is not readable until the main
     * thread applies it.
     */
    public void setPropertySearchQueryModel(PropertySearchQueryModel propertySearchQueryModel) {
        this.propertySearchQueryModel.postValue(propertySearchQueryModel);
    }

    /**
     * Builds the recommender request from the query. With no query the object is empty. Otherwise
     * it holds client and session ids, purpose, the first selected location's hierarchy and one
     * category entry.
     */
    private JsonObject getRecommendedPropertiesRequestBody(PropertySearchQueryModel propertySearchQueryModel) {
        JsonObject jsonObject = new JsonObject();
        if (propertySearchQueryModel != null) {
            jsonObject.addProperty("clientID", Configuration.gaClientId);
            jsonObject.addProperty("sessionID", userManager.getUniqueUserId(preferenceHandler));
            jsonObject.addProperty("purpose", propertySearchQueryModel.getPurpose().getSlug());

            JsonArray locations = new JsonArray();

            if (propertySearchQueryModel.getLocationList() != null && propertySearchQueryModel.getLocationList().size() > 0) {
                LocationInfo locationInfo = propertySearchQueryModel.getLocationList().get(0);
                if (locationInfo != null && locationInfo.getHierarchy() != null) {
                    // Walks the hierarchy from its last entry back to the first, so the JSON array
                    // holds it in reverse order. A non-numeric level makes Integer.parseInt throw.
                    for (int j = locationInfo.getHierarchy().size() - 1; j >= 0; j--) {
                        JsonObject hierarchyObject = new JsonObject();
                        hierarchyObject.addProperty("externalID", locationInfo.getHierarchy().get(j).getLocationId());
                        hierarchyObject.addProperty("id", locationInfo.getHierarchy().get(j).getOriginalId());
                        hierarchyObject.addProperty("level", Integer.parseInt(locationInfo.getHierarchy().get(j).getLevel()));
                        hierarchyObject.addProperty("name", locationInfo.getHierarchy().get(j).getTitleLang1());
                        hierarchyObject.addProperty("name_l1", locationInfo.getHierarchy().get(j).getTitleLang2());
                        hierarchyObject.addProperty("slug", locationInfo.getHierarchy().get(j).getLocationKey());
                        hierarchyObject.addProperty("slug_l1", locationInfo.getHierarchy().get(j).getLocationKey());
                        hierarchyObject.addProperty("type", locationInfo.getHierarchy().get(j).getType());
                        locations.add(hierarchyObject);
                    }
                }
            }

            jsonObject.add("location", locations);

            JsonArray categoryList = new JsonArray();

            PropertyTypeInfo propertyType = propertySearchQueryModel.getPropertyType();

            JsonObject typeObject = new JsonObject();
            // The category id is the specific type id when set and the parent type id otherwise.
            // The title and slug fields are added only when a specific type exists.
            typeObject.addProperty("externalID", propertyType != null ? propertyType.getTypeId() : propertySearchQueryModel.getTypeParentId());
            typeObject.addProperty("name", "Properties");
            typeObject.addProperty("nameSingularWithPreposition", "a property");
            typeObject.addProperty("parent", "null");

            if (propertyType != null) {
                typeObject.addProperty("nameCompact", propertyType.getTitleLang2());
                typeObject.addProperty("nameSingular", propertyType.getTitleLang2());
                typeObject.addProperty("slug", propertyType.getHtaccessLang1());
            }

            categoryList.add(typeObject);

            jsonObject.add("category", categoryList);
        }


        return jsonObject;
    }

    /**
     * Uses the value the query holds right now, so a query posted a moment ago may not be included
     * yet.
     */
    public MutableLiveData<List<Double>> fetchRecommendedPropertiesIds() {
        JsonObject jsonObject = getRecommendedPropertiesRequestBody(getPropertySearchQueryModel());

        return recommenderRepository.getRecommendedPropertiesIds(this, jsonObject);
    }

    public LiveData<List<PropertyInfo>> getRecommendedListingByIds(List<Double> listingIds) {
        return getListingRepository().getRecommendedPropertiesAgainstIds(this, listingIds);
    }

    /**
     * True only for a non-null, non-empty id list. After clearRecommendedIds it is false.
     */
    public boolean loadRecommendedProperties() {
        return recommendedPropertiesIds != null && recommendedPropertiesIds.size() > 0;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType.set(propertyType);
    }

    public ObservableField<String> getPropertyType() {
        return propertyType;
    }

    public LiveData<PropertyTypeInfo> getPropertyTypeByTypeId(int typeId) {
        return propertyTypesRepository.getPropertyTypeByTypeId(typeId);
    }

    public PropertyTypeDrawableUtilsBase getPropertyTypeDrawableUtils() {
        return new PropertyTypeDrawableUtilsBase();
    }

    public PropertyTypeManager getPropertyTypeManager() {
        return propertyTypeManager;
    }

    public void setPropertyTypeManager(PropertyTypeManager propertyTypeManager) {
        this.propertyTypeManager = propertyTypeManager;
    }

    public LiveData<List<PropertyTypeInfo>> getPropertyTypesByParentId(int parentId) {
        return propertyTypesRepository.getPropertyTypesByParentIdAsync(parentId);
    }

    /**
     * Inflates the same tab layout three times, because each tab needs its own view instance. Tabs
     * are inserted at fixed indexes, so the TabLayout is expected to start empty; existing tabs
     * would shift.
     */
    public void addPropertyTypeTabs(Context context, TabLayout tabLayout) {
        LayoutFilterPropertyTypeTabsBinding homesBinding = (LayoutFilterPropertyTypeTabsBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_filter_property_type_tabs, null, false);
        homesBinding.setTabText(context.getString(R.string.browsebycategory_lbl_homes));
        TabLayout.Tab homesTab = tabLayout.newTab();
        homesTab.setCustomView(homesBinding.getRoot());
        tabLayout.addTab(homesTab, TAB_POSITION_RESIDENTIAL);

        LayoutFilterPropertyTypeTabsBinding plotsBinding = (LayoutFilterPropertyTypeTabsBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_filter_property_type_tabs, null, false);
        plotsBinding.setTabText(context.getString(R.string.browsebycategory_lbl_plots));
        TabLayout.Tab plotsTab = tabLayout.newTab();
        plotsTab.setCustomView(plotsBinding.getRoot());
        tabLayout.addTab(plotsTab, TAB_POSITION_PLOT);

        LayoutFilterPropertyTypeTabsBinding commercialBinding = (LayoutFilterPropertyTypeTabsBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_filter_property_type_tabs, null, false);
        commercialBinding.setTabText(context.getString(R.string.browsebycategory_lbl_commercial));
        TabLayout.Tab commercialTab = tabLayout.newTab();
        commercialTab.setCustomView(commercialBinding.getRoot());
        tabLayout.addTab(commercialTab, TAB_POSITION_COMMERCIAL);
    }

    /**
     * Any position other than the plot or commercial tab, including out-of-range values, maps to
     * residential.
     */
    public PropertyTypeEnum getPropertyTypeEnumFromTabPosition(int tabPosition) {
        switch (tabPosition) {
            case TAB_POSITION_COMMERCIAL:
                return PropertyTypeEnum.COMMERCIAL;
            case TAB_POSITION_PLOT:
                return PropertyTypeEnum.PLOTS;
            case TAB_POSITION_RESIDENTIAL:
            default:
                return PropertyTypeEnum.RESIDENTIAL;
        }
    }

    /**
     * The inverse of the method above. A parent id that matches none of the three types falls back
     * to the residential tab.
     */
    public int getTabPositionOfPropertyType(int typeParentId) {
        if (typeParentId == PropertyTypeEnum.COMMERCIAL.getTypeId(getApplication()))
            return TAB_POSITION_COMMERCIAL;
        else if (typeParentId == PropertyTypeEnum.RESIDENTIAL.getTypeId(getApplication()))
            return TAB_POSITION_RESIDENTIAL;
        else if (typeParentId == PropertyTypeEnum.PLOTS.getTypeId(getApplication()))
            return TAB_POSITION_PLOT;
        return TAB_POSITION_RESIDENTIAL;
    }

    /**
     * Recommended mode always wins. Otherwise the title needs a selected city: a null level title
     * clears it, and RTL languages swap the two arguments in the same format string. With no
     * selected city the title is left as it was.
     */
    public void setActionBarTitle(String currentLevelTitle) {
        if (loadRecommendedProperties()) {
            actionBarTitle.setValue(getApplication().getString(R.string.STR_RECOMMENDED_PROPERTIES));
        } else {
            if (propertySearchQueryModel.getValue() != null && propertySearchQueryModel.getValue().getSelectedCity() != null) {
                if (currentLevelTitle != null) {

                    if (!Configuration.isRTL(preferenceHandler)) {
                        actionBarTitle.setValue(String.format(getApplication().getString(R.string.search_listing_action_bar_lbl), propertySearchQueryModel.getValue().getSelectedCity().getCityTitle(preferenceHandler.getLanguage()), currentLevelTitle));
                    } else {
                        actionBarTitle.setValue(String.format(getApplication().getString(R.string.search_listing_action_bar_lbl), currentLevelTitle, propertySearchQueryModel.getValue().getSelectedCity().getCityTitle(preferenceHandler.getLanguage())));
                    }
                } else {
                    actionBarTitle.setValue("");
                }
            }
        }
    }

    public MutableLiveData<String> getTitle() {
        return actionBarTitle;
    }

    public void setIsToOpenResultScreen(Boolean isToOpenResultScreen) {
        this.isToOpenResultScreen = isToOpenResultScreen;
    }

    public Boolean getToOpenResultScreen() {
        return isToOpenResultScreen;
    }

    public void setIsToAllOpenFilterScreen(Boolean isToAllowOpenFilter) {
        this.isToAllowOpenFilter = isToAllowOpenFilter;
    }

    public Boolean getToAllowOpenFilter() {
        return isToAllowOpenFilter;
    }

    public void validatePriceValue() {

    }

    public void validateAreaValue() {

    }

    public void setCurrentLevel(String level) {

    }

    public String getCurrentLevel() {
        return "";
    }

    public void setUserSelectedAreaUnit(boolean isManual) {

    }

    public DefaultCityHandlerBase getDefaultCityHandler() {
        return new DefaultCityHandlerBase();
    }

    public PropertyTypeBottomSheet getPropertyTypeBottomSheet() {
        return new PropertyTypeBottomSheet();
    }

    public LocationInfo getSelectedCity() {
        // Returns null both when the LiveData field is missing and when it holds no query.
        if (propertySearchQueryModel != null && propertySearchQueryModel.getValue() != null) {
            return propertySearchQueryModel.getValue().getSelectedCity();
        }
        return null;
    }

    public LiveData<List<LocationInfo>> getCitiesFromAlgolia() {
        return null;
    }

    public long getCitiesLastSyncTime() {
        return 0;
    }

    public void setCitiesLastSyncTime(long currentTimeMillis) {

    }

    public LiveData<List<LocationInfo>> getCityByNameAsync(String name) {
        return null;
    }

    public void saveUserSelectedCity(LocationInfo locationInfo) {

    }

    public LiveData<LocationInfo> getUserSelectedCity() {
        return null;
    }

    /**
     * Records recent locations, stamps the guest user id on the query and stores it. Unlike
     * saveSearchQuery it skips recent agencies and is not synchronized.
     */
    public void saveLastSearch() {
        if (propertySearchQueryModel.getValue() != null) {
            saveRecentLocations(propertySearchQueryModel.getValue());
            propertySearchQueryModel.getValue().setUserId(Configuration.GUEST_USER_ID);
            propertySearchQueryRepository.saveOrUpdatePropertySearchQueryDao(propertySearchQueryModel.getValue());
        }
    }

    public void saveUserSelectedPurpose() {
        if (propertySearchQueryModel.getValue() != null) {
            preferenceHandler.saveUserSelectedPurpose(propertySearchQueryModel.getValue().getPurpose());
        }
    }

    /**
     * setValue must be called on the main thread. Both null checks make the call a no-op rather
     * than a crash.
     */
    public void updatePropertySearchQueryModel(@NonNull PropertySearchQueryModel propertySearchQueryModel) {
        if (propertySearchQueryModel == null)
            return;
        if (this.propertySearchQueryModel == null)
            return;
        this.propertySearchQueryModel.setValue(propertySearchQueryModel);
    }

    /**
     * Keeps the bed and bath tabs in line with the parent type: plots and commercial remove them,
     * and residential adds them if they are missing. Other parent ids leave the tabs as they are,
     * and the method always returns true.
     */
    public boolean updateQFilterTabAccordingPropertyType() {
        boolean isShowingResidentialQuickFilters = isShowingResidentialQuickFilters();

        if (getPropertySearchQueryModel() != null) {
            int filterSelectedTabPosition = getPropertySearchQueryModel().getTypeParentId();
            if (filterSelectedTabPosition == PropertyTypeEnum.PLOTS.getTypeId(getApplication().getApplicationContext()) || filterSelectedTabPosition == PropertyTypeEnum.COMMERCIAL.getTypeId(getApplication().getApplicationContext())) {
                if (isShowingResidentialQuickFilters) {
                    updateQuickFilterList(false);
                }

            } else if (filterSelectedTabPosition == PropertyTypeEnum.RESIDENTIAL.getTypeId(getApplication().getApplicationContext())) {
                if (!isShowingResidentialQuickFilters) {
                    updateQuickFilterList(true);
                }
            }
        }
        return true;
    }

    /**
     * Edits the cached tabs in place and does not recompute selection, so newly added tabs start
     * unselected. Adding is not guarded against duplicates, which is why callers check
     * isShowingResidentialQuickFilters first.
     */
    public void updateQuickFilterList(boolean addResidentialFilters) {
        if (quickFilters == null)
            return;

        if (!addResidentialFilters) {
            for (int i = 0; i < quickFilters.size(); i++) {
                if (quickFilters.get(i).getQuickFilterEnum() == QuickFilterEnum.FILTER_BED_ROOM || quickFilters.get(i).getQuickFilterEnum() == QuickFilterEnum.FILTER_BATH_ROOM) {
                    quickFilters.remove(i);
                    // Stepping back after a removal revisits the index, so an adjacent bed and
                    // bath pair are both removed.
                    i--;
                }
            }
        } else {
            quickFilters.add(new QuickFilter(QuickFilterEnum.FILTER_BED_ROOM));
            quickFilters.add(new QuickFilter(QuickFilterEnum.FILTER_BATH_ROOM));

            // The more tab is removed and appended again so it stays last. For example [.., area,
            // more] becomes [.., area, bed, bath, more].
            for (int i = 0; i < quickFilters.size(); i++) {
                if (quickFilters.get(i).getQuickFilterEnum() == QuickFilterEnum.FILTER_MORE) {
                    quickFilters.remove(i);
                    i--;
                }
            }
            quickFilters.add(new QuickFilter(QuickFilterEnum.FILTER_MORE));
        }
    }

    // saves recent search logic
    public void saveRecentLocations(PropertySearchQueryModel propertySearchQueryModel) {
        // Included locations are stored with the add type and excluded ones with the exclude type,
        // all stamped with the current time. Nothing is saved when both lists are missing or
        // empty.
        if (propertySearchQueryModel == null)
            return;
        if (propertySearchQueryModel.getExcludedLocationsList() == null && propertySearchQueryModel.getLocationList() == null)
            return;

        List<LocationInfo> locationInfoList = new ArrayList<>();
        if (propertySearchQueryModel.getLocationList() != null)
            locationInfoList.addAll(propertySearchQueryModel.getLocationList());
        List<LocationInfo> excludedLocationsList = new ArrayList<>();
        if (propertySearchQueryModel.getExcludedLocationsList() != null)
            excludedLocationsList.addAll(propertySearchQueryModel.getExcludedLocationsList());
        List<RecentLocationsModel> recentLocationsModelList = new ArrayList<>();


        if (locationInfoList.size() == 0 && excludedLocationsList.size() == 0)
            return;

        for (int i = 0; i < locationInfoList.size(); i++) {
            recentLocationsModelList.add(new RecentLocationsModel(locationInfoList.get(i).getCityId(), locationInfoList.get(i).getLocationId(), new Date(System.currentTimeMillis()), RecentLocationsModel.LOCATION_TYPE_ADD));
        }

        for (int i = 0; i < excludedLocationsList.size(); i++) {
            recentLocationsModelList.add(new RecentLocationsModel(excludedLocationsList.get(i).getCityId(), excludedLocationsList.get(i).getLocationId(), new Date(System.currentTimeMillis()), RecentLocationsModel.LOCATION_TYPE_EXCLUDE));
        }

        if (recentLocationsModelList.size() > 0) {
            getLocationsRepository().saveOrUpdateRecentLocations(recentLocationsModelList);
        }

    }

    /**
     * Also records recent agencies, which does nothing here. Being synchronized, two concurrent
     * saves on this view model run one after the other.
     */
    public synchronized void saveSearchQuery() {
        if (propertySearchQueryModel.getValue() != null) {
            saveRecentLocations(propertySearchQueryModel.getValue());
            saveRecentAgencies(propertySearchQueryModel.getValue());
            propertySearchQueryModel.getValue().setUserId(Configuration.GUEST_USER_ID);
            propertySearchQueryRepository.saveOrUpdatePropertySearchQueryDao(propertySearchQueryModel.getValue());
        }
    }

    public void saveRecentAgencies(PropertySearchQueryModel propertySearchQueryModel) {

    }

    public int getTitleVisibilityOnResults() {
        return View.GONE;
    }

    public int getTitleVisibilityOnFilters() {
        return View.VISIBLE;
    }

    /**
     * Visible only when the result count is non-zero and the purpose is not for sale, or the
     * purpose is unknown. A for-sale search always hides the text. The count below uses INVISIBLE
     * instead, so it keeps its space.
     */
    public int getPropertyTypeTextVisibility() {
        return (getPropertySearchQueryModel() == null || null == getPropertySearchQueryModel().getPurpose() || !getPropertySearchQueryModel().getPurpose().getSlug().equals(PurposeEnum.for_sale.getValue().getSlug())) && getNoOfProperties() != 0 ? View.VISIBLE : View.GONE;
    }

    public int getPropertyCountVisibility() {
        return (getPropertySearchQueryModel() == null || null == getPropertySearchQueryModel().getPurpose() || !getPropertySearchQueryModel().getPurpose().getSlug().equals(PurposeEnum.for_sale.getValue().getSlug())) && getNoOfProperties() != 0 ? View.VISIBLE : View.INVISIBLE;
    }


    /**
     * The query must already be set, since its value is changed directly. The search is saved
     * right away only when the remote flag is false, and the flag defaults to true.
     */
    public void updateFilterCompletionStatus(String completionStatus) {
        getPropertySearchQueryModel().setCompletionStatus(completionStatus);
        propertySearchQueryModel.setValue(getPropertySearchQueryModel());

        if (!preferenceHandler.getRemoteConfigBooleanValue("is_bottom_navigation_enabled", true)) {
            saveSearchQuery();
        }
    }

    public void updateFilterFurnishingStatus(String furnishingStatus) {
        getPropertySearchQueryModel().setFurnishingStatus(furnishingStatus);
        propertySearchQueryModel.setValue(getPropertySearchQueryModel());

        if (!preferenceHandler.getRemoteConfigBooleanValue("is_bottom_navigation_enabled", true)) {
            saveSearchQuery();
        }
    }

    /**
     * Matches the query frequency against the list keys ignoring case and falls back to the first
     * entry's id when there is no match or no query.
     */
    public int getSelectedFrequencyId() {
        for (int i = 0; i < Configuration.frequeryList.size(); i++) {
            if (getPropertySearchQueryModel() != null && getPropertySearchQueryModel().getFrequency() != null && Configuration.frequeryList.get(i).getKey().equalsIgnoreCase(getPropertySearchQueryModel().getFrequency())) {
                return Configuration.frequeryList.get(i).getId();
            }
        }
        return Configuration.frequeryList.get(0).getId();
    }

    /**
     * selectedValueMap turns the selected items into the strings stored in the query, and setting
     * the same object again notifies observers.
     */
    public void setBaths(List<KeyValueModel> baths) {
        getPropertySearchQueryModel().setBaths(selectedValueMap(baths));

        propertySearchQueryModel.setValue(getPropertySearchQueryModel());
    }

    public List<String> getFavoriteStrings() {
        return new ArrayList<>();
    }

    public List<String> getSaveSearchStrings() {
        return new ArrayList<>();
    }

    public List<String> getFiltersStrings() {
        return new ArrayList<>();
    }


    public PageNamesEnum getPageNameForLeadEvent() {
        return PageNamesEnum.PAGE_SEARCH_RESULTS;
    }

    public PropertyViewedStatusEnum getPropertyViewedStatus(String referenceId) {
        return null;
    }

    public void updatePropertyViewedStatusToContacted(String referenceId) {

    }


    /**
     * Stores the property as contacted from its card, with its external id and last update time.
     */
    public void addViewedPropertyInLocalDb(PropertyInfo propertyInfo) {

        RecentlyViewedProperty recentlyViewedProperty = new RecentlyViewedProperty();
        recentlyViewedProperty.setPropertyId(propertyInfo.getExternalID());
        recentlyViewedProperty.setPropertyUpdatedTime(propertyInfo.getUpdatedAt());
        recentlyViewedProperty.setViewedStatus(PropertyViewedStatusEnum.CONTACTED_CARD.getViewedStatus());

        listingRepository.addContactedFromCardProperty(recentlyViewedProperty);
    }

    public void saveOrUpdateFavouriteLocal(FavouritesModel favouritesModel) {
        favouritesRepository.saveOrEditFavourite(favouritesModel);
    }

    /**
     * Signed-in users toggle through the remote repository with their user id, and guests toggle
     * only locally.
     */
    public MutableLiveData<Boolean> toggleFavorite(String propertyId, boolean isFavourite) {
        if (userManager.getUserId() != null) {
            return favouritesRepository.toggleFavorites(this, propertyId, isFavourite, userManager.getUserId());
        }
        return favouritesRepository.toggleFavoritesLocal(propertyId, isFavourite);
    }

    public void trackSearchInteractionForRecommendation() {
        JsonObject jsonObject = getSearchInteractionRequestBody(propertySearchQueryModel.getValue());
        recommenderRepository.trackSearchInteractionForRecommendation(this, jsonObject);
    }

    /**
     * Area and price objects are added only when a bound is positive, and a zero max is written as
     * JSON null. For example, price min 0 and max 5,000,000 give {"min":0,"max":5000000}, while
     * only a min of 100 gives {"min":100,"max":null}.
     */
    protected JsonObject getSearchInteractionRequestBody(PropertySearchQueryModel propertySearchQueryModel) {
        JsonObject jsonObject = new JsonObject();
        Gson gson = new Gson();
        if (propertySearchQueryModel != null) {
            jsonObject.addProperty("purpose", propertySearchQueryModel.getPurpose().getSlug());

            if (propertySearchQueryModel.getAreaMin() > 0 || propertySearchQueryModel.getAreaMax() > 0) {
                JsonObject areaJsonObject = new JsonObject();
                areaJsonObject.addProperty("min", propertySearchQueryModel.getAreaMin());
                areaJsonObject.addProperty("max", propertySearchQueryModel.getAreaMax() > 0 ? propertySearchQueryModel.getAreaMax() : null);
                jsonObject.add("area", areaJsonObject);
            }

            if (propertySearchQueryModel.getPriceMin() > 0 || propertySearchQueryModel.getPriceMax() > 0) {

                JsonObject priceJsonObject = new JsonObject();
                priceJsonObject.addProperty("min", propertySearchQueryModel.getPriceMin());
                priceJsonObject.addProperty("max", propertySearchQueryModel.getPriceMax() > 0 ? propertySearchQueryModel.getPriceMax() : null);
                jsonObject.add("price", priceJsonObject);
            }

            if (propertySearchQueryModel.getPurpose().getSlug() != null && propertySearchQueryModel.getPurpose().getSlug().equals(PurposeEnum.to_rent.getSlug())) {
                jsonObject.addProperty("rentFrequency", propertySearchQueryModel.getFrequency());
            }

            if (propertySearchQueryModel.getBeds() != null) {
                // Works on a copy so that stripping "+" does not change the query's own list:
                // ["2","4+"] is sent as ["2","4"].
                List<String> tempBeds = Collections.synchronizedList(new ArrayList<>());
                tempBeds.addAll(propertySearchQueryModel.getBeds());

                for (int i = 0; i < tempBeds.size(); i++) {
                    if (tempBeds.get(i).contains("+")) {
                        tempBeds.set(i, tempBeds.get(i).replace("+", ""));
                    }
                }
                jsonObject.add("beds", gson.toJsonTree(tempBeds));
            }

            if (propertySearchQueryModel.getBaths() != null) {
                List<String> tempBaths = Collections.synchronizedList(new ArrayList<>());
                tempBaths.addAll(propertySearchQueryModel.getBaths());

                for (int i = 0; i < tempBaths.size(); i++) {
                    if (tempBaths.get(i).contains("+")) {
                        tempBaths.set(i, tempBaths.get(i).replace("+", ""));
                    }
                }
                jsonObject.add("baths", gson.toJsonTree(tempBaths));
            }

            jsonObject.addProperty("clientID", Configuration.gaClientId);
            jsonObject.addProperty("sessionID", userManager.getUniqueUserId(preferenceHandler));

            // Email, first location id and category id are added only when present, so the body
            // carries just the fields that have values.
            if (userManager.getEmail() != null) {
                jsonObject.addProperty("userEmail", userManager.getEmail());
            }

            if (propertySearchQueryModel.getLocationList() != null && propertySearchQueryModel.getLocationList().size() > 0) {
                jsonObject.addProperty("locationID", propertySearchQueryModel.getLocationList().get(0).getLocationId());
            }

            if (propertySearchQueryModel.getPropertyType() != null) {
                jsonObject.addProperty("categoryID", propertySearchQueryModel.getPropertyType().getTypeId());
            }

        }
        return jsonObject;
    }

    public void trackPropertyInteractionForRecommendation(PropertyInfo propertyInfo) {
        if (propertyInfo != null) {
            JsonObject jsonObject = propertyInfo.getPropertyInteractionRequestBody(preferenceHandler, userManager, true);
            recommenderRepository.trackPropertyInteractionForRecommendation(this, jsonObject);
        }
    }

    public void postOnFavouriteProperty(PropertyInfo propertyInfo) {
    }

    public void postOnUnFavouriteProperty(PropertyInfo propertyInfo) {
    }

    /**
     * Reads recommended ids from the first query argument of a deep link, and only when the query
     * contains "&". For example "listing_ids=12,34&x=1" adds 12.0 and 34.0 and enables both open
     * flags. A non-numeric or empty id list is logged and leaves the flags unchanged.
     */
    public void setRecommendedPropertiesIds(Intent intent) {
        if (intent != null) {
            Uri deepLink = intent.getData();
            if (deepLink != null) {
                String[] queryArgs = deepLink.getQuery() != null && deepLink.getQuery().contains("&") ? deepLink.getQuery().split("&") : null;
                if (queryArgs != null && queryArgs.length > 0) {
                    String idsStr = queryArgs[0];
                    if (idsStr.startsWith("listing_ids") && idsStr.contains("=")) {
                        List<Double> idsList;
                        try {
                            idsList = getIdsList(idsStr.split("=", 2)[1].split(","));
                        } catch (NumberFormatException e) {
                            Logger.logCrashlyticsException(e);
                            return;
                        }
                        if (recommendedPropertiesIds != null) {
                            recommendedPropertiesIds.addAll(idsList);
                        }
                        setIsToOpenResultScreen(true);
                        setIsToAllOpenFilterScreen(true);
                    }
                }

            }
        }
    }

    /**
     * Double.parseDouble throws NumberFormatException on a bad value, which
     * setRecommendedPropertiesIds catches.
     */
    private List<Double> getIdsList(String[] idsStr) {
        List<Double> idsList = new ArrayList<>();
        if (idsStr != null) {
            for (String value : idsStr) {
                double id = Double.parseDouble(value);
                idsList.add(id);
            }
        }
        return idsList;
    }

    /**
     * Replacing the list with null ends recommended mode and stops later deep links from adding
     * ids.
     */
    public void clearRecommendedIds() {
        if (recommendedPropertiesIds != null) {
            recommendedPropertiesIds = null;
        }
    }


    public int getCurrentPropertiesCount() {
        return currentPropertiesCount.get();
    }

    /**
     * Adds each page size to the running total: 0, then 25, then 50. Passing 0 resets the total,
     * for example when a new search starts.
     */
    public void setCurrentPropertiesCount(int numberOfPropertiesInPage) {
        if (numberOfPropertiesInPage == 0) {
            currentPropertiesCount.set(0);
        } else {
            int newPropertyCount = currentPropertiesCount.get() + numberOfPropertiesInPage;
            currentPropertiesCount.set(newPropertyCount);
        }
    }

    /**
     * True when nothing has been loaded yet, or when a known non-zero total has been reached. With
     * a total of 60, 50 loaded gives false and 60 gives true. With a total of 0, any loaded count
     * above 0 gives false.
     */
    public boolean isLastPageLoaded() {
        return currentPropertiesCount == null || currentPropertiesCount.get() <= 0 || ((noOfProperties.getValue() != 0 && currentPropertiesCount.get() >= noOfProperties.getValue()));
    }

    /**
     * Matches by prefix in a fixed order, and a null or unknown sort falls back to the popular
     * label.
     */
    public String getSortString(String sort) {
        if (sort != null) {
            if (sort.startsWith(Configuration.DATE_HIGH_TO_LOW)) {
                return Configuration.SORT_STRING_NEWEST;
            } else if (sort.startsWith(Configuration.PRICE_HIGH_TO_LOW)) {
                return Configuration.SORT_STRING_PRICE_HIGH;
            } else if (sort.startsWith(Configuration.PRICE_LOW_TO_HIGH)) {
                return Configuration.SORT_STRING_PRICE_LOW;
            }
        }

        return Configuration.SORT_STRING_POPULAR;
    }

    /**
     * The first frequency key is the default, or "" when the list is missing or empty.
     */
    public String getFrequency() {
        return getFrequencyList() != null && getFrequencyList().size() != 0 ? getFrequencyList().get(0).getKey() : "";
    }

    public boolean isNoResultFound() {
        return noResultFound;
    }

    public void setNoResultFound(boolean noResultFound) {
        this.noResultFound = noResultFound;
    }

    public void updateSearchQueryIfNoResultFound() {
        if (noResultFound) {
            propertySearchQueryModel.setValue(propertySearchQueryRepository.getLastSearchQueryModel(Configuration.GUEST_USER_ID));
        }
    }

    /**
     * Decided from the stored language alone, not from the device layout direction.
     */
    public boolean isLtr() {
        return preferenceHandler.getLanguage().equals(Configuration.PRIMARY_LANGUAGE);
    }

    public List<Integer> getLocationTypesToShow() {
        return AddLocationActivity.LocationTypeEnum.getAllLocationTypeList();
    }

    /**
     * Maps the three advanced filter keys to their analytics event names, and any other key to "".
     */
    public String getAdvancedFilterEvent(String advancedFilterKey) {
        if (advancedFilterKey.equals(AdvancedFilterEnum.FLOOR_PLANS.getKey())) {
            return GADataLayerEnums.ADV_FILTER_FLOORPLAN.getValue();
        } else if (advancedFilterKey.equals(AdvancedFilterEnum.VIRTUAL_TOURS.getKey())) {
            return GADataLayerEnums.ADV_FILTER_VIRTUAL_360.getValue();
        } else if (advancedFilterKey.equals(AdvancedFilterEnum.VIDEOS.getKey())) {
            return GADataLayerEnums.ADV_FILTER_VIDEO.getValue();
        } else {
            return "";
        }
    }

    public void setAdvancedFilter(String advancedFilter) {
        getPropertySearchQueryModel().setAdvancedFilter(advancedFilter);
        propertySearchQueryModel.setValue(getPropertySearchQueryModel());
    }

    public void setBeds(List<KeyValueModel> beds) {
        getPropertySearchQueryModel().setBeds(selectedValueMap(beds));
        propertySearchQueryModel.setValue(getPropertySearchQueryModel());
    }

    /**
     * Chooses the string to store for each selection. An Integer value whose resource text has "+"
     * stores that text, a value whose text has "+" is stored as a String, and all others store the
     * key. So key "3" stores "3", while value "5+" stores "5+".
     */
    public List<String> selectedValueMap(List<KeyValueModel> items) {
        List<String> itemsList = new ArrayList<>();
        for (KeyValueModel item : items) {
            if ((item.getValue() instanceof Integer) && StringUtils.getStringFromId(getApplication(), (int) item.getValue()).contains("+")) {
                itemsList.add(StringUtils.getStringFromId(getApplication(), (int) item.getValue()));
            } else if (item.getValue().toString().contains("+")) {
                itemsList.add((String) item.getValue());
            } else {
                itemsList.add(item.getKey());
            }
        }
        return itemsList;
    }

    @Override
    public UserManager getUserManager() {
        return userManager;
    }

    protected int getLeadsButtonResourceLayout() {
        return R.layout.fragment_lead_buttons;
    }

    protected LeadsButtonViewMain getLeadButtonView(Context context) {
        return new LeadsButtonViewMain(context, getLeadsButtonResourceLayout());
    }

    public void addPropertyForUniqueLead(PropertyInfo propertyInfo, LeadButton.LeadButtonsEnum leadButtonsEnum, PageNamesEnum pageNamesEnum) {
    }

    public String makeSearchQueryFilters(Context context, PropertySearchQueryModel propertySearchQueryModel, AreaUnitInfo selectedAreaUnit, CurrencyInfo selectedCurrency) {
        return "";
    }

    public static final String FIRST_RUN_TRIGGER = "firstRunTrigger";

    public void isFirstRunTriggered(String variableName, boolean isTriggered) {
    }

    public void createAd(Context context) {
    }

    public boolean isRemarketingCampaign() {
        return false;
    }

    public void setRemarketingPropertyId(String propertyId) {

    }

    public String getRemarketingPropertyId() {
        return "";
    }

    public SavedSearchInfo getSavedSearchInfo() {
        return savedSearchInfo;
    }

    public void setSavedSearchInfo(SavedSearchInfo savedSearchInfo) {
        this.savedSearchInfo = savedSearchInfo;
    }

    public void updateHomeScreenSliderDisabled(Boolean isUpdateHomeSliderDisabled) {
        this.isUpdateHomeScreenSliderDisabled = isUpdateHomeSliderDisabled;
    }

    public Boolean getIsUpdateHomeSliderDisabled() {
        return this.isUpdateHomeScreenSliderDisabled;
    }

    /**
     * Creates a new LiveData on each call, so only the instance returned last receives results
     * from ingestMetrics(PropertyInfo, ...).
     */
    public MutableLiveData<JsonElement> getIngestMetricsLiveData() {
        ingestMetricsLiveData = new MutableLiveData<>();
        return ingestMetricsLiveData;
    }

    /**
     * Removes observers only from the current instance, so it should follow the matching
     * getIngestMetricsLiveData call.
     */
    public void invalidateIngestMetricsLiveData(LifecycleOwner lifecycleOwner) {
        ingestMetricsLiveData.removeObservers(lifecycleOwner);
    }

    /**
     * Sends one metric for a property. The Gson instance keeps nulls, and the JSON is parsed back
     * into a JsonElement for the request body. It passes true as the last OvationMetricInfo
     * argument where the other two overloads pass false.
     */
    public void ingestMetricsDOTW(PropertyInfo propertyInfo, MetricSourceEnum eventOrigin, long metricValue){
        String uniqueUserId = userManager.getUniqueUserId(preferenceHandler);
        String clientSessionId = Configuration.getClientSessionId(getApplication());

        OvationMetricInfo metricDetail = new OvationMetricInfo(uniqueUserId, clientSessionId, userManager.getUserId(), propertyInfo.getExternalID(), metricValue, MetricEntityEnum.AD, eventOrigin, true);

        com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
        gsonBuilder.serializeNulls();
        Gson gson = gsonBuilder.create();

        String jsonString = gson.toJson(metricDetail, OvationMetricInfo.class);

        JsonElement body = gson.fromJson(jsonString, JsonElement.class);

        ovationRepository.ingestMetrics(this, fetchIngestMetricsApiCall, null, body);
    }


    /**
     * Sends one batch of metrics for every property in the list, serialized as a list through a
     * TypeToken. A null list sends nothing, and an empty list sends an empty array.
     */
    public void ingestMetrics(List<PropertyInfo> propertyInfoList, MetricSourceEnum eventOrigin, long metricValue) {
        List<OvationMetricInfo> ovationMetricInfoList = new ArrayList<>();
        if( propertyInfoList != null ){
            String uniqueUserId = userManager.getUniqueUserId(preferenceHandler);
            String clientSessionId = Configuration.getClientSessionId(getApplication());
            for (PropertyInfo propertyInfo : propertyInfoList) {
                OvationMetricInfo metricDetail = new OvationMetricInfo(uniqueUserId, clientSessionId, userManager.getUserId(), propertyInfo.getExternalID(), metricValue, MetricEntityEnum.AD, eventOrigin, false);
                ovationMetricInfoList.add(metricDetail);
            }

            com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
            gsonBuilder.serializeNulls();
            Gson gson = gsonBuilder.create();

            Type listType = new com.google.gson.reflect.TypeToken<List<OvationMetricInfo>>() {
            }.getType();

            String jsonString = gson.toJson(ovationMetricInfoList, listType);

            JsonElement body = gson.fromJson(jsonString, JsonElement.class);

            ovationRepository.ingestMetrics(this, fetchIngestMetricsApiCall, null, body);
        }
    }

    /**
     * Unlike the other two overloads this one uses a plain Gson, which leaves out null fields, and
     * it passes ingestMetricsLiveData so a caller can observe the outcome.
     */
    public void ingestMetrics(PropertyInfo propertyInfo, MetricEntityEnum metricEntityEnum, MetricSourceEnum eventOrigin, long metricValue){
        String uniqueUserId = userManager.getUniqueUserId(preferenceHandler);
        String clientSessionId = Configuration.getClientSessionId(getApplication());

        OvationMetricInfo metricDetail = new OvationMetricInfo(uniqueUserId, clientSessionId, userManager.getUserId(), propertyInfo.getExternalID(), metricValue, metricEntityEnum, eventOrigin, false);

        Gson gson = new Gson();

        String jsonString = gson.toJson(metricDetail, OvationMetricInfo.class);

        JsonElement body = gson.fromJson(jsonString, JsonElement.class);

        ovationRepository.ingestMetrics(this, fetchIngestMetricsApiCall, ingestMetricsLiveData, body);
    }

    public void logResetFiltersEvent() {
    }

    public void logSelectCityEvent() {
    }

    public void logPurposeEvent() {
    }

    public void logNoDataReceivedEvent() {
    }

    public void logClickEventOnNoDataReceived(String eventName, String eventLabel) {
    }

    public void logCompletionStatusChangeEven(String completionStatusEnum) {
    }


    public void logFurnishingStatusChangeEven(String furnishingStatusEnum) {
    }

    public void logClickFilterEvent(PurposeModel purposeModel) {

    }

    public MutableLiveData<AdModel> initializeAds()
    {
        nativeAd.postValue(new AdModel());
        return nativeAd;
    }

    public void loadAds()
    {
    }


    public boolean isShowLeadsButton() {
        return getRemoteConfigBooleanValue("is_leads_on_listing_card_enabled");
    }

    /**
     * Builds the chat lead with the user's name and email and a fixed search source, serialized
     * with a plain Gson that leaves out nulls.
     */
    public void ingestChatLead(String identifier, String chatMessage, long metricValue) {
        String uniqueUserId = userManager.getUniqueUserId(preferenceHandler);
        String clientSessionId = Configuration.getClientSessionId(getApplication());

        OvationChatMetricInfo metricDetail = new OvationChatMetricInfo(uniqueUserId, clientSessionId, userManager.getUserId(), identifier, metricValue, MetricSourceEnum.SEARCH, userManager.getName(),userManager.getEmail(), chatMessage);

        Gson gson = new Gson();
        String jsonString = gson.toJson(metricDetail, OvationChatMetricInfo.class);
        JsonElement body = gson.fromJson(jsonString, JsonElement.class);
        ovationRepository.ingestChatLead(this, ingestChatLeadApiCall, body);
    }

    public MutableLiveData<HashMap<String, ArrayList<PopularAreaRangeItem>>> loadBrowseByCategoryData(Activity _activity) {
        return null;
    }

    /**
     * Looks up the area list under the parent type id written as a string, and returns null for
     * any other parent id or when that key is missing.
     */
    public ArrayList<PopularAreaRangeItem> getPropertyAreaList(Context context, int typeParentId, HashMap<String, ArrayList<PopularAreaRangeItem>> propertyAreaText) {

        if (PropertyTypeEnum.RESIDENTIAL.getTypeId(context) == typeParentId) {
            return propertyAreaText.get(PropertyTypeEnum.RESIDENTIAL.getTypeId(context).toString());
        } else if (PropertyTypeEnum.PLOTS.getTypeId(context) == typeParentId) {
            return propertyAreaText.get(PropertyTypeEnum.PLOTS.getTypeId(context).toString());
        } else if (PropertyTypeEnum.COMMERCIAL.getTypeId(context) == typeParentId) {
            return propertyAreaText.get(PropertyTypeEnum.COMMERCIAL.getTypeId(context).toString());
        }

        return null;
    }

    public Float getTextSizeUnclusterPriceUnit() {
        return 9f;
    }

    /**
     * Gives label offsets for the two unclustered price layer ids and a one-element {0} array for
     * any other layer.
     */
    public Float[] getTextOffset(String layerId) {

        switch (layerId) {
            case "UNCLUSTERED_PRICE_LAYER_ID":
                return new Float[]{0f, -0.30f};
            case "UNCLUSTERED_PRICE_UNIT_LAYER_ID":
                return new Float[]{-0.30f, -2f};
            default:
                return new Float[]{0f};
        }
    }

    public String getLocationTitleFromProperty(Location[] locations, int index) {
        return null;
    }

    public String getLocationIdFromProperty(Location[] locations, int index) {
        return null;
    }

    public void setNoOfPropertiesFromCriteria() {

    }

    public void reloadRecentViewedProperties() {
    }

    public boolean hideKeybordOnKeywordDone() {
        return false;
    }

    @Override
    public PreferenceHandler getPreferenceHandler() {
        return preferenceHandler;
    }

    /**
     * Every condition must hold: the resource flag, the remote flag, and a response carrying a
     * non-empty WhatsApp number.
     */
    public boolean isWhatsAppAction(ListingContactResponseModel listingContactResponse) {
        return getApplication().getApplicationContext().getResources().getBoolean(R.bool.whatsapp_lead_confirmation) && getRemoteConfigBooleanValue("enable_whatsapp_lead") && listingContactResponse != null && listingContactResponse.getPhoneNumber() != null && !TextUtils.isEmpty(listingContactResponse.getPhoneNumber().getWhatsapp());
    }



    /**
     * Strips "+" before matching keys, and the ids come out in source-list order. Values
     * ["4+","2"] against keys "1" to "5" give the ids of "2" then "4". A repeated value adds its
     * id again.
     */
    public List<Integer> convertValueToIds(List<String> values, List<KeyValueModel> sourceList) {
        List<Integer> ids = new ArrayList<>();
        for (KeyValueModel keyValueModel : sourceList) {
            for (String value : values) {
                String replace = value.replace("+", "");
                if (replace.equals(keyValueModel.getKey())) {
                    ids.add(keyValueModel.getId());
                }
            }
        }
        return ids;
    }

    public int getBackgroundColor(){
        return isShowLeadsButton() ? R.color.background_color_3 : R.color.white;
    }

    public List<KeyValueModel> getBedList(){
        return bedList;
    }

    /**
     * Joins beds with commas and turns a leading "0" into the studio label. The plural count
     * leaves the studio out, so ["0","2"] gives the studio label, then ",2" and the plural for 1,
     * while ["0"] alone shows only the studio label. With no beds it returns null.
     */
    public QuickFilter getBedRoomQuickFilter(){
        if(propertySearchQueryModel != null && propertySearchQueryModel.getValue() != null) {
            PropertySearchQueryModel propertySearchQueryModel = this.propertySearchQueryModel.getValue();

            if(propertySearchQueryModel.getBeds() ==null || propertySearchQueryModel.getBeds().size() == 0) {
                return null;
            }
            String bedRoomsValue = TextUtils.join(",", propertySearchQueryModel.getBeds());

            if(bedRoomsValue.startsWith("0")) {
                bedRoomsValue = bedRoomsValue.replaceFirst("0", StringUtils.getStringFromId(getApplication(), R.string.lbl_quick_filter_lbl_studio));
            }

            String bedsSelectedValue;

            if(propertySearchQueryModel.getBeds().size() == 1 && propertySearchQueryModel.getBeds().contains("0")) {
                bedsSelectedValue = bedRoomsValue;
            } else {
                bedsSelectedValue = bedRoomsValue + " " + getApplication().getResources().getQuantityString(R.plurals.numberOfBeds, propertySearchQueryModel.getBeds().contains("0") ? propertySearchQueryModel.getBeds().size() - 1 : propertySearchQueryModel.getBeds().size());
            }


            QuickFilter bedroomFilter = new QuickFilter(QuickFilterEnum.FILTER_BED_ROOM);
            bedroomFilter.setSelectedValue(bedsSelectedValue);
            return bedroomFilter;
        }
        return null;
    }

    public List<KeyValueModel> getBathList(){
        return bathList;
    }

    /**
     * Joins baths with commas and adds the plural for the number of entries, for example ["1","2"]
     * with the plural for 2. It returns null when no baths are set.
     */
    public QuickFilter getBathRoomQuickFilter(){
        if(propertySearchQueryModel != null && propertySearchQueryModel.getValue() != null) {
            PropertySearchQueryModel propertySearchQueryModel = this.propertySearchQueryModel.getValue();
            if(propertySearchQueryModel.getBaths() ==null || propertySearchQueryModel.getBaths().size() == 0)
                return null;
            String bathRoomsValue = TextUtils.join(",", propertySearchQueryModel.getBaths());
            QuickFilter bathRoomFilter = new QuickFilter(QuickFilterEnum.FILTER_BATH_ROOM);
            bathRoomFilter.setSelectedValue(bathRoomsValue + " " + getApplication().getResources().getQuantityString(R.plurals.numberOfBaths, propertySearchQueryModel.getBaths().size()));
            return bathRoomFilter;
        }
        return null;
    }

    public CommunicationManager getCommunicationManager(){
        return communicationManager;
    }

    public ListingContactManager getListingContactManager(){
        return listingContactManager;
    }

    public String getAreaUnitTitle(AreaUnitInfo selectedAreaUnit){
        return selectedAreaUnit.getTitle(Configuration.getLanguageEnum(getPreferenceHandler()));
    }

    /**
     * Edits the entries of Configuration.areaUnitList in place, so every holder of that list sees
     * the new keys and values. An entry matches when its value equals the unit's titleLang1, or is
     * a unit with that titleLang1. The
     * lower-cased short title is appended in parentheses only when the title differs from the
     * code.
     */
    public List<KeyValueModel> getAreaUnitList(LanguageEnum languageEnum) {
        List<AreaUnitInfo> tempAreaUnitList = areaRepository.getAreaUnitList();
        List<KeyValueModel> areaList = Configuration.areaUnitList;
        for (int i = 0; i < tempAreaUnitList.size(); i++) {
            for (int j = 0; j < areaList.size(); j++)
                if (areaList.get(j).getValue().equals(tempAreaUnitList.get(i).getTitleLang1()) || (areaList.get(j).getValue() instanceof AreaUnitInfo && java.util.Objects.equals(((AreaUnitInfo) areaList.get(j).getValue()).getTitleLang1(), tempAreaUnitList.get(i).getTitleLang1()))) {
                    areaList.get(j).setValue(tempAreaUnitList.get(i));
                    // With title "Square Feet", a different code and short title "Sq. Ft.", the
                    // key becomes "Square Feet (sq. ft.)". A title equal to its code, ignoring
                    // case, gets no suffix.
                    String unit = !tempAreaUnitList.get(i).getTitle(languageEnum).equalsIgnoreCase(tempAreaUnitList.get(i).getCode(languageEnum)) ? " (" + tempAreaUnitList.get(i).getShortTitle(languageEnum).toLowerCase() + ")" : "";
                    areaList.get(j).setKey(tempAreaUnitList.get(i).getTitle(languageEnum) + unit);
                }
        }
        return areaList;
    }

    /**
     * Like getAreaUnitList, this edits the shared Configuration.currencyList in place. Entries are
     * matched by bank code, either as a raw value or as a CurrencyInfo, and keyed by the localized
     * title with no suffix.
     */
    public List<KeyValueModel> getCurrencyList(LanguageEnum languageEnum) {
        List<CurrencyInfo> tempCurrencyList = currencyRepository.getCurrencyUnitList();
        List<KeyValueModel> currencyList = Configuration.currencyList;
        for (int i = 0; i < tempCurrencyList.size(); i++) {
            for (int j = 0; j < currencyList.size(); j++)
                if (currencyList.get(j).getValue().equals(tempCurrencyList.get(i).getBankCode()) || (currencyList.get(j).getValue() instanceof CurrencyInfo && java.util.Objects.equals(((CurrencyInfo) currencyList.get(j).getValue()).getBankCode(), tempCurrencyList.get(i).getBankCode()))) {
                    currencyList.get(j).setValue(tempCurrencyList.get(i));
                    currencyList.get(j).setKey(tempCurrencyList.get(i).getTitle(languageEnum));
                }
        }
        return currencyList;
    }

    /**
     * Clears locations, exclusions, agencies and keywords in place, and zeros area, price, beds,
     * baths and both toggles. It removes the specific type and sets the parent type id to 1.
     * Fields not listed, such as purpose, sort and selected city, keep their values before
     * observers are notified.
     */
    public void resetPropertySearchModel() {
        PropertySearchQueryModel searchQueryModel = getPropertySearchQueryModel();
        if (searchQueryModel == null) {
            return;
        }
        if (searchQueryModel.getLocationList() != null)
            searchQueryModel.getLocationList().clear();
        if (searchQueryModel.getExcludedLocationsList() != null)
            searchQueryModel.getExcludedLocationsList().clear();
        if (searchQueryModel.getAgencyList() != null)
            searchQueryModel.getAgencyList().clear();
        searchQueryModel.setAreaMax(0.0);
        searchQueryModel.setAreaMin(0.0);
        searchQueryModel.setPriceMin(0L);
        searchQueryModel.setPriceMax(0L);
        searchQueryModel.setBeds(new ArrayList<>());
        searchQueryModel.setBaths(new ArrayList<>());
        searchQueryModel.setVerifiedEnabled(false);
        searchQueryModel.setVideoAdsEnabled(false);
        if (searchQueryModel.getKeywords() != null) {
            searchQueryModel.getKeywords().clear();
        }
        searchQueryModel.setPropertyType(null);
        searchQueryModel.setTypeParentId(1);
        updatePropertySearchQueryModel(searchQueryModel);

    }

    public  boolean showNewTagOnSelectLocations(){
       return false;
    }

    public int excludedLocationsCount(){
        return 0;
    }

    public void setExcludedLocationsCount(int excludedLocationsCount){}

    public LiveData<Integer> getExcludedLocationsCountLiveData(){
        return null;
    }


    public boolean hasLocationsLimitReached(){
        return true;
    }

    public boolean isAdvancedFiltersEnabled(){
        return false;
    }

    /**
     * The order here is the order the options are listed in.
     */
    public List<AdvancedFilterEnum> getAdvancedFiltersList(){
        List<AdvancedFilterEnum> advancedFiltersEnums = new ArrayList<>();
        advancedFiltersEnums.add(AdvancedFilterEnum.FLOOR_PLANS);
        advancedFiltersEnums.add(AdvancedFilterEnum.VIDEOS);
        advancedFiltersEnums.add(AdvancedFilterEnum.VIRTUAL_TOURS);
        return advancedFiltersEnums;
    }

    public boolean isFurnishingStatusEnabled(){
        return false;
    }

    public boolean isExcludeLocationAlertToBeShown(){
        return false;
    }
    public void setExcludingLocationAlertShown(){

    }

    /**
     * Created on first use and then reused for the life of the view model.
     */
    public RangeGeneratorBase getRangeGenerator(){
        if(rangeGeneratorBase == null){
            rangeGeneratorBase = new RangeGeneratorBase();
        }
        return rangeGeneratorBase;
    }

    public BaseFilterConstrainsts getAreaUnitConstraints(){
        return new BaseFilterConstrainsts();
    }

    public BaseStringResourceFormatter getStringResourceFormatter() {
        return new BaseStringResourceFormatter();
    }

    /**
     * Prefers the unit stored in the query and falls back to the repository's default unit.
     */
    public AreaUnitInfo getAreaUnitForSearch() {
        PropertySearchQueryModel searchQueryModel = getPropertySearchQueryModel();
        return searchQueryModel != null && searchQueryModel.getAreaInfo() != null
                ? searchQueryModel.getAreaInfo()
                : getAreaRepository().getDefaultSelectedAreaUnit();
    }

    /**
     * Returns null without an area unit or when both bounds are 0. The "up to" and "starting from"
     * cases are chosen from the raw stored bounds, while the displayed numbers are converted from
     * the default unit to the query's unit.
     */
    public QuickFilter getAreaRangeQuickFilter() {
        if (propertySearchQueryModel != null && propertySearchQueryModel.getValue() != null && propertySearchQueryModel.getValue().getAreaInfo() != null) {

            PropertySearchQueryModel propertySearchQueryModel = this.propertySearchQueryModel.getValue();

            if (propertySearchQueryModel.getAreaMin() == 0 && propertySearchQueryModel.getAreaMax() == 0) {
                return null;
            }

            QuickFilter quickFilter = new QuickFilter(QuickFilterEnum.FILTER_AREA_RANGE);

            double minArea = propertySearchQueryModel.getAreaMin();
            double maxArea = propertySearchQueryModel.getAreaMax();

            double minAreaValue = Double.parseDouble(ConverstionUtils.getConvertedArea(areaRepository.getStratDefaultAreaUnit(), propertySearchQueryModel.getAreaInfo(), minArea, 1));
            double maxAreaValue = Double.parseDouble(ConverstionUtils.getConvertedArea(areaRepository.getStratDefaultAreaUnit(), propertySearchQueryModel.getAreaInfo(), maxArea, 1));

            // Shows only the whole part when it is positive, so 120.7 shows "120" and 0.5 shows
            // "0.5".
            String minAreaStr = ((int) minAreaValue > 0) ? String.valueOf((int) minAreaValue) : String.valueOf(minAreaValue);
            String maxAreaStr = ((int) maxAreaValue > 0) ? String.valueOf((int) maxAreaValue) : String.valueOf(maxAreaValue);

            String quickFilterText = "";
            if (minArea == maxArea) {
                quickFilterText = minAreaStr + " " + propertySearchQueryModel.getAreaInfo().getShortTitle(Configuration.getLanguageEnum(getPreferenceHandler()));
            } else {
                if (minArea == 0) {
                    quickFilterText = String.format(StringUtils.getStringFromId(getApplication(), R.string.lbl_area_range_less_upto), maxAreaStr, propertySearchQueryModel.getAreaInfo().getShortTitle(Configuration.getLanguageEnum(getPreferenceHandler())));
                } else if (maxArea == 0) {
                    quickFilterText = String.format(StringUtils.getStringFromId(getApplication(), R.string.lbl_area_range_starting_from), minAreaStr, propertySearchQueryModel.getAreaInfo().getShortTitle(Configuration.getLanguageEnum(getPreferenceHandler())));
                } else {
                    // In RTL layouts the range is written max first, so 500 to 1000 reads
                    // "1000-500" followed by the unit.
                    if (getApplication().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                        quickFilterText = maxAreaStr + "-" + minAreaStr + " " + propertySearchQueryModel.getAreaInfo().getShortTitle(Configuration.getLanguageEnum(getPreferenceHandler()));
                    } else {
                        quickFilterText = minAreaStr + "-" + maxAreaStr + " " + propertySearchQueryModel.getAreaInfo().getShortTitle(Configuration.getLanguageEnum(getPreferenceHandler()));
                    }
                }
            }
            quickFilter.setSelectedValue(quickFilterText);

            return quickFilter;
        }

        return null;
    }

    /**
     * Built once from the query and then reused. Later query changes do not show here until
     * appliedQuickFiltersList is set back to null.
     */
    public ArrayList<QuickFilter> getAppliedFiltersAdapterList() {
        if(appliedQuickFiltersList == null) {
            appliedQuickFiltersList = new ArrayList<>();
            appliedQuickFiltersList.addAll(getNewAppliedFilters());
        }
        return appliedQuickFiltersList;
    }

    protected ArrayList<QuickFilter> appliedQuickFiltersList;
    protected ArrayList<QuickFilter> quickFilters;

    /**
     * Chip order: included then excluded locations, price, area, beds, baths, more toggles,
     * property type, agencies, keywords. Agencies are checked against the chips gathered so far so
     * that none is added twice.
     */
    public List<QuickFilter> getNewAppliedFilters() {
        ArrayList<QuickFilter> newAppliedQuickQuickFiltersList = new ArrayList<>();
        List<QuickFilter> appliedLocations = getNewAppliedLocationFilters(null);
        newAppliedQuickQuickFiltersList.addAll(appliedLocations);

        QuickFilter priceQuickFilter = getPriceQuickFilter();
        if (priceQuickFilter != null)
            newAppliedQuickQuickFiltersList.add(priceQuickFilter);

        QuickFilter quickFilterArea = getAreaRangeQuickFilter();
        if (quickFilterArea != null)
            newAppliedQuickQuickFiltersList.add(quickFilterArea);

        QuickFilter filterBedRoom = getBedRoomQuickFilter();
        if (filterBedRoom != null)
            newAppliedQuickQuickFiltersList.add(filterBedRoom);

        QuickFilter filterBathRoom = getBathRoomQuickFilter();
        if (filterBathRoom != null)
            newAppliedQuickQuickFiltersList.add(filterBathRoom);

        List<QuickFilter> moreQuickFiltersList = getNewAppliedMoreFilters();
        newAppliedQuickQuickFiltersList.addAll(moreQuickFiltersList);

        QuickFilter propertyTypeFilter = getPropertyTypeQuickFilter();
        if (propertyTypeFilter != null)
            newAppliedQuickQuickFiltersList.add(propertyTypeFilter);

        // add agency in applied quick filters list
        List<QuickFilter> AgencyFilterList = getAgencyQuickFilter(newAppliedQuickQuickFiltersList);
        if (AgencyFilterList != null) {
            newAppliedQuickQuickFiltersList.addAll(AgencyFilterList);
        }

        newAppliedQuickQuickFiltersList.addAll(getAllKeywordAppliedQuickFilters());
        return newAppliedQuickQuickFiltersList;

    }

    /**
     * Returns null without a currency or when both bounds are 0. PKR amounts are turned into words
     * through ConverstionUtils, and other currencies show the plain number.
     */
    public QuickFilter getPriceQuickFilter() {

        if (propertySearchQueryModel != null && propertySearchQueryModel.getValue() != null && propertySearchQueryModel.getValue().getCurrencyInfo() != null) {

            PropertySearchQueryModel propertySearchQueryModel = this.propertySearchQueryModel.getValue();

            if (propertySearchQueryModel.getPriceMin() == 0 && propertySearchQueryModel.getPriceMax() == 0) {
                return null;
            }

            QuickFilter quickFilter = new QuickFilter(QuickFilterEnum.FILTER_PRICE);

            long minPrice = propertySearchQueryModel.getPriceMin();
            long maxPrice = propertySearchQueryModel.getPriceMax();

            String minValueStr = propertySearchQueryModel.getCurrencyInfo() !=null && propertySearchQueryModel.getCurrencyInfo().getBankCode().equals("PKR") ? ConverstionUtils.convertPriceDigitToName(getApplication(), String.valueOf(propertySearchQueryModel.getPriceMin())) : String.valueOf(propertySearchQueryModel.getPriceMin());
            String maxValueStr = propertySearchQueryModel.getCurrencyInfo() !=null && propertySearchQueryModel.getCurrencyInfo().getBankCode().equals("PKR") ? ConverstionUtils.convertPriceDigitToName(getApplication(), String.valueOf(propertySearchQueryModel.getPriceMax())) : String.valueOf(propertySearchQueryModel.getPriceMax());

            String quickFilterText = "";
            // Equal bounds give the "in" label. Otherwise a zero max gives "starting from", a zero
            // min gives "up to", and two set bounds give "min - max" followed by the currency
            // title.
            if (minPrice == maxPrice) {
                quickFilterText = StringUtils.getStringFromId(getApplication(), R.string.lbl_price_range_in) + " " + minValueStr + " " + propertySearchQueryModel.getCurrencyInfo().getCurrencyTitle(preferenceHandler.getLanguage());
            } else {
                if (maxPrice == 0) {
                    quickFilterText = String.format(StringUtils.getStringFromId(getApplication(), R.string.lbl_price_range_starting_from), minValueStr, propertySearchQueryModel.getCurrencyInfo().getCurrencyTitle(preferenceHandler.getLanguage()));
                } else if (minPrice == 0) {
                    quickFilterText = String.format(StringUtils.getStringFromId(getApplication(), R.string.lbl_price_range_less_upto), maxValueStr, propertySearchQueryModel.getCurrencyInfo().getCurrencyTitle(preferenceHandler.getLanguage()));
                } else {
                    quickFilterText = minValueStr + " - " + maxValueStr + " " + propertySearchQueryModel.getCurrencyInfo().getCurrencyTitle(preferenceHandler.getLanguage());
                }
            }
            quickFilter.setSelectedValue(quickFilterText);

            return quickFilter;
        }

        return null;
    }

    public QuickFilter getPropertyTypeQuickFilter() {

        if (propertySearchQueryModel != null && propertySearchQueryModel.getValue() != null) {

            PropertySearchQueryModel propertySearchQueryModel = this.propertySearchQueryModel.getValue();

            if (propertySearchQueryModel.getPropertyType() == null) {
                return null;
            }
            // Uses the specific type title in the stored language, and returns null when only a
            // parent type is set.
            String selectedValue = propertySearchQueryModel.getPropertyType().getTitle(LanguageEnum.fromString(preferenceHandler.getLanguage()));
            QuickFilter quickFilter = new QuickFilter(QuickFilterEnum.FILTER_PROPERTY_TYPE);
            quickFilter.setSelectedValue(selectedValue);

            return quickFilter;
        }
        return null;
    }

    /**
     * Included locations come first as location chips, then excluded ones as excluded-location
     * chips. Any location found in exceptLocations by equals is skipped, and a null argument skips
     * nothing.
     */
    public List<QuickFilter> getNewAppliedLocationFilters(List<LocationInfo> exceptLocations) {
        if(exceptLocations == null)
            exceptLocations = new ArrayList<>();
        List<QuickFilter> filterList = new ArrayList<>();
        if (propertySearchQueryModel != null && propertySearchQueryModel.getValue() != null && propertySearchQueryModel.getValue().getLocationList() != null) {
            List<LocationInfo> locationInfoList = propertySearchQueryModel.getValue().getLocationList();
            for (int i = 0; i < locationInfoList.size(); i++) {
                if(exceptLocations.contains(locationInfoList.get(i)))
                    continue;
                QuickFilter filterLocation = new QuickFilter(QuickFilterEnum.FILTER_LOCATION);
                filterLocation.setSelectedValue(locationInfoList.get(i));
                filterList.add(filterLocation);
            }
        }

        if (propertySearchQueryModel != null && propertySearchQueryModel.getValue() != null && propertySearchQueryModel.getValue().getExcludedLocationsList() != null) {
            List<LocationInfo> locationInfoList = propertySearchQueryModel.getValue().getExcludedLocationsList();
            for (int i = 0; i < locationInfoList.size(); i++) {
                if(exceptLocations.contains(locationInfoList.get(i)))
                    continue;
                QuickFilter filterLocation = new QuickFilter(QuickFilterEnum.FILTER_EXCLUDED_LOCATION);
                filterLocation.setSelectedValue(locationInfoList.get(i));
                filterList.add(filterLocation);
            }
        }
        return filterList;
    }

    /**
     * Gives up to two more chips, one for verified ads and one for video ads, in that order.
     */
    public List<QuickFilter> getNewAppliedMoreFilters() {
        List<QuickFilter> filterList = new ArrayList<>();

        if (propertySearchQueryModel != null && propertySearchQueryModel.getValue() != null) {
            boolean isVerifiedEnabled = propertySearchQueryModel.getValue().isVerifiedEnabled();
            boolean isVideoAdsEnabled = propertySearchQueryModel.getValue().isVideoAdsEnabled();

            if (isVerifiedEnabled) {
                QuickFilter filterMore = new QuickFilter(QuickFilterEnum.FILTER_MORE);
                String selectedValue = getApplication().getResources().getString(R.string.lbl_quick_chip_verified_ads);
                filterMore.setSelectedValue(selectedValue);
                filterList.add(filterMore);
            }

            if (isVideoAdsEnabled) {
                QuickFilter filterMore = new QuickFilter(QuickFilterEnum.FILTER_MORE);
                String selectedValue = getApplication().getResources().getString(R.string.lbl_quick_chip_video_ads);
                filterMore.setSelectedValue(selectedValue);
                filterList.add(filterMore);
            }
        }
        return filterList;
    }

    /**
     * Returns null when there is no query or no agency. Otherwise it makes one chip per non-null
     * agency whose id is not already a chip in the given list, so an agency already shown is not
     * repeated.
     */
    public List<QuickFilter> getAgencyQuickFilter(ArrayList<QuickFilter> quickFiltersList) {

        if (quickFiltersList == null) {
            quickFiltersList = new ArrayList<>();
        }

        List<QuickFilter> filterList = new ArrayList<>();
        if (propertySearchQueryModel != null && propertySearchQueryModel.getValue() != null) {
            PropertySearchQueryModel searchModel = propertySearchQueryModel.getValue();
            if (searchModel.getAgencyList() == null || searchModel.getAgencyList().size() == 0) {
                return null;
            }
            List<Agency> agencyList = searchModel.getAgencyList();
            for (int i = 0; i < agencyList.size(); i++) {
                Agency agency = agencyList.get(i);
                if (agency != null && quickFiltersList.stream().noneMatch(chip -> chip.getSelectedValue() instanceof Agency && java.util.Objects.equals(((Agency) chip.getSelectedValue()).getId(), agency.getId()))) {
                    QuickFilter filterAgency = new QuickFilter(QuickFilterEnum.FILTER_AGECNY);
                    filterAgency.setSelectedValue(agency);
                    filterList.add(filterAgency);
                }
            }
            return filterList;
        }
        return null;
    }

    /**
     * Makes one keyword chip per keyword in query order, or an empty list when there are none.
     */
    public List<QuickFilter> getAllKeywordAppliedQuickFilters() {

        List<QuickFilter> keywordList = new ArrayList<>();
        if (propertySearchQueryModel != null && propertySearchQueryModel.getValue() != null) {
            List<String> keywords = propertySearchQueryModel.getValue().getKeywords();
            if (keywords != null && keywords.size() > 0) {
                for (int i = 0; i < keywords.size(); i++) {
                    QuickFilter keywordFilter = new QuickFilter(QuickFilterEnum.FILTER_KEYWORD);
                    keywordFilter.setSelectedValue(keywords.get(i));
                    keywordList.add(keywordFilter);
                }
            }
        }
        return keywordList;
    }

    public AlgoliaManagerBase getAlgoliaManager() {
        return algoliaManagerBase;
    }

}
