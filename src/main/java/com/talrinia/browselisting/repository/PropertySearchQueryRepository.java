package com.talrinia.browselisting.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.talrinia.common.model.PropertySearchQueryModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The last search of each user (the guest user id for searches made without logging in), kept on
 * the device as its JSON; the home screen observes it to offer the search again.
 */
public class PropertySearchQueryRepository {

    private static final String KEY_PREFIX = "search_query_";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    private final Map<Integer, MutableLiveData<PropertySearchQueryModel>> observed = new HashMap<>();

    public PropertySearchQueryRepository(Context context) {
        this.preferences = context.getSharedPreferences("property_search_queries", Context.MODE_PRIVATE);
    }

    /**
     * Stores the search as the last one of its user, and tells those observing it.
     */
    public synchronized void saveOrUpdatePropertySearchQueryDao(PropertySearchQueryModel propertySearchQueryModel) {
        preferences.edit().putString(KEY_PREFIX + propertySearchQueryModel.getUserId(), gson.toJson(propertySearchQueryModel)).apply();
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
}
