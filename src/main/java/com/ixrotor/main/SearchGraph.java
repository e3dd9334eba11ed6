/*
 * Builds the search feature's objects once, from a context, the Api6 and Api7 services, the
 * Algolia client, the user Room database and the preference handler, and keeps them in final
 * fields. inject() copies the same eleven instances into the base fields of every
 * SearchResultsViewModelBase it gets, so all view models injected by one graph share one listing
 * repository, one favourites repository and so on. Getters hand five of the repositories to other
 * callers. The e-mail alert and recommender repositories, the three managers and the recently
 * viewed helper reach view models only through inject().
 */
package com.ixrotor.main;

import android.content.Context;

import androidx.room.RoomDatabase;

import com.algolia.search.saas.Client;
import com.ixrotor.main.parser.LocationPropertyInfoParser;
import com.lamudi.gamoraph.R;
import com.talrinia.browselisting.communication.CommunicationManager;
import com.talrinia.browselisting.communication.ListingContactManager;
import com.talrinia.browselisting.listing.RecentlyViewedHelper;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase_MembersInjector;
import com.talrinia.browselisting.repository.AgencyRepository;
import com.talrinia.browselisting.repository.EmailAlertRepository;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.browselisting.repository.PropertySearchQueryRepository;
import com.talrinia.browselisting.utils.PropertyTypeManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.api7.Api7Service;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

/**
 * The search's objects, made once with the app's (AppGraph): the listing, agency, favourite,
 * e-mail alert and last-search repositories, the recommender and ovation repositories, and the
 * helpers of the search view models, which inject() hands to a search view model.
 */
public class SearchGraph {
    private final ListingRepository listingRepository;
    private final AgencyRepository agencyRepository;
    private final FavouritesRepository favouritesRepository;
    private final EmailAlertRepository emailAlertRepository;
    private final PropertySearchQueryRepository propertySearchQueryRepository;
    private final RecommenderRepository recommenderRepository;
    private final OvationRepository ovationRepository;
    /**
     * The three managers take no arguments, so they are made in their field initialisers, before
     * the constructor body runs.
     */
    private final CommunicationManager communicationManager = new CommunicationManager();
    private final ListingContactManager listingContactManager = new ListingContactManager();
    private final PropertyTypeManager propertyTypeManager = new PropertyTypeManager();
    /**
     * Assigned in the constructor, because it is built on the listing repository.
     */
    private final RecentlyViewedHelper recentlyViewedHelper;

    public SearchGraph(Context context, Api6Service api6Service, Api7Service api7Service, Client algoliaClient, RoomDatabase userDatabase,
                       PreferenceHandler preferenceHandler) {
        // Listings come from the Api7 service and are read by a LocationPropertyInfoParser that is
        // given the preference handler.
        listingRepository = new ListingRepository(context, api7Service, new LocationPropertyInfoParser(preferenceHandler));
        // Agency search runs on the Algolia client, against the index whose name is kept in the
        // string resource algolia_agencies_index.
        agencyRepository = new AgencyRepository(context, algoliaClient, context.getString(R.string.algolia_agencies_index));
        // The only repository here that is built on the Api6 service.
        favouritesRepository = new FavouritesRepository(context, api6Service);
        emailAlertRepository = new EmailAlertRepository(api7Service);
        propertySearchQueryRepository = new PropertySearchQueryRepository(context);
        recommenderRepository = new RecommenderRepository(api7Service);
        // Ovations combine the Api7 service with the user database passed to this graph.
        ovationRepository = new OvationRepository(api7Service, userDatabase);
        // listingRepository must already be assigned when this runs, so this assignment stays
        // last.
        recentlyViewedHelper = new RecentlyViewedHelper(listingRepository);
    }

    /**
     * Hands the search's objects to the view model (the fields of its base class that this graph
     * holds).
     */
    public void inject(SearchResultsViewModelBase viewModel) {
        // Each call hands over this graph's single instance, so every view model passed to
        // inject() shares whatever state these objects hold.
        SearchResultsViewModelBase_MembersInjector.injectListingRepository(viewModel, listingRepository);
        SearchResultsViewModelBase_MembersInjector.injectAgencyRepository(viewModel, agencyRepository);
        SearchResultsViewModelBase_MembersInjector.injectFavouritesRepository(viewModel, favouritesRepository);
        SearchResultsViewModelBase_MembersInjector.injectEmailAlertRepository(viewModel, emailAlertRepository);
        SearchResultsViewModelBase_MembersInjector.injectPropertySearchQueryRepository(viewModel, propertySearchQueryRepository);
        SearchResultsViewModelBase_MembersInjector.injectRecommenderRepository(viewModel, recommenderRepository);
        SearchResultsViewModelBase_MembersInjector.injectOvationRepository(viewModel, ovationRepository);
        SearchResultsViewModelBase_MembersInjector.injectCommunicationManager(viewModel, communicationManager);
        SearchResultsViewModelBase_MembersInjector.injectListingContactManager(viewModel, listingContactManager);
        SearchResultsViewModelBase_MembersInjector.injectPropertyTypeManager(viewModel, propertyTypeManager);
        SearchResultsViewModelBase_MembersInjector.injectRecentlyViewedHelper(viewModel, recentlyViewedHelper);
    }

    /**
     * Returns the same listing repository that inject() gives to search view models.
     */
    public ListingRepository getListingRepository() {
        return listingRepository;
    }

    public AgencyRepository getAgencyRepository() {
        return agencyRepository;
    }

    public FavouritesRepository getFavouritesRepository() {
        return favouritesRepository;
    }

    public PropertySearchQueryRepository getPropertySearchQueryRepository() {
        return propertySearchQueryRepository;
    }

    public OvationRepository getOvationRepository() {
        return ovationRepository;
    }
}
