package com.talrinia.browselisting.listing.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.nex3z.flowlayout.FlowLayout;
import com.talrinia.browselisting.FiltersNameEnum;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.interfaces.OnScrollToViewListener;
import com.talrinia.browselisting.listing.ui.activity.AddAgencyActivity;
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity;
import com.talrinia.browselisting.listing.ui.bottomsheet.PropertyTypeBottomSheet;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.common.adapter.SelectionAdapter;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.enums.PropertyTypeEnum;
import com.talrinia.common.enums.analytics.GADataLayerEnums;
import com.talrinia.common.model.Agency;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.model.browsebycategory.PopularAreaRangeItem;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.Utils;
import com.talrinia.locations.interfaces.OnSelectCityBottomSheetCallback;
import com.talrinia.locations.ui.activity.AddLocationActivity;
import com.talrinia.locations.ui.activity.SelectCityActivity;
import com.tuyenmonkey.mkloader.MKLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The filter screen of a search. It edits the search held by the view model it shares with its
 * activity (FilterSearchActivity): purpose, city, locations, property type, price and area ranges,
 * beds, baths, keywords and agencies. Every change republishes the search, and each republished
 * search asks for its count of properties, shown on the search button. The search button applies
 * the filters and shows the results; reset clears them. The app's subclass adds the views and
 * analytics of its layout through the hooks below.
 */
public abstract class FilterFragment<VM extends SearchResultsViewModelBase> extends BaseFragment<VM, ViewDataBinding>
        implements OnScrollToViewListener {

    public static final int REQUEST_CODE_ADD_LOCATION = 301;
    /**
     * The request code of the app's map picker (LocationPickerLauncher).
     */
    public static final int REQUEST_CODE_MAP_LOCATION = 300;

    protected TextView currencyUnitTitleTv;
    protected TextView areaUnitTitleTv;
    protected TextView searchTv;
    protected TextView propertyTypeTv;
    protected NestedScrollView mainScroll;
    protected MKLoader threeDots;
    protected LottieAnimationView lottieAnimationView;
    protected SelectionAdapter<KeyValueModel, ViewDataBinding> bedSelectionAdapter;
    protected SelectionAdapter<KeyValueModel, ViewDataBinding> bathSelectionAdapter;
    protected FlowLayout locationFlowLayout;
    protected FlowLayout inlineLocationFlowLayout;
    protected FlowLayout agencyFlowLayout;
    protected FlowLayout keywordFlowLayout;
    private View bedsContainer;
    private View bathsContainer;
    private EditText keywordsEt;
    /**
     * Gets the city picked on the city picker opened as a screen (the sheet hands its pick over itself).
     */
    public OnSelectCityBottomSheetCallback selectCityCallback;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_filter_search;
    }

    /**
     * The app's location picker.
     */
    public Class<?> getAddLocationClassName() {
        return null;
    }

    /**
     * The app's city picker.
     */
    public Class<?> getSelectCityClassName() {
        return null;
    }

    /**
     * The app's agency picker.
     */
    public Class<?> getAddAgencyClass() {
        return AddAgencyActivity.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The search is the activity's, shared with the results fragment.
        viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(getViewModel());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        currencyUnitTitleTv = view.findViewById(R.id.tv_currency_unit);
        areaUnitTitleTv = view.findViewById(R.id.tv_area_unit);
        searchTv = view.findViewById(R.id.tv_search);
        propertyTypeTv = view.findViewById(R.id.tv_property_type);
        mainScroll = view.findViewById(R.id.main_scroll);
        lottieAnimationView = view.findViewById(R.id.lottie_map_pulse);
        locationFlowLayout = view.findViewById(R.id.flow_layout_locations);
        inlineLocationFlowLayout = view.findViewById(R.id.flow_inline_locations);
        agencyFlowLayout = view.findViewById(R.id.flow_layout_agencies);
        keywordFlowLayout = view.findViewById(R.id.flow_layout_keywords);
        bedsContainer = view.findViewById(R.id.ll_beds);
        bathsContainer = view.findViewById(R.id.ll_baths);
        keywordsEt = view.findViewById(R.id.et_keywords);

        updateCurrencyTitle();
        updateAreaUnitTitle();
        initBedsAndBaths(view);
        initPropertyTypeWidget();
        initKeywords();
        AddChildViewsFlowLayout();
        addChildViewsToAgencyFlowLayout();
        showKeywords();

        view.findViewById(R.id.iv_close).setOnClickListener(v -> requireActivity().onBackPressed());
        view.findViewById(R.id.tv_reset).setOnClickListener(this::resetValues);
        view.findViewById(R.id.property_type_click).setOnClickListener(v -> openPropertyTypeBottomSheet());
        view.findViewById(R.id.agency_click).setOnClickListener(v -> openAgencyActivity());
        view.findViewById(R.id.map_click).setOnClickListener(this::launchMapActivity);
        searchTv.setOnClickListener(this::close);

        // Each change of the search asks for its count; the count hides the loading dots.
        viewModel.propertySearchQueryModel.observe(getViewLifecycleOwner(), model -> {
            showBedsAndBathsForType(model);
            requestPropertyCount();
        });
        viewModel.getNoOfPropertiesLiveData().observe(getViewLifecycleOwner(), count -> {
            if (threeDots != null) {
                threeDots.setVisibility(View.GONE);
            }
        });
        loadInlineFilterLocations();
    }

    /**
     * Asks for the first page of the search: its answer gives the count (and the results, ready
     * when the filters are applied).
     */
    private void requestPropertyCount() {
        if (threeDots != null) {
            threeDots.setVisibility(View.VISIBLE);
        }
        viewModel.setToClearLastLoadedContent(true);
        viewModel.processSearchListingRequest();
    }

    @Override
    public void onScrollToView(View view) {
        if (mainScroll != null) {
            mainScroll.smoothScrollTo(0, view.getTop());
        }
    }

    // region property type

    /**
     * Sets up a parent type widget of the layout; false when the layout has none, and the app's
     * subclass then sets up its own.
     */
    public boolean initPropertyTypeWidget() {
        return false;
    }

    /**
     * Shows the title of the type of this id, unless the search names a type of its own.
     */
    public void getPropertyTypeById(int typeId) {
        viewModel.getPropertyTypeByTypeId(typeId).observe(getViewLifecycleOwner(), info -> {
            PropertySearchQueryModel model = viewModel.getPropertySearchQueryModel();
            PropertyTypeInfo shown = model != null && model.getPropertyType() != null ? model.getPropertyType() : info;
            if (propertyTypeTv != null && shown != null) {
                propertyTypeTv.setText(shown.getTitle(Configuration.getLanguageEnum(viewModel.getPreferenceHandler())));
            }
        });
    }

    private void openPropertyTypeBottomSheet() {
        PropertySearchQueryModel model = viewModel.getPropertySearchQueryModel();
        PropertyTypeBottomSheet bottomSheet = viewModel.getPropertyTypeBottomSheet();
        bottomSheet.setSelection(model.getPropertyType(), model.getTypeParentId(), this::onPropertyTypeSelected);
        bottomSheet.show(getChildFragmentManager(), PropertyTypeBottomSheet.class.getSimpleName());
    }

    /**
     * A type was picked in the type sheet (null: all types of the parent).
     */
    public void onPropertyTypeSelected(PropertyTypeInfo info) {
        PropertySearchQueryModel model = viewModel.getPropertySearchQueryModel();
        model.setPropertyType(info);
        getPropertyTypeById(model.getTypeParentId());
        updateAreaRangeSlider();
        HashMap<FiltersNameEnum, String> filters = new HashMap<>();
        filters.put(FiltersNameEnum.PROPERTY_TYPE_FILTER, info != null ? info.getTitleLang1() : "");
        logFilterChangedEvent(filters);
        viewModel.propertySearchQueryModel.setValue(model);
    }

    /**
     * Selects the parent type tab of this position.
     */
    public void resetParentPropertyTypeTab(int tabPosition) {
    }

    /**
     * The beds and baths picked for another parent type are dropped (unless the filters are being
     * reset, which clears them anyway).
     */
    public void setBedsAndBathVisibilty(boolean filterResetViewClicked) {
        if (!filterResetViewClicked) {
            bedSelectionAdapter.deSelectAll();
            bathSelectionAdapter.deSelectAll();
        }
    }

    /**
     * Beds and baths are for homes only: shown for the residential parent type.
     */
    private void showBedsAndBathsForType(PropertySearchQueryModel model) {
        int visibility = model != null && model.getTypeParentId() == PropertyTypeEnum.RESIDENTIAL.getTypeId(requireContext()) ? View.VISIBLE : View.GONE;
        bedsContainer.setVisibility(visibility);
        bathsContainer.setVisibility(visibility);
    }

    // endregion

    // region purpose, price and area

    /**
     * The purpose (or the parent type) changed: the price steps and the popular areas follow it,
     * and the purpose is remembered for the next search.
     */
    public void onPropertyPurposeSelected() {
        setPriceSliderAndAreaTiles();
        viewModel.saveUserSelectedPurpose();
        HashMap<FiltersNameEnum, String> filters = new HashMap<>();
        filters.put(FiltersNameEnum.PURPOSE_FILTER, viewModel.getPropertySearchQueryModel().getPurpose().getSlug());
        logFilterChangedEvent(filters);
    }

    /**
     * Rebinds the price range and the popular area tiles.
     */
    public void setPriceSliderAndAreaTiles() {
    }

    /**
     * Rebinds the area range after a unit, city or type change.
     */
    public void updateAreaRangeSlider() {
    }

    public void updateAreaUnitTitle() {
        if (areaUnitTitleTv != null) {
            areaUnitTitleTv.setText(viewModel.getAreaUnitTitle(viewModel.getAreaUnitForSearch()));
        }
    }

    private void updateCurrencyTitle() {
        PropertySearchQueryModel model = viewModel.getPropertySearchQueryModel();
        CurrencyInfo currency = model != null && model.getCurrencyInfo() != null ? model.getCurrencyInfo() : viewModel.getCurrencyRepository().getSelectedCurrencyUnit();
        if (currencyUnitTitleTv != null && currency != null) {
            currencyUnitTitleTv.setText(currency.getCurrencyTitle(Configuration.getLanguageEnum(viewModel.getPreferenceHandler())));
        }
    }

    /**
     * The popular area ranges of the city arrived (by parent type id).
     */
    public void onPopularAreaItemDataChanged(HashMap<String, ArrayList<PopularAreaRangeItem>> map) {
    }

    // endregion

    // region beds and baths

    private void initBedsAndBaths(View view) {
        bedSelectionAdapter = initSelection(view.findViewById(R.id.recycler_beds), viewModel.getBedList(),
                viewModel.getPropertySearchQueryModel().getBeds(), this::onBedFilterSelected);
        bathSelectionAdapter = initSelection(view.findViewById(R.id.recycler_baths), viewModel.getBathList(),
                viewModel.getPropertySearchQueryModel().getBaths(), this::onBathFilterSelected);
    }

    private SelectionAdapter<KeyValueModel, ViewDataBinding> initSelection(RecyclerView recyclerView, List<KeyValueModel> items,
                                                                          List<String> selected, Runnable onSelected) {
        SelectionAdapter<KeyValueModel, ViewDataBinding> adapter = new SelectionAdapter<>(KeyValueModel.class, requireContext(), R.layout.row_bottom_sheet_beds);
        adapter.setMultiSelection(true);
        adapter.setData(viewModel.convertValueToIds(selected, items), items);
        adapter.setOnAdapterCallBack(new SelectionAdapter.OnAdapterCallBack() {
            @Override
            public void onBindViewHolder(SelectionAdapter.ViewHolder holder, int position, SelectionAdapter.ItemSelectionModel<?> itemSelectionModel) {
                CheckBox checkBox = holder.view.findViewById(R.id.frequency_cb);
                checkBox.setChecked(itemSelectionModel.isChecked());
                checkBox.setText(StringUtils.getStringFromId(requireContext(), (int) ((KeyValueModel) itemSelectionModel.getModel()).getValue()));
                checkBox.setOnClickListener(v -> adapter.clickAction(position));
                bedsBathGirdView(checkBox, position);
            }

            @Override
            public void onItemSelected(int position) {
                onSelected.run();
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), Math.max(1, items.size())));
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * Lays out the check box of a bed or bath row.
     */
    public void bedsBathGirdView(CheckBox checkBox, int position) {
    }

    public void onBedFilterSelected() {
        viewModel.setBeds(bedSelectionAdapter.getSelectedItems());
        HashMap<FiltersNameEnum, String> filters = new HashMap<>();
        filters.put(FiltersNameEnum.BEDS_FILTER, viewModel.getBedsCommaSeparatedList(viewModel.getPropertySearchQueryModel().getBeds()));
        logFilterChangedEvent(filters);
    }

    public void onBathFilterSelected() {
        viewModel.setBaths(bathSelectionAdapter.getSelectedItems());
        HashMap<FiltersNameEnum, String> filters = new HashMap<>();
        filters.put(FiltersNameEnum.BATHS_FILTER, viewModel.getBathsCommaSeparatedList(viewModel.getPropertySearchQueryModel().getBaths()));
        logFilterChangedEvent(filters);
    }

    // endregion

    // region keywords

    private void initKeywords() {
        keywordsEt.setOnEditorActionListener((v, actionId, event) -> {
            String keyword = keywordsEt.getText().toString().trim();
            if (actionId == EditorInfo.IME_ACTION_DONE && !TextUtils.isEmpty(keyword)) {
                viewModel.getPropertySearchQueryModel().getKeywords().add(keyword);
                keywordsEt.setText("");
                showKeywords();
                onKeywordFilterAdded();
                if (viewModel.hideKeybordOnKeywordDone()) {
                    Utils.hideSoftKeyboard(getActivity());
                }
                return true;
            }
            return false;
        });
    }

    private void showKeywords() {
        keywordFlowLayout.removeAllViews();
        for (String keyword : new ArrayList<>(viewModel.getPropertySearchQueryModel().getKeywords())) {
            keywordFlowLayout.addView(chip(keyword, v -> {
                viewModel.getPropertySearchQueryModel().getKeywords().remove(keyword);
                showKeywords();
                onKeywordFilterAdded();
            }));
        }
    }

    /**
     * The keywords changed (one added or removed).
     */
    public void onKeywordFilterAdded() {
        HashMap<FiltersNameEnum, String> filters = new HashMap<>();
        filters.put(FiltersNameEnum.KEYWORDS_FILTER, TextUtils.join(",", viewModel.getPropertySearchQueryModel().getKeywords()));
        logFilterChangedEvent(filters);
        viewModel.propertySearchQueryModel.setValue(viewModel.getPropertySearchQueryModel());
    }

    // endregion

    // region locations and agencies

    /**
     * Opens the app's location picker on the search's city and locations (its result comes back
     * through the activity).
     */
    @SuppressWarnings("unchecked")
    public void openLocationActivity(View view) {
        onLocationOpen();
        Class<?> locationPicker = getAddLocationClassName();
        if (locationPicker == null) {
            return;
        }
        AddLocationActivity.open(requireActivity(), (Class<? extends AddLocationActivity>) locationPicker,
                viewModel.getPropertySearchQueryModel().getSelectedCity(), locationList(), REQUEST_CODE_ADD_LOCATION);
    }

    private List<LocationInfo> locationList() {
        List<LocationInfo> locations = viewModel.getPropertySearchQueryModel().getLocationList();
        return locations != null ? locations : new ArrayList<>();
    }

    private void openAgencyActivity() {
        onAgencyScreenOpen();
        PropertySearchQueryModel model = viewModel.getPropertySearchQueryModel();
        //noinspection unchecked
        AddAgencyActivity.open(this, AddAgencyActivity.ANIMATION_TYPE_BOTTOM_TO_TOP, false, null, model.getSelectedCity(),
                new ArrayList<>(model.getAgencyList()), AddAgencyActivity.REQUEST_CODE_SELECT_AGENCY,
                (Class<? extends AddAgencyActivity>) getAddAgencyClass());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        PropertySearchQueryModel model = viewModel.getPropertySearchQueryModel();
        if (requestCode == REQUEST_CODE_ADD_LOCATION || requestCode == REQUEST_CODE_MAP_LOCATION) {
            ArrayList<LocationInfo> locations = data.getParcelableArrayListExtra(AddLocationActivity.ADDED_LOCATIONS);
            model.setLocationList(locations != null ? locations : new ArrayList<>());
            AddChildViewsFlowLayout();
            HashMap<FiltersNameEnum, String> filters = new HashMap<>();
            filters.put(FiltersNameEnum.LOC_NAME, viewModel.getLocName(locationList()));
            logFilterChangedEvent(filters);
            viewModel.propertySearchQueryModel.setValue(model);
            loadInlineFilterLocations();
        } else if (requestCode == AddAgencyActivity.REQUEST_CODE_SELECT_AGENCY) {
            ArrayList<Agency> agencies = data.getParcelableArrayListExtra("agency");
            model.getAgencyList().clear();
            if (agencies != null) {
                model.getAgencyList().addAll(agencies);
            }
            addChildViewsToAgencyFlowLayout();
            logEventOnAgencySelected(model.getAgencyList(), GADataLayerEnums.FILTER_SCREEN);
            HashMap<FiltersNameEnum, String> filters = new HashMap<>();
            filters.put(FiltersNameEnum.AGENCY_FILTER, viewModel.getAgencyIds(model.getAgencyList()));
            logFilterChangedEvent(filters);
            viewModel.propertySearchQueryModel.setValue(model);
        } else if (selectCityCallback != null && data.hasExtra(SelectCityActivity.SELECTED_CITIES)) {
            selectCityCallback.onCitySelected(data);
            AddChildViewsFlowLayout();
            addChildViewsToAgencyFlowLayout();
        }
    }

    /**
     * Draws the search's locations as chips; a chip's cross removes its location.
     */
    public void AddChildViewsFlowLayout() {
        locationFlowLayout.removeAllViews();
        for (LocationInfo location : new ArrayList<>(locationList())) {
            locationFlowLayout.addView(chip(location.getTitle(viewModel.getPreferenceHandler().getLanguage()), v -> {
                locationList().remove(location);
                AddChildViewsFlowLayout();
                viewModel.propertySearchQueryModel.setValue(viewModel.getPropertySearchQueryModel());
                loadInlineFilterLocations();
            }));
        }
        setClearLocationVisibility();
        updateLocationSection(!locationList().isEmpty());
    }

    /**
     * Draws the search's agencies as chips; a chip's cross removes its agency.
     */
    public void addChildViewsToAgencyFlowLayout() {
        agencyFlowLayout.removeAllViews();
        List<Agency> agencies = viewModel.getPropertySearchQueryModel().getAgencyList();
        for (Agency agency : new ArrayList<>(agencies)) {
            agencyFlowLayout.addView(chip(agency.getTitle(Configuration.getLanguageEnum(viewModel.getPreferenceHandler())), v -> {
                agencies.remove(agency);
                addChildViewsToAgencyFlowLayout();
                viewModel.propertySearchQueryModel.setValue(viewModel.getPropertySearchQueryModel());
            }));
        }
    }

    /**
     * Suggests locations of the city that the search lacks, as chips under the locations;
     * a tap adds one to the search.
     */
    public void loadInlineFilterLocations() {
        PropertySearchQueryModel model = viewModel.getPropertySearchQueryModel();
        if (inlineLocationFlowLayout == null || model == null) {
            return;
        }
        viewModel.getInlineFiltersLocations(model).observe(getViewLifecycleOwner(), suggestions -> {
            if (suggestions == null) {
                return;
            }
            viewModel.getLocationsListAgainstSlugs(suggestions, viewModel.getPropertySearchQueryModel()).observe(getViewLifecycleOwner(), locations -> {
                inlineLocationFlowLayout.removeAllViews();
                if (locations == null) {
                    return;
                }
                for (LocationInfo location : locations) {
                    TextView suggestion = (TextView) LayoutInflater.from(requireContext()).inflate(R.layout.row_popular_area_item, inlineLocationFlowLayout, false);
                    suggestion.setText(location.getTitle(viewModel.getPreferenceHandler().getLanguage()));
                    suggestion.setOnClickListener(v -> {
                        List<LocationInfo> selected = locationList();
                        selected.add(location);
                        viewModel.getPropertySearchQueryModel().setLocationList(selected);
                        AddChildViewsFlowLayout();
                        viewModel.propertySearchQueryModel.setValue(viewModel.getPropertySearchQueryModel());
                        loadInlineFilterLocations();
                    });
                    inlineLocationFlowLayout.addView(suggestion);
                }
            });
        });
    }

    private View chip(String title, View.OnClickListener onRemove) {
        View chip = LayoutInflater.from(requireContext()).inflate(R.layout.row_grid_agency, null, false);
        ((TextView) chip.findViewById(R.id.agecny_name_tv)).setText(title);
        chip.findViewById(R.id.close_ib).setOnClickListener(onRemove);
        return chip;
    }

    public void setClearLocationVisibility() {
    }

    public void updateLocationSection(boolean hasLocationSelected) {
    }

    public void updateExcludeAlertVisibility() {
    }

    public void onLocationOpen() {
    }

    public void onAgencyScreenOpen() {
    }

    public void logEventOnAgencySelected(List<?> selectedAgencies, GADataLayerEnums interactedFrom) {
    }

    // endregion

    /**
     * Opens the app's map picker for the search's locations.
     */
    public void launchMapActivity(View view) {
    }

    public void hideShowPulseAnimation(boolean isVisible) {
    }

    public void scrollToInitialPosition() {
        if (mainScroll != null) {
            mainScroll.smoothScrollTo(0, 0);
        }
    }

    /**
     * Clears the filters of the search (purpose, city, currency and area unit stay) and the views
     * that show them.
     */
    public void resetValues(View view) {
        viewModel.resetPropertySearchModel();
        bedSelectionAdapter.deSelectAll();
        bathSelectionAdapter.deSelectAll();
        AddChildViewsFlowLayout();
        addChildViewsToAgencyFlowLayout();
        showKeywords();
        getPropertyTypeById(viewModel.getPropertySearchQueryModel().getTypeParentId());
        resetParentPropertyTypeTab(viewModel.getTabPositionOfPropertyType(viewModel.getPropertySearchQueryModel().getTypeParentId()));
        onResetFilters();
        HashMap<FiltersNameEnum, String> filters = new HashMap<>();
        filters.put(FiltersNameEnum.RESET_FILTERS, FiltersNameEnum.RESET_FILTERS.getValue());
        logFilterChangedEvent(filters);
    }

    public void onResetFilters() {
    }

    /**
     * Applies the filters: the search is saved as the last one and the results show it.
     */
    public void close(View view) {
        onShowResult();
        viewModel.saveSearchQuery();
        if (getActivity() instanceof FilterSearchActivity) {
            ((FilterSearchActivity<?>) getActivity()).showSearchResults();
        }
    }

    public void onShowResult() {
    }

    /**
     * The filters changed, by name, with their new values (for analytics).
     */
    public void logFilterChangedEvent(HashMap<FiltersNameEnum, String> filtersMap) {
    }
}
