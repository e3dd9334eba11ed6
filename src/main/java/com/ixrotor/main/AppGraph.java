/*
 * Builds and holds the app's shared objects in one place: one Retrofit instance from which each
 * API service is created, an Algolia client, two Room databases, and the repositories and helpers
 * made on them. Objects that others take are built in the constructor, each before the ones that
 * need it. The rest are made on first call by synchronized getters, so each exists once per graph.
 * The inject methods fill a view model's fields in layers, base fields first and then app or
 * search fields, and return the same instance. Each endpoint setting comes from a system property
 * when set, else from a string resource.
 */
package com.ixrotor.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.room.Room;

import com.algolia.search.saas.Client;
import com.ixrotor.main.algolia.AlgoliaManager;
import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.base.AppViewModelMembersInjector;
import com.ixrotor.main.constants.PropertyConstants;
import com.ixrotor.main.di.modules.AppDataBase;
import com.ixrotor.main.di.modules.UserDatabase;
import com.ixrotor.main.managers.AppUserManager;
import com.ixrotor.main.repositries.AppLocationsRepository;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase_MembersInjector;
import com.ixrotor.main.repositries.ConsumerAppRepository;
import com.ixrotor.main.repositries.ConsumerAppRepository_MembersInjector;
import com.ixrotor.main.repositries.FirebaseEventsRepository;
import com.ixrotor.main.repositries.MasterDataRepository;
import com.ixrotor.main.repositries.MasterDataRepository_MembersInjector;
import com.ixrotor.main.repositries.NewsRepository;
import com.ixrotor.main.repositries.ProjectsRepository;
import com.ixrotor.main.repositries.UserRepository;
import com.ixrotor.main.repositries.YoutubeRepository;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.locations.LocationsRepository_MembersInjector;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.api7.Api7Service;
import com.lamudi.gamoraph.R;

import app.manager.FacebookManager;
import app.manager.GoogleSdkManager;
import app.repository.GroupRolesRepository;
import app.repository.LoginRepository;
import library.data.core.network.toblerone.TobleroneService;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's objects, built once by hand (no Dagger component runs): the Retrofit services on the base
 * URL the settings name, the Algolia client on the hosts they name, and the Room databases. Each
 * setting is a system property when set (the stand-in servers set them: app.api.baseUrl,
 * app.algolia.hosts), else a resource (api_base_url, algolia_hosts: comma-separated host[:port]).
 */
public class AppGraph {
    /**
     * These are final, so each is assigned exactly once in the constructor. tobleroneService and
     * userDatabase are also used later by getPropertyRepository, and tobleroneService by
     * newFeaturesRepository.
     */
    private final TobleroneService tobleroneService;
    private final UserDatabase userDatabase;
    private final Client algoliaClient;

    /**
     * Order matters here. retrofit comes before the three services, and preferenceHandler before
     * algoliaManager, whose index name needs the language. Both databases come before the
     * repositories given their DAOs, and all of these before SearchGraph, which receives them.
     */
    public AppGraph(Context context) {
        this.context = context;
        // One Retrofit serves all three services, so they share the base URL, Gson conversion and
        // main-thread callbacks. Retrofit rejects a base URL whose path does not end in '/', so a
        // bad setting fails here, when the graph is built.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(setting("app.api.baseUrl", context.getString(R.string.api_base_url)))
                .addConverterFactory(GsonConverterFactory.create())
                // answers on the main thread, as Retrofit does on a device (under Robolectric it sees no Android)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        tobleroneService = retrofit.create(TobleroneService.class);
        // The hosts setting is split on commas with no trimming. For example, "h1,h2:8080" gives
        // two entries, "h1" and "h2:8080", and a space after a comma stays part of the next host.
        algoliaClient = new Client(context.getString(R.string.algolia_app_id), context.getString(R.string.algolia_search_key),
                setting("app.algolia.hosts", context.getString(R.string.algolia_hosts)).split(","));
        // allowMainThreadQueries lets DAO calls run on whichever thread calls them, the main
        // thread included, instead of Room throwing.
        userDatabase = Room.databaseBuilder(context, UserDatabase.class, "user_db").allowMainThreadQueries().build();

        // loc: the master data (AppDataBase, built by its AppDataBase_Impl) and the locations
        api6Service = retrofit.create(Api6Service.class);
        api7Service = retrofit.create(Api7Service.class);
        appDataBase = Room.databaseBuilder(context, AppDataBase.class, "app_database").allowMainThreadQueries().build();
        preferenceHandler = new PreferenceHandler(context);
        networkUtils = new NetworkUtils(context);
        // The index name uses the language read once here, e.g. "en" gives "locations_en". A later
        // language change does not rename the index this manager holds.
        algoliaManager = new AlgoliaManager(algoliaClient, "locations_" + preferenceHandler.getLanguage());
        masterDataRepository = new MasterDataRepository(appDataBase.priceUnitsDao(), appDataBase.propertyTypesDao(), appDataBase.userRolesDao());
        // The rest of the repository's fields are filled through suppliers. The lambdas return
        // objects already built above, and masterDataDao is fetched from appDataBase when its
        // supplier is called.
        MasterDataRepository_MembersInjector.create(() -> preferenceHandler, () -> networkUtils, () -> userDatabase,
                () -> api6Service, appDataBase::masterDataDao).injectMembers(masterDataRepository);
        locationsRepository = new AppLocationsRepository(userDatabase.recentLocationsDao());
        // The locations repository gets the same algoliaManager twice: directly in algoliaMnager,
        // then through the injector on the next line.
        locationsRepository.algoliaMnager = algoliaManager;
        LocationsRepository_MembersInjector.create(() -> algoliaManager, () -> tobleroneService,
                userDatabase::recentCitiesDao, () -> networkUtils).injectMembers(locationsRepository);

        // search: the search's repositories and helpers (SearchGraph)
        search = new SearchGraph(context, api6Service, api7Service, algoliaClient, userDatabase, preferenceHandler);
    }

    /**
     * System.getProperty returns the resource value only when the property is unset, e.g. with
     * app.api.baseUrl unset the api_base_url string is used. A property set to an empty string
     * still wins over the resource.
     */
    static String setting(String property, String resourceValue) {
        return System.getProperty(property, resourceValue);
    }

    public UserDatabase getUserDatabase() {
        return userDatabase;
    }

    // region loc
    private final Api6Service api6Service;
    private final Api7Service api7Service;
    private final AppDataBase appDataBase;
    private final PreferenceHandler preferenceHandler;
    private final NetworkUtils networkUtils;
    private final AlgoliaManager algoliaManager;
    private final MasterDataRepository masterDataRepository;
    private final AppLocationsRepository locationsRepository;

    public Api7Service getApi7Service() {
        return api7Service;
    }

    public AppDataBase getAppDataBase() {
        return appDataBase;
    }

    public PreferenceHandler getPreferenceHandler() {
        return preferenceHandler;
    }

    public NetworkUtils getNetworkUtils() {
        return networkUtils;
    }

    public AlgoliaManager getAlgoliaManager() {
        return algoliaManager;
    }

    public MasterDataRepository getMasterDataRepository() {
        return masterDataRepository;
    }

    public AppLocationsRepository getLocationsRepository() {
        return locationsRepository;
    }
    // endregion

    // region signin: the user's account and roles, and the sign-in services (stand-ins)
    private AppUserManager appUserManager;
    private LoginRepository loginRepository;
    private GroupRolesRepository groupRolesRepository;
    /**
     * Field initializers run before the constructor body, so these two exist from the start and
     * are never replaced.
     */
    private final FacebookManager facebookManager = new FacebookManager();
    private final GoogleSdkManager googleSdkManager = new GoogleSdkManager();

    /**
     * The app's one user manager (the logged-in user).
     */
    public synchronized AppUserManager getAppUserManager() {
        // The manager is made lazily under this object's lock, so concurrent first callers get the
        // same instance. It is built on the Context kept by networkUtils.
        if (appUserManager == null) {
            appUserManager = new AppUserManager(networkUtils.getContext());
        }
        return appUserManager;
    }

    public synchronized LoginRepository getLoginRepository() {
        if (loginRepository == null) {
            // Calls getAppUserManager while holding the same lock, which Java's reentrant monitors
            // allow. The login, user and base view-model paths therefore share one user manager.
            loginRepository = new LoginRepository(api7Service, networkUtils, getAppUserManager());
        }
        return loginRepository;
    }

    public synchronized GroupRolesRepository getGroupRolesRepository() {
        if (groupRolesRepository == null) {
            // Uses the same userRolesDao that masterDataRepository was given, plus api6Service.
            groupRolesRepository = new GroupRolesRepository(appDataBase.userRolesDao(), api6Service);
        }
        return groupRolesRepository;
    }

    public FacebookManager getFacebookManager() {
        return facebookManager;
    }

    public GoogleSdkManager getGoogleSdkManager() {
        return googleSdkManager;
    }
    // endregion

    // region appdata: the app's data objects and what fills the view models, each made once on first use
    private final Context context;
    private AreaRepository areaRepository;
    private CurrencyRepository currencyRepository;
    private TrackingController trackingController;
    private FirebaseEventsRepository firebaseEventsRepository;
    private UserRepository userRepository;
    private ConsumerAppRepository consumerAppRepository;
    private NewsRepository newsRepository;
    private YoutubeRepository youtubeRepository;
    private ProjectsRepository projectsRepository;
    private PropertyTypesRepository propertyTypesRepository;

    public synchronized AreaRepository getAreaRepository() {
        if (areaRepository == null) {
            areaRepository = new AreaRepository(PropertyConstants.getAreaUnitsList(), PropertyConstants.DEFAULT_AREA_UNIT);
        }
        return areaRepository;
    }

    public synchronized CurrencyRepository getCurrencyRepository() {
        if (currencyRepository == null) {
            // Shares appDataBase's priceUnitsDao with masterDataRepository.
            currencyRepository = new CurrencyRepository(appDataBase.priceUnitsDao(), preferenceHandler);
        }
        return currencyRepository;
    }

    public synchronized TrackingController getTrackingController() {
        if (trackingController == null) {
            trackingController = new TrackingController(context);
        }
        return trackingController;
    }

    public synchronized FirebaseEventsRepository getFirebaseEventsRepository() {
        if (firebaseEventsRepository == null) {
            firebaseEventsRepository = new FirebaseEventsRepository(context);
        }
        return firebaseEventsRepository;
    }

    public synchronized UserRepository getUserRepository() {
        if (userRepository == null) {
            userRepository = new UserRepository(getAppUserManager());
        }
        return userRepository;
    }

    public synchronized ConsumerAppRepository getConsumerAppRepository() {
        if (consumerAppRepository == null) {
            // The field is assigned before its five members are injected. Callers that go through
            // this synchronized getter wait on the lock until the injections finish.
            consumerAppRepository = new ConsumerAppRepository();
            ConsumerAppRepository_MembersInjector.injectApi6Service(consumerAppRepository, api6Service);
            ConsumerAppRepository_MembersInjector.injectApi7Service(consumerAppRepository, api7Service);
            ConsumerAppRepository_MembersInjector.injectNetworkUtils(consumerAppRepository, networkUtils);
            ConsumerAppRepository_MembersInjector.injectPreferenceHandler(consumerAppRepository, preferenceHandler);
            ConsumerAppRepository_MembersInjector.injectLocationsRepository(consumerAppRepository, locationsRepository);
        }
        return consumerAppRepository;
    }

    public synchronized NewsRepository getNewsRepository() {
        if (newsRepository == null) {
            newsRepository = new NewsRepository(api6Service, networkUtils);
        }
        return newsRepository;
    }

    public synchronized YoutubeRepository getYoutubeRepository() {
        if (youtubeRepository == null) {
            youtubeRepository = new YoutubeRepository(api6Service, networkUtils);
        }
        return youtubeRepository;
    }

    public synchronized ProjectsRepository getProjectsRepository() {
        if (projectsRepository == null) {
            projectsRepository = new ProjectsRepository(api6Service, networkUtils);
        }
        return projectsRepository;
    }

    public synchronized PropertyTypesRepository getPropertyTypesRepository() {
        if (propertyTypesRepository == null) {
            propertyTypesRepository = new PropertyTypesRepository(appDataBase.propertyTypesDao());
        }
        return propertyTypesRepository;
    }

    /** Fills the fields of the modules' base view model, as BaseViewModel_MembersInjector does. */
    public <T extends BaseViewModel> T injectBase(T viewModel) {
        // Each call sets one field. The getters used here create their objects for the first view
        // model that needs them, and every later view model receives the same instances.
        BaseViewModel_MembersInjector.injectCurrencyRepository(viewModel, getCurrencyRepository());
        BaseViewModel_MembersInjector.injectAreaRepository(viewModel, getAreaRepository());
        BaseViewModel_MembersInjector.injectNetworkUtils(viewModel, networkUtils);
        BaseViewModel_MembersInjector.injectPreferenceHandler(viewModel, preferenceHandler);
        BaseViewModel_MembersInjector.injectUserManager(viewModel, getAppUserManager());
        return viewModel;
    }

    /** Fills the fields of an app view model: the base ones, then AppViewModelMembersInjector's. */
    public <T extends AppBaseViewModel> T injectApp(T viewModel) {
        // Base fields are filled first, so an app view model holds everything a base one does. The
        // method returns the object passed in, for chaining.
        injectBase(viewModel);
        AppViewModelMembersInjector.injectAppUserManager(viewModel, getAppUserManager());
        AppViewModelMembersInjector.injectTrackingController(viewModel, getTrackingController());
        AppViewModelMembersInjector.injectUserRepository(viewModel, getUserRepository());
        AppViewModelMembersInjector.injectGeneralRepository(viewModel, getConsumerAppRepository());
        AppViewModelMembersInjector.injectFirebaseEventsRepository(viewModel, getFirebaseEventsRepository());
        return viewModel;
    }
    // endregion

    // region search
    private final SearchGraph search;

    public SearchGraph getSearch() {
        return search;
    }

    /** Fills a search view model: the base fields, then those of SearchResultsViewModelBase_MembersInjector. */
    public <T extends SearchResultsViewModelBase> T injectSearch(T viewModel) {
        // The base fields come first and search.inject runs last. Any field it also sets keeps the
        // SearchGraph's value.
        injectBase(viewModel);
        SearchResultsViewModelBase_MembersInjector.injectPreferenceHandler(viewModel, preferenceHandler);
        SearchResultsViewModelBase_MembersInjector.injectLocationsRepository(viewModel, locationsRepository);
        SearchResultsViewModelBase_MembersInjector.injectPropertyTypesRepository(viewModel, getPropertyTypesRepository());
        SearchResultsViewModelBase_MembersInjector.injectAlgoliaManagerBase(viewModel, algoliaManager);
        search.inject(viewModel);
        return viewModel;
    }
    // endregion

    // region addprop
    // The app's property repository: my properties, drafts and uploads (PropertyUploadService), built
    // by api/errors/RepositoryFactory, on the graph's user manager and area repository; the add-property
    // wizard's repositories (its property types: the search region's).
    private com.ixrotor.main.api.errors.PropertyApiErrorHandler propertyRepository;

    public synchronized com.ixrotor.main.api.errors.PropertyApiErrorHandler getPropertyRepository() {
        if (propertyRepository == null) {
            // One PropertyInfoDao is shared by the repository and the ImageRepository that its
            // supplier builds.
            shared.listing.core.dao.PropertyInfoDao dao = userDatabase.propertyInfoDao();
            // Suppliers are passed instead of values. The method references call the synchronized
            // getters, which is allowed while this method holds the same lock. get() builds the
            // repository, and the field keeps it for every later call.
            propertyRepository = com.ixrotor.main.api.errors.RepositoryFactory.create(() -> tobleroneService, () -> networkUtils,
                    () -> api6Service, () -> dao, () -> new shared.listing.core.repository.ImageRepository(dao),
                    () -> preferenceHandler, this::getAreaRepository, this::getAppUserManager).get();
        }
        return propertyRepository;
    }

    /** A price-check repository of its own (it cancels its own earlier check), as its factory makes one. */
    public com.ixrotor.main.api.errors.PriceCheckRepository newPriceCheckRepository() {
        // Not cached: each call goes through the factory's get() and returns a separate
        // repository.
        return com.ixrotor.main.api.errors.PriceCheckRepository_Factory.create(() -> api6Service, () -> networkUtils).get();
    }

    /** A features repository of its own (it cancels its own earlier load), as its factory makes one. */
    public com.ixrotor.main.api.errors.FeaturesRepository newFeaturesRepository() {
        // Also not cached, so each caller holds its own features repository.
        return com.ixrotor.main.api.errors.FeaturesRepository_Factory.create(() -> networkUtils, () -> api6Service, () -> tobleroneService).get();
    }
    // endregion
}
