package com.ixrotor.main;

import android.content.Context;

import androidx.room.Room;

import com.ixrotor.main.di.modules.UserDatabase;
import com.lamudi.gamoraph.R;

import library.data.core.network.toblerone.TobleroneService;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's objects, built once by hand (no Dagger component runs): the Retrofit services on the base
 * URL the settings name and the Room databases. The base URL is the system property app.api.baseUrl
 * when set (the stand-in servers set it), else the api_base_url resource.
 */
public class AppGraph {
    private final TobleroneService tobleroneService;
    private final UserDatabase userDatabase;

    public AppGraph(Context context) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(setting("app.api.baseUrl", context.getString(R.string.api_base_url)))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        tobleroneService = retrofit.create(TobleroneService.class);
        userDatabase = Room.databaseBuilder(context, UserDatabase.class, "user_db").allowMainThreadQueries().build();
    }

    static String setting(String property, String resourceValue) {
        return System.getProperty(property, resourceValue);
    }

    public TobleroneService getTobleroneService() {
        return tobleroneService;
    }

    public UserDatabase getUserDatabase() {
        return userDatabase;
    }
}
