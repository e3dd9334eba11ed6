/*
 * Fills the fields of a home view model from the app's object graph through a static setter per
 * field, one plain assignment each. injectMembers drives the setters: it first hands the view
 * model to AppGraph.injectApp, then calls each setter with a graph getter, and returns the same
 * instance typed as the caller's subclass. Several objects come from the graph's search section,
 * one DAO comes from the app database, and the area-unit constraints are built anew on each call.
 * One AppUserManager object fills both the app-level and the module-level user manager fields.
 * Nothing is checked for null: whatever the graph returns is stored as it is.
 */
package com.ixrotor.main.home;

import com.ixrotor.main.AppGraph;
import com.ixrotor.main.managers.AppUserManager;
import com.ixrotor.main.repositries.ConsumerAppRepository;
import com.ixrotor.main.repositries.FirebaseEventsRepository;
import com.ixrotor.main.repositries.MasterDataRepository;
import com.ixrotor.main.repositries.NewsRepository;
import com.ixrotor.main.repositries.ProjectsRepository;
import com.ixrotor.main.repositries.UserRepository;
import com.ixrotor.main.repositries.YoutubeRepository;
import com.ixrotor.main.support.PropertyListingConfig;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.browselisting.repository.PropertySearchQueryRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;

import app.repository.LoginRepository;
import common.properties.repositories.MyPropertiesRepository;

/**
 * What Dagger generates to fill the home view model's own fields, those HomeViewModelBase declares
 * (written by hand in the style of the other *_MembersInjector classes: no Dagger
 * processor runs in this build). The base fields come first, through BaseViewModel_MembersInjector
 * and AppViewModelMembersInjector.
 */
public final class HomeViewModel_MembersInjector {

    /**
     * No instances are made; every member is static.
     */
    private HomeViewModel_MembersInjector() {
    }

    /**
     * Fills a home view model from the app's objects: the app's fields (AppGraph.injectApp), then
     * those HomeViewModelBase declares.
     */
    public static <T extends HomeViewModelBase> T injectMembers(T viewModel, AppGraph graph) {
        // injectApp runs before the setters below, so any field that it also sets ends up with the
        // value assigned here.
        graph.injectApp(viewModel);
        // generalRepository is the ConsumerAppRepository, which the home view model uses for the
        // welcome message, banner ads and feedback status.
        injectGeneralRepository(viewModel, graph.getConsumerAppRepository());
        injectFirebaseEventsRepository(viewModel, graph.getFirebaseEventsRepository());
        // The listing, search-query, ovation and favourites repositories all come from
        // graph.getSearch(), not from the graph's top level.
        injectListingRepository(viewModel, graph.getSearch().getListingRepository());
        injectUserRepository(viewModel, graph.getUserRepository());
        // A new PropertyListingConfig is made on each call, so view models never share one; every
        // other field gets the object the graph returns.
        injectAreaUnitConstraints(viewModel, new PropertyListingConfig());
        injectProjectsRepository(viewModel, graph.getProjectsRepository());
        injectAppUserManager(viewModel, graph.getAppUserManager());
        injectLocationsRepository(viewModel, graph.getLocationsRepository());
        injectLoginRepository(viewModel, graph.getLoginRepository());
        injectMyPropertiesRepository(viewModel, graph.getPropertyRepository());
        injectPropertySearchQueryRepository(viewModel, graph.getSearch().getPropertySearchQueryRepository());
        injectNetworkUtils(viewModel, graph.getNetworkUtils());
        injectYoutubeRepository(viewModel, graph.getYoutubeRepository());
        injectNewsRepository(viewModel, graph.getNewsRepository());
        injectPropertyTypesRepository(viewModel, graph.getPropertyTypesRepository());
        // The DAO is fetched from the app database here, not through a repository.
        injectPropertyTypesDao(viewModel, graph.getAppDataBase().propertyTypesDao());
        injectOvationRepository(viewModel, graph.getSearch().getOvationRepository());
        // The field named databaseSyncRepository holds the MasterDataRepository; the home view
        // model calls it to load currencies and property types and to copy constraint data.
        injectDatabaseSyncRepository(viewModel, graph.getMasterDataRepository());
        injectFavouritesRepository(viewModel, graph.getSearch().getFavouritesRepository());
        // This passes the same AppUserManager as the earlier appUserManager setter, now typed as
        // the module's UserManager, so the two fields refer to one object.
        injectUserManager(viewModel, graph.getAppUserManager());
        // This is the argument itself, so a caller can assign or chain the result without a cast.
        return viewModel;
    }

    /**
     * Each setter below writes one field directly, so the field must be visible from this package.
     * A setter can be called on its own to replace a single field after injectMembers.
     */
    public static void injectGeneralRepository(HomeViewModelBase instance, ConsumerAppRepository generalRepository) {
        instance.generalRepository = generalRepository;
    }

    public static void injectFirebaseEventsRepository(HomeViewModelBase instance, FirebaseEventsRepository firebaseEventsRepository) {
        instance.firebaseEventsRepository = firebaseEventsRepository;
    }

    public static void injectListingRepository(HomeViewModelBase instance, ListingRepository listingRepository) {
        instance.listingRepository = listingRepository;
    }

    public static void injectUserRepository(HomeViewModelBase instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectAreaUnitConstraints(HomeViewModelBase instance, PropertyListingConfig areaUnitConstraints) {
        instance.areaUnitConstraints = areaUnitConstraints;
    }

    public static void injectProjectsRepository(HomeViewModelBase instance, ProjectsRepository projectsRepository) {
        instance.projectsRepository = projectsRepository;
    }

    public static void injectAppUserManager(HomeViewModelBase instance, AppUserManager appUserManager) {
        instance.appUserManager = appUserManager;
    }

    public static void injectLocationsRepository(HomeViewModelBase instance, LocationsRepository locationsRepository) {
        instance.locationsRepository = locationsRepository;
    }

    public static void injectLoginRepository(HomeViewModelBase instance, LoginRepository loginRepository) {
        instance.loginRepository = loginRepository;
    }

    public static void injectMyPropertiesRepository(HomeViewModelBase instance, MyPropertiesRepository myPropertiesRepository) {
        instance.myPropertiesRepository = myPropertiesRepository;
    }

    public static void injectPropertySearchQueryRepository(HomeViewModelBase instance, PropertySearchQueryRepository propertySearchQueryRepository) {
        instance.propertySearchQueryRepository = propertySearchQueryRepository;
    }

    public static void injectNetworkUtils(HomeViewModelBase instance, NetworkUtils networkUtils) {
        instance.networkUtils = networkUtils;
    }

    public static void injectYoutubeRepository(HomeViewModelBase instance, YoutubeRepository youtubeRepository) {
        instance.youtubeRepository = youtubeRepository;
    }

    public static void injectNewsRepository(HomeViewModelBase instance, NewsRepository newsRepository) {
        instance.newsRepository = newsRepository;
    }

    public static void injectPropertyTypesRepository(HomeViewModelBase instance, PropertyTypesRepository propertyTypesRepository) {
        instance.propertyTypesRepository = propertyTypesRepository;
    }

    public static void injectPropertyTypesDao(HomeViewModelBase instance, PropertyTypesDao propertyTypesDao) {
        instance.propertyTypesDao = propertyTypesDao;
    }

    public static void injectOvationRepository(HomeViewModelBase instance, OvationRepository ovationRepository) {
        instance.ovationRepository = ovationRepository;
    }

    /**
     * The parameter type is MasterDataRepository although the field is named for database sync; a
     * different implementation must still be a MasterDataRepository.
     */
    public static void injectDatabaseSyncRepository(HomeViewModelBase instance, MasterDataRepository databaseSyncRepository) {
        instance.databaseSyncRepository = databaseSyncRepository;
    }

    public static void injectFavouritesRepository(HomeViewModelBase instance, FavouritesRepository favouritesRepository) {
        instance.favouritesRepository = favouritesRepository;
    }

    /**
     * This setter takes the base UserManager type, so any UserManager fits here, while the
     * appUserManager field needs the app's subclass.
     */
    public static void injectUserManager(HomeViewModelBase instance, UserManager userManager) {
        instance.userManager = userManager;
    }
}
