/*
 * Specializes the shared search results screen by supplying the filter fragment, listing adapter
 * and activity classes the base class launches, and by wiring the header, toolbar and result count
 * to the view model. Most overrides call the base implementation first and then record analytics,
 * and many of those events are sent only when logEventUsingNewStructure is true. Two view models
 * are involved: the base viewModel, cast to BrowseListingViewModel at each use, and an
 * AppBaseViewModel scoped to the host activity. View references are stored in nullable fields by
 * initUI and onViewCreated, then read later by listeners, observers and delayed handlers.
 */
package com.ixrotor.main.browselisting.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.ixrotor.main.analytics.events.AnalyticsEventSource
import com.ixrotor.main.detail.ui.PropertyDetailsActivity
import com.ixrotor.main.home.BrowseListingViewModel
import com.ixrotor.main.base.AppBaseViewModel
import com.ixrotor.main.more.ConsumerListingAdapter
import com.ixrotor.main.locations.ui.activity.AddLocationActivity
import com.ixrotor.main.support.LoginLauncher
import com.ixrotor.main.support.SavedIconBadgeManager
import com.ixrotor.main.views.activities.LocationPickerLauncher
import com.ixrotor.main.views.activities.home.HomeActivity
import com.ixrotor.main.browselisting.ui.classification.ClassificationFilterBottomSheet
import com.talrinia.browselisting.BaseFilterConstrainsts
import com.talrinia.browselisting.listing.RecentlyViewedHelper
import com.talrinia.browselisting.listing.enums.QuickFilterEnum
import com.talrinia.browselisting.listing.model.AdModel
import com.talrinia.browselisting.listing.model.QuickFilter
import com.talrinia.browselisting.listing.ui.activity.AddAgencyActivity
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.listing.ui.fragment.FilterFragment
import com.talrinia.browselisting.listing.ui.fragment.SearchResultFragment
import com.talrinia.browselisting.utils.ranges.RangeGeneratorBase
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.analytics.CriteoEventsEnums
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.ListingRow
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.StringUtils
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import com.google.android.material.appbar.AppBarLayout
import com.lamudi.gamoraph.R

class BrowseListingResultsFragment : SearchResultFragment() {

    // region ViewIds
    private var imageIcon: ImageView? = null
    private var view_filter_and_sort: LinearLayout? = null
    private var quickFiltersContainer: View? = null
    private var appBarResults: AppBarLayout? = null
    private var dividerAppliedFilter: View? = null
    /**
     * Built by viewModelFactory and scoped to the host activity through activityViewModels, so
     * other fragments of the same activity that request it get the same instance.
     */
    private val appBaseViewModel: AppBaseViewModel by activityViewModels { viewModelFactory }
    // endregion

    private var toolbarTitle: TextView?=null
    /**
     * Receives actionBarTitle updates when bottom navigation is disabled, and the recommended
     * properties text when filters cannot be opened.
     */
    private var titleTv: TextView?=null

    /**
     * Every cast of viewModel to BrowseListingViewModel in this class depends on this returning
     * that class; any other class would make those casts throw ClassCastException.
     */
    override fun getViewModel(): Class<BrowseListingViewModel> = BrowseListingViewModel::class.java

    private var resultCountTv: TextView? = null

    /**
     * The base class decides when to show it; FilterFragment2 is returned here rather than the
     * library FilterFragment.
     */
    override fun getFilterFragment(): Fragment {
        return FilterFragment2()
    }

    override fun getListingAdapter(
        activity: FragmentActivity?,
        mapBoxStaticImageGenerator: MapBoxStaticImageGeneratorBase?,
        currencyRepository: CurrencyRepository?,
        areaRepository: AreaRepository?,
        row: ListingRow?,
        listener: ListingAdapter.OnClickListener?,
        model: PropertySearchQueryModel?
    , helper: RecentlyViewedHelper?, areaUnitConstraints: BaseFilterConstrainsts, isFromNewBuildingPage: Boolean, isAgentListingActivity: Boolean, isFromSavedSearches: Boolean,
        rangeGenerator: RangeGeneratorBase?, stringResourceFormatter: BaseStringResourceFormatter): ListingAdapter {

        // The areaUnitConstraints parameter is not passed on; the adapter gets the view model's
        // areaUnitConstraints instead, while every other argument is forwarded unchanged.
        return ConsumerListingAdapter(activity, mapBoxStaticImageGenerator, currencyRepository, areaRepository, row, listener, model, helper,  (viewModel as BrowseListingViewModel).areaUnitConstraints, isFromNewBuildingPage, isAgentListingActivity, isFromSavedSearches, rangeGenerator, stringResourceFormatter)
    }

    override fun getPropertyDetailClass(): Class<PropertyDetailsActivity> {
        return PropertyDetailsActivity::class.java
    }

    override fun getSendEmailClassName(): Class<SendEmailActivity> {
        return SendEmailActivity::class.java
    }

    override fun getAddLocationClassName(): Class<AddLocationActivity> {
        return AddLocationActivity::class.java
    }

    /**
     * Fully qualified because the imported AddAgencyActivity is the library type used as the upper
     * bound; the returned class is the app's own subclass.
     */
    override fun getAddAgencyClass(): Class<out AddAgencyActivity> = com.ixrotor.main.listings.ui.activity.AddAgencyActivity::class.java


    /**
     * Looks views up through view?, so when there is no view yet each lookup yields null and the
     * ?. calls that follow do nothing. The filter bar, divider and quick filters container are
     * visible only when getToAllowOpenFilter is true; when it is false they are gone and titleTv,
     * if already assigned, shows the recommended properties text.
     */
    override fun initUI() {
        super.initUI()

        // find views
        quickFiltersContainer = view?.findViewById(R.id.quickFiltersContainer)
        view_filter_and_sort = view?.findViewById(R.id.view_filter_and_sort)
        appBarResults = view?.findViewById(R.id.appBarResults)
        dividerAppliedFilter = view?.findViewById(R.id.deviderAppliedFilters)

        appBarResults?.visibility =
            if ((viewModel as BrowseListingViewModel).getToAllowOpenFilter()) View.VISIBLE else View.GONE

        dividerAppliedFilter?.visibility =
            if ((viewModel as BrowseListingViewModel).getToAllowOpenFilter()) View.VISIBLE else View.GONE

        this.view_filter_and_sort?.setOnClickListener(this::openFilter)
        // The filter button background shows the selected drawable when isFiltersApplied is true
        // and the unselected one otherwise.
        this.view_filter_and_sort?.setBackgroundResource(if ((viewModel as BrowseListingViewModel).isFiltersApplied()) R.drawable.bg_card_view_quick_filter_selected else R.drawable.bg_card_view_quick_filter_un_selected)

        this.quickFiltersContainer?.visibility =
            if ((viewModel as BrowseListingViewModel).getToAllowOpenFilter()) View.VISIBLE else View.GONE

        if (!(viewModel as BrowseListingViewModel).getToAllowOpenFilter()) this.titleTv?.text = getString(R.string.STR_RECOMMENDED_PROPERTIES)
    }

    /**
     * Logs the map button press with the add locations source, builds the filter summary from the
     * current query, area unit and default currency, and opens the location picker with
     * REQUEST_CODE_MAP_LOCATION so the result comes back under that code.
     */
    override fun launchMapActivity() {
        (viewModel as BrowseListingViewModel).logMapCTAPressedEvent((viewModel as BrowseListingViewModel).getPropertySearchQueryModel(), AnalyticsEventSource.ADD_LOCATIONS_SCREEN.value)
        val searchQueryFilters = (viewModel as BrowseListingViewModel).makeSearchQueryFilters(
            activity,
            (viewModel as BrowseListingViewModel).getPropertySearchQueryModel(),
            (viewModel as BrowseListingViewModel).areaUnitForSearch,
            (viewModel as BrowseListingViewModel).currencyRepository.defaultCurrencyUnit
        )
        LocationPickerLauncher.open(
            activity,
            (viewModel as BrowseListingViewModel).getPropertySearchQueryModel(),
            (viewModel as BrowseListingViewModel).getPropertySearchQueryModel().selectedCity,
            searchQueryFilters,
            hasOtherLocationsSelected(),
            FilterFragment.REQUEST_CODE_MAP_LOCATION
        )
    }

    /**
     * True only when the query exists, has at least one location and has no pinned map location;
     * for example two listed locations with no pin give true, while the same two with a pin give
     * false.
     */
    fun hasOtherLocationsSelected(): Boolean {
        return (viewModel as BrowseListingViewModel).getPropertySearchQueryModel() != null &&
                (viewModel as BrowseListingViewModel).getPropertySearchQueryModel().locationList != null
                && (viewModel as BrowseListingViewModel).getPropertySearchQueryModel().locationList.size > 0 && !(viewModel as BrowseListingViewModel).getPropertySearchQueryModel().hasPinMapLocation() &&
                (viewModel as BrowseListingViewModel).getPropertySearchQueryModel().locationList.size > 0
    }

    override fun onPhoneViewed(
        info: PropertyInfo?,
        model: PropertySearchQueryModel?,
        pne: PageNamesEnum?
    ) {
        // The phone view event carries the page name passed in, and a second event records the
        // phone click for this listing.
        appBaseViewModel.pushEvent(FcmEventsEnums.PHONE_VIEW, pne, model, info)
        appBaseViewModel.logCriteoEvent(CriteoEventsEnums.EVENT_PHONE_CLICK, info)
    }

    override fun onPhoneClicked(
        info: PropertyInfo?,
        model: PropertySearchQueryModel?,
        pne: PageNamesEnum?
    ) {
        // Flags the action as critical for feedback before the phone lead event is pushed.
        appBaseViewModel.setAsCriticalActionForFeedback()
        appBaseViewModel.pushEvent(FcmEventsEnums.PHONE_LEAD, pne, model, info)
    }

    override fun onFavoriteActionSuccess(
        info: PropertyInfo?,
        model: PropertySearchQueryModel?,
        isFavorite: Boolean,position: Int
    ) {
        // Base handling runs first. Only adding a favorite logs the new-structure favorite event
        // and may set the saved badge, while the toggle event at the end is pushed for both adding
        // and removing.
        super.onFavoriteActionSuccess(info, model, isFavorite,position)
        if (isFavorite) {
            if (appBaseViewModel.logEventUsingNewStructure())
            {
                (viewModel as BrowseListingViewModel).logFavoriteEvent(info)
            }

            // No badge is set while HomeActivity reports that its saved tab is showing.
            if(!HomeActivity.IS_SAVED_TAB){
                SavedIconBadgeManager.setShowSavedIconBadge(true)
                val activity: FragmentActivity? = activity
                // The host may be another activity, or null once the fragment is detached;
                // updateSavedMenuIcon is called only for a HomeActivity host.
                if (activity != null && activity is HomeActivity) {
                    activity.updateSavedMenuIcon()
                }
            }

        }

        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_FAV_TOGGLE, PageNamesEnum.PAGE_SEARCH_RESULTS,
            (viewModel as BrowseListingViewModel).getPropertySearchQueryModel(), info
        )
    }

    /**
     * Logs agency filter use with the current query, always tagged with the filter screen as its
     * source.
     */
    private fun logAgencyFilterEvent()
    {
        val browseListing = viewModel as BrowseListingViewModel
        val propertySearchQueryModel = browseListing.getPropertySearchQueryModel()
        browseListing.logAgencyFilterEvent(
            propertySearchQueryModel,
            AnalyticsEventSource.FILTER_SCREEN
        )
    }

    override fun onAdClicked(adId: String?, model: AdModel?) {
        super.onAdClicked(adId, model)
        (viewModel as BrowseListingViewModel).logAdClickEvent()
    }

    /**
     * The agency filter event is sent only under the new event structure.
     */
    override fun onAgencyQuickFilterClicked(view: View) {
        super.onAgencyQuickFilterClicked(view)
        if (appBaseViewModel.logEventUsingNewStructure())
        {
            logAgencyFilterEvent()
        }
    }

    /**
     * Each completion status change is counted as an opening of the search results screen, with no
     * property attached.
     */
    override fun onCompletionStatusChanged() {
        super.onCompletionStatusChanged()
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_OPEN_SCREEN,
            PageNamesEnum.PAGE_SEARCH_RESULTS,
            (viewModel as BrowseListingViewModel).getPropertySearchQueryModel(),
            null
        )
    }

    /**
     * Only pushes the email alert event, carrying the current value of the property list LiveData,
     * which may be null if no list has been set yet.
     */
    override fun onAlertSelected() {
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_EMAIL_ALERTS,
            PageNamesEnum.PAGE_SEARCH_RESULTS,
            (viewModel as BrowseListingViewModel).getPropertySearchQueryModel(),
            (viewModel as BrowseListingViewModel).getPropertyInfoList().value
        )
    }

    /**
     * Sends the same email alert event as onAlertSelected, after the base handling.
     */
    override fun onManageAlertClicked() {
        super.onManageAlertClicked()
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_EMAIL_ALERTS,
            PageNamesEnum.PAGE_SEARCH_RESULTS,
            (viewModel as BrowseListingViewModel).getPropertySearchQueryModel(),
            (viewModel as BrowseListingViewModel).getPropertyInfoList().value
        )
    }

    override fun onEmailAlreadyExist(email: String?) {
        // Returns when the fragment is detached, because the login screen needs a host activity.
        if (activity == null) return
        // The email is forwarded to the login screen. The activity, not this fragment, is passed
        // as the launcher, and the request uses REQUEST_CODE_SAVE_SEARCH.
        LoginLauncher.openLoginActivityForResult(activity,
            REQUEST_CODE_SAVE_SEARCH,
            PageNamesEnum.PAGE_SEARCH_RESULTS, email)
    }

    /**
     * The new-structure detail event is logged before the branch, so it fires for both kinds of
     * click. A remarketing campaign logs a sub item click with the card variant and returns, so
     * the card click event below is sent only for ordinary results.
     */
    override fun onPropertyClicked(
        position: Int,
        propertyInfo: PropertyInfo,
        model: PropertySearchQueryModel?
    ) {
        if (appBaseViewModel.logEventUsingNewStructure())
            appBaseViewModel.logViewPropertyDetailEvent(propertyInfo, position)

        if ((this.viewModel as BrowseListingViewModel).isRemarketingCampaign()) {
            appBaseViewModel.logRemarketingSubItemClick(propertyInfo,(this.viewModel as BrowseListingViewModel).propertyCardVariant())
            return
        }


        // logging bundle for property item click
        val bundle =
            (this.viewModel as BrowseListingViewModel).createListingCardBundle(
                propertyInfo.externalID,
                position,
                false,
                (this.viewModel as BrowseListingViewModel).propertyCardVariant()
            )

        // firing property clicked event
        appBaseViewModel.eventPropertyCardClick(
            FirebaseEventsEnums.PROPERTY.value,
            propertyInfo.externalID,
            propertyInfo.purpose,
            bundle
        )
    }

    override fun onSwipeEvent(info: PropertyInfo?, position: Int) {
        (this.viewModel as BrowseListingViewModel).swipeEvent(info, position)
    }

    /**
     * Looks up the header views, pushes the page view event with the query's current LiveData
     * value, which may still be null, and binds the result count and title.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.toolbarTitle=view.findViewById(R.id.toolbar_title)
        this.titleTv = view.findViewById(R.id.title_tv)
        this.resultCountTv = view.findViewById(R.id.result_count_tv)
        headingContainer = view.findViewById(R.id.tv_heading_container)
        this.imageIcon =view.findViewById(R.id.image_icon)

        mShimmerHeaderContainer = view.findViewById(R.id.shimmer_heading_container)
        //----- Top Title Area
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_PAGE_VIEW,
            PageNamesEnum.PAGE_SEARCH_RESULTS,
            (this.viewModel as BrowseListingViewModel).propertySearchQueryModel.value,
            null
        )

        (viewModel as BrowseListingViewModel).noOfPropertiesLiveData.observe(
            viewLifecycleOwner,
            { value ->
                if (value > 0) {
                    // A positive count is passed through getDelimeterString before the heading is
                    // built, and only then is the header shimmer hidden; zero clears the text and
                    // leaves the shimmer unchanged.
                    this.resultCountTv?.text =viewModel.getResultHeadingTitle(context, StringUtils.getDelimeterString(value.toString()), (this.viewModel as BrowseListingViewModel).propertySearchQueryModel.value?.selectedCity)
                    isViewHeaderShimmer(false)
                } else {
                    this.resultCountTv?.text=""
                }
            })

        // Remote config flag, defaulting to true. With bottom navigation the toolbar shows the
        // alternate title for a saved search and the icon otherwise; without it the title follows
        // actionBarTitle, and the shimmer hides once a non-empty title arrives.
        if ((viewModel as BrowseListingViewModel).preferenceHandler.getRemoteConfigBooleanValue("is_bottom_navigation_enabled", true)) {
            if ((viewModel as BrowseListingViewModel).getSavedSearchInfo() != null) {
                this.toolbarTitle?.visibility=View.VISIBLE
                this.imageIcon?.visibility=View.GONE
                this.toolbarTitle?.text = getString(R.string.search_result_alt_title)
            } else {
                this.toolbarTitle?.visibility=View.GONE
                this.imageIcon?.visibility=View.VISIBLE
            }
        } else {
            (this.viewModel as BrowseListingViewModel).actionBarTitle.observe(viewLifecycleOwner, { value ->
                this.titleTv?.setText(value)
                if (value.isNotEmpty()) isViewHeaderShimmer(false)
            })
        }
        // When the use_icon_spacing_rev_one resource is true, the icon's layout width is set to
        // the _105sdp dimension, truncated to whole pixels.
        if (resources?.getBoolean(R.bool.use_icon_spacing_rev_one) == true) {
            this.imageIcon?.let {
                val marginParams = (it.layoutParams as ConstraintLayout.LayoutParams)
                marginParams.width = resources.getDimension(com.talrinia.locations.R.dimen._105sdp).toInt()
                it.layoutParams =marginParams
            }
        }
        // The save label is refreshed only for a saved search that already has a search ID.
        if ((viewModel as BrowseListingViewModel).getSavedSearchInfo()?.searchId!=null) updateSaveText()
    }

    // region layout group listeners
    override fun onSortSelectionChanged() {
        // After base handling, logs the sort string that getSortString derives from the query's
        // current sort.
        super.onSortSelectionChanged()
        (this.viewModel as BrowseListingViewModel).logSortChangeEvent(viewModel.getSortString((viewModel as BrowseListingViewModel).getPropertySearchQueryModel().sort))
    }

    override fun onInlineEventTriggered(inlineEvent: String?) {
        // Base handling first, then an impression for the inline filter, which may be null.
        super.onInlineEventTriggered(inlineEvent)
        (viewModel as BrowseListingViewModel).inlineFilterImpression(inlineEvent)
    }

    /**
     * The new-structure filters event is logged at once, while the filters click event is posted
     * 200 ms later on a Handler bound to the current thread's looper, so it reads the query as it
     * stands when the delay ends.
     */
    override fun onFilterOpened() {
        if (appBaseViewModel.logEventUsingNewStructure())
            (viewModel as BrowseListingViewModel).logFiltersEvent()

        Handler().postDelayed({

            (viewModel as BrowseListingViewModel).logFiltersClickEvent((viewModel as BrowseListingViewModel).getPropertySearchQueryModel())
        },200)
    }

    /**
     * The agencies argument is not used; the event is built only from the current query and the
     * given source.
     */
    override fun logOnAgencySelectedEvent(
        agencies: List<*>?,
        agencySource: GADataLayerEnums?) {
        val browseListing = viewModel as BrowseListingViewModel
        val propertySearchQueryModel = browseListing.getPropertySearchQueryModel()
        browseListing.logAgencySelectedEvent(
            propertySearchQueryModel,
            agencySource
        )
    }

    override fun onAreaQuickFilterSelected() {
        super.onAreaQuickFilterSelected()
        // The area range quick filter event is sent only under the new event structure.
        if (appBaseViewModel.logEventUsingNewStructure())
            (viewModel as BrowseListingViewModel).logAreaRangeQuickFilterEvent()
    }

    override fun onLocationQuickFilterSelected() {
        super.onLocationQuickFilterSelected()
        // The location event is tagged with search results as its source and is sent only under
        // the new structure.
        if (appBaseViewModel.logEventUsingNewStructure())
            (viewModel as BrowseListingViewModel).logLocationEvent(AnalyticsEventSource.SEARCH_RESULTS)

    }

    override fun onPriceQuickFilterSelected() {
        super.onPriceQuickFilterSelected()
        // The price range quick filter event is sent only under the new event structure.
        if (appBaseViewModel.logEventUsingNewStructure())
            (viewModel as BrowseListingViewModel).logPriceRangeQuickFilterEvent()
    }

    override fun onBedBathQuickFilterSelected(isBedRoom: Boolean) {
        super.onBedBathQuickFilterSelected(isBedRoom)
        if (appBaseViewModel.logEventUsingNewStructure())
        {
            // isBedRoom set to true picks the bedrooms event and false picks the bathrooms event.
            if (isBedRoom)
                (viewModel as BrowseListingViewModel).logBedRoomsQuickFilterEvent()
            else
                (viewModel as BrowseListingViewModel).logBathRoomQuickFilterEvent()
        }

    }

    override fun onQuickFilterRemoved(filter: QuickFilter?) {
        super.onQuickFilterRemoved(filter)
        // Logs removal of an applied filter after base handling, and only under the new structure.
        if (appBaseViewModel.logEventUsingNewStructure())
            (viewModel as BrowseListingViewModel).logRemoveAppliedFilterEvent()
    }

    override fun onSortBottomSheetOpened() {
        // Logs the sort results event only under the new structure; nothing else runs when the
        // sort sheet opens.
        if (appBaseViewModel.logEventUsingNewStructure())
            (viewModel as BrowseListingViewModel).logSortResultsEvent()
    }

    override fun onSortBottomSheetSelectionChanged() {
        super.onSortBottomSheetSelectionChanged()
        val browseListing = viewModel as BrowseListingViewModel
        // The sort is read from the LiveData value, so a null query passes a null sort to the log
        // call.
        browseListing.logSortSelectedEvent(browseListing.propertySearchQueryModel.value?.sort)
    }

    override fun onQuickFilterBottomSheetShow(quickFilterEnum: QuickFilterEnum) {
        super.onQuickFilterBottomSheetShow(quickFilterEnum)
        // Opening the area sheet logs an area unit change and opening the price sheet logs a
        // currency change; other sheets log nothing.
        if (quickFilterEnum === QuickFilterEnum.FILTER_AREA_RANGE)
            appBaseViewModel.logChangeAreaUnitQuickFilterEvent(AnalyticsEventSource.SEARCH_RESULTS)
        else if (quickFilterEnum === QuickFilterEnum.FILTER_PRICE)
            appBaseViewModel.logChangeCurrencyEvent(AnalyticsEventSource.SEARCH_RESULTS)
    }

    override fun onQuickFilterBottomSheetResetValue(quickFilterEnum: QuickFilterEnum) {
        super.onQuickFilterBottomSheetResetValue(quickFilterEnum)
        // Area and price resets log the same reset event; resets of other filters log none.
        if (quickFilterEnum === QuickFilterEnum.FILTER_AREA_RANGE)
            appBaseViewModel.logResetFiltersEvent()
        else if (quickFilterEnum === QuickFilterEnum.FILTER_PRICE)
            appBaseViewModel.logResetFiltersEvent()
    }

    override fun onQuickFilterBottomSheetUnitChanged(
        unit: String?,
        quickFilterEnum: QuickFilterEnum
    ) {
        super.onQuickFilterBottomSheetUnitChanged(unit, quickFilterEnum)
        // The unit goes to the area unit event for the area sheet and to the currency unit event
        // for the price sheet; other sheets log nothing.
        if (quickFilterEnum === QuickFilterEnum.FILTER_AREA_RANGE)
            appBaseViewModel.logAreaUnitSelectedEvent(unit)
        else if (quickFilterEnum === QuickFilterEnum.FILTER_PRICE)
            appBaseViewModel.logCurrencyUnitChangedEvent(unit)

    }

    override fun onQuickFilterBottomSheetTileSelected(
        flag: String?,
        quickFilterEnum: QuickFilterEnum
    ) {
        super.onQuickFilterBottomSheetTileSelected(flag, quickFilterEnum)
        // Only area tiles are logged; tiles chosen on other sheets send no event.
        if (quickFilterEnum === QuickFilterEnum.FILTER_AREA_RANGE)
            appBaseViewModel.logAreaQuickTileSelectedEvent(flag)
    }

    /**
     * Dismissing a sheet counts as confirming its filter. Area, price, bedrooms and bathrooms each
     * log a confirm event with the current query and their own source label; other filter types
     * log nothing.
     */
    override fun onQuickFilterBottomSheetDismiss(quickFilterEnum: QuickFilterEnum) {
        super.onQuickFilterBottomSheetDismiss(quickFilterEnum)
        if (quickFilterEnum === QuickFilterEnum.FILTER_AREA_RANGE)
            appBaseViewModel.logConfirmFilterEvent(
                (viewModel as BrowseListingViewModel).getPropertySearchQueryModel(),
                AnalyticsEventSource.AREA_RANGE.value,
                AnalyticsEventSource.SEARCH_RESULTS
            )
        else if (quickFilterEnum === QuickFilterEnum.FILTER_PRICE)
            appBaseViewModel.logConfirmFilterEvent(
                (viewModel as BrowseListingViewModel).getPropertySearchQueryModel(),
                AnalyticsEventSource.PRICE_RANGE.value,
                AnalyticsEventSource.SEARCH_RESULTS
            )
        else if (quickFilterEnum === QuickFilterEnum.FILTER_BED_ROOM)
            appBaseViewModel.logConfirmFilterEvent(
                (viewModel as BrowseListingViewModel).getPropertySearchQueryModel(),
                AnalyticsEventSource.BEDROOMS.value,
                AnalyticsEventSource.SEARCH_RESULTS
            )
        else if (quickFilterEnum === QuickFilterEnum.FILTER_BATH_ROOM)
            appBaseViewModel.logConfirmFilterEvent(
                (viewModel as BrowseListingViewModel).getPropertySearchQueryModel(),
                AnalyticsEventSource.BATHROOMS.value,
                AnalyticsEventSource.SEARCH_RESULTS
            )
    }

    override fun onQuickFilterBottomSheetItemSelected(quickFilterEnum: QuickFilterEnum) {
        super.onQuickFilterBottomSheetItemSelected(quickFilterEnum)
        // Only bedroom and bathroom selections are logged, each with its own event.
        if (quickFilterEnum === QuickFilterEnum.FILTER_BED_ROOM)
            appBaseViewModel.logBedRoomSelectedEvent()
        else if (quickFilterEnum === QuickFilterEnum.FILTER_BATH_ROOM)
            appBaseViewModel.logBathRoomSelectedEvent()
    }

    /**
     * Snack bar action that reverses the last favorite change for one property at a given list
     * position.
     */
    private class UndoFavoriteClickListener internal constructor(
        private val fragment: BrowseListingResultsFragment,
        private val propertyId: String,
        private val propertyInfo: PropertyInfo,
        private val position: Int
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            val viewModel = (fragment.viewModel as BrowseListingViewModel)
            // Requests the negation of the flag currently stored on propertyInfo, and the returned
            // LiveData reports whether the change succeeded.
            val data = viewModel.toggleFavorite(propertyId, !propertyInfo.isFavourite)
            val owner = fragment.viewLifecycleOwner
            val observer = FavoriteToggleObserver<Boolean>(this)
            // A new observer is added on each tap, bound to the view lifecycle, so LiveData
            // removes it when the view is destroyed. The snack bar tap is logged right away,
            // without waiting for the result.
            data.observe(owner, observer)
            fragment.appBaseViewModel.logSnackBarTap()
        }

        /**
         * On success it flips the stored flag and calls onFavoriteActionSuccess with the new
         * value, so the badge, events and base handling run as for an ordinary toggle. On failure
         * the flag is left alone, but the list item is redrawn either way.
         */
        private class FavoriteToggleObserver<T> constructor( 
            private val listener: UndoFavoriteClickListener
        ) : Observer<T> {
            override fun onChanged(t: T) {
                // The cast throws if the LiveData carries anything other than a Boolean.
                val isSuccess = t as Boolean
                if (isSuccess) {
                    listener.propertyInfo.isFavourite = !listener.propertyInfo.isFavourite
                    listener.fragment.onFavoriteActionSuccess(listener.propertyInfo,(listener.fragment.viewModel as BrowseListingViewModel).propertySearchQueryModel.value,listener.propertyInfo.isFavourite,listener.position)
                }
                listener.fragment.listingAdapter.notifyItemChange(listener.position)
            }
        }
    }

    override fun showFavoriteSnackBar() {
        // Shown only when enable_snack_bar_favorites is true. Its action opens the favorites
        // activity class supplied by the view model, and does nothing when that class is null.
        if (resources.getBoolean(R.bool.enable_snack_bar_favorites)) {
            AppAlerts.showFavoritesSnackBar(
                pullToRefresh,
                context,
                getString(R.string.snack_bar_msg_save_favorite),
                getString(R.string.snack_bar_action_lbl_view_favorite),
                Gravity.BOTTOM,
                View.OnClickListener {
                    if ((viewModel as BrowseListingViewModel).getFavoritesActivity() != null) {
                        startActivity(Intent(context, (viewModel as BrowseListingViewModel).getFavoritesActivity()))
                    }
                })
        }
    }

    override fun openClassificationFilterBottomSheet() {
        // Opens only when the query LiveData has a value. The sheet receives the LiveData itself,
        // and each switch change is forwarded to onClassificationFilterChanged; the !! throws if
        // the sheet reports a null switch type.
        if ((viewModel as BrowseListingViewModel).propertySearchQueryModel != null && (viewModel as BrowseListingViewModel).propertySearchQueryModel.value != null) {
            ClassificationFilterBottomSheet(
                requireContext(),
                R.style.bottomSheetDialogLightTheme,
                (viewModel as BrowseListingViewModel).propertySearchQueryModel,
                object : ClassificationFilterBottomSheet.ClassificationStateListener {
                    override fun onStateChange(switchState: Boolean, switchType: String?) {
                        onClassificationFilterChanged(switchState, switchType!!)
                    }
                }).show()
        }
    }

    override fun onClassificationFilterChanged(switchState: Boolean, switchType: String) {
        // The tag is the fragment's canonical class name. Verified and video switches each log
        // their own event with the new state, and other types log nothing.
        val tag = BrowseListingResultsFragment::class.java.canonicalName as String

        if (switchType == ClassificationFilterBottomSheet.CLASSIFICATION_TYPE_VERIFIED) {
            appBaseViewModel.logVerifiedEvent(switchState,tag)
        } else if (switchType == ClassificationFilterBottomSheet.CLASSIFICATION_TYPE_VIDEO) {
            appBaseViewModel.logVideoEvent(switchState,tag)
        }
    }


    override fun updatePropertyListing(inlineEvent: String?) {
        // After the base updates the listing, logs the inline filter search event for the same
        // inline event.
        super.updatePropertyListing(inlineEvent)
        (viewModel as BrowseListingViewModel).logInlineFilterSearchEvent(inlineEvent)
    }

    override fun onRemarketingPropertyClick(info: PropertyInfo?, position: Int) {

        // The detail event is logged only under the new structure, while the remarketing item
        // click is always logged.
        if (appBaseViewModel.logEventUsingNewStructure())
            appBaseViewModel.logViewPropertyDetailEvent(info,position)
        appBaseViewModel.logRemarketingItemClick(info)

    }

    override fun onRemarketingItemAdded(info: PropertyInfo?) {
        // Each remarketing item added logs an impression tagged with the remarketing search
        // results page name.
        appBaseViewModel.logRemarketingPageImpression(PageNamesEnum.PAGE_REMARKETING_SEARCHRESULTS.value,info)
    }


    override fun openPhoneScreen(info: PropertyInfo,metricSourceEnum: MetricEntityEnum) {
        // Opens the phone screen with the DETAIL metric source value, passing the given entity
        // enum through unchanged.
        SendPhoneActivity.open(
            activity, info, (viewModel as BrowseListingViewModel).userManager, MetricSourceEnum.DETAIL.value,metricSourceEnum
        )
    }

    override fun openEmailActivity(info: PropertyInfo?) {
        // The base opens the email screen first. The critical action flag is set even when info is
        // null, but the email click event is logged only for a non-null property.
        super.openEmailActivity(info)
        (viewModel as BrowseListingViewModel).setAsCriticalActionForFeedback()
        info ?: return
        appBaseViewModel.logCriteoEvent(CriteoEventsEnums.EVENT_EMAIL_CLICK,info)
    }

    override fun showRemoveFavoriteSnackBar(
        info: PropertyInfo,
        propertyId: String,
        position: Int
    ) {
        // Controlled by the same resource flag as showFavoriteSnackBar; its action is an
        // UndoFavoriteClickListener bound to this property, its ID and its position.
        if (resources.getBoolean(R.bool.enable_snack_bar_favorites)) {
            AppAlerts.showFavoritesSnackBar(pullToRefresh,
                context, getString(R.string.snack_bar_msg_remove_favorite),
                getString(R.string.snack_bar_action_lbl_undo_favorite), Gravity.BOTTOM,
                UndoFavoriteClickListener(this, propertyId, info, position)
            )
        }
    }



    override fun startLoginFlow(requestCode: Int, featureId: Int) {
        super.startLoginFlow(requestCode, featureId)

        // Passes the fragment, not the activity, along with the caller's request code and feature
        // ID.
        LoginLauncher.openLoginActivityForResult(
            this,
            requestCode,
            PageNamesEnum.PAGE_SEARCH_RESULTS,
            featureId
        )
    }

    /**
     * Resets the label to the save search text, then after 100 ms adds the saved icon only if the
     * label by then reads the saved results text. The icon therefore appears only when other code
     * changes the label within that delay, and requireContext throws if the fragment is detached
     * when the delay ends.
     */
    override fun updateSaveText() {
        saveTextTb?.setText(R.string.lbl_btn_save_search)
        Handler().postDelayed({
            if (saveTextTb != null && saveTextTb?.text == requireContext().resources.getString(R.string.lbl_search_results_saved)) {
                saveTextTb?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_saved,0,0,0)
            }
        }, 100)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
// endregion

}
