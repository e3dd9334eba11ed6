/*
 * Loads and shows the results of the search held in the activity-scoped view model, which is the
 * same search the filter fragment edits. Every edit, whether from a tab's sheet, a picker's
 * result, a chip's cross, a sort pick or an inline location, is written to the search model and
 * then published again through propertySearchQueryModel. The observer of that LiveData redraws the
 * tabs and chips each time, but loads the first page only when the search's JSON differs from the
 * one last loaded. Pages reach the adapter through getPropertyInfoList, where the view model's
 * clear flag decides whether a page replaces or appends. View model events drive the shimmer,
 * pull-to-refresh, error and no-results views.
 */
package com.talrinia.browselisting.listing.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.talrinia.browselisting.BaseFilterConstrainsts;
import com.talrinia.browselisting.ConfigurationBL;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity;
import com.talrinia.browselisting.listing.RecentlyViewedHelper;
import com.talrinia.browselisting.listing.enums.QuickFilterEnum;
import com.talrinia.browselisting.listing.interfaces.OnSliderBottomSheetCallback;
import com.talrinia.browselisting.listing.model.AdModel;
import com.talrinia.browselisting.listing.model.PropertySortModel;
import com.talrinia.browselisting.listing.model.QuickFilter;
import com.talrinia.browselisting.listing.ui.activity.AddAgencyActivity;
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity;
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter;
import com.talrinia.browselisting.listing.ui.bottomsheet.AreaSliderBottomSheet;
import com.talrinia.browselisting.listing.ui.bottomsheet.PropertyTypeBottomSheet;
import com.talrinia.browselisting.listing.ui.bottomsheet.SelectionBottomSheet;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.browselisting.ui.LeadButton;
import com.talrinia.browselisting.utils.ranges.RangeGeneratorBase;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.enums.PropertyViewedStatusEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.GADataLayerEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.Agency;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.ListingRow;
import com.talrinia.common.model.PhoneNumber;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.EndlessRecyclerViewScrollListener;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;
import com.talrinia.locations.ui.activity.AddLocationActivity;
import com.talrinia.networking.models.api6.SavedSearchInfo;
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * The results of a search, page after page, with the quick-filter tabs (sort, location, type,
 * price, area, beds, baths, more), the chips of the filters applied (each removable, and "clear
 * all"), and each listing's favourite and lead buttons. The search is the view model's, shared
 * with the filter fragment of the activity; each new search is loaded from its first page. The
 * app's subclass names its screens (details, e-mail, filters) and logs analytics through the hooks.
 */
public abstract class SearchResultFragment extends BaseFragment<SearchResultsViewModelBase, ViewDataBinding>
        implements ListingAdapter.OnClickListener {

    /** The login a guest's "save search" waits for (request code and feature id). */
    public static final int REQUEST_CODE_SAVE_SEARCH = 204;

    /**
     * Built in onViewCreated by getListingAdapter. A first page replaces its rows and each later
     * page is appended to them.
     */
    public ListingAdapter listingAdapter;
    /**
     * A pull calls reload. Every finishing event in onObserve stops the spinner: data, last page,
     * no data, failure or no connection.
     */
    public SwipeRefreshLayout pullToRefresh;
    /**
     * Tapping it saves the search at once for a logged-in user. A guest goes to startLoginFlow
     * instead, and createAlert then runs from onActivityResult when the login returns RESULT_OK
     * with data.
     */
    public TextView saveTextTb;
    /**
     * Neither this nor the shimmer container below is assigned in this class. Both are
     * null-checked wherever they are used, so they stay optional for the subclass.
     */
    public View headingContainer;
    public ShimmerFrameLayout mShimmerHeaderContainer;
    private RecyclerView quickFiltersRecycler;
    private ViewGroup appliedFiltersContainer;
    private View noResultsView;
    /**
     * The Gson JSON of the last search whose first page was requested. null means nothing is
     * loaded yet, so the next published search loads whatever it holds.
     */
    private String loadedSearch;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_search_results;
    }

    /**
     * The view model class of the app's subclass (a SearchResultsViewModelBase).
     */
    @SuppressWarnings("rawtypes")
    @Override
    public abstract Class getViewModel();

    /**
     * The filter screen opened over the results.
     */
    public abstract Fragment getFilterFragment();

    /**
     * Overridable factory that passes every argument straight to the ListingAdapter constructor.
     * onViewCreated calls it with false for the new-building, agent-listing and saved-searches
     * flags.
     */
    public ListingAdapter getListingAdapter(FragmentActivity activity, MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator, CurrencyRepository currencyRepository,
                                            AreaRepository areaRepository, ListingRow row, ListingAdapter.OnClickListener listener,
                                            PropertySearchQueryModel model, RecentlyViewedHelper helper, BaseFilterConstrainsts areaUnitConstraints,
                                            boolean isFromNewBuildingPage, boolean isAgentListingActivity, boolean isFromSavedSearches, RangeGeneratorBase rangeGenerator,
                                            BaseStringResourceFormatter stringResourceFormatter) {
        return new ListingAdapter(activity, mapBoxStaticImageGenerator, currencyRepository, areaRepository, row, listener, model, helper, areaUnitConstraints,
                isFromNewBuildingPage, isAgentListingActivity, isFromSavedSearches, rangeGenerator, stringResourceFormatter);
    }

    /**
     * The app's details screen of a listing.
     */
    public Class<?> getPropertyDetailClass() {
        // When this returns null, a row tap opens no screen, but onPropertyClicked still runs.
        return null;
    }

    /**
     * The app's e-mail lead screen.
     */
    public Class<?> getSendEmailClassName() {
        // When this returns null, the e-mail lead button opens nothing.
        return null;
    }

    /**
     * The app's location picker.
     */
    public Class<?> getAddLocationClassName() {
        // When this returns null, the location tab only fires its analytics hook and opens no
        // picker.
        return null;
    }

    /**
     * The app's agency picker.
     */
    public Class<? extends AddAgencyActivity> getAddAgencyClass() {
        // The default picker, opened from an agency chip. It is also passed to
        // AddAgencyActivity.open as the class to start.
        return AddAgencyActivity.class;
    }

    /**
     * The cast is needed because getViewModel returns a raw Class.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The search is the activity's, shared with the filter fragment.
        viewModel = (SearchResultsViewModelBase) new ViewModelProvider(requireActivity(), viewModelFactory).get(getViewModel());
        // The fragment, not its view, owns this observer, so events can arrive while no view
        // exists. onObserve returns early in that case.
        viewModel.getViewModelEvents().observe(this, event -> onObserve(event.getEvent(), event.getRequestCode(), event.getData()));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pullToRefresh = view.findViewById(R.id.pull_to_refresh);
        saveTextTb = view.findViewById(R.id.tv_save_search);
        saveTextTb.setOnClickListener(v -> {
            if (viewModel.getUserManager().isUserLoggedIn()) {
                createAlert();
            } else {
                // The same constant serves as both request code and feature id. onActivityResult
                // recognises it and creates the alert.
                startLoginFlow(REQUEST_CODE_SAVE_SEARCH, REQUEST_CODE_SAVE_SEARCH);
            }
        });
        quickFiltersRecycler = view.findViewById(R.id.rv_quick_filters);
        appliedFiltersContainer = view.findViewById(R.id.flow_applied_filters);
        noResultsView = view.findViewById(R.id.tv_no_results);
        view.findViewById(R.id.iv_back).setOnClickListener(v -> requireActivity().onBackPressed());
        // Calls the launchMapActivity hook, which does nothing unless the subclass overrides it.
        view.findViewById(R.id.tv_map).setOnClickListener(v -> launchMapActivity());
        // Switches to the map inside FilterSearchActivity. In any other activity the tap does
        // nothing.
        view.findViewById(R.id.tv_map_view).setOnClickListener(v -> {
            if (getActivity() instanceof FilterSearchActivity) {
                ((FilterSearchActivity<?>) getActivity()).showMap();
            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.recycler_listings);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(layoutManager);
        listingAdapter = getListingAdapter(getActivity(), viewModel.getMapBoxStaticImageGenerator(), viewModel.getCurrencyRepository(),
                viewModel.getAreaRepository(), new ListingRow(), this, viewModel.getPropertySearchQueryModel(), viewModel.recentlyViewedHelper,
                viewModel.getAreaUnitConstraints(), false, false, false, viewModel.getRangeGenerator(), viewModel.getStringResourceFormatter());
        listingAdapter.setShowLeadsButton(viewModel.isShowLeadsButton());
        recyclerView.setAdapter(listingAdapter);
        // Each load-more asks for the next page with the clear flag false, so its results are
        // appended. Once the view model reports the last page loaded, scrolling requests nothing
        // more.
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!viewModel.isLastPageLoaded()) {
                    viewModel.setToClearLastLoadedContent(false);
                    viewModel.processSearchListingRequest();
                }
            }
        });
        // Pull-to-refresh and the error view's retry button both reload the same way.
        pullToRefresh.setOnRefreshListener(this::reload);
        errorViewHelper.setActionButtonListener(v -> reload());

        // The quick-filter tabs scroll horizontally. Their adapter is replaced on every search
        // emission in showQuickFilters.
        quickFiltersRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));

        viewModel.getPropertyInfoList().observe(getViewLifecycleOwner(), properties -> {
            if (properties == null) {
                return;
            }
            // The flag was set just before the request went out: true in loadFirstPage, false in
            // onLoadMore. For example, a new search's page of ten rows replaces the list, and the
            // next scroll page adds ten more behind them.
            boolean isFirstPage = viewModel.isToClearLastLoadedContent();
            listingAdapter.addProperties(properties, isFirstPage);
            // Inline location suggestions are fetched only after a non-empty first page. Appended
            // pages and empty results skip them.
            if (isFirstPage && !properties.isEmpty()) {
                loadInlineLocations();
            }
        });
        // A search not loaded yet (new, or changed by the filters or a chip) loads from its first
        // page.
        viewModel.propertySearchQueryModel.observe(getViewLifecycleOwner(), model -> {
            if (model == null) {
                return;
            }
            // The JSON string is the equality test. Publishing an unchanged search, such as
            // picking the sort already in use, redraws the tabs and chips but loads nothing.
            String search = new Gson().toJson(model);
            showQuickFilters();
            if (!search.equals(loadedSearch)) {
                loadedSearch = search;
                // loadedSearch is recorded before the load starts, so emissions of the same search
                // while it loads do not start it again.
                loadFirstPage();
            }
        });
    }

    /**
     * initUI runs once the app's onViewCreated has found its views.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // onActivityCreated runs after onViewCreated, so initUI sees every view found there and by
        // the subclass.
        super.onActivityCreated(savedInstanceState);
        initUI();
    }

    /**
     * Sets up the views of the app's layout; called once the view is created.
     */
    public void initUI() {
    }

    /**
     * Starts the search's first page, or shows a link's recommended listings instead.
     */
    private void loadFirstPage() {
        // a link's recommended listings (listing_ids) are shown instead of the search's
        if (viewModel.loadRecommendedProperties()) {
            // The recommended listings replace the adapter's rows directly. This path turns on no
            // shimmer and sends no search request.
            viewModel.getRecommendedListingByIds(viewModel.getRecommendedPropertiesIds())
                    .observe(getViewLifecycleOwner(), properties -> listingAdapter.addProperties(properties, true));
            return;
        }
        // The shimmer goes on before the request, and an event in onObserve turns it off again.
        isViewHeaderShimmer(true);
        // The clear flag must be set before processSearchListingRequest, because the property list
        // observer reads it to replace rather than append.
        viewModel.setToClearLastLoadedContent(true);
        viewModel.processSearchListingRequest();
    }

    private void reload() {
        // Clearing loadedSearch lets the identical search published next pass the JSON check in
        // the observer, so its first page loads again.
        loadedSearch = null;
        viewModel.propertySearchQueryModel.setValue(viewModel.getPropertySearchQueryModel());
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, int requestCode, Object data) {
        super.onObserve(event, requestCode, data);
        // Events observed with the fragment as owner can come after the view is destroyed.
        // Touching pullToRefresh or noResultsView then would reach views of a view that is gone.
        if (getView() == null) {
            return;
        }
        switch (event) {
            case ON_API_CALL_START:
                // A new request hides any earlier error view.
                errorViewHelper.setErrorViewVisibility(View.GONE);
                break;
            case ON_DATA_RECEIVED:
            // The last page arriving ends loading the same way data does, and
            // onCompletionStatusChanged runs after either.
            case ON_LAST_PAGE_REACHED:
                pullToRefresh.setRefreshing(false);
                isViewHeaderShimmer(false);
                noResultsView.setVisibility(View.GONE);
                onCompletionStatusChanged();
                break;
            case ON_NO_DATA_RECEIVED:
                pullToRefresh.setRefreshing(false);
                isViewHeaderShimmer(false);
                // The no-results view follows isNoResultFound rather than this event alone.
                noResultsView.setVisibility(viewModel.isNoResultFound() ? View.VISIBLE : View.GONE);
                break;
            case ON_API_REQUEST_FAILURE:
            case NO_INTERNET_CONNECTION:
                pullToRefresh.setRefreshing(false);
                isViewHeaderShimmer(false);
                // A failure shows the error view over the list, and retrying from it calls reload.
                errorViewHelper.setErrorViewVisibility(View.VISIBLE);
                break;
            default:
        }
    }

    /**
     * Shows the shimmer of the heading while the count is loading, else the heading.
     */
    public void isViewHeaderShimmer(boolean isShimmer) {
        // Both views are optional: only those the subclass assigned are toggled. A shimmer of true
        // shows the shimmer and hides the heading.
        if (mShimmerHeaderContainer != null) {
            mShimmerHeaderContainer.setVisibility(isShimmer ? View.VISIBLE : View.GONE);
        }
        if (headingContainer != null) {
            headingContainer.setVisibility(isShimmer ? View.GONE : View.VISIBLE);
        }
    }

    // region inline location filter

    private void loadInlineLocations() {
        PropertySearchQueryModel model = viewModel.getPropertySearchQueryModel();
        // Two chained lookups: first the suggestions for the current search, then the locations
        // they name, filtered against that search.
        viewModel.getInlineFiltersLocations(model).observe(getViewLifecycleOwner(), suggestions -> {
            if (suggestions == null) {
                return;
            }
            viewModel.getLocationsListAgainstSlugs(suggestions, viewModel.getPropertySearchQueryModel()).observe(getViewLifecycleOwner(), locations -> {
                // The adapter gets whatever arrives, null included. The inline analytics hook
                // fires only when at least one location is offered.
                listingAdapter.setInlineLocations(locations);
                if (locations != null && !locations.isEmpty()) {
                    onInlineEventTriggered(QuickFilterEnum.FILTER_LOCATION.name());
                }
            });
        });
    }

    @Override
    public void onInlineLocationSelected(LocationInfo locationInfo) {
        PropertySearchQueryModel model = viewModel.getPropertySearchQueryModel();
        // A search with no location list gets a new one, so the first inline pick yields a list of
        // one.
        List<LocationInfo> locations = model.getLocationList() != null ? model.getLocationList() : new ArrayList<>();
        locations.add(locationInfo);
        model.setLocationList(locations);
        // The added location changes the search's JSON, so republishing it loads the first page
        // again.
        updatePropertyListing(QuickFilterEnum.FILTER_LOCATION.name());
    }

    /**
     * The search was narrowed from a row among the results: it loads again.
     */
    public void updatePropertyListing(String inlineEvent) {
        // Republishing the shared search runs the observer in onViewCreated, which redraws the
        // chips and reloads if the search changed.
        viewModel.propertySearchQueryModel.setValue(viewModel.getPropertySearchQueryModel());
    }

    public void onInlineEventTriggered(String inlineEvent) {
    }

    // endregion

    // region quick filters and applied filters

    private void showQuickFilters() {
        // The tabs are updated for the property type before the list is read. A new adapter is
        // built on every call.
        viewModel.updateQFilterTabAccordingPropertyType();
        quickFiltersRecycler.setAdapter(new QuickFilterAdapter(viewModel.getQuickFiltersTabList(false)));
        showAppliedFilters();
    }

    private void showAppliedFilters() {
        appliedFiltersContainer.removeAllViews();
        List<QuickFilter> appliedFilters = viewModel.getNewAppliedFilters();
        // The view model's list is cleared and refilled from the same applied filters that are
        // drawn here, before the tab state is updated.
        viewModel.getAppliedFiltersAdapterList().clear();
        viewModel.getAppliedFiltersAdapterList().addAll(appliedFilters);
        viewModel.updateQuickFilterTabsState();
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        for (QuickFilter filter : appliedFilters) {
            View chip = inflater.inflate(R.layout.applied_filter_chip_item, appliedFiltersContainer, false);
            ((TextView) chip.findViewById(R.id.tv_chip_title)).setText(chipTitle(filter));
            chip.findViewById(R.id.iv_chip_remove).setOnClickListener(v -> onQuickFilterRemoved(filter));
            // Only agency chips respond to a tap on their body, reopening the agency picker. All
            // other chips can only be removed with their cross.
            if (filter.getQuickFilterEnum() == QuickFilterEnum.FILTER_AGECNY) {
                chip.setOnClickListener(this::onAgencyQuickFilterClicked);
            }
            appliedFiltersContainer.addView(chip);
        }
        // Clear all appears only when at least one chip is shown. It resets the search and reports
        // the reset to the hook under FILTER_MORE.
        if (!appliedFilters.isEmpty()) {
            View clearAll = inflater.inflate(R.layout.applied_filter_clear_all_item, appliedFiltersContainer, false);
            clearAll.setOnClickListener(v -> {
                viewModel.resetPropertySearchModel();
                onQuickFilterBottomSheetResetValue(QuickFilterEnum.FILTER_MORE);
            });
            appliedFiltersContainer.addView(clearAll);
        }
    }

    private String chipTitle(QuickFilter filter) {
        Object value = filter.getSelectedValue();
        if (value instanceof LocationInfo) {
            return ((LocationInfo) value).getTitle(viewModel.getPreferenceHandler().getLanguage());
        } else if (value instanceof Agency) {
            return ((Agency) value).getTitle(Configuration.getLanguageEnum(viewModel.getPreferenceHandler()));
        }
        // Any value other than a location or an agency shows through String.valueOf. A keyword
        // chip, for example, shows the keyword string itself.
        return String.valueOf(value);
    }

    /**
     * Removes the applied filter of this chip from the search, which then loads again.
     */
    public void onQuickFilterRemoved(QuickFilter filter) {
        PropertySearchQueryModel model = viewModel.getPropertySearchQueryModel();
        Object value = filter.getSelectedValue();
        // Each case undoes only its own filter in the shared model. List filters remove the chip's
        // value by equals, and range filters set both ends to zero.
        switch (filter.getQuickFilterEnum()) {
            case FILTER_LOCATION:
                model.getLocationList().remove(value);
                break;
            case FILTER_EXCLUDED_LOCATION:
                model.getExcludedLocationsList().remove(value);
                break;
            case FILTER_PRICE:
                model.setPriceMin(0L);
                model.setPriceMax(0L);
                break;
            case FILTER_AREA_RANGE:
                model.setAreaMin(0.0);
                model.setAreaMax(0.0);
                break;
            case FILTER_BED_ROOM:
                model.setBeds(new ArrayList<>());
                break;
            case FILTER_BATH_ROOM:
                model.setBaths(new ArrayList<>());
                break;
            case FILTER_PROPERTY_TYPE:
                model.setPropertyType(null);
                break;
            case FILTER_AGECNY:
                model.getAgencyList().remove(value);
                break;
            case FILTER_KEYWORD:
                model.getKeywords().remove(value);
                break;
            case FILTER_MORE:
                // FILTER_MORE chips carry their label as their value. The verified-ads label turns
                // off verified ads, and any other label turns off video ads.
                if (getString(R.string.lbl_quick_chip_verified_ads).equals(value)) {
                    model.setVerifiedEnabled(false);
                } else {
                    model.setVideoAdsEnabled(false);
                }
                break;
            default:
        }
        // The search is republished whatever the case, and its changed JSON reloads the first
        // page.
        viewModel.propertySearchQueryModel.setValue(model);
    }

    private void onQuickFilterClicked(QuickFilter filter, View view) {
        switch (filter.getQuickFilterEnum()) {
            // The dummy tab opens the verified and video switches through a hook that does nothing
            // unless the subclass overrides it.
            case FILTER_ITEM_DUMMY:
                openClassificationFilterBottomSheet();
                break;
            case FILTER_SORT:
                openSortBottomSheet();
                break;
            case FILTER_LOCATION:
                onLocationQuickFilterSelected();
                openLocationPicker();
                break;
            case FILTER_PROPERTY_TYPE:
                openPropertyTypeBottomSheet();
                break;
            case FILTER_PRICE:
                onPriceQuickFilterSelected();
                // Price has no sheet of its own and opens the full filter screen. So does any tab
                // not listed here.
                openFilter(view);
                break;
            case FILTER_AREA_RANGE:
                onAreaQuickFilterSelected();
                openAreaBottomSheet();
                break;
            case FILTER_BED_ROOM:
            case FILTER_BATH_ROOM:
                // Beds and baths share one handler and one sheet, and isBeds picks which of the
                // two is edited.
                boolean isBeds = filter.getQuickFilterEnum() == QuickFilterEnum.FILTER_BED_ROOM;
                onBedBathQuickFilterSelected(isBeds);
                openBedBathBottomSheet(isBeds);
                break;
            default:
                openFilter(view);
        }
    }

    private String tabTitle(QuickFilterEnum quickFilterEnum) {
        switch (quickFilterEnum) {
            case FILTER_ITEM_DUMMY:
                return getString(R.string.lbl_quick_filter_verified);
            case FILTER_SORT:
                return getString(R.string.lbl_quick_filter_sort);
            case FILTER_LOCATION:
                return getString(R.string.lbl_locations);
            case FILTER_PROPERTY_TYPE:
                return getString(R.string.lbl_property_type);
            case FILTER_PRICE:
                return getString(R.string.lbl_price);
            case FILTER_AREA_RANGE:
                return getString(R.string.lbl_area);
            case FILTER_BED_ROOM:
                return getString(R.string.STR_BEDROOMS);
            case FILTER_BATH_ROOM:
                return getString(R.string.lbl_quick_filter_bath_room);
            default:
                // Every tab outside these cases is titled "more".
                return getString(R.string.lbl_quick_filter_more);
        }
    }

    private void openSortBottomSheet() {
        onSortBottomSheetOpened();
        List<KeyValueModel> sortOptions = new ArrayList<>();
        // Each option's id is its index, because sortOptions.size() is read before the add: the
        // first option gets 0, the next 1.
        for (PropertySortModel sortModel : ConfigurationBL.propertySortModelList) {
            sortOptions.add(new KeyValueModel(sortOptions.size(), getString(sortModel.getTitleResId()), sortModel.getSortKey()));
        }
        PropertySearchQueryModel model = viewModel.getPropertySearchQueryModel();
        // The sheet defaults to the first configured sort's title. The loop keeps the last key
        // that the search's sort starts with, so with keys "a" and "ab" and a sort of "ab", the
        // later of the two in the list wins.
        String current = getString(ConfigurationBL.propertySortModelList.get(0).getTitleResId());
        for (PropertySortModel sortModel : ConfigurationBL.propertySortModelList) {
            if (model.getSort() != null && model.getSort().startsWith(sortModel.getSortKey())) {
                current = getString(sortModel.getTitleResId());
            }
        }
        AreaSliderBottomSheet.BottomSheetSelectionDialog dialog = new AreaSliderBottomSheet.BottomSheetSelectionDialog(requireContext(),
                R.style.bottomSheetDialogTheme, getString(R.string.lbl_quick_filter_sort), current, sortOptions,
                Configuration.getLanguageEnum(viewModel.getPreferenceHandler()), item -> {
            // The picked sort key is stored, both sort hooks run, and then the search is
            // republished so it reloads.
            viewModel.getPropertySearchQueryModel().setSort((String) item.getValue());
            onSortSelectionChanged();
            onSortBottomSheetSelectionChanged();
            viewModel.propertySearchQueryModel.setValue(viewModel.getPropertySearchQueryModel());
        });
        dialog.show();
    }

    private void openPropertyTypeBottomSheet() {
        PropertySearchQueryModel model = viewModel.getPropertySearchQueryModel();
        PropertyTypeBottomSheet bottomSheet = viewModel.getPropertyTypeBottomSheet();
        // A null pick means all types of the parent. Either way the search is republished.
        bottomSheet.setSelection(model.getPropertyType(), model.getTypeParentId(), info -> {
            viewModel.getPropertySearchQueryModel().setPropertyType(info);
            viewModel.propertySearchQueryModel.setValue(viewModel.getPropertySearchQueryModel());
        });
        bottomSheet.show(getChildFragmentManager(), PropertyTypeBottomSheet.class.getSimpleName());
    }

    private void openAreaBottomSheet() {
        onQuickFilterBottomSheetShow(QuickFilterEnum.FILTER_AREA_RANGE);
        // The area sheet is handed the view model itself. Its callbacks only forward to the
        // analytics hooks, tagged FILTER_AREA_RANGE, and onShowDialog is empty.
        new AreaSliderBottomSheet(requireContext(), R.style.bottomSheetDialogTheme, viewModel, new OnSliderBottomSheetCallback() {
            @Override
            public void onDismissDialog() {
                onQuickFilterBottomSheetDismiss(QuickFilterEnum.FILTER_AREA_RANGE);
            }

            @Override
            public void onTileSelected(String tileName) {
                onQuickFilterBottomSheetTileSelected(tileName, QuickFilterEnum.FILTER_AREA_RANGE);
            }

            @Override
            public void onResetValue() {
                onQuickFilterBottomSheetResetValue(QuickFilterEnum.FILTER_AREA_RANGE);
            }

            @Override
            public void onUnitChanged(String unit) {
                onQuickFilterBottomSheetUnitChanged(unit, QuickFilterEnum.FILTER_AREA_RANGE);
            }

            @Override
            public void onShowDialog() {
            }
        }).show();
    }

    private void openBedBathBottomSheet(boolean isBeds) {
        // The enum that is picked here tags every hook call the sheet makes.
        QuickFilterEnum quickFilterEnum = isBeds ? QuickFilterEnum.FILTER_BED_ROOM : QuickFilterEnum.FILTER_BATH_ROOM;
        onQuickFilterBottomSheetShow(quickFilterEnum);
        new SelectionBottomSheet(requireContext(), R.style.bottomSheetDialogTheme, viewModel, isBeds, new SelectionBottomSheet.SelectionBottomSheetCallback() {
            @Override
            public void onDismissDialog(boolean isBeds) {
                onQuickFilterBottomSheetDismiss(quickFilterEnum);
            }

            @Override
            public void onItemSelected(boolean isBeds) {
                onQuickFilterBottomSheetItemSelected(quickFilterEnum);
            }
        }).show();
    }

    @SuppressWarnings("unchecked")
    private void openLocationPicker() {
        Class<?> locationPicker = getAddLocationClassName();
        if (locationPicker == null) {
            return;
        }
        // It uses FilterFragment's request code, the same code onActivityResult below checks for a
        // location result.
        AddLocationActivity.open(requireActivity(), (Class<? extends AddLocationActivity>) locationPicker,
                viewModel.getPropertySearchQueryModel().getSelectedCity(), viewModel.getPropertySearchQueryModel().getLocationList(),
                FilterFragment.REQUEST_CODE_ADD_LOCATION);
    }

    /**
     * An agency chip was tapped: the agency picker opens on the agencies of the search.
     */
    public void onAgencyQuickFilterClicked(View view) {
        PropertySearchQueryModel model = viewModel.getPropertySearchQueryModel();
        // Passes a copy of the search's agencies as the preselection, with this fragment as the
        // caller and the subclass's picker class.
        AddAgencyActivity.open(this, AddAgencyActivity.ANIMATION_TYPE_BOTTOM_TO_TOP, false, null, model.getSelectedCity(),
                new ArrayList<>(model.getAgencyList()), AddAgencyActivity.REQUEST_CODE_SELECT_AGENCY, getAddAgencyClass());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, and that includes a login for
        // "save search" that returns no data.
        if (resultCode != android.app.Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_SAVE_SEARCH) {
            createAlert();
            // The save-search result only creates the alert and does not republish the search.
            return;
        }
        PropertySearchQueryModel model = viewModel.getPropertySearchQueryModel();
        if (requestCode == FilterFragment.REQUEST_CODE_ADD_LOCATION || requestCode == FilterFragment.REQUEST_CODE_MAP_LOCATION) {
            ArrayList<LocationInfo> locations = data.getParcelableArrayListExtra(AddLocationActivity.ADDED_LOCATIONS);
            // A null extra replaces the search's locations with an empty list rather than leaving
            // the old ones.
            model.setLocationList(locations != null ? locations : new ArrayList<>());
        } else if (requestCode == AddAgencyActivity.REQUEST_CODE_SELECT_AGENCY) {
            ArrayList<Agency> agencies = data.getParcelableArrayListExtra("agency");
            // Agencies are replaced in the search's own list in place, emptied first, so a null
            // extra leaves no agencies.
            model.getAgencyList().clear();
            if (agencies != null) {
                model.getAgencyList().addAll(agencies);
            }
            logOnAgencySelectedEvent(model.getAgencyList(), GADataLayerEnums.QUICK_FILTER);
        } else {
            // Any other request code returns before republishing, so unrelated results never
            // reload the list.
            return;
        }
        viewModel.propertySearchQueryModel.setValue(model);
    }

    /**
     * Saves the search with an e-mail alert; the label then reads saved.
     */
    private void createAlert() {
        // The alert's search id alone is kept as the saved search info. The label is set to saved
        // after updateSaveText, so that text is what shows.
        viewModel.createAlert(getContext()).observe(getViewLifecycleOwner(), alert -> {
            SavedSearchInfo info = new SavedSearchInfo();
            info.setSearchId(alert.getSearchId());
            viewModel.setSavedSearchInfo(info);
            updateSaveText();
            saveTextTb.setText(R.string.lbl_search_results_saved);
            onAlertSelected();
        });
    }

    /**
     * Opens the filter screen over the results.
     */
    public void openFilter(View view) {
        // The analytics hook runs first. The filter screen opens only inside FilterSearchActivity.
        onFilterOpened();
        if (getActivity() instanceof FilterSearchActivity) {
            ((FilterSearchActivity<?>) getActivity()).showFilters(getFilterFragment());
        }
    }

    /**
     * Draws one tab per quick filter, from the list fixed when the adapter was built.
     */
    private class QuickFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<QuickFilter> quickFilters;

        QuickFilterAdapter(List<QuickFilter> quickFilters) {
            this.quickFilters = quickFilters;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // inflated tab.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.quick_filter_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            QuickFilter filter = quickFilters.get(position);
            TextView tab = holder.itemView.findViewById(R.id.tv_quick_filter);
            tab.setText(tabTitle(filter.getQuickFilterEnum()));
            // The selected state drawn here comes from each QuickFilter, as
            // updateQuickFilterTabsState left it.
            tab.setSelected(filter.isSelected());
            holder.itemView.setOnClickListener(v -> onQuickFilterClicked(filter, v));
        }

        @Override
        public int getItemCount() {
            return quickFilters.size();
        }
    }

    // endregion

    // region rows

    /**
     * A tap on a row opens the listing's details, then tells the app's subclass (onPropertyClicked).
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onRowClicked(int position, PropertyInfo propertyInfo, PropertySearchQueryModel model) {
        Class<?> detailClass = getPropertyDetailClass();
        if (detailClass != null) {
            // The details screen gets the listing, its position and the search-results page name.
            startActivity(PropertyDetailsActivity.newIntent(requireContext(), propertyInfo, position, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue(),
                    false, (Class<? extends PropertyDetailsActivity>) detailClass));
        }
        onPropertyClicked(position, propertyInfo, model);
    }

    public void onPropertyClicked(int position, PropertyInfo propertyInfo, PropertySearchQueryModel model) {
    }

    /**
     * Favourites the listing, or unfavourites it (on the server when logged in, on the device
     * otherwise); its row redraws when done.
     */
    @Override
    public void onFavoriteClicked(PropertyInfo propertyInfo, int position) {
        // The request asks for the opposite of the current state. For example, a favourited
        // listing asks to be unfavourited.
        boolean isFavourite = !propertyInfo.isFavourite();
        viewModel.toggleFavorite(propertyInfo.getExternalID(), isFavourite).observe(getViewLifecycleOwner(), isSuccess -> {
            // The listing's flag and the success hooks change only on success. The row is redrawn
            // either way, so after a failure it shows its unchanged state.
            if (Boolean.TRUE.equals(isSuccess)) {
                propertyInfo.setFavourite(isFavourite);
                onFavoriteActionSuccess(propertyInfo, viewModel.getPropertySearchQueryModel(), isFavourite, position);
                if (isFavourite) {
                    showFavoriteSnackBar();
                } else {
                    showRemoveFavoriteSnackBar(propertyInfo, propertyInfo.getExternalID(), position);
                }
            }
            listingAdapter.notifyItemChange(position);
        });
    }

    /**
     * A lead button of a row: call shows the number, WhatsApp opens the chat with it, e-mail the
     * e-mail form. The listing is then marked as contacted.
     */
    @Override
    public void onLeadButtonClicked(PropertyInfo propertyInfo, LeadButton.LeadButtonsEnum leadButtonsEnum, int position) {
        PageNamesEnum pageName = viewModel.getPageNameForLeadEvent();
        switch (leadButtonsEnum) {
            case CALL:
                onPhoneViewed(propertyInfo, viewModel.getPropertySearchQueryModel(), pageName);
                openPhoneScreen(propertyInfo, MetricEntityEnum.AD);
                break;
            case WHATSAPP:
                onPhoneClicked(propertyInfo, viewModel.getPropertySearchQueryModel(), pageName);
                PhoneNumber phoneNumber = propertyInfo.getPhoneNumber();
                // The WhatsApp number is preferred and the mobile is the fallback. With no phone
                // number at all, nothing opens.
                String whatsApp = phoneNumber == null ? null : phoneNumber.getWhatsapp() != null ? phoneNumber.getWhatsapp() : phoneNumber.getMobile();
                if (whatsApp != null) {
                    // Every non-digit is stripped before the chat link is built. For example, "+12
                    // (345) 678" becomes "12345678".
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + whatsApp.replaceAll("[^0-9]", ""))));
                }
                break;
            case EMAIL:
                openEmailActivity(propertyInfo);
                break;
            default:
        }
        // These steps run for every button, the default case included. Each tap records the lead,
        // stores the listing as viewed and redraws its row as contacted.
        viewModel.addPropertyForUniqueLead(propertyInfo, leadButtonsEnum, pageName);
        viewModel.addViewedPropertyInLocalDb(propertyInfo);
        propertyInfo.setPropertyViewedStatusEnum(PropertyViewedStatusEnum.CONTACTED_CARD);
        listingAdapter.notifyItemChange(position);
    }

    /**
     * The call button's screen, left for the subclass. It does nothing by default.
     */
    public void openPhoneScreen(PropertyInfo info, MetricEntityEnum metricSourceEnum) {
    }

    /**
     * Opens the app's e-mail lead screen for the listing.
     */
    public void openEmailActivity(PropertyInfo info) {
        Class<?> emailClass = getSendEmailClassName();
        // Opens only when the subclass names a screen and the listing is not null. The listing
        // travels under the "property_info" extra.
        if (emailClass != null && info != null) {
            Intent intent = new Intent(requireContext(), emailClass);
            intent.putExtra("property_info", info);
            startActivity(intent);
        }
    }

    // endregion

    // region hooks of the app's subclass (analytics and its own screens)

    public void launchMapActivity() {
    }

    public void onPhoneViewed(PropertyInfo info, PropertySearchQueryModel model, PageNamesEnum pne) {
    }

    public void onPhoneClicked(PropertyInfo info, PropertySearchQueryModel model, PageNamesEnum pne) {
    }

    public void onFavoriteActionSuccess(PropertyInfo info, PropertySearchQueryModel model, boolean isFavorite, int position) {
    }

    public void showFavoriteSnackBar() {
    }

    public void showRemoveFavoriteSnackBar(PropertyInfo info, String propertyId, int position) {
    }

    public void onAdClicked(String adId, AdModel model) {
    }

    /**
     * Runs when a page or the last page arrives, after the shimmer and no-results view are hidden.
     */
    public void onCompletionStatusChanged() {
    }

    /**
     * Runs after a saved alert has updated the label.
     */
    public void onAlertSelected() {
    }

    public void onManageAlertClicked() {
    }

    public void onEmailAlreadyExist(String email) {
    }

    public void onSwipeEvent(PropertyInfo info, int position) {
    }

    public void onSortSelectionChanged() {
    }

    public void onFilterOpened() {
    }

    public void logOnAgencySelectedEvent(List<?> agencies, GADataLayerEnums agencySource) {
    }

    public void onAreaQuickFilterSelected() {
    }

    public void onLocationQuickFilterSelected() {
    }

    public void onPriceQuickFilterSelected() {
    }

    public void onBedBathQuickFilterSelected(boolean isBedRoom) {
    }

    public void onSortBottomSheetOpened() {
    }

    public void onSortBottomSheetSelectionChanged() {
    }

    public void onQuickFilterBottomSheetShow(QuickFilterEnum quickFilterEnum) {
    }

    /**
     * Runs from "clear all" with FILTER_MORE and from the area sheet's reset.
     */
    public void onQuickFilterBottomSheetResetValue(QuickFilterEnum quickFilterEnum) {
    }

    public void onQuickFilterBottomSheetUnitChanged(String unit, QuickFilterEnum quickFilterEnum) {
    }

    public void onQuickFilterBottomSheetTileSelected(String flag, QuickFilterEnum quickFilterEnum) {
    }

    public void onQuickFilterBottomSheetDismiss(QuickFilterEnum quickFilterEnum) {
    }

    public void onQuickFilterBottomSheetItemSelected(QuickFilterEnum quickFilterEnum) {
    }

    /**
     * Opens the verified / video switches of the search.
     */
    public void openClassificationFilterBottomSheet() {
    }

    public void onClassificationFilterChanged(boolean switchState, String switchType) {
    }

    public void onRemarketingPropertyClick(PropertyInfo info, int position) {
    }

    public void onRemarketingItemAdded(PropertyInfo info) {
    }

    /**
     * Empty by default. Unless the subclass overrides it, a guest's "save search" tap does
     * nothing.
     */
    public void startLoginFlow(int requestCode, int featureId) {
    }

    /**
     * Runs after the saved search info is stored and before the label is set to saved.
     */
    public void updateSaveText() {
    }

    // endregion
}
