package com.talrinia.networking.api7;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talrinia.common.model.api6.UserDetail;
import com.talrinia.common.model.api7.InlineLocationObjectModel;
import com.talrinia.common.model.api7.ManageAlertsResponseModel;
import com.talrinia.common.model.FloorPlanTree;
import com.talrinia.common.model.browsebycategory.BrowseByCategoryModel;
import com.talrinia.common.model.useraccounts.UserDataInfo;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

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

    // region search: listings, map points, inline locations, e-mail alerts, recommender, ovation metrics
    /** One page of the listings that match the search parameters: {"total": n, "hits": [listing]}. */
    @GET("api7/listings/search")
    Call<ResponseBody> searchListings(@QueryMap Map<String, String> parameters);

    /** The listings of the ids given (comma-separated), in that order: {"hits": [listing]}. */
    @GET("api7/listings")
    Call<ResponseBody> getListingsByIds(@Query("ids") String ids);

    /** The map points of the listings of a purpose and category: a GeoJSON FeatureCollection. */
    @GET("api7/listings/map")
    Call<ResponseBody> getMapListings(@Query("purpose") String purpose, @Query("category") int categoryId);

    /** The locations right under the parent (its slug), each with its count of the listings that match. */
    @GET("api7/listings/locations")
    Call<List<InlineLocationObjectModel>> getInlineLocations(@Query("parent") String parentSlug, @QueryMap Map<String, String> parameters);

    /** Saves the search (its parameters) with an e-mail alert to the address given. */
    @FormUrlEncoded
    @POST("api7/alerts")
    Call<ManageAlertsResponseModel> createAlert(@Field("email") String email, @Field("user_id") Integer userId,
                                                @FieldMap Map<String, String> parameters);

    /** The ids of the listings recommended for a search: {"listing_ids": [id]}. */
    @POST("api7/recommender/recommendations")
    Call<JsonObject> getRecommendedListingIds(@Body JsonObject body);

    @POST("api7/recommender/search-interactions")
    Call<ResponseBody> trackSearchInteraction(@Body JsonObject body);

    @POST("api7/recommender/property-interactions")
    Call<ResponseBody> trackPropertyInteraction(@Body JsonObject body);

    /** Metrics of listings: one metric object or an array of them. */
    @POST("api7/ovation/metrics")
    Call<JsonElement> ingestMetrics(@Body JsonElement body);

    @POST("api7/ovation/whatsapp-confirmations")
    Call<JsonElement> ingestWhatsappConfirmations(@Body JsonElement body);

    @POST("api7/ovation/email-leads")
    Call<JsonElement> ingestEmailLeads(@Body JsonElement body);

    @POST("api7/ovation/chat-leads")
    Call<ResponseBody> ingestChatLead(@Body JsonElement body);
    // endregion

    // The user's account (app.repository.LoginRepository). auth_key: the logged-in user's key.

    @FormUrlEncoded
    @POST("api7/login")
    Call<UserDataInfo> login(@Field("email") String email, @Field("password") String password);

    /** fields: what the Facebook sign-in gave (access_token, id, name, email). */
    @FormUrlEncoded
    @POST("api7/login/facebook")
    Call<UserDataInfo> loginWithFacebook(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("api7/login/google")
    Call<UserDataInfo> loginWithGoogle(@Field("id_token") String idToken);

    @FormUrlEncoded
    @POST("api7/register")
    Call<UserDataInfo> register(@Field("name") String name, @Field("email") String email, @Field("password") String password,
                                @Field("role_id") int roleId, @Field("phone") String phone);

    @FormUrlEncoded
    @POST("api7/forgot-password")
    Call<ResponseBody> forgotPassword(@Field("email") String email);

    @GET("api7/user-detail")
    Call<UserDetail> getUserDetail(@Query("auth_key") String authKey, @Query("app_code") String appCode);

    @FormUrlEncoded
    @POST("api7/user-settings")
    Call<Object> updateUserSettings(@Field("auth_key") String authKey, @Field("name") String name, @Field("email") String email,
                                    @Field("phone") String phone, @Field("currency") String currency, @Field("gender") String gender,
                                    @Field("nationality") String nationality, @Field("area") String area, @Field("bod") String bod);

    @FormUrlEncoded
    @POST("api7/logout")
    Call<ResponseBody> logout(@Field("auth_key") String authKey, @Field("user_id") String userId);

    /** The floor plans of the location (its slug): the location with its projects, each with its plans. */
    @GET("api7/floor-plans")
    Call<FloorPlanTree> getFloorPlans(@Query("location") String locationSlug);
}
