package com.talrinia.networking.api7;

import com.talrinia.common.model.FloorPlanTree;
import com.talrinia.common.model.browsebycategory.BrowseByCategoryModel;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's Retrofit interface to the API version 7 (api7/...).
 */
public interface Api7Service {
    /** The browse-by-category tiles of the named request, for a purpose. */
    @GET("api7/browse-by-category/{requestName}")
    Call<BrowseByCategoryModel> getBrowseByCategoryData(@Path("requestName") String requestName, @Query("purpose") String purpose);

    @FormUrlEncoded
    @POST("api7/contact-us")
    Call<ResponseBody> contactUsEmail(@Field("name") String name, @Field("email") String email, @Field("message") String message,
                                      @Field("phone") String phone, @Field("action") String action);

    /** The floor plans of the location (its slug): the location with its projects, each with its plans. */
    @GET("api7/floor-plans")
    Call<FloorPlanTree> getFloorPlans(@Query("location") String locationSlug);
}
