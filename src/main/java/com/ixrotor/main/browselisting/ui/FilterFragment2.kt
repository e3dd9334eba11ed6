/*
 * Binds a property-search filter screen to the shared PropertySearchQueryModel held by
 * BrowseListingViewModel, and reports almost every user action to analytics through that view
 * model or AppBaseViewModel. onViewCreated looks up the views, seeds each widget from the query
 * model, and attaches click listeners and LiveData observers. City, unit, tab and toggle choices
 * are written into the query model in place. The model is then reassigned to
 * viewModel.propertySearchQueryModel.value so that observers are notified. Several paths cast the
 * host activity to FilterSearchActivity to reload browse-by-category data, so the fragment must be
 * hosted by that activity. Re-binding the area range, or picking a new currency, resets the
 * matching min/max bounds to "0".
 */
package com.ixrotor.main.browselisting.ui

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ixrotor.main.analytics.events.AnalyticsEventSource
import com.ixrotor.main.home.BrowseListingViewModel
import com.ixrotor.main.base.AppBaseViewModel
import com.ixrotor.main.listings.ui.activity.AddAgencyActivity
import com.ixrotor.main.locations.ui.activity.AddLocationActivity
import com.ixrotor.main.locations.ui.activity.SelectCityActivity
import com.ixrotor.main.locations.ui.activity.SelectCityBottomSheetActivity
import com.ixrotor.main.populararea.constants.ContentTypeEnum
import com.ixrotor.main.views.activities.LocationPickerLauncher
import com.talrinia.browselisting.FiltersNameEnum
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.ui.bottomsheet.AreaSliderBottomSheet
import com.talrinia.browselisting.listing.ui.fragment.FilterFragment
import com.talrinia.browselisting.ui.ClassificationFilterView
import com.talrinia.browselisting.utils.segmantedbutton.SegmentedButton
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.model.browsebycategory.PopularAreaRangeItem
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Logger
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.Utils
import com.talrinia.locations.interfaces.OnSelectCityBottomSheetCallback
import com.google.android.material.tabs.TabLayout
import com.lamudi.gamoraph.R
import com.talrinia.locations.R as LocationsR
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import java.util.HashMap

/**
 * The fragment registers itself with the price and area selectors, so seekbar and manual range
 * changes arrive in onPriceSeekbarValueChanged and onAreaSeekbarValueChanged.
 */
class FilterFragment2 : FilterFragment<BrowseListingViewModel>(), PriceUnitSelectionView.OnPriceUnitInteractionListener,
        AreaUnitSelectionView.OnAreaUnitInteractionListener {

    /**
     * View references start as null and are filled in by onViewCreated; every method reaches them
     * through safe calls, so a missing layout id only skips that widget.
     */
    private var selectCityTitleTv: TextView? = null
    private var cityV: View? = null
    private var locationV: View? = null
    private var priceUnitSelectionView: PriceUnitSelectionView? = null
    private var areaUnitSelectionView: AreaUnitSelectionView? = null
    private var purposeSegmentButton: SegmentedButton? = null
    /**
     * These four exclude-location alert views are shown or hidden together as one group by
     * updateExcludeAlertVisibility.
     */
    private var ivExcludingLocationsDialogClose: ImageView? = null
    private var tvExcludeLocationsAlert: TextView? = null
    private var spaceExcludeAlert: Space? = null
    private var spaceLocationFlowLayout: Space? = null
    private var ivLocationArrow: ImageView? = null
    private var clearSelectedLocationTv: TextView? = null
    private var bgExcludeLocAlert: View? = null
    /**
     * Assigned in initVerifiedFilterView, not in onViewCreated; verifiedTapAction checks it for
     * null before scheduling the tap target.
     */
    var verifiedFilterView: ClassificationFilterView? = null
    private var videoFilterView: ClassificationFilterView? = null
    /**
     * Set only when the base class does not build its own property-type widget (see
     * initPropertyTypeWidget); otherwise it stays null and resetParentPropertyTypeTab does
     * nothing.
     */
    private var tabLayout: TabLayout? = null

    private var tvApplyFilters: TextView? = null

    private var locationBadge: View? = null

    /**
     * Lazily created through the inherited viewModelFactory and scoped to this fragment; it
     * carries most of the screen's analytics calls.
     */
    private val appBaseViewModel by viewModels<AppBaseViewModel> { viewModelFactory }

    /**
     * viewLifecycleOwner throws when no view exists yet or it has been destroyed; this wrapper
     * turns that exception into a null result.
     */
    private fun getLifeCycleOwner(): LifecycleOwner? {
        return try {
            this.viewLifecycleOwner
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Tells the generic base fragment which view model class to create for this screen.
     */
    override fun getViewModel(): Class<BrowseListingViewModel> {
        return BrowseListingViewModel::class.java
    }

    /**
     * The three class getters below let the base fragment and the view model start the concrete
     * location, city and agency screens without depending on them directly.
     */
    override fun getAddLocationClassName(): Class<*>? {
        return AddLocationActivity::class.java
    }

    override fun getSelectCityClassName(): Class<*>? {
        return SelectCityActivity::class.java
    }

    override fun getAddAgencyClass(): Class<*>? {
        return AddAgencyActivity::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first so that inherited views used later (currencyUnitTitleTv,
        // areaUnitTitleTv, mainScroll, searchTv) are ready before they are touched here.
        super.onViewCreated(view, savedInstanceState)

        //region Analytics Events
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_NEWSEARCH, null, null)
        //endregion

        selectCityTitleTv = view.findViewById(R.id.tv_selected_city)
        purposeSegmentButton = view.findViewById(R.id.segBuyRent)
        cityV = view.findViewById(R.id.city_v)
        locationV = view.findViewById(R.id.location_click)
        priceUnitSelectionView = view.findViewById(R.id.price_range_selector)
        areaUnitSelectionView = view.findViewById(R.id.area_range_selector)
        clearSelectedLocationTv = view.findViewById(R.id.tv_clear_all_selected_locations)
        ivLocationArrow = view.findViewById(R.id.iv_location_arrow)
        spaceLocationFlowLayout = view.findViewById(R.id.spaceLocationFlowLayout)
        spaceExcludeAlert = view.findViewById(R.id.spaceExcludeAlert)
        tvExcludeLocationsAlert = view.findViewById(R.id.tv_exclude_locations_alert)
        bgExcludeLocAlert = view.findViewById(R.id.bg_exclude_loc_alert)
        ivExcludingLocationsDialogClose = view.findViewById(R.id.iv_excluding_locations_dialog_close)
        tvApplyFilters = view.findViewById(R.id.tv_apply_filters)
        locationBadge = view.findViewById(R.id.location_badge)
        // threeDots is an inherited field; its id comes from the locations module's resources
        // rather than the app's R.
        threeDots = view.findViewById(LocationsR.id.dots_animation)

        // These initial renders run after every findViewById above, so their null checks see the
        // views that are actually bound.
        setClearLocationVisibility()
        updateExcludeAlertVisibility()
        setSelectedPurpose()
        setPriceSliderValue()
        setAreaSliderValue()
        initVerifiedFilterView()
        initVideoFilterView()
        // The model may be null here; in that case the city title is left as it is in the layout.
        val queryModel = viewModel.getPropertySearchQueryModel()
        queryModel?.apply {
            this.selectedCity?.let {
                selectCityTitleTv?.apply {
                    text = it.getCityTitle(viewModel.getPreferenceHandler().language)
                }
            }
        }

        cityV?.setOnClickListener { view -> openCityActivity(view) }
        locationV?.setOnClickListener { view -> openLocationActivity(view) }


        // The currency and area unit titles only open their pickers when the
        // enable_filter_unit_change resource flag is true; otherwise they are display-only.
        if (resources.getBoolean(R.bool.enable_filter_unit_change)) {
            currencyUnitTitleTv?.setOnClickListener {
                changeCurrencyBottomSheet(it)
            }
            areaUnitTitleTv?.setOnClickListener {
                changeAreaBottomSheet(it)
            }
        }

        // Refreshes the city title each time onCityChanged emits, reading the queryModel reference
        // captured above; the observer is tied to the view lifecycle, so it stops when the view is
        // destroyed.
        viewModel.onCityChanged.observe(this.viewLifecycleOwner, Observer {
            selectCityTitleTv?.apply {
                text = queryModel.selectedCity.getCityTitle(viewModel.getPreferenceHandler().language)
            }
        })

        verifiedTapAction()
        updateNoOfProperties()


        tvApplyFilters?.setOnClickListener {
            close(it)
        }

    }

    /**
     * Opens a unit picker preselected with the query model's area unit, falling back to the
     * repository default when the model or its area info is null. Picking a unit stores it and
     * marks it as user-chosen. The unit constraints are then re-applied for the current property
     * type. Finally the title and slider are refreshed, and updateAreaRangeSlider also resets the
     * area bounds to "0".
     */
    fun changeAreaBottomSheet(view: View?) {
        val searchQueryModel: PropertySearchQueryModel? = viewModel.getPropertySearchQueryModel()
        val selectedAreaInfo: AreaUnitInfo = if (searchQueryModel != null && searchQueryModel.getAreaInfo() != null) {
            viewModel.getPropertySearchQueryModel().getAreaInfo()
        } else {
            viewModel.getAreaRepository().getDefaultSelectedAreaUnit()
        }

        val title = selectedAreaInfo.getTitle(Configuration.getLanguageEnum(viewModel.getPreferenceHandler()))

        AreaSliderBottomSheet.BottomSheetSelectionDialog(requireContext(),
                LocationsR.style.bottomSheetDialogTheme,
                getString(LocationsR.string.STR_CHANGE_AREA_UNIT),
                title,
                viewModel.getAreaUnitList(Configuration.getLanguageEnum(viewModel.getPreferenceHandler())),
                Configuration.getLanguageEnum(viewModel.getPreferenceHandler()),
                object : AreaSliderBottomSheet.BottomSheetSelectionDialog.BottomSheetOnUserAction {
                    override fun onItemSelected(model: KeyValueModel) {
                        // This requires the LiveData to already hold a model; !! throws
                        // NullPointerException if it is empty.
                        viewModel.propertySearchQueryModel.value!!.apply {
                            this.setAreaInfo(model.value as AreaUnitInfo)
                        }

                        viewModel.apply {
                            this.setUserSelectedAreaUnit(true)
                            // The constraints are re-evaluated against the model that now carries
                            // the new unit, so this must run after setAreaInfo.
                            this.getAreaUnitConstraints().updateAreaUnitAgainstPropertyType(viewModel.propertySearchQueryModel.value)
                        }

                        updateAreaUnitTitle()
                        updateAreaRangeSlider()

                        appBaseViewModel.logAreaUnitSelectedEvent((model.value as AreaUnitInfo).shortTitleLang1)
                    }

                }).apply {
            setCancelable(true)
        }.show()

        // This logs that the picker was opened, whether or not the user goes on to pick a unit.
        appBaseViewModel.logChangeAreaUnitQuickFilterEvent(AnalyticsEventSource.FILTER_SCREEN)
    }

    /**
     * Opens a currency picker titled with the current currency's bank code, falling back to the
     * repository's selected unit when the query model has none. A choice goes through
     * updateCurrencyValue, re-binds the price selector to the new currency, logs the change and
     * finally clears the price range.
     */
    fun changeCurrencyBottomSheet(view: View?) {
        val searchQueryModel: PropertySearchQueryModel? = viewModel.getPropertySearchQueryModel()

        val selectedCurrencyInfo: CurrencyInfo = if (searchQueryModel != null && searchQueryModel.getCurrencyInfo() != null) {
            viewModel.getPropertySearchQueryModel().getCurrencyInfo()
        } else {
            viewModel.getCurrencyRepository().getSelectedCurrencyUnit()
        }

        val title: String = selectedCurrencyInfo.getBankCode()

        AreaSliderBottomSheet.BottomSheetSelectionDialog(requireContext(),
                LocationsR.style.bottomSheetDialogTheme,
                getString(LocationsR.string.STR_CHANGE_CURRENCY),
                title,
                viewModel.getCurrencyList(lang = Configuration.getLanguageEnum(viewModel.getPreferenceHandler())),
                Configuration.getLanguageEnum(viewModel.getPreferenceHandler()),
                object : AreaSliderBottomSheet.BottomSheetSelectionDialog.BottomSheetOnUserAction {
                    override fun onItemSelected(model: KeyValueModel) {
                        var currencyInfo: CurrencyInfo = model.value as CurrencyInfo
                        updateCurrencyValue(info = currencyInfo)

                        priceUnitSelectionView?.let {
                            priceUnitSelectionView?.setChangeCurrency(viewModel.propertySearchQueryModel, viewModel.getCurrencyRepository())
                        }

                        appBaseViewModel.logCurrencyUnitChangedEvent(currencyInfo.getBankCode())

                        // The price reset runs last, after the selector has been re-bound to the
                        // new currency, and it republishes the model once more.
                        resetPriceValues()
                    }
                }).apply {
            setCancelable(true)
        }.show()
        appBaseViewModel.logChangeCurrencyEvent(AnalyticsEventSource.FILTER_SCREEN)


    }

    /**
     * Stores the currency, shows its title in the current language, and republishes the model.
     */
    private fun updateCurrencyValue(info: CurrencyInfo) {
        viewModel.getPropertySearchQueryModel().apply {
            this.setCurrencyInfo(info)
        }

        currencyUnitTitleTv.apply {
            text = info.getCurrencyTitle(Configuration.getLanguageEnum(viewModel.getPreferenceHandler()))
        }

        // The same mutated object is reassigned on purpose: LiveData dispatches on every setValue,
        // so observers react even though the reference has not changed.
        viewModel.propertySearchQueryModel.value = viewModel.getPropertySearchQueryModel()
    }


    /**
     * Looks the view up through the fragment's view, which is null before the view exists; in that
     * case nothing is bound. The view receives the LiveData itself, so it reads and writes the
     * shared model directly.
     */
    private fun initVerifiedFilterView() {
        verifiedFilterView = view?.findViewById(R.id.verified_filter_view)
        verifiedFilterView?.setVerifiedView(
                queryModel = viewModel.propertySearchQueryModel,
                101,
                object : ClassificationFilterView.OnSwitchState {
                    override fun onChangeState(isChecked: Boolean) {
                        // Each toggle is logged with this class's canonical name as the source.
                        appBaseViewModel.logVerifiedEvent(isChecked, FilterFragment2::class.java.canonicalName)
                    }
                }
        )
    }

    /**
     * Called only from updateAreaRangeSlider, so every re-bind of the area range also clears both
     * bounds and republishes the model.
     */
    private fun resetAreaUnitValues() {
        viewModel.getPropertySearchQueryModel().apply {
            this.setAreaMin("0")
            this.setAreaMax("0")

            areaUnitSelectionView?.resetAreaRangeValues()

            viewModel.propertySearchQueryModel.value = this
        }
    }

    /**
     * Called only after a currency is picked, so existing price bounds are cleared in the selector
     * and zeroed in the model whenever the currency changes.
     */
    private fun resetPriceValues() {
        viewModel.getPropertySearchQueryModel().apply {
            this.setPriceMax("0")
            this.setPriceMin("0")

            priceUnitSelectionView?.resetPriceValues()

            viewModel.propertySearchQueryModel.value = this
        }
    }

    /**
     * Mirrors initVerifiedFilterView for the video toggle, with its own analytics event.
     */
    private fun initVideoFilterView() {
        videoFilterView = view?.findViewById(R.id.video_filter_view)
        videoFilterView?.setVideoFilterView(
                queryModel = viewModel.propertySearchQueryModel,
                101,
                object : ClassificationFilterView.OnSwitchState {
                    override fun onChangeState(isChecked: Boolean) {
                        appBaseViewModel.logVideoEvent(isChecked, FilterFragment2::class.java.canonicalName)
                    }
                }
        )
    }

    /**
     * Runs only when isShowVerifiedTapTarget() is false and the verified view is bound. After 700
     * ms the scroll view is smoothly scrolled to y = 1200 px. verifiedTapTarget then adds another
     * 800 ms, so the tap target appears about 1.5 s after the call.
     */
    fun verifiedTapAction() {
        if (!viewModel.isShowVerifiedTapTarget()) {
            if (verifiedFilterView != null) {
                mainScroll.postDelayed({
                    mainScroll.smoothScrollTo(0, 1200)
                    verifiedTapTarget()
                }, 700L)
            }
        }
    }

    /**
     * Tap target view
     *
     */
    fun verifiedTapTarget() {
        // The runnable is posted on the fragment's root view; if there is no view, nothing is
        // scheduled.
        view?.postDelayed(
                VerifiedTapTargetRunnable(this),
                800L
        )
    }

    /**
     * The base result tells whether it built its own property-type widget; only when it did not is
     * the tab layout set up instead. The method returns false on every path.
     */
    override fun initPropertyTypeWidget(): Boolean {
        val initAdapter = super.initPropertyTypeWidget()
        if (!initAdapter) {
            tabLayout = view?.findViewById(R.id.propertyTypeTabView)
            tabLayout?.let {
                initPropertyTypeTabLayoutWidget(it)
            }
        }
        return false
    }

    /**
     * Tabs come from the view model and are added only when a context is available. The tab for
     * the stored parent type is then selected.
     */
    private fun initPropertyTypeTabLayoutWidget(tabLayout: TabLayout) {
        context?.let {
            viewModel.addPropertyTypeTabs(it, tabLayout)
        }
        val queryModel = viewModel.getPropertySearchQueryModel()
        val parentId = queryModel.getTypeParentId()
        // Selecting before the listener is attached means this initial selection does not run
        // updateParentPropertyType, so the existing beds and baths are kept.
        tabLayout.getTabAt(viewModel.getTabPositionOfPropertyType(parentId))?.select()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val value = tab?.let { viewModel.getPropertyTypeEnumFromTabPosition(it.position) }
                value?.let {
                    // Only PropertyTypeEnum values switch the parent type; any other value
                    // returned for a tab position is ignored.
                    if (it is PropertyTypeEnum) {
                        updateParentPropertyType(it, false)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // A stored parent id above 0 is reused. Otherwise (for example 0) RESIDENTIAL's id is
        // written into the model and loaded, so the model always has a parent type after
        // initialisation.
        if (parentId > 0) {
            getPropertyTypeById(parentId)
        } else {
            val propertyTypeId = PropertyTypeEnum.RESIDENTIAL.getTypeId(context)
            queryModel.setTypeParentId(propertyTypeId)
            getPropertyTypeById(propertyTypeId)
        }
    }

    /**
     * With filterResetViewClicked false (a tab tap), beds and baths are cleared; with true they
     * are kept. In both cases the new parent id is stored, any chosen sub-type is removed, and the
     * dependent data is reloaded. The area bounds are reset through updateAreaRangeSlider, and the
     * screen scrolls back to its start.
     */
    fun updateParentPropertyType(propertyTypeParentEnum: PropertyTypeEnum, filterResetViewClicked: Boolean) {
        setBedsAndBathVisibilty(filterResetViewClicked)
        if (!filterResetViewClicked) {
            // Both lists are required to exist; the !! operators throw if the model or its baths
            // list is null.
            viewModel.propertySearchQueryModel!!.value!!.beds.clear()
            viewModel.propertySearchQueryModel?.value?.baths!!.clear()

        }

        viewModel.getPropertySearchQueryModel().apply {
            setTypeParentId(propertyTypeParentEnum.getTypeId(context))
            viewModel.getPropertySearchQueryModel().apply {
                // Any sub-type picked under the previous parent is dropped, so a residential
                // sub-type cannot survive a switch to a different parent.
                if (this.getPropertyType() != null)
                    viewModel.getPropertySearchQueryModel().setPropertyType(null)
            }

            val propertyTypeId = propertyTypeParentEnum.getTypeId(context)
            getPropertyTypeById(propertyTypeId)
            updateAreaUnitTitle()
            (activity as FilterSearchActivity).loadBrowseByCategoryData(this@FilterFragment2)
            onPropertyPurposeSelected()
            // The model is republished only after the parent id and sub-type have changed, so
            // observers see a consistent state before locations and the area slider reload.
            viewModel.propertySearchQueryModel.value = viewModel.getPropertySearchQueryModel()
            loadInlineFilterLocations()
            updateAreaRangeSlider()

        }
        scrollToInitialPosition()

    }


    /**
     * Selecting a tab other than the current one fires onTabSelected and so runs
     * updateParentPropertyType with beds and baths cleared. Selecting the tab that is already
     * current reaches only the empty onTabReselected.
     */
    override fun resetParentPropertyTypeTab(tabPosition: Int) {
        tabLayout?.getTabAt(tabPosition)?.select()
        if (tabPosition == 0) {
            scrollToInitialPosition()
        }
    }


    /**
     * Builds the callback that the city picker returns through, then asks the view model to open
     * the picker. The first element of the "selected_cities" extra becomes the selected city. It
     * is saved, stored in the model and published, and the category data, area unit title and area
     * slider are refreshed.
     */
    fun openCityActivity(view: View?) {
        val activitySelectCityCallback = object : OnSelectCityBottomSheetCallback {
            override fun onCitySelected(data: Intent?) {
                data.let {
                    if (it != null && it.getParcelableArrayListExtra<Parcelable>("selected_cities") != null) {
                        val selectedCities =
                                it.getParcelableArrayListExtra<LocationInfo>("selected_cities")
                        if (selectedCities != null && selectedCities.size > 0) {
                            val city = selectedCities[0]
                            // Location, excluded-location and agency selections are cleared only
                            // when a city was already set and the new id differs. Re-picking the
                            // same city, or picking a first city when none was set, keeps them.
                            if (viewModel.getPropertySearchQueryModel().selectedCity != null && city.getCityId() != viewModel.getPropertySearchQueryModel().selectedCity.getCityId()) {
                                viewModel.getPropertySearchQueryModel().setLocationList(null)
                                viewModel.getPropertySearchQueryModel().setExcludedLocationsList(null)
                                viewModel.getPropertySearchQueryModel().agencyList.clear()
                            }
                            viewModel.saveUserSelectedCity(selectedCities[0])
                            viewModel.getPropertySearchQueryModel().selectedCity = selectedCities[0]
                            viewModel.propertySearchQueryModel.value = viewModel.getPropertySearchQueryModel()
                            (activity as FilterSearchActivity).loadBrowseByCategoryData(this@FilterFragment2)
                            updateAreaUnitTitle()
                            updateAreaRangeSlider()
                            selectCityTitleTv?.text = viewModel.propertySearchQueryModel.value?.selectedCity?.getCityTitle(viewModel.getPreferenceHandler().language)
                        }
                    }
                }

                // The location and agency flow layouts are rebuilt only when the picker was shown
                // as a child fragment tagged "SelectCityBottomSheet"; this runs even when no city
                // came back.
                if (childFragmentManager.findFragmentByTag("SelectCityBottomSheet") is SelectCityBottomSheetActivity) {
                    AddChildViewsFlowLayout()
                    addChildViewsToAgencyFlowLayout()
                }
            }

            override fun onDismissDialog() {
                Utils.hideSoftKeyboard(activity)
            }

        }
        val tag = FilterFragment2::class.java.canonicalName
        // The class's canonical name is passed as the tag, together with the callback above.
        viewModel.openCityActivity(activity, this@FilterFragment2, getSelectCityClassName(), tag, activitySelectCityCallback, 303)

        // This logs the model as it is when the picker opens, before any new city is chosen.
        appBaseViewModel.logSelectCityEvent(viewModel.getPropertySearchQueryModel())

    }

    /**
     * Showing the pulse plays and reveals the animation. Hiding it cancels and hides the animation
     * and also sets the map-listing first-run flag to false, so any call that hides the pulse
     * clears that flag.
     */
    override fun hideShowPulseAnimation(isVisible: Boolean) {
        if (isVisible) {
            lottieAnimationView?.let {
                val lottieAnimator = it
                lottieAnimator.playAnimation()
                lottieAnimator.visibility = View.VISIBLE
            }
        } else {
            lottieAnimationView?.let {
                val lottieAnimator = it
                lottieAnimator.cancelAnimation()
                lottieAnimator.visibility = View.GONE
            }
            viewModel.setMapListingFirstRun(false)

        }
    }

    override fun updateExcludeAlertVisibility() {
        if (viewModel.isExcludeLocationAlertToBeShown()) {
            bgExcludeLocAlert?.visibility = View.VISIBLE
            tvExcludeLocationsAlert?.visibility = View.VISIBLE
            ivExcludingLocationsDialogClose?.visibility = View.VISIBLE
            spaceExcludeAlert?.visibility = View.VISIBLE
        } else {
            bgExcludeLocAlert?.visibility = View.GONE
            tvExcludeLocationsAlert?.visibility = View.GONE
            ivExcludingLocationsDialogClose?.visibility = View.GONE
            spaceExcludeAlert?.visibility = View.GONE
        }
    }

    /**
     * Does nothing until all three views are bound. With locations selected, the clear text and
     * spacer are shown and the arrow is hidden. Otherwise the text and spacer are hidden, and the
     * arrow is shown only when the is_right_arrow_locations_for_filter_enabled flag is true.
     */
    override fun setClearLocationVisibility() {
        if (clearSelectedLocationTv != null && spaceLocationFlowLayout != null && ivLocationArrow != null) {
            val propertySearchQueryModel = viewModel.getPropertySearchQueryModel()
            if (propertySearchQueryModel != null && propertySearchQueryModel.isLocationsSelected()) {
                clearSelectedLocationTv?.visibility = View.VISIBLE
                spaceLocationFlowLayout?.visibility = View.VISIBLE
                ivLocationArrow?.visibility = View.GONE
            } else {
                clearSelectedLocationTv?.visibility = View.GONE
                spaceLocationFlowLayout?.visibility = View.GONE
                if (resources.getBoolean(R.bool.is_right_arrow_locations_for_filter_enabled)) {
                    ivLocationArrow?.visibility = View.VISIBLE
                } else {
                    ivLocationArrow?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Re-binds the price selector and then reloads the browse-by-category data in the host
     * activity.
     */
    override fun setPriceSliderAndAreaTiles() {
        setPriceSliderValue()
        (activity as FilterSearchActivity).loadBrowseByCategoryData(this@FilterFragment2)
    }


    /**
     * Binds the selector to the LiveData and the currency repository without zeroing the model's
     * bounds. It also registers this fragment as the selector's scroll and interaction listener.
     */
    fun setPriceSliderValue() {
        priceUnitSelectionView?.let {
            val queryModel = viewModel.propertySearchQueryModel
            it.setPriceRange(queryModel, viewModel.getCurrencyRepository(), 101)
            it.setScrollToViewListener(this@FilterFragment2)
            it.setInteractionListener(this@FilterFragment2)
        }
    }


    /**
     * Posted 100 ms later on the fragment's view. Purpose for_sale sets the button unchecked, and
     * any other purpose sets it checked. The check-change listener is attached only after
     * setChecked, so it is registered once the state matches the model.
     */
    fun setSelectedPurpose() {
        purposeSegmentButton?.let {
            view?.postDelayed({
                val queryModel = viewModel.getPropertySearchQueryModel()
                queryModel?.let {
                    val purpose = it.getPurpose()
                    if (purpose.getId() == PurposeEnum.for_sale.getId()) {
                        purposeSegmentButton?.setChecked(false)
                    } else {
                        purposeSegmentButton?.setChecked(true)
                    }
                    setupPurposeSegmentBtn()
                }
            }, 100)

        }
    }

    /**
     * After the base reset, each widget is re-bound from the model, and the range selectors and
     * both toggles are returned to their reset state.
     */
    override fun resetValues(view: View?) {
        super.resetValues(view)
        setSelectedPurpose()
        setPriceSliderValue()
        setAreaSliderValue()
        areaUnitSelectionView?.resetAreaRangeValues()
        priceUnitSelectionView?.resetPriceValues()
        verifiedFilterView?.resetValue()
        videoFilterView?.resetValue()

    }

    /**
     * Re-binds the area selector to the current unit and constraints and then zeros the area
     * bounds through resetAreaUnitValues. Callers include area unit, property type and city
     * changes, so each of them clears any min/max area.
     */
    override fun updateAreaRangeSlider() {
        areaUnitSelectionView?.let {
            val queryModel = viewModel.propertySearchQueryModel
            it.setAreaRange(queryModel, viewModel.getAreaRepository(), viewModel.getAreaUnitConstraints(), 101)
            resetAreaUnitValues()
        }

    }

    /**
     * Initial binding of the area selector. Unlike updateAreaRangeSlider it does not zero the
     * bounds, so stored area values survive the first display.
     */
    private fun setAreaSliderValue() {
        if (areaUnitSelectionView != null) {
            areaUnitSelectionView?.setAreaRange(viewModel.propertySearchQueryModel, viewModel.getAreaRepository(), viewModel.getAreaUnitConstraints(), 101)
            areaUnitSelectionView?.setScrollToViewListener(this)
            areaUnitSelectionView?.setInteractionListener(this)
            (activity as FilterSearchActivity).loadBrowseByCategoryData(this)
        }
    }

    /**
     * Unlike setClearLocationVisibility, this shows the arrow without consulting the resource flag
     * and leaves the spacer untouched.
     */
    override fun updateLocationSection(hasLocationSelected: Boolean) {
        if (hasLocationSelected) {
            clearSelectedLocationTv?.visibility = View.VISIBLE
            ivLocationArrow?.visibility = View.GONE
        } else {
            clearSelectedLocationTv?.visibility = View.GONE
            ivLocationArrow?.visibility = View.VISIBLE
        }
    }

    /**
     * These overrides keep the base behaviour and then log the matching content-type event.
     */
    override fun onPropertyPurposeSelected() {
        super.onPropertyPurposeSelected()
        viewModel.logPropertyType(ContentTypeEnum.CONTENT_TYPE_PROPERTY_TYPE)

    }

    override fun onLocationOpen() {
        appBaseViewModel.logLocationEvent(viewModel.getPropertySearchQueryModel(), AnalyticsEventSource.FILTER_SCREEN)
    }

    override fun onAgencyScreenOpen() {
        viewModel.logAgencyFilterEvent(viewModel.getPropertySearchQueryModel(), AnalyticsEventSource.FILTER_SCREEN)
    }


    override fun onPropertyTypeSelected(info: PropertyTypeInfo?) {
        super.onPropertyTypeSelected(info)
        viewModel.logPropertyType(ContentTypeEnum.CONTENT_TYPE_PROPERTY_TYPE)

    }

    override fun onKeywordFilterAdded() {
        super.onKeywordFilterAdded()
        viewModel.logKeywordEvent(ContentTypeEnum.CONTENT_TYPE_KEYWORD_ADDED)

    }

    override fun onBedFilterSelected() {
        super.onBedFilterSelected()
        viewModel.logBedBathEvent(ContentTypeEnum.CONTENT_TYPE_BED_ROOMS_SELECTED)
    }

    override fun onBathFilterSelected() {
        super.onBathFilterSelected()
        viewModel.logBedBathEvent(ContentTypeEnum.CONTENT_TYPE_BATH_ROOMS_SELECTED)
    }

    /**
     * manualInput chooses between the typed-value event and the seekbar event; both are tagged
     * with FILTER_SCREEN.
     */
    override fun onPriceSeekbarValueChanged(fromValue: String?, toValue: String?, manualInput: Boolean) {
        if (manualInput) {
            viewModel.logPriceRangeManualInputEvent(fromValue, toValue, AnalyticsEventSource.FILTER_SCREEN)
        } else {
            viewModel.logPriceRangeFromSeekbarEvent(fromValue, toValue, AnalyticsEventSource.FILTER_SCREEN)
        }
    }

    override fun onAreaSeekbarValueChanged(fromValue: String?, toValue: String?, isManualInput: Boolean) {
        if (isManualInput) {
            viewModel.logMenualAreaInputEvent(fromValue, toValue, AnalyticsEventSource.FILTER_SCREEN)
        } else {
            viewModel.logAreaRangeFromSeekbarEvent(fromValue, toValue, AnalyticsEventSource.FILTER_SCREEN)
        }

    }

    /**
     * Nothing is logged for an empty selection.
     */
    override fun logEventOnAgencySelected(selectedAgencies: List<*>, interactedFrom: GADataLayerEnums) {
        if (selectedAgencies.size > 0) {
            viewModel.logAgencySelectedEvent(viewModel.getPropertySearchQueryModel(), interactedFrom)
        }
    }


    override fun onShowResult() {
        appBaseViewModel.logConfirmFilterEvent(viewModel.getPropertySearchQueryModel(), null, AnalyticsEventSource.FILTER_SCREEN)
    }


    /**
     * Skipped while the fragment is not added, because context is null then. The view model picks
     * the area list for the current parent type from the map, and the area selector turns that
     * list into quick tiles. Choosing a tile refreshes the unit title and logs the tile's minimum.
     */
    override fun onPopularAreaItemDataChanged(map: HashMap<String, ArrayList<PopularAreaRangeItem>>?) {

        if (isAdded) {
            viewModel.getPropertySearchQueryModel()?.let {
                val typeParentId = it.getTypeParentId()
                map?.let {
                    val list = viewModel.getPropertyAreaList(context, typeParentId, it)
                    list?.let {
                        areaUnitSelectionView?.getPopularList(it, Configuration.getLanguageEnum(viewModel.getPreferenceHandler()), object : AreaUnitSelectionView.OnAreaUnitChanged {
                            override fun changeTitle(unitInfo: AreaUnitInfo, item: PopularAreaRangeItem) {
                                updateAreaUnitTitle()

                                appBaseViewModel.logAreaQuickTileSelectedEvent(item.getMin())
                            }
                        })


                    }
                }
            }
        }
    }

    override fun onResetFilters() {
        appBaseViewModel.logResetFilterEvent()
    }

    /**
     * A new SegmentCheckListener replaces any earlier one each time setSelectedPurpose runs.
     */
    fun setupPurposeSegmentBtn() {
        purposeSegmentButton?.setOnCheckChangeListener(SegmentCheckListener(this))
    }

    override fun onResume() {
        super.onResume()
        // The badge is re-evaluated on every resume, so returning from another screen updates it.
        if (viewModel.showNewTagOnSelectLocations()) {
            locationBadge?.visibility = View.VISIBLE
        } else {
            locationBadge?.visibility = View.GONE
        }
    }

    /**
     * Only applies when the price selector is bound. Position 0 stretches to MATCH_PARENT, and the
     * last position of bedSelectionAdapter uses WRAP_CONTENT; any other position keeps its width.
     * For example, with 5 items: 0 is full width, 4 wraps, and 1 to 3 are unchanged.
     */
    override fun bedsBathGirdView(checkBox: CheckBox, position: Int) {
        priceUnitSelectionView?.let {

            val param = checkBox.layoutParams
            if (position == 0) {
                param.width = ViewGroup.LayoutParams.MATCH_PARENT
            } else if (null != bedSelectionAdapter && position == bedSelectionAdapter!!.itemCount - 1) {
                param.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            checkBox.layoutParams = param
        }
    }

    override fun launchMapActivity(view: View) {
        // Hiding the pulse first also clears the map-listing first-run flag before the map opens.
        hideShowPulseAnimation(false)
        viewModel.logMapCTAPressedEvent(viewModel.getPropertySearchQueryModel(), AnalyticsEventSource.FILTER_SCREEN.value)
        // The query is built with the view model's search area unit and the repository's default
        // currency, then passed to the picker with REQUEST_CODE_MAP_LOCATION.
        val query = viewModel.makeSearchQueryFilters(activity, viewModel.getPropertySearchQueryModel(), viewModel.getAreaUnitForSearch(), viewModel.getCurrencyRepository().getDefaultCurrencyUnit())
        LocationPickerLauncher.open(activity, viewModel.getPropertySearchQueryModel(), viewModel.getPropertySearchQueryModel().selectedCity, query, hasOtherLocationsSelected(), REQUEST_CODE_MAP_LOCATION)
    }

    /**
     * True only when the model exists, its location list is non-empty and it has no pin map
     * location. For example, two picked areas and no pin gives true, while any pin gives false.
     */
    fun hasOtherLocationsSelected(): Boolean {
        return viewModel.getPropertySearchQueryModel() != null && viewModel.getPropertySearchQueryModel().getLocationList() != null && viewModel.getPropertySearchQueryModel().getLocationList().size > 0 && !viewModel.getPropertySearchQueryModel().hasPinMapLocation() && viewModel.getPropertySearchQueryModel().getLocationList().size > 0
    }

    fun updateNoOfProperties() {
        // When the enable_filter_search_property_count flag is true, the search button text
        // follows the count LiveData for the lifetime of the view, formatted by
        // StringUtils.formatFilterPropertyCount.
        if (resources.getBoolean(R.bool.enable_filter_search_property_count)) {
            viewModel.getNoOfPropertiesLiveData().observe(this.viewLifecycleOwner, Observer {
                val noOfProperty = getString(R.string.filter_search_btn_count, StringUtils.formatFilterPropertyCount(it))
                searchTv.text = String.format(noOfProperty)
            })
        }
    }

    /**
     * Each known key is checked independently, so one map can produce several events. For
     * LOC_NAME, BEDS, BATHS, AGENCY and ADVANCED, a value of length 0 or 1 (for example "3") is
     * logged as a reset, not as a change. KEYWORDS treats only an empty value as a reset.
     */
    override fun logFilterChangedEvent(filtersMap: HashMap<FiltersNameEnum, String>?) {
        try {
            filtersMap?.let {
                if (it.containsKey(FiltersNameEnum.TRUCHECK_ENABLED)) {
                    appBaseViewModel.logFilterChangedEvent(FiltersNameEnum.TRUCHECK_ENABLED.value, it.getValue(FiltersNameEnum.TRUCHECK_ENABLED))
                }
                if (it.containsKey(FiltersNameEnum.PURPOSE_FILTER)) {
                    appBaseViewModel.logFilterChangedEvent(FiltersNameEnum.PURPOSE_FILTER.value, it.getValue(FiltersNameEnum.PURPOSE_FILTER))
                }
                if (it.containsKey(FiltersNameEnum.LOC_NAME)) {
                    // A null value under a present key makes !! throw; the exception is caught
                    // below, and the remaining keys are then skipped.
                    if (it.getValue(FiltersNameEnum.LOC_NAME)!!.length > 1) {
                        appBaseViewModel.logFilterChangedEvent(FiltersNameEnum.LOC_NAME.value, it.getValue(FiltersNameEnum.LOC_NAME))
                    } else {
                        appBaseViewModel.logResetFilterEvent(FiltersNameEnum.LOC_NAME.value)
                    }
                }
                if (it.containsKey(FiltersNameEnum.PROPERTY_TYPE_FILTER)) {
                    appBaseViewModel.logFilterChangedEvent(FiltersNameEnum.PROPERTY_TYPE_FILTER.value, it.getValue(FiltersNameEnum.PROPERTY_TYPE_FILTER))

                }
                if (it.containsKey(FiltersNameEnum.PRICE_FILTER)) {
                    appBaseViewModel.logFilterChangedEvent(FiltersNameEnum.PRICE_FILTER.value, it.getValue(FiltersNameEnum.PRICE_FILTER))
                }
                if (it.containsKey(FiltersNameEnum.PRICE_MAX_FILTER)) {
                    appBaseViewModel.logFilterChangedEvent(FiltersNameEnum.PRICE_MAX_FILTER.value, it.getValue(FiltersNameEnum.PRICE_MAX_FILTER))
                }
                if (it.containsKey(FiltersNameEnum.BEDS_FILTER)) {
                    if (it.getValue(FiltersNameEnum.BEDS_FILTER)!!.length > 1) {
                        appBaseViewModel.logFilterChangedEvent(FiltersNameEnum.BEDS_FILTER.value, it.getValue(FiltersNameEnum.BEDS_FILTER))
                    } else {
                        appBaseViewModel.logResetFilterEvent(FiltersNameEnum.BEDS_FILTER.value)
                    }
                }
                if (it.containsKey(FiltersNameEnum.AREA_FILTER)) {
                    appBaseViewModel.logFilterChangedEvent(FiltersNameEnum.AREA_FILTER.value, it.getValue(FiltersNameEnum.AREA_FILTER))
                }
                if (it.containsKey(FiltersNameEnum.AREA_MAX_FILTER)) {
                    appBaseViewModel.logFilterChangedEvent(FiltersNameEnum.AREA_MAX_FILTER.value, it.getValue(FiltersNameEnum.AREA_MAX_FILTER))
                }
                if (it.containsKey(FiltersNameEnum.BATHS_FILTER)) {
                    if (it.getValue(FiltersNameEnum.BATHS_FILTER)!!.length > 1) {
                        appBaseViewModel.logFilterChangedEvent(FiltersNameEnum.BATHS_FILTER.value, it.getValue(FiltersNameEnum.BATHS_FILTER))
                    } else {
                        appBaseViewModel.logResetFilterEvent(FiltersNameEnum.BATHS_FILTER.value)
                    }
                }
                if (it.containsKey(FiltersNameEnum.KEYWORDS_FILTER)) {
                    if (it.getValue(FiltersNameEnum.KEYWORDS_FILTER)!!.isNotEmpty()) {
                        appBaseViewModel.logFilterChangedEvent(FiltersNameEnum.KEYWORDS_FILTER.value, it.getValue(FiltersNameEnum.KEYWORDS_FILTER))
                    } else {
                        appBaseViewModel.logResetFilterEvent(FiltersNameEnum.KEYWORDS_FILTER.value)
                    }
                }
                if (it.containsKey(FiltersNameEnum.AGENCY_FILTER)) {
                    if (it.getValue(FiltersNameEnum.AGENCY_FILTER)!!.length > 1) {
                        appBaseViewModel.logFilterChangedEvent(FiltersNameEnum.AGENCY_FILTER.value, it.getValue(FiltersNameEnum.AGENCY_FILTER))
                    } else {
                        appBaseViewModel.logResetFilterEvent(FiltersNameEnum.AGENCY_FILTER.value)
                    }
                }
                if (it.containsKey(FiltersNameEnum.ADVANCED_FILTERS)) {
                    if (it.getValue(FiltersNameEnum.ADVANCED_FILTERS)!!.length > 1) {
                        appBaseViewModel.logFilterChangedEvent(FiltersNameEnum.ADVANCED_FILTERS.value, it.getValue(FiltersNameEnum.ADVANCED_FILTERS))
                    } else {
                        appBaseViewModel.logResetFilterEvent(FiltersNameEnum.ADVANCED_FILTERS.value)
                    }
                }
                if (it.containsKey(FiltersNameEnum.RENTAL_FREQUENCY)) {
                    appBaseViewModel.logFilterChangedEvent(FiltersNameEnum.RENTAL_FREQUENCY.value, it.getValue(FiltersNameEnum.RENTAL_FREQUENCY))
                }

                if (it.containsKey(FiltersNameEnum.RESET_FILTERS)) {
                    appBaseViewModel.logResetFilterEvent(it.getValue(FiltersNameEnum.RESET_FILTERS))
                }

            }
        } catch (e: Exception) {
            // Any exception thrown while logging is sent to Crashlytics instead of propagating.
            Logger.logCrashlyticsException(e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
