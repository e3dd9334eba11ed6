/*
 * Static setters that assign each dependency of SearchResultsViewModelBase directly to its field,
 * with one method per field. The class holds no state and cannot be instantiated. Each setter is a
 * single field write with no checks, so any field whose setter is never called stays null. Direct
 * assignment from another class only compiles because those fields are not private. The calls can
 * run in any order, but injectPreferenceHandler writes two fields rather than one.
 */
package com.talrinia.browselisting.listing.viewmodel;

import com.talrinia.browselisting.communication.CommunicationManager;
import com.talrinia.browselisting.communication.ListingContactManager;
import com.talrinia.browselisting.listing.RecentlyViewedHelper;
import com.talrinia.browselisting.repository.AgencyRepository;
import com.talrinia.browselisting.repository.EmailAlertRepository;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.browselisting.repository.PropertySearchQueryRepository;
import com.talrinia.browselisting.utils.PropertyTypeManager;
import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

/**
 * Fills the fields of a SearchResultsViewModelBase (those of BaseViewModel are filled by
 * BaseViewModel_MembersInjector), one setter per field, as the view-model factory calls it.
 */
public final class SearchResultsViewModelBase_MembersInjector {

    /**
     * The constructor is private, so no instance can exist and only the static methods are used.
     */
    private SearchResultsViewModelBase_MembersInjector() {
    }

    public static void injectListingRepository(SearchResultsViewModelBase instance, ListingRepository listingRepository) {
        // Assigns the value as given: a null argument is stored as null, and a second call
        // replaces the earlier dependency.
        instance.listingRepository = listingRepository;
    }

    public static void injectAgencyRepository(SearchResultsViewModelBase instance, AgencyRepository agencyRepository) {
        instance.agencyRepository = agencyRepository;
    }

    public static void injectFavouritesRepository(SearchResultsViewModelBase instance, FavouritesRepository favouritesRepository) {
        instance.favouritesRepository = favouritesRepository;
    }

    public static void injectPropertySearchQueryRepository(SearchResultsViewModelBase instance, PropertySearchQueryRepository repository) {
        // Works like the others, although the parameter has a shorter name than the field it sets.
        instance.propertySearchQueryRepository = repository;
    }

    public static void injectEmailAlertRepository(SearchResultsViewModelBase instance, EmailAlertRepository emailAlertRepository) {
        instance.emailAlertRepository = emailAlertRepository;
    }

    public static void injectRecommenderRepository(SearchResultsViewModelBase instance, RecommenderRepository recommenderRepository) {
        instance.recommenderRepository = recommenderRepository;
    }

    public static void injectOvationRepository(SearchResultsViewModelBase instance, OvationRepository ovationRepository) {
        instance.ovationRepository = ovationRepository;
    }

    public static void injectCommunicationManager(SearchResultsViewModelBase instance, CommunicationManager communicationManager) {
        instance.communicationManager = communicationManager;
    }

    public static void injectListingContactManager(SearchResultsViewModelBase instance, ListingContactManager listingContactManager) {
        instance.listingContactManager = listingContactManager;
    }

    public static void injectPropertyTypeManager(SearchResultsViewModelBase instance, PropertyTypeManager propertyTypeManager) {
        instance.propertyTypeManager = propertyTypeManager;
    }

    public static void injectRecentlyViewedHelper(SearchResultsViewModelBase instance, RecentlyViewedHelper recentlyViewedHelper) {
        instance.recentlyViewedHelper = recentlyViewedHelper;
    }

    public static void injectPropertyTypesRepository(SearchResultsViewModelBase instance, PropertyTypesRepository propertyTypesRepository) {
        instance.propertyTypesRepository = propertyTypesRepository;
    }

    public static void injectLocationsRepository(SearchResultsViewModelBase instance, LocationsRepository locationsRepository) {
        instance.locationsRepository = locationsRepository;
    }

    public static void injectAlgoliaManagerBase(SearchResultsViewModelBase instance, AlgoliaManagerBase algoliaManagerBase) {
        // Like the other setters, this does no check and keeps no copy; it stores the given
        // reference.
        instance.algoliaManagerBase = algoliaManagerBase;
    }

    /**
     * The view model keeps its own preference handler besides BaseViewModel's; both are set to it.
     */
    public static void injectPreferenceHandler(SearchResultsViewModelBase instance, PreferenceHandler preferenceHandler) {
        // The subclass declares its own preferenceHandler, which hides the one in BaseViewModel.
        // This assignment sets only the subclass field. Java resolves field access by the static
        // type, so the cast on the next line is what reaches the hidden base field, and code in
        // BaseViewModel then sees the same handler.
        instance.preferenceHandler = preferenceHandler;
        ((com.talrinia.common.base.BaseViewModel) instance).preferenceHandler = preferenceHandler;
    }
}
