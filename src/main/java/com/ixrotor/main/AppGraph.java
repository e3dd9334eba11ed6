package com.ixrotor.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.room.Room;

import com.algolia.search.saas.Client;
import com.ixrotor.main.algolia.AlgoliaManager;
import com.ixrotor.main.di.modules.AppDataBase;
import com.ixrotor.main.di.modules.UserDatabase;
import com.ixrotor.main.repositries.AppLocationsRepository;
import com.ixrotor.main.repositries.MasterDataRepository;
import com.ixrotor.main.repositries.MasterDataRepository_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.locations.LocationsRepository_MembersInjector;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.api7.Api7Service;
import com.lamudi.gamoraph.R;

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
    private final TobleroneService tobleroneService;
    private final UserDatabase userDatabase;
    private final Client algoliaClient;

    public AppGraph(Context context) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(setting("app.api.baseUrl", context.getString(R.string.api_base_url)))
                .addConverterFactory(GsonConverterFactory.create())
                // answers on the main thread, as Retrofit does on a device (under Robolectric it sees no Android)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        tobleroneService = retrofit.create(TobleroneService.class);
        algoliaClient = new Client(context.getString(R.string.algolia_app_id), context.getString(R.string.algolia_search_key),
                setting("app.algolia.hosts", context.getString(R.string.algolia_hosts)).split(","));
        userDatabase = Room.databaseBuilder(context, UserDatabase.class, "user_db").allowMainThreadQueries().build();

        // loc: the master data (AppDataBase, built by its AppDataBase_Impl) and the locations
        api6Service = retrofit.create(Api6Service.class);
        api7Service = retrofit.create(Api7Service.class);
        appDataBase = Room.databaseBuilder(context, AppDataBase.class, "app_database").allowMainThreadQueries().build();
        preferenceHandler = new PreferenceHandler(context);
        networkUtils = new NetworkUtils(context);
        algoliaManager = new AlgoliaManager(algoliaClient, "locations_" + preferenceHandler.getLanguage());
        masterDataRepository = new MasterDataRepository(appDataBase.priceUnitsDao(), appDataBase.propertyTypesDao(), appDataBase.userRolesDao());
        MasterDataRepository_MembersInjector.create(() -> preferenceHandler, () -> networkUtils, () -> userDatabase,
                () -> api6Service, appDataBase::masterDataDao).injectMembers(masterDataRepository);
        locationsRepository = new AppLocationsRepository(userDatabase.recentLocationsDao());
        locationsRepository.algoliaMnager = algoliaManager;
        LocationsRepository_MembersInjector.create(() -> algoliaManager, () -> tobleroneService,
                userDatabase::recentCitiesDao, () -> networkUtils).injectMembers(locationsRepository);

        // search: the search's repositories and helpers (SearchGraph)
        search = new SearchGraph(context, api6Service, api7Service, algoliaClient, userDatabase, preferenceHandler);
    }

    static String setting(String property, String resourceValue) {
        return System.getProperty(property, resourceValue);
    }

    public TobleroneService getTobleroneService() {
        return tobleroneService;
    }

    public Client getAlgoliaClient() {
        return algoliaClient;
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

    public Api6Service getApi6Service() {
        return api6Service;
    }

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

    // region search
    private final SearchGraph search;

    public SearchGraph getSearch() {
        return search;
    }
    // endregion
}
