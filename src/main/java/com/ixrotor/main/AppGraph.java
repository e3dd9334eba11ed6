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
}
