package com.ixrotor.main.home

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.ixrotor.main.analytics.events.AnalyticsEventSource
import com.ixrotor.main.base.AppBaseViewModel
import com.ixrotor.main.populararea.constants.ContentTypeEnum
import com.ixrotor.main.propertytype.PropertyTypeCategoryBottomSheet
import com.ixrotor.main.repositries.ConsumerAppRepository
import com.ixrotor.main.repositries.FirebaseEventsRepository
import com.ixrotor.main.support.AnalyticsBundleFactory
import com.ixrotor.main.support.SearchQueryParser
import com.talrinia.browselisting.MapSearchQueryHelperBase
import com.talrinia.browselisting.listing.ui.bottomsheet.PropertyTypeBottomSheet
import com.talrinia.browselisting.listing.ui.fragment.FilterFragment
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.locations.interfaces.OnSelectCityBottomSheetCallback
import com.talrinia.locations.ui.activity.SelectCityBottomSheet

/**
 * The app's search view model (the filter and results screens): the module's search with the app's
 * search URLs (SearchQueryParser), the recent agencies of a city, and the screens' analytics events.
 */
open class BrowseListingViewModel(application: Application) : SearchResultsViewModelBase(application) {

    lateinit var firebaseEventsRepository: FirebaseEventsRepository
    lateinit var consumerAppRepository: ConsumerAppRepository

    /** The area presets (AreaRange) of the filter's area tiles, kept where the area sheet reads them. */
    override fun loadBrowseByCategoryData(_activity: Activity?) =
        consumerAppRepository.getPopularAreaListData(this).also { popularAreaRangeModelMutableLiveData = it }

    override fun getMapSearchQueryHelper(): MapSearchQueryHelperBase = SearchQueryParser()

    /** The filters' type sheet is the app's, with the parent categories above the types. */
    override fun getPropertyTypeBottomSheet(): PropertyTypeBottomSheet = PropertyTypeCategoryBottomSheet()

    /**
     * The currencies with their titles in the language given (the filter screen names it lang).
     */
    override fun getCurrencyList(lang: LanguageEnum): List<KeyValueModel> = super.getCurrencyList(lang)

    /**
     * The agencies of a saved search become the recent ones of its city (the agency picker shows them first).
     */
    override fun saveRecentAgencies(propertySearchQueryModel: PropertySearchQueryModel) {
        val city = propertySearchQueryModel.selectedCity ?: return
        if (propertySearchQueryModel.agencyList.isNotEmpty()) {
            agencyRepository.saveRecentAgencies(city.locationId, propertySearchQueryModel.agencyList.map { it.id })
        }
    }

    /**
     * The city picker of the class given: a bottom sheet over the fragment, else an activity for its result
     * (a filter screen hands that result to the callback).
     */
    fun openCityActivity(activity: FragmentActivity?, fragment: Fragment, className: Class<*>?, tag: String?,
                         callback: OnSelectCityBottomSheetCallback, requestCode: Int) {
        if (className != null && SelectCityBottomSheet::class.java.isAssignableFrom(className)) {
            SelectCityBottomSheet.show(fragment.childFragmentManager, className.newInstance() as SelectCityBottomSheet, requestCode, callback)
        } else if (activity != null && className != null) {
            (fragment as? FilterFragment<*>)?.selectCityCallback = callback
            fragment.startActivityForResult(Intent(activity, className), requestCode)
        }
    }

    /** The favourites are a tab of the home, not a screen of their own. */
    fun getFavoritesActivity(): Class<*>? = null

    fun setAsCriticalActionForFeedback() = preferenceHandler.setActionPerformed(AppBaseViewModel.CRITICAL_ACTION_FOR_FEEDBACK)

    /** Whether the verified filter's tap target was shown; it is shown once. */
    fun isShowVerifiedTapTarget(): Boolean {
        val shown = preferenceHandler.isFirstRunWizardShown(VERIFIED_TAP_TARGET)
        preferenceHandler.setFirstRunWizardShown(VERIFIED_TAP_TARGET, true)
        return shown
    }

    fun setMapListingFirstRun(isFirstRun: Boolean) = preferenceHandler.setFirstRunWizardShown(MAP_LISTING_WIZARD, !isFirstRun)

    // region analytics events of the filter and results screens
    private fun log(event: String, query: PropertySearchQueryModel? = null, vararg keyValues: Any?) =
        firebaseEventsRepository.logEvent(event, query?.let { AnalyticsBundleFactory.createStartSearchBundle(it) }, *keyValues)

    fun logMapCTAPressedEvent(query: PropertySearchQueryModel?, source: String?) = log("map_cta_pressed", query, "source", source)
    fun logFavoriteEvent(info: PropertyInfo?) = log("add_to_favourites", null, "listing_id", info?.externalID, "purpose", info?.purpose)
    fun logAgencyFilterEvent(query: PropertySearchQueryModel?, source: AnalyticsEventSource) = log("agency_filter", query, "source", source)
    fun logAgencySelectedEvent(query: PropertySearchQueryModel?, source: GADataLayerEnums?) = log("agency_selected", query, "source", source?.value)
    fun logFiltersEvent() = log("filters")
    fun logFiltersClickEvent(query: PropertySearchQueryModel?) = log("filters_click", query)
    fun logLocationEvent(source: AnalyticsEventSource) = log("select_location", propertySearchQueryModel.value, "source", source)
    fun logAdClickEvent() = log("ad_click")
    fun inlineFilterImpression(inlineEvent: String?) = log("inline_filter_impression", null, "filter", inlineEvent)
    fun logInlineFilterSearchEvent(inlineEvent: String?) = log("inline_filter_search", propertySearchQueryModel.value, "filter", inlineEvent)
    fun logSortResultsEvent() = log("sort_results")
    fun logSortSelectedEvent(sort: String?) = log("sort_selected", null, "sort", sort)
    fun logSortChangeEvent(sort: String?) = log("sort_change", null, "sort", sort)
    fun logRemoveAppliedFilterEvent() = log("remove_applied_filter", propertySearchQueryModel.value)
    fun logPriceRangeQuickFilterEvent() = log("quick_filter", null, "filter", AnalyticsEventSource.PRICE_RANGE)
    fun logAreaRangeQuickFilterEvent() = log("quick_filter", null, "filter", AnalyticsEventSource.AREA_RANGE)
    fun logBedRoomsQuickFilterEvent() = log("quick_filter", null, "filter", AnalyticsEventSource.BEDROOMS)
    fun logBathRoomQuickFilterEvent() = log("quick_filter", null, "filter", AnalyticsEventSource.BATHROOMS)
    fun logPriceRangeManualInputEvent(from: String?, to: String?, source: AnalyticsEventSource) = logRange("price_range_input", from, to, source)
    fun logPriceRangeFromSeekbarEvent(from: String?, to: String?, source: AnalyticsEventSource) = logRange("price_range_seekbar", from, to, source)
    fun logMenualAreaInputEvent(from: String?, to: String?, source: AnalyticsEventSource) = logRange("area_range_input", from, to, source)
    fun logAreaRangeFromSeekbarEvent(from: String?, to: String?, source: AnalyticsEventSource) = logRange("area_range_seekbar", from, to, source)
    private fun logRange(event: String, from: String?, to: String?, source: AnalyticsEventSource) = log(event, null, "from", from, "to", to, "source", source)
    fun logPropertyType(contentType: ContentTypeEnum) = logSelectContent(contentType)
    fun logKeywordEvent(contentType: ContentTypeEnum) = logSelectContent(contentType)
    fun logBedBathEvent(contentType: ContentTypeEnum) = logSelectContent(contentType)
    private fun logSelectContent(contentType: ContentTypeEnum) = log("select_content", propertySearchQueryModel.value, "content_type", contentType.value)

    /** The layout of the results' listing cards, which their events name. */
    fun propertyCardVariant(): String = "default"

    fun createListingCardBundle(listingId: String?, position: Int, isRecommended: Boolean, cardVariant: String?) = Bundle().apply {
        putString("listing_id", listingId)
        putInt("position", position)
        putBoolean("is_recommended", isRecommended)
        putString("card_variant", cardVariant)
    }

    fun swipeEvent(info: PropertyInfo?, position: Int) = log("listing_swipe", null, "listing_id", info?.externalID, "position", position)
    // endregion

    companion object {
        private const val VERIFIED_TAP_TARGET = "verified_tap_target"
        private const val MAP_LISTING_WIZARD = "map_listing_wizard"
    }
}
