package com.ixrotor.main;

import android.content.Context;

import androidx.room.Room;

import com.algolia.search.saas.Client;
import com.ixrotor.main.di.modules.UserDatabase;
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
                .build();
        tobleroneService = retrofit.create(TobleroneService.class);
        algoliaClient = new Client(context.getString(R.string.algolia_app_id), context.getString(R.string.algolia_search_key),
                setting("app.algolia.hosts", context.getString(R.string.algolia_hosts)).split(","));
        userDatabase = Room.databaseBuilder(context, UserDatabase.class, "user_db").allowMainThreadQueries().build();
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

    // ---- add property (addprop slice) ----
    // The app's property repository: my properties, drafts and uploads (PropertyUploadService), built
    // by api/errors/RepositoryFactory. The shared objects it takes are made here until the graph's own
    // (issue 5 and 7 slices) land.
    private com.ixrotor.main.api.errors.PropertyApiErrorHandler propertyRepository;
    private retrofit2.Retrofit addpropRetrofit;

    public synchronized com.ixrotor.main.api.errors.PropertyApiErrorHandler getPropertyRepository() {
        if (propertyRepository == null) {
            Context context = AppApplication.getInstance();
            shared.listing.core.dao.PropertyInfoDao dao = userDatabase.propertyInfoDao();
            com.talrinia.networking.api6.Api6Service api6Service = getAddpropRetrofit(context).create(com.talrinia.networking.api6.Api6Service.class);
            com.talrinia.common.util.NetworkUtils networkUtils = new com.talrinia.common.util.NetworkUtils(context);
            com.talrinia.common.preference.PreferenceHandler preferenceHandler = new com.talrinia.common.preference.PreferenceHandler(context);
            com.talrinia.common.repositories.AreaRepository areaRepository = new com.talrinia.common.repositories.AreaRepository(new java.util.ArrayList<>(), "");
            com.talrinia.common.UserManager userManager = new com.talrinia.common.UserManager(context);
            propertyRepository = com.ixrotor.main.api.errors.RepositoryFactory.create(() -> tobleroneService, () -> networkUtils,
                    () -> api6Service, () -> dao, () -> new shared.listing.core.repository.ImageRepository(dao),
                    () -> preferenceHandler, () -> areaRepository, () -> userManager).get();
        }
        return propertyRepository;
    }

    /** A price-check repository of its own (it cancels its own earlier check), as its factory makes one. */
    public com.ixrotor.main.api.errors.PriceCheckRepository newPriceCheckRepository() {
        Context context = AppApplication.getInstance();
        com.talrinia.networking.api6.Api6Service api6Service = getAddpropRetrofit(context).create(com.talrinia.networking.api6.Api6Service.class);
        return com.ixrotor.main.api.errors.PriceCheckRepository_Factory.create(() -> api6Service,
                () -> new com.talrinia.common.util.NetworkUtils(context)).get();
    }

    private retrofit2.Retrofit getAddpropRetrofit(Context context) {
        if (addpropRetrofit == null) {
            android.os.Handler mainThread = new android.os.Handler(android.os.Looper.getMainLooper());
            addpropRetrofit = new Retrofit.Builder()
                    .baseUrl(setting("app.api.baseUrl", context.getString(R.string.api_base_url)))
                    .callbackExecutor(mainThread::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return addpropRetrofit;
    }
}
