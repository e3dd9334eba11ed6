/*
 * Location-search view model that gives the shared AddLocationViewModel the app's pieces: its
 * repository, the map pin alert text, search filter strings and analytics events. All three
 * lateinit dependencies must be assigned after construction, before any override that uses them
 * runs. Otherwise access throws UninitializedPropertyAccessException. Filter strings come from the
 * Algolia manager, and events go unchanged to the Firebase events repository.
 */
package com.ixrotor.main.location.viewmodel

import android.app.Application
import android.content.Context
import com.ixrotor.main.algolia.AlgoliaManager
import com.ixrotor.main.repositries.AppLocationsRepository
import com.ixrotor.main.repositries.FirebaseEventsRepository
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.locations.viewmodel.AddLocationViewModel
import com.lamudi.gamoraph.R

class AppLocationViewModel(application: Application) : AddLocationViewModel(application) {

    lateinit var locationsRepositoryApp: AppLocationsRepository

    lateinit var firebaseEventsRepository: FirebaseEventsRepository

    lateinit var algoliaManager: AlgoliaManager

    fun getAlgoliaManagerInstance(): AlgoliaManager {
        return algoliaManager
    }

    override fun getLocationsRepository(): AppLocationsRepository {
        return locationsRepositoryApp
    }

    /**
     * Returns null when no context is given.
     */
    override fun getMapPinReplaceMessage(context: Context?): String? {
        return context?.resources?.getString(R.string.map_listing_map_pin_replace_alert_msg)
    }

    override fun makeSearchQueryFilters(
        context: Context?,
        model: PropertySearchQueryModel?,
        areaUnitInfo: AreaUnitInfo?,
        currencyInfo: CurrencyInfo?
    ): String {
        // Builds the filter string with a fixed false as the last argument.
        return getAlgoliaManagerInstance().makeAlgoliaSearchQuery(
            context,
            model,
            areaUnitInfo,
            currencyInfo,
            false
        )
    }

    fun getAreaUnitForSearch(model: PropertySearchQueryModel?): AreaUnitInfo? {
        // Prefers the model's own area unit. Otherwise it falls back to the repository default,
        // and it throws if areaRepository is null.
        return if (model != null && model.areaInfo != null) model.areaInfo else areaRepository!!.getDefaultSelectedAreaUnit()
    }

    override fun logLocationSuggestionSearch(propertySearchQueryBean: PropertySearchQueryModel?) {
        firebaseEventsRepository.logLocationSuggestionSearch(propertySearchQueryBean)
    }

    override fun logMapCTAPressedEvent(resultsCount: PropertySearchQueryModel?, name: String?) {
        firebaseEventsRepository.logMapCTAPressedEvent(resultsCount, name)
    }

    override fun logLocationSearchClose() {
        firebaseEventsRepository.logLocationSuggestionSearchClose()
    }
}
