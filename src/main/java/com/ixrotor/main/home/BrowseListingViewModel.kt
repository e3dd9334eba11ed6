package com.ixrotor.main.home

import android.app.Application

import com.ixrotor.main.support.SearchQueryParser
import com.talrinia.browselisting.MapSearchQueryHelperBase
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.KeyValueModel

/**
 * The app's search view model (the filter and results screens): the module's search with the app's
 * search URLs (SearchQueryParser).
 */
open class BrowseListingViewModel(application: Application) : SearchResultsViewModelBase(application) {

    override fun getMapSearchQueryHelper(): MapSearchQueryHelperBase = SearchQueryParser()

    /**
     * The currencies with their titles in the language given (the filter screen names it lang).
     */
    override fun getCurrencyList(lang: LanguageEnum): List<KeyValueModel> = super.getCurrencyList(lang)
}
