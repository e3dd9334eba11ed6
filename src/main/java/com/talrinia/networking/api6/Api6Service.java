/*
 * Declares the calls of version 6 of the API as Retrofit methods. Each one returns an unsent Call
 * that the caller runs once with execute or enqueue (clone it to retry), and the converter the
 * Retrofit instance is built with turns the answer body into the declared type. Retrofit fills
 * {module} and {action} by name, so putting action before module in the arguments does not change
 * the URL, but callers must keep that order because both are strings. Path values are
 * percent-encoded, so a slash inside one does not add a segment. A null query or form argument is
 * left out of the request, which makes the boxed and string parameters optional.
 */
package com.talrinia.networking.api6;

import com.talrinia.common.model.FeaturesGroup;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.UserRoles;
import com.talrinia.common.model.api6.CrossCityModel;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.model.browsebycategory.BrowseByCategoryModel;
import com.google.gson.JsonArray;
import com.talrinia.networking.models.CpmlFormData;
import com.talrinia.networking.models.CpmlFormSubmissionResponse;
import com.talrinia.networking.models.YoutubeDataModel;
import com.talrinia.networking.models.api6.AppConfiguration;
import com.talrinia.networking.models.api6.CitiesInfo;
import com.talrinia.networking.models.api6.PriceCheck;
import com.talrinia.networking.models.api6.ProjectInfoModel;
import com.talrinia.networking.models.api6.WelcomeMessageResponseModel;
import com.talrinia.networking.models.api6.ZonefactorModel;
import com.talrinia.networking.models.api6.addatamodels.AdResponseModel;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's Retrofit interface to the API version 6. Every request names an action of a module,
 * which make its path: api6/{module}/{action}; its other arguments are query fields (form fields for
 * what it sends). debug asks the server for its diagnostic output (the app sends false).
 */
public interface Api6Service {
    /**
     * Property types, read from a JSON array into PropertyTypeInfo. debug is a primitive boolean,
     * so it is always sent, as true or false, and cannot be dropped the way a null string can.
     */
    @GET("api6/{module}/{action}")
    Call<List<PropertyTypeInfo>> getAllPropertyTypesServer(@Path("action") String action, @Path("module") String module,
                                                           @Query("debug") boolean debug);

    /** Currencies keyed by their code. */
    @GET("api6/{module}/{action}")
    Call<HashMap<String, CurrencyInfo>> getCurrencySettings(@Path("action") String action, @Path("module") String module,
                                                            @Query("debug") boolean debug);

    /**
     * The city list, read into CitiesInfo, which is also the Room entity of the cities table, so
     * the parsed objects are already in the shape the table stores. debug is always sent as true
     * or false.
     */
    @GET("api6/{module}/{action}")
    Call<List<CitiesInfo>> getAllCities(@Path("action") String action, @Path("module") String module,
                                        @Query("debug") boolean debug);

    /** Feature groups (with their features) keyed by property type id. */
    @GET("api6/{module}/{action}")
    Call<HashMap<String, List<FeaturesGroup>>> getAllFeaturesServer(@Path("action") String action, @Path("module") String module,
                                                                    @Query("debug") boolean debug);

    /** Locations changed after lastSyncTime. */
    @GET("api6/{module}/{action}")
    Call<List<LocationInfo>> getAllUpdatedLocations(@Path("action") String action, @Path("module") String module,
                                                    @Query("last_sync_time") long lastSyncTime, @Query("page") String page,
                                                    @Query("debug") boolean debug);

    /** One page (limit long, from page 1) of the locations of the levels, changed after lastSyncTime. */
    @GET("api6/{module}/{action}")
    Call<ArrayListWithTotalResultCount<LocationInfo>> getAllUpdatedLocationsByPagination(
            @Path("action") String action, @Path("module") String module, @Query("country") int country,
            @Query("limit") int limit, @Query("levels") String levels, @Query("last_sync_time") long lastSyncTime,
            @Query("page") String page, @Query("debug") boolean debug);

    /** Locations deleted after timeOfSync (their ids). */
    @GET("api6/{module}/{action}")
    Call<List<LocationInfo>> getDeletedLocations(@Path("action") String action, @Path("module") String module,
                                                 @Query("time_of_sync") long timeOfSync);

    /**
     * The agency's city restrictions, read into CrossCityModel. agency_id is a string, so a null
     * agencyId drops the parameter instead of sending an empty value, and this call sends no debug
     * flag.
     */
    @GET("api6/{module}/{action}")
    Call<CrossCityModel> getAgencyCityRestrictionList(@Path("action") String action, @Path("module") String module,
                                                      @Query("agency_id") String agencyId);

    /**
     * Only the path values are sent: no debug flag or other query, so the URL is the bare
     * api6/{module}/{action}. The answer's ip_address is read into AppConfiguration.
     */
    @GET("api6/{module}/{action}")
    Call<AppConfiguration> getAppConfigurations(@Path("action") String action, @Path("module") String module);

    /**
     * Browse-by-category tiles for a city and a purpose. Api7Service.getBrowseByCategoryData gives
     * the same BrowseByCategoryModel from a named request without a city, so both versions feed
     * one model type.
     */
    @GET("api6/{module}/{action}")
    Call<BrowseByCategoryModel> getBrowseByCategoryData(@Path("action") String action, @Path("module") String module,
                                                        @Query("city_id") String cityId, @Query("purpose") String purpose);

    /**
     * The campaign's lead form, read into CpmlFormData (its title and fields). campaign_url goes
     * in the query string with characters such as & and = percent-encoded, so a full address stays
     * one parameter.
     */
    @GET("api6/{module}/{action}")
    Call<CpmlFormData> getCpmlFormData(@Path("action") String action, @Path("module") String module,
                                       @Query("campaign_url") String campaignUrl);

    /**
     * The premium-listing quota for one listing. typeId is boxed, so a null leaves type_id out of
     * the query, while purposeId and isQuotaForNewUser are ints and are always sent as numbers. A
     * null string argument is dropped as well. getPremiumListingQuotaMessageBulk asks for many
     * listings in one call.
     */
    @GET("api6/{module}/{action}")
    Call<ZonefactorModel> getPremiumListingQuotaMessage(@Path("action") String action, @Path("module") String module,
                                                        @Query("city_id") String cityId, @Query("location_id") String locationId,
                                                        @Query("type_id") Integer typeId, @Query("purpose_id") int purposeId,
                                                        @Query("is_quota_for_new_user") int isQuotaForNewUser,
                                                        @Query("main_category") String mainCategory);

    /** data: one {type_id, purpose_id, location_id} object a listing. */
    @GET("api6/{module}/{action}")
    Call<List<ZonefactorModel.Model>> getPremiumListingQuotaMessageBulk(@Path("action") String action, @Path("module") String module,
                                                                        @Query("city_id") String cityId, @Query("purpose_id") int purposeId,
                                                                        @Query("data") JSONArray data,
                                                                        @Query("main_category") String mainCategory);

    /**
     * Welcome messages, read into an ArrayList of WelcomeMessageResponseModel. Only the path
     * values are sent, so the request carries nothing about the user or the city.
     */
    @GET("api6/{module}/{action}")
    Call<ArrayList<WelcomeMessageResponseModel>> getWelcomeMessage(@Path("action") String action, @Path("module") String module);

    /** The banners of the city ctid. */
    @GET("api6/{module}/{action}")
    Call<ArrayList<AdResponseModel>> requestAdDataApi(@Path("action") String action, @Path("module") String module,
                                                      @Query("ctid") String cityId);

    /**
     * A price check for a location, type, purpose and area. Every value, numbers included, is a
     * String that the caller formats and that is sent as given. Any null one is dropped from the
     * query.
     */
    @GET("api6/{module}/{action}")
    Call<PriceCheck> requestPriceCheck(@Path("action") String action, @Path("module") String module,
                                       @Query("location_id") String locationId, @Query("type_id") String typeId,
                                       @Query("purpose_id") String purposeId, @Query("area") String area,
                                       @Query("price") String price, @Query("area_unit") String areaUnit);

    /** Answers the confirmation text. */
    @FormUrlEncoded
    @POST("api6/{module}/{action}")
    Call<String> sendEmailContactUs(@Path("action") String action, @Path("module") String module,
                                    @Field("name") String name, @Field("agency_id") String agencyId,
                                    @Field("email") String email, @Field("phone") String phone,
                                    @Field("message") String message, @Field("debug") boolean debug);

    /**
     * Posts a campaign lead as a form body with every value a string. A null argument leaves its
     * field out of the body instead of sending it empty. The answer's message is read into
     * CpmlFormSubmissionResponse.
     */
    @FormUrlEncoded
    @POST("api6/{module}/{action}")
    Call<CpmlFormSubmissionResponse> submitCpmlForm(@Path("action") String action, @Path("module") String module,
                                                    @Field("campaign_id") String campaignId, @Field("name") String name,
                                                    @Field("phone") String phone, @Field("message") String message,
                                                    @Field("email") String email, @Field("client_id") String clientId,
                                                    @Field("client_ref") String clientRef, @Field("campaign_ref") String campaignRef,
                                                    @Field("city") String city, @Field("city_id") String cityId,
                                                    @Field("contact_methods") String contactMethods,
                                                    @Field("sensitivity") String sensitivity,
                                                    @Field("different_email_address") String differentEmailAddress);

    // The home feed: news articles (as the feed gives them, read by parser/NewsParser), videos and
    // the new projects of a city.
    @GET("api6/{module}/{action}")
    Call<JsonArray> getLatestNews(@Path("action") String action, @Path("module") String module);

    /**
     * The home feed's videos, each read into YoutubeDataModel by its video_id and title. Unlike
     * getLatestNews, this answer comes typed rather than as a raw JsonArray.
     */
    @GET("api6/{module}/{action}")
    Call<List<YoutubeDataModel>> getLatestVideos(@Path("action") String action, @Path("module") String module);

    /**
     * The new projects of the city city_id, read into ProjectInfoModel. A null cityId sends the
     * request without the city.
     */
    @GET("api6/{module}/{action}")
    Call<List<ProjectInfoModel>> getNewProjects(@Path("action") String action, @Path("module") String module,
                                                @Query("city_id") String cityId);

    // region search: favourites
    /** The ids of the user's favourite listings. */
    @GET("api6/{module}/{action}")
    Call<List<String>> getFavouriteListingIds(@Path("action") String action, @Path("module") String module,
                                              @Query("user_id") String userId);

    /** Adds the listings (comma-separated ids) to the user's favourites, or removes them (by action). */
    @FormUrlEncoded
    @POST("api6/{module}/{action}")
    Call<okhttp3.ResponseBody> updateFavourites(@Path("action") String action, @Path("module") String module,
                                                @Field("listing_ids") String listingIds, @Field("auth_key") String authKey,
                                                @Field("user_id") String userId);
    // endregion

    // Add property and my properties (the add-property slice). The user is named by auth_key and
    // user_id; the answers are read as raw JSON (MyPropertiesRepository), errors by PropertyApiErrorHandler.

    /** Posts a listing: a new one when fields hold no property_id; answers {property_id, status}. */
    @FormUrlEncoded
    @POST("api6/{module}/{action}")
    Call<okhttp3.ResponseBody> uploadProperty(@Path("action") String action, @Path("module") String module,
                                      @Query("auth_key") String authKey, @Query("user_id") int userId,
                                      @retrofit2.http.FieldMap java.util.Map<String, String> fields);

    /** Adds a photo to a listing; answers {image_id, url}. */
    @retrofit2.http.Multipart
    @POST("api6/{module}/{action}")
    Call<okhttp3.ResponseBody> uploadPropertyImage(@Path("action") String action, @Path("module") String module,
                                           @Query("auth_key") String authKey, @Query("user_id") int userId,
                                           @Query("property_id") String propertyId, @retrofit2.http.Part okhttp3.MultipartBody.Part image);

    /**
     * Removes a photo from a listing. auth_key and user_id go in the URL as query values, while
     * property_id and image_id go in the form body; image_id is the id that uploadPropertyImage
     * answers with. The raw body is returned unparsed.
     */
    @FormUrlEncoded
    @POST("api6/{module}/{action}")
    Call<okhttp3.ResponseBody> deletePropertyImage(@Path("action") String action, @Path("module") String module,
                                           @Query("auth_key") String authKey, @Query("user_id") int userId,
                                           @Field("property_id") String propertyId, @Field("image_id") String imageId);

    /** The user's listings on the server, each with its status and its quota. */
    @GET("api6/{module}/{action}")
    Call<okhttp3.ResponseBody> getUserProperties(@Path("action") String action, @Path("module") String module,
                                         @Query("auth_key") String authKey, @Query("user_id") int userId);

    /** Ad management: status is active, inactive or deleted. */
    @FormUrlEncoded
    @POST("api6/{module}/{action}")
    Call<okhttp3.ResponseBody> changePropertyStatus(@Path("action") String action, @Path("module") String module,
                                            @Query("auth_key") String authKey, @Query("user_id") int userId,
                                            @Field("property_id") String propertyId, @Field("status") String status);

    /** The roles a user signs up as (app.repository.GroupRolesRepository). */
    @GET("api6/{module}/{action}")
    Call<List<UserRoles>> getUserRoles(@Path("action") String action, @Path("module") String module,
                                       @Query("debug") boolean debug);
}
