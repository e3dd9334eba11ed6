/*
 * Wraps three Api7Service calls for recommendations. One sends a search body and collects the
 * recommended listing ids; the other two post interaction bodies and never read the answer. Every
 * call is enqueued asynchronously with a BaseNetworkCallBack built on the caller's BaseViewModel,
 * so the base callback sees each response.
 */
package com.talrinia.recommenderovation.recommender.repository;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.networking.api7.Api7Service;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The recommender service: the listings it recommends for a search, and what it learns from the
 * user's searches and the listings they interact with.
 */
public class RecommenderRepository {

    private final Api7Service api7Service;

    public RecommenderRepository(Api7Service api7Service) {
        this.api7Service = api7Service;
    }

    /**
     * The ids of the listings recommended for the search the body describes.
     */
    public MutableLiveData<List<Double>> getRecommendedPropertiesIds(BaseViewModel baseViewModel, JsonObject body) {
        // Returned empty right away. It gets a value only later, when a successful response with a
        // body arrives, so on failure an observer never receives anything.
        MutableLiveData<List<Double>> ids = new MutableLiveData<>();
        api7Service.getRecommendedListingIds(body).enqueue(new BaseNetworkCallBack<JsonObject>(baseViewModel) {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The base callback handles the response first; only then are the ids read and
                // published.
                super.onResponse(call, response);
                if (response.isSuccessful() && response.body() != null) {
                    List<Double> list = new ArrayList<>();
                    // A missing listing_ids array still gives an empty list, so a body of {}
                    // publishes []. Each id is read as a double, so an id 17 arrives as 17.0.
                    JsonArray listingIds = response.body().getAsJsonArray("listing_ids");
                    if (listingIds != null) {
                        for (JsonElement id : listingIds) {
                            list.add(id.getAsDouble());
                        }
                    }
                    ids.setValue(list);
                }
            }
        });
        return ids;
    }

    public void trackSearchInteractionForRecommendation(BaseViewModel baseViewModel, JsonObject body) {
        // The anonymous callback overrides nothing, so this call adds no handling beyond the base
        // class and returns nothing to the caller.
        api7Service.trackSearchInteraction(body).enqueue(new BaseNetworkCallBack<ResponseBody>(baseViewModel) {
        });
    }

    public void trackPropertyInteractionForRecommendation(BaseViewModel baseViewModel, JsonObject body) {
        // Posts the listing interaction body the same way, with no result handed back.
        api7Service.trackPropertyInteraction(body).enqueue(new BaseNetworkCallBack<ResponseBody>(baseViewModel) {
        });
    }
}
