package com.talrinia.browselisting.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrinia.common.model.PropertySearchQueryModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The searches of each user (the guest user id for searches made without logging in), kept on
 * the device as their JSON: the last one, and all of them newest first; the home screen and the
 * saved tab observe them to offer a search again.
 */
public class PropertySearchQueryRepository {

    private static final String KEY_PREFIX = "search_query_";
    private static final String KEY_ALL_PREFIX = "search_queries_";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    private final Map<Integer, MutableLiveData<PropertySearchQueryModel>> observed = new HashMap<>();
    private final Map<Integer, MutableLiveData<List<PropertySearchQueryModel>>> observedLists = new HashMap<>();
    private final Executor executor = Executors.newSingleThreadExecutor();

    public PropertySearchQueryRepository(Context context) {
        this.preferences = context.getSharedPreferences("property_search_queries", Context.MODE_PRIVATE);
    }

    /**
     * Stores the search as the last one of its user, first in the user's searches (an equal one
     * made before moves up), and tells those observing them.
     */
    public synchronized void saveOrUpdatePropertySearchQueryDao(PropertySearchQueryModel propertySearchQueryModel) {
        String json = gson.toJson(propertySearchQueryModel);
        List<String> all = readAll(propertySearchQueryModel.getUserId());
        all.remove(json);
        all.add(0, json);
        preferences.edit().putString(KEY_PREFIX + propertySearchQueryModel.getUserId(), json)
                .putString(KEY_ALL_PREFIX + propertySearchQueryModel.getUserId(), gson.toJson(all)).apply();
        MutableLiveData<List<PropertySearchQueryModel>> list = observedLists.get(propertySearchQueryModel.getUserId());
        if (list != null) {
            list.postValue(getSearchQueryModels(propertySearchQueryModel.getUserId()));
        }
        MutableLiveData<PropertySearchQueryModel> liveData = observed.get(propertySearchQueryModel.getUserId());
        if (liveData != null) {
            PropertySearchQueryModel copy = getLastSearchQueryModel(propertySearchQueryModel.getUserId());
            if (Looper.myLooper() == Looper.getMainLooper()) {
                liveData.setValue(copy);
            } else {
                liveData.postValue(copy);
            }
        }
    }

    /**
     * A copy of the user's last search, or null when the user has none.
     */
    public PropertySearchQueryModel getLastSearchQueryModel(int userId) {
        return gson.fromJson(preferences.getString(KEY_PREFIX + userId, null), PropertySearchQueryModel.class);
    }

    /**
     * The user's last search, updated whenever another is saved.
     */
    public synchronized LiveData<PropertySearchQueryModel> getPropertySearchQueryDao(int userId) {
        MutableLiveData<PropertySearchQueryModel> liveData = observed.get(userId);
        if (liveData == null) {
            liveData = new MutableLiveData<>(getLastSearchQueryModel(userId));
            observed.put(userId, liveData);
        }
        return liveData;
    }

    private List<String> readAll(int userId) {
        List<String> all = gson.fromJson(preferences.getString(KEY_ALL_PREFIX + userId, "[]"), new TypeToken<List<String>>() {
        }.getType());
        return all != null ? all : new ArrayList<>();
    }

    /**
     * Copies of every search of the user, newest first.
     */
    private List<PropertySearchQueryModel> getSearchQueryModels(int userId) {
        List<PropertySearchQueryModel> searches = new ArrayList<>();
        for (String json : readAll(userId)) {
            searches.add(gson.fromJson(json, PropertySearchQueryModel.class));
        }
        return searches;
    }

    /**
     * Every search of the user, newest first, read in the background (no value until then) and
     * updated whenever another is saved.
     */
    public synchronized LiveData<List<PropertySearchQueryModel>> getPropertySearchQueriesDao(int userId) {
        MutableLiveData<List<PropertySearchQueryModel>> liveData = observedLists.get(userId);
        if (liveData == null) {
            MutableLiveData<List<PropertySearchQueryModel>> loading = new MutableLiveData<>();
            observedLists.put(userId, loading);
            executor.execute(() -> {
                synchronized (this) {
                    loading.postValue(getSearchQueryModels(userId));
                }
            });
            liveData = loading;
        }
        return liveData;
    }
}
