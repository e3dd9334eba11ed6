/*
 * Repository that view models call to fetch server data, to keep cached JSON and flags in a
 * preference store, and to reach Firebase feedback helpers. Every network method except
 * getAppConfigurations first checks connectivity. It then cancels the previous call of its own
 * kind, held in a field, and enqueues a new Retrofit call with a BaseNetworkCallBack tied to the
 * view model. It returns a LiveData that the callback fills later. Cached values are Gson JSON
 * strings. Browse-by-category data is served from cache until its stored sync time is 24 hours
 * old. Because each request kind keeps one call field, a newer request cancels the older one,
 * whose callback then publishes nothing.
 */
package com.ixrotor.main.repositries;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.PropertyTypeEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.FeedbackStatus;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.api6.CrossCityModel;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.model.browsebycategory.BrowseByCategoryModel;
import com.talrinia.common.model.browsebycategory.PopularAreaRangeItem;
import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.GPSTracker;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.Utils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.api7.Api7Service;
import com.talrinia.networking.models.CpmlFormData;
import com.talrinia.networking.models.CpmlFormSubmissionResponse;
import com.talrinia.networking.models.api6.AppConfiguration;
import com.talrinia.networking.models.api6.IntroMessage;
import com.talrinia.networking.models.api6.WelcomeMessageResponseModel;
import com.talrinia.networking.models.api6.ZonefactorModel;
import com.talrinia.networking.models.api6.addatamodels.AdResponseModel;

import com.ixrotor.main.firebase.FirebaseFeedbackHelper;
import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.model.UserFeedbackModel;
import com.ixrotor.main.populararea.AreaRange;

import com.google.firebase.auth.FirebaseUser;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * One instance keeps the in-flight call fields and the shared browse-by-category LiveData, so
 * repeated requests made through the same instance cancel each other and share that LiveData.
 */
public class ConsumerAppRepository {

    /**
     * Preference key under which the external user id is stored and read back by getExternalUserId
     * and setExternalUserId.
     */
    private static final String EXTERNAL_USER_ID = "externalUserId2";

    Api7Service api7Service;
    Api6Service api6Service;
    NetworkUtils networkUtils;
    PreferenceHandler preferenceHandler;
    AppLocationsRepository locationsRepository;
    /**
     * Each Call field below holds the latest request of one kind so that the next request of that
     * kind can cancel it before starting; browseByCategoryApiCall is shared by both
     * browse-by-category methods, so either one cancels the other.
     */
    private Call<ArrayList<AdResponseModel>> adApiCall;
    private Call<ArrayList<WelcomeMessageResponseModel>> welcomeMessageApiCall;
    private Call<BrowseByCategoryModel> browseByCategoryApiCall;
    private Call<ZonefactorModel> zonefactorResponseCall;
    private Call<List<ZonefactorModel.Model>> zonefactorBulkResponseCall;
    private Call<CrossCityModel> crossCityApiCall;
    private Call<CpmlFormData> getCpmlFormDataApiCall;
    private Call<CpmlFormSubmissionResponse> submitCpmlForm;
    private Call<String> fetchSendEmailApiCall;
    private Call<ResponseBody> contactUsApi7Call;

    public ConsumerAppRepository() {
    }

    /**
     * Delegates to the Firebase feedback helper and hands back its LiveData unchanged.
     */
    public MutableLiveData<FirebaseUser> authenticateUser() {
        return FirebaseFeedbackHelper.authenticateUser();
    }

    public long getAdLastSyncTime() {
        return preferenceHandler.getAdLastSyncTime();
    }

    /**
     * Returns null when nothing is stored, otherwise the stored JSON parsed back into a list; the
     * TypeToken carries the element type that a plain class literal would lose to erasure.
     */
    public ArrayList<AdResponseModel> getAdResponseFromPreference() {
        String responseFromPreference = preferenceHandler.getAdResponse();
        if (TextUtils.isEmpty(responseFromPreference)) {
            return null;
        } else {
            final Gson gson = new Gson();
            Type listType = new TypeToken<ArrayList<AdResponseModel>>() {
            }.getType();
            return gson.fromJson(responseFromPreference, listType);
        }
    }

    /**
     * Publishes the agency's city restriction model on a successful response; on failure or an
     * unsuccessful response the returned LiveData stays unset and only the base callback reacts.
     */
    public MutableLiveData<CrossCityModel> getAgencyCityRestrictionList(final AppBaseViewModel baseViewModel, String agencyId) {
        if (!networkUtils.isConnectedToInternet()) {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
            // Offline, the caller gets a fresh LiveData that never receives a value, so it must
            // rely on the NO_INTERNET_CONNECTION event instead.
            return new MutableLiveData<>();
        }
        final MutableLiveData<CrossCityModel> crossCityResponse = new MutableLiveData<>();
        // Cancelling here makes the older call's callback see isCanceled and skip publishing into
        // its own LiveData.
        if (crossCityApiCall != null)
            crossCityApiCall.cancel();
        crossCityApiCall =
                api6Service.getAgencyCityRestrictionList("get_agency_city_restriction", "property", agencyId);
        crossCityApiCall.enqueue(new BaseNetworkCallBack<CrossCityModel>(baseViewModel) {
            @Override
            public void onFailure(Call<CrossCityModel> call, Throwable t) {
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<CrossCityModel> call, Response<CrossCityModel> response) {
                super.onResponse(call, response);
                // A canceled call's result is dropped so only the newest request publishes.
                if (!call.isCanceled()) {
                    if (response.isSuccessful()) {
                        crossCityResponse.setValue(response.body());
                    }
                }
            }
        });
        return crossCityResponse;
    }

    /**
     * Fire-and-forget request with no connectivity check, no cancellation and no LiveData: a
     * successful non-null body only updates the static Utils.globalIpAddress, and a failure is
     * just logged.
     */
    public void getAppConfigurations() {
        Call<AppConfiguration> call = api6Service.getAppConfigurations("get_app_configurations", "common");
        call.enqueue(new Callback<AppConfiguration>() {
            @Override
            public void onResponse(Call<AppConfiguration> call, Response<AppConfiguration> response) {
                if (!call.isCanceled()) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            Utils.globalIpAddress = response.body().getIpAddress();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AppConfiguration> call, Throwable t) {
                Logger.d(ConsumerAppRepository.class.getName(), t.getLocalizedMessage());
            }
        });
    }

    /**
     * Single LiveData created on first use and reused by both browse-by-category methods, so
     * observers attached on an earlier call also receive values from later calls, including the
     * nulls published on failure or when offline.
     */
    MutableLiveData<BrowseByCategoryModel> browseByCategoryModel;

    /**
     * The cached model is reused only when its city matches or either city is null, its purpose
     * matches or is null, and it is under 24 hours old. Example: stored city 5 and purpose 1
     * synced two hours ago; a request for city 5 and purpose 1 gets the cache, one for city 7 goes
     * to the network, and one with purpose null also refetches because the stored purpose 1 does
     * not equal null.
     */
    public MutableLiveData<BrowseByCategoryModel> getBrowseByCategoryData(final BaseViewModel baseViewModel, final String cityId,
                                                                          final String purpose) {
        if (browseByCategoryModel == null)
            browseByCategoryModel = new MutableLiveData<>();

        BrowseByCategoryModel browseByCategoryModelPref = getBrowseByCategoryFromPreference();

        if (browseByCategoryModelPref != null && (browseByCategoryModelPref.getCityId() == null || cityId == null || browseByCategoryModelPref.getCityId().equals(cityId)) && (browseByCategoryModelPref.getPurpose() == null || browseByCategoryModelPref.getPurpose().equals(purpose)) && !isSyncBrowseByCategory()) {
            browseByCategoryModel.setValue(browseByCategoryModelPref);
        } else {
            if (!networkUtils.isConnectedToInternet()) {
                // Null is published before the event so observers of the shared LiveData drop any
                // earlier value rather than keep showing it.
                browseByCategoryModel.setValue(null);
                baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
                return browseByCategoryModel;
            }

            if (browseByCategoryApiCall != null)
                browseByCategoryApiCall.cancel();
            browseByCategoryApiCall =
                    api6Service.getBrowseByCategoryData("browse_by_category", "property_search", cityId, purpose);
            browseByCategoryApiCall.enqueue(new BaseNetworkCallBack<BrowseByCategoryModel>(baseViewModel, 44) {
                @Override
                public void onFailure(Call<BrowseByCategoryModel> call, Throwable t) {
                    super.onFailure(call, t);
                    // A failed fetch also clears the shared LiveData to null.
                    browseByCategoryModel.setValue(null);
                }

                @Override
                public void onResponse(Call<BrowseByCategoryModel> call, Response<BrowseByCategoryModel> response) {
                    super.onResponse(call, response);
                    if (!call.isCanceled() && response.isSuccessful()) {

                        // The cache check needs a city and purpose on the stored model. When the
                        // server leaves the city id out, the requested city and purpose are
                        // stamped on before saving. A body that already has a city keeps its own
                        // purpose, or is given the requested one when it has none.
                        if (response.body().getCityId() == null) {
                            response.body().setCityId(cityId);
                            response.body().setPurpose(purpose);
                        } else if (response.body().getPurpose() == null) {
                            response.body().setPurpose(purpose);
                        }
                        // Saving also stamps the current time as the sync time, which restarts the
                        // 24-hour window checked by isSyncBrowseByCategory.
                        saveBrowseByCategoryResponsePreference(response.body());
                        browseByCategoryModel.setValue(response.body());
                    }
                }
            });
        }

        return browseByCategoryModel;
    }
    /**
     * Variant whose cache and sync time are stored per purpose with no city check; the request
     * goes to the api7 service with the request name and purpose, and it reuses the same call
     * field and LiveData as getBrowseByCategoryData.
     */
    public MutableLiveData<BrowseByCategoryModel> getBrowseByCategoryDataStrat(final BaseViewModel baseViewModel, final String cityId,
                                                                          final String purpose, String requestName) {
        if (browseByCategoryModel == null)
            browseByCategoryModel = new MutableLiveData<>();

        BrowseByCategoryModel browseByCategoryModelPref = getBrowseByCategoryFromPreference(purpose);

        // Example: a model cached for purpose 2 six hours ago is reused; the same model cached 25
        // hours ago triggers a fetch.
        if (browseByCategoryModelPref != null && !isSyncBrowseByCategory(purpose)) {
            browseByCategoryModel.setValue(browseByCategoryModelPref);
        } else {
            if (!networkUtils.isConnectedToInternet()) {
                browseByCategoryModel.setValue(null);
                baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
                return browseByCategoryModel;
            }

            if (browseByCategoryApiCall != null)
                browseByCategoryApiCall.cancel();
            browseByCategoryApiCall =
                    api7Service.getBrowseByCategoryData(requestName, purpose);
            browseByCategoryApiCall.enqueue(new BaseNetworkCallBack<BrowseByCategoryModel>(baseViewModel, 44) {
                @Override
                public void onFailure(Call<BrowseByCategoryModel> call, Throwable t) {
                    super.onFailure(call, t);
                    browseByCategoryModel.setValue(null);
                }

                @Override
                public void onResponse(Call<BrowseByCategoryModel> call, Response<BrowseByCategoryModel> response) {
                    super.onResponse(call, response);
                    if (!call.isCanceled() && response.isSuccessful()) {

                        // The requested purpose always overwrites whatever purpose the server
                        // returned, so the cached copy is tagged with the key it is stored under.
                        response.body().setPurpose(purpose);
                        saveBrowseByCategoryResponsePreference(response.body(), purpose);
                        browseByCategoryModel.setValue(response.body());
                    }
                }
            });
        }

        return browseByCategoryModel;
    }


    /**
     * Reads the single-slot cache written by the one-argument save method; null when empty.
     */
    public BrowseByCategoryModel getBrowseByCategoryFromPreference() {
        String responseFromPreference = preferenceHandler.getBrowseByCategoryResponse();
        if (TextUtils.isEmpty(responseFromPreference)) {
            return null;
        } else {
            final Gson gson = new Gson();
            Type listType = new TypeToken<BrowseByCategoryModel>() {
            }.getType();
            return gson.fromJson(responseFromPreference, listType);
        }
    }
    /**
     * Reads the cache slot for the given purpose; a purpose never saved yields null.
     */
    public BrowseByCategoryModel getBrowseByCategoryFromPreference(String purpose) {
        String responseFromPreference = preferenceHandler.getBrowseByCategoryResponse(purpose);
        if (TextUtils.isEmpty(responseFromPreference)) {
            return null;
        } else {
            final Gson gson = new Gson();
            Type listType = new TypeToken<BrowseByCategoryModel>() {
            }.getType();
            return gson.fromJson(responseFromPreference, listType);
        }
    }

    public long getCitiesLastSyncTime() {
        return preferenceHandler.getCitiesLastSyncTime();
    }

    /**
     * Unlike most fetchers here, this one publishes null when offline or on failure, so observers
     * always get a value they can test.
     */
    public MutableLiveData<CpmlFormData> getCpmlFormData(final AppBaseViewModel baseViewModel, String cpmlCampaignUrl) {
        final MutableLiveData<CpmlFormData> cpmlFormModelMutableLiveData = new MutableLiveData<>();
        if (!networkUtils.isConnectedToInternet()) {
            cpmlFormModelMutableLiveData.setValue(null);
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
            return cpmlFormModelMutableLiveData;
        }

        if (getCpmlFormDataApiCall != null)
            getCpmlFormDataApiCall.cancel();
        getCpmlFormDataApiCall =
                api6Service.getCpmlFormData("get_retargeting_campaign_data", "retargeting_campaigns", cpmlCampaignUrl);
        getCpmlFormDataApiCall.enqueue(new BaseNetworkCallBack<CpmlFormData>(baseViewModel) {
            @Override
            public void onFailure(Call<CpmlFormData> call, Throwable t) {
                super.onFailure(call, t);
                cpmlFormModelMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<CpmlFormData> call, Response<CpmlFormData> response) {
                super.onResponse(call, response);
                if (!call.isCanceled()) {
                    if (response.isSuccessful()) {
                        cpmlFormModelMutableLiveData.setValue(response.body());
                    } else {
                        // An unknown campaign (no form) is published as null, as a failure is.
                        cpmlFormModelMutableLiveData.setValue(null);
                    }
                }
            }
        });
        return cpmlFormModelMutableLiveData;
    }

    //get user feedback by docId
    public MutableLiveData<UserFeedbackModel> getUserFeedbackByDocId(final String docId) {
        // Offline this returns null rather than a LiveData, so callers must null-check before
        // observing.
        if (!networkUtils.isConnectedToInternet()) {
            return null;
        } else {
            return FirebaseFeedbackHelper.getUserFeedbackByDocId(docId);
        }
    }

    /**
     * Null when no external user id has been saved.
     */
    public String getExternalUserId() {
        return preferenceHandler.getString(EXTERNAL_USER_ID, null);
    }

    public FeedbackStatus getFeedbackStats() {
        return preferenceHandler.getFeedbackStatus();
    }

    /**
     * Reads the key through isContainBool; isFirstRunTriggered writes the boolean under the same
     * key.
     */
    public boolean getFirstRunTriggered(String key) {
        return preferenceHandler.isContainBool(key);
    }

    public long getLastWelcomeMessageSyncTime() {
        return preferenceHandler.getLastWelcomeMessageSyncTime();
    }

    /**
     * Builds the data locally with no network call: one entry keyed by the residential type id as
     * a string, mapped to the five AreaRange values in the order added.
     */
    public MutableLiveData<HashMap<String, ArrayList<PopularAreaRangeItem>>> getPopularAreaListData(BaseViewModel baseViewModel) {
        MutableLiveData<HashMap<String, ArrayList<PopularAreaRangeItem>>> popularAreaListDataMutableLiveData = new MutableLiveData<>();
        HashMap<String, ArrayList<PopularAreaRangeItem>> listHashMap = new HashMap<>();
        ArrayList<PopularAreaRangeItem> arrayList = new ArrayList<>();

        arrayList.add(AreaRange.HUNDRED.getValue());
        arrayList.add(AreaRange.TWO_HUNDRED.getValue());
        arrayList.add(AreaRange.THREE_HUNDRED.getValue());
        arrayList.add(AreaRange.FOUR_HUNDRED.getValue());
        arrayList.add(AreaRange.FIVE_HUNDRED.getValue());
        listHashMap.put(PropertyTypeEnum.RESIDENTIAL.getTypeId(baseViewModel.getApplication()).toString(), arrayList);
        // postValue delivers the map later on the main thread, so getValue read right after this
        // call can still be null.
        popularAreaListDataMutableLiveData.postValue(listHashMap);
        return popularAreaListDataMutableLiveData;
    }

    /**
     * Requests the premium listing quota message for one property; the request code is passed to
     * the base callback and to the failure event so the view model can tell which request
     * answered.
     */
    public MutableLiveData<ZonefactorModel.Model> getPremiumListingQuotaMessage(final BaseViewModel baseViewModel, String cityId,
                                                                                final PropertyInfoApi6 propertyInfo,
                                                                                final int requestCode, int isQuotaForNewUser, String mainCategory) {
        final MutableLiveData<ZonefactorModel.Model> livedataResponse = new MutableLiveData<>();
        if (!networkUtils.isConnectedToInternet()) {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
            return livedataResponse;
        }
        if (zonefactorResponseCall != null) {
            zonefactorResponseCall.cancel();
        }
        // Integer.parseInt throws NumberFormatException on the calling thread if the purpose id is
        // not numeric, before any call is enqueued.
        zonefactorResponseCall = api6Service.getPremiumListingQuotaMessage("get_premium_listing_quota_msg_new", "property",
                cityId, propertyInfo.getLocation().getLocationId(), propertyInfo.getPropertyTypeInfo().getTypeId(), Integer.parseInt(propertyInfo.getPurposeId()), isQuotaForNewUser, mainCategory);
        zonefactorResponseCall.enqueue(new BaseNetworkCallBack<ZonefactorModel>(baseViewModel, requestCode) {
            @Override
            public void onFailure(Call<ZonefactorModel> call, Throwable t) {
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<ZonefactorModel> call, Response<ZonefactorModel> response) {
                super.onResponse(call, response);
                if (!call.isCanceled() && response.isSuccessful() && response.body() != null) {
                    livedataResponse.setValue(response.body().getModel());
                } else if (response.body() != null && response.body().getModel().getIsError() == 1) {
                    baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, requestCode, response.body().getModel().getErrorMessage());
                }
            }
        });
        return livedataResponse;
    }

    /**
     * Sends one request covering several properties and publishes the list of quota models; the
     * property list is first reduced to a JSON array by getDataObjectList.
     */
    public MutableLiveData<List<ZonefactorModel.Model>> getPremiumListingQuotaMessageBulk(final BaseViewModel baseViewModel, String cityId, int purposeId,
                                                                                          List<PropertyInfoApi6> propertyInfoList, String mainCategory) {
        final MutableLiveData<List<ZonefactorModel.Model>> livedataResponse = new MutableLiveData<>();
        if (!networkUtils.isConnectedToInternet()) {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
            return livedataResponse;
        }

        if (zonefactorBulkResponseCall != null) {
            zonefactorBulkResponseCall.cancel();
        }

        JSONArray dataObjectList = getDataObjectList(propertyInfoList);
        zonefactorBulkResponseCall =
                api6Service.getPremiumListingQuotaMessageBulk("get_premium_listing_quota_msg_bulk_new", "property", cityId, purposeId, dataObjectList, mainCategory);
        zonefactorBulkResponseCall.enqueue(new BaseNetworkCallBack<List<ZonefactorModel.Model>>(baseViewModel) {
            @Override
            public void onFailure(Call<List<ZonefactorModel.Model>> call, Throwable t) {
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<List<ZonefactorModel.Model>> call, Response<List<ZonefactorModel.Model>> response) {
                super.onResponse(call, response);
                if (!call.isCanceled() && response.isSuccessful()) {
                    livedataResponse.setValue(response.body());
                } else {
                    // Unlike the other callbacks here, a canceled call also lands in this branch
                    // and raises ON_API_REQUEST_FAILURE with the whole Response object.
                    baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, response);
                }
            }
        });

        return livedataResponse;
    }

    /**
     * Tries three sources in order: the city saved by saveUserSelectedCity, then the locality from
     * a GPS reverse lookup resolved through locationsRepository, then the supplied fallback.
     */
    public LiveData<LocationInfo> getUserPreferredCity(Context context, LocationInfo fallBackCity) {
        MutableLiveData<LocationInfo> locationInfoMutableLiveData = new MutableLiveData<>();
        String selectedCity = preferenceHandler.getString("user_selected_city", "");
        if (!TextUtils.isEmpty(selectedCity)) {
            Gson gson = new Gson();
            // Gson returns null for a stored "null" string, which is why the result is checked
            // before use.
            LocationInfo info = gson.fromJson(selectedCity, LocationInfo.class);
            if (info != null) {
                locationInfoMutableLiveData.setValue(info);
                return locationInfoMutableLiveData;
            }
        }

        Address addressFromGPS = getCityFromGPS(context);
        if (addressFromGPS != null) {
            // In this case the LiveData returned is the one from locationsRepository, not the
            // local one created above.
            return locationsRepository.getCityAsync(context, addressFromGPS.getLocality());
        } else {
            locationInfoMutableLiveData.setValue(fallBackCity);
            return locationInfoMutableLiveData;
        }
    }

    /**
     * Returns null when GPS tracking is off, when the geocoder finds no address, or when any
     * exception is thrown; Geocoder.getFromLocation blocks the calling thread while it looks up
     * the address.
     */
    private Address getCityFromGPS(Context context) {
        GPSTracker mGpsTracker = new GPSTracker(context);
        if (mGpsTracker.getIsGPSTrackingEnabled()) {
            Geocoder gcd = new Geocoder(context, Locale.getDefault());
            List<Address> addresses;
            try {
                // Only one result is requested, and the first address is taken as the user's city.
                addresses = gcd.getFromLocation(mGpsTracker.getLatitude(),
                        mGpsTracker.getLongitude(), 1);
                if (addresses.size() > 0) {
                    return addresses.get(0);
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /**
     * Fetches the welcome message list; ON_API_CALL_START is sent only after a connectivity check
     * passes and the earlier call is cancelled. A failure leaves the LiveData unset.
     */
    public MutableLiveData<ArrayList<WelcomeMessageResponseModel>> getWelcomeMessage(final AppBaseViewModel baseViewModel) {
        final MutableLiveData<ArrayList<WelcomeMessageResponseModel>> welcomeMessageResponseModelMutableLiveData = new MutableLiveData<>();
        if (!networkUtils.isConnectedToInternet()) {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
            return welcomeMessageResponseModelMutableLiveData;
        }

        if (welcomeMessageApiCall != null) welcomeMessageApiCall.cancel();

        baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);
        welcomeMessageApiCall = api6Service.getWelcomeMessage("ms_get_app_wellcome_message", "messages");
        welcomeMessageApiCall.enqueue(new BaseNetworkCallBack<ArrayList<WelcomeMessageResponseModel>>(baseViewModel) {
            @Override
            public void onResponse(Call<ArrayList<WelcomeMessageResponseModel>> call, Response<ArrayList<WelcomeMessageResponseModel>> response) {
                super.onResponse(call, response);
                if (!call.isCanceled() && response.isSuccessful()) {
                    welcomeMessageResponseModelMutableLiveData.setValue(response.body());
                }
            }
        });
        return welcomeMessageResponseModelMutableLiveData;
    }

    /**
     * Null when no welcome message is stored, otherwise the stored JSON parsed as an IntroMessage.
     */
    public IntroMessage getWelcomeMessageFromPref() {
        String welcomeMessage = preferenceHandler.getWelcomeMessage();
        if (TextUtils.isEmpty(welcomeMessage)) {
            return null;
        } else {
            Gson gson = new Gson();
            return gson.fromJson(welcomeMessage, IntroMessage.class);
        }
    }

    /**
     * Writes the flag read back by getFirstRunTriggered, despite the getter-like name.
     */
    public void isFirstRunTriggered(String key, boolean isTriggered) {
        preferenceHandler.setBool(key, isTriggered);
    }

    public boolean isFirstRunWizardShown(String key) {
        return preferenceHandler.isFirstRunWizardShown(key);
    }

    public boolean isSyncBrowseByCategory() {
        // 24 * 60 * 60 * 1000 is 86,400,000 ms, which fits in an int. Example: synced at time T,
        // this is false at T + 86,399,999 and true from T + 86,400,000.
        return (System.currentTimeMillis() - preferenceHandler.getBrowseByCategorySyncTime()) >= 24 * 60 * 60 * 1000;
    }

    /**
     * Fetches ad banners for the given ctid; the result is not cached here, so callers use
     * saveAdResponseToPreference and setAdLastSyncTime separately.
     */
    public MutableLiveData<ArrayList<AdResponseModel>> loadAdDataRequest(final AppBaseViewModel baseViewModel, String ctid) {
        final MutableLiveData<ArrayList<AdResponseModel>> adResponse = new MutableLiveData<>();
        if (!networkUtils.isConnectedToInternet()) {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
            return adResponse;
        }
        if (adApiCall != null) adApiCall.cancel();
        baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);
        adApiCall = api6Service.requestAdDataApi("get_app_banners", "aap_add_banner", ctid);
        adApiCall.enqueue(new BaseNetworkCallBack<ArrayList<AdResponseModel>>(baseViewModel) {
            @Override
            public void onResponse(Call<ArrayList<AdResponseModel>> call, Response<ArrayList<AdResponseModel>> response) {
                super.onResponse(call, response);
                if (!call.isCanceled() && response.isSuccessful()) {
                    adResponse.setValue(response.body());
                }
            }
        });
        return adResponse;
    }

    public void saveAdResponseToPreference(ArrayList<AdResponseModel> response) {
        Gson gson = new Gson();
        // A null list serializes to the string "null", which getAdResponseFromPreference later
        // parses back to null.
        String json = gson.toJson(response);
        preferenceHandler.setAdResponse(json);
    }

    /**
     * Writes the single-slot cache and stamps the current time, so isSyncBrowseByCategory reports
     * it fresh for the next 24 hours.
     */
    public void saveBrowseByCategoryResponsePreference(BrowseByCategoryModel browseByCategoryModelResponse) {
        Gson gson = new Gson();
        String json = gson.toJson(browseByCategoryModelResponse);
        preferenceHandler.setBrowseByCategoryResponse(json);
        preferenceHandler.setBrowseByCategorySyncTime(System.currentTimeMillis());
    }
    /**
     * Same as above but keyed by purpose, matching getBrowseByCategoryFromPreference(purpose) and
     * isSyncBrowseByCategory(purpose).
     */
    public void saveBrowseByCategoryResponsePreference(BrowseByCategoryModel browseByCategoryModelResponse, String purpose) {
        Gson gson = new Gson();
        String json = gson.toJson(browseByCategoryModelResponse);
        preferenceHandler.setBrowseByCategoryResponse(json, purpose);
        preferenceHandler.setBrowseByCategorySyncTime(System.currentTimeMillis(), purpose);
    }

    public void saveUserSelectedCity(LocationInfo location) {
        // A null location is ignored, leaving any previously saved city in place.
        if (location == null) return;
        Gson gson = new Gson();
        String selectedCity = gson.toJson(location);
        preferenceHandler.setString("user_selected_city", selectedCity);
    }

    public void saveWelcomeMessageToPref(IntroMessage welcomeMessage) {
        Gson gson = new Gson();
        String json = gson.toJson(welcomeMessage);
        preferenceHandler.setWelcomeMessage(json);
    }

    /**
     * Posts the contact form to the api7 service; success is signalled by publishing an empty
     * string, and the response body is not read.
     */
    public MutableLiveData<String> sendContactUsEmailApi7(final AppBaseViewModel baseViewModel,
                                                          String name, String email, String message, String phone, String action) {
        final MutableLiveData<String> messageMutableLiveData = new MutableLiveData<>();
        if (!networkUtils.isConnectedToInternet()) {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
            return messageMutableLiveData;
        }

        if (contactUsApi7Call != null) contactUsApi7Call.cancel();
        contactUsApi7Call = api7Service.contactUsEmail(
                name, email, message, phone, action);
        contactUsApi7Call.enqueue(new BaseNetworkCallBack<ResponseBody>(baseViewModel) {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                super.onResponse(call, response);
                if (!call.isCanceled() && response.isSuccessful()) {
                    messageMutableLiveData.setValue("");
                }
            }
        });
        return messageMutableLiveData;
    }

    /**
     * Posts a contact request for an agency through the api6 service and publishes the response
     * body string on success; ON_API_CALL_START is sent before the call is enqueued.
     */
    public MutableLiveData<String> sendEmailContactUSRequest(final AppBaseViewModel baseViewModel, String agencyId,
                                                             String name, String email, String number, String msgBody) {

        final MutableLiveData<String> messageMutableLiveData = new MutableLiveData<>();
        if (!networkUtils.isConnectedToInternet()) {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
            return messageMutableLiveData;
        }

        if (fetchSendEmailApiCall != null) fetchSendEmailApiCall.cancel();
        baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);
        fetchSendEmailApiCall = api6Service.sendEmailContactUs("contactus", "common",
                name, agencyId, email, number, msgBody, false);
        fetchSendEmailApiCall.enqueue(new BaseNetworkCallBack<String>(baseViewModel) {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                super.onFailure(call, t);
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                super.onResponse(call, response);
                if (!call.isCanceled() && response.isSuccessful()) {
                    Logger.e("contactus", response.body().toString());
                    messageMutableLiveData.setValue(response.body());
                }
            }
        });

        return messageMutableLiveData;
    }

    /**
     * Returns null when offline, otherwise the helper's LiveData for the new feedback document.
     */
    public MutableLiveData<String> sendUserFeedback(String uid, final UserFeedbackModel model) {
        if (!networkUtils.isConnectedToInternet()) {
            return null;
        } else {
            return FirebaseFeedbackHelper.sendNewUserFeedback(uid, model);
        }
    }

    /**
     * Does nothing when the model or user is null or the device is offline. Otherwise it attaches
     * the profile, sends the feedback, and on each emitted value rewrites the stored
     * FeedbackStatus. That rewrite sets the taken flag, the status for btoId, and whether the
     * profile is still due, which is true when no profile was given.
     */
    public void sendUserFeedback(LifecycleOwner lifecycleOwner, UserFeedbackModel model,
                                 FirebaseUser firebaseUser, final Profile userProfile,
                                 final boolean isFeedbackCompleted,
                                 final FeedbackStatus.FEEDBACK_STATUS feedback_Status, final int btoId) {
        if (model != null && firebaseUser != null) {
            model.setProfileData(userProfile);
            LiveData<String> userFeedbackMessage = sendUserFeedback(firebaseUser.getUid(), model);
            if (userFeedbackMessage != null) {
                // The observer is bound to the given lifecycle owner, so the status is only saved
                // while that owner is active.
                userFeedbackMessage.observe(lifecycleOwner, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        FeedbackStatus feedbackStatus = getFeedbackStats();
                        feedbackStatus.setAlreadyFeedbackTaken(isFeedbackCompleted);
                        feedbackStatus.setFeedback_status(feedback_Status, btoId);
                        feedbackStatus.setProfileDueInFeedback(userProfile == null);
                        setFeedbackStatus(feedbackStatus);
                    }
                });
            }
        }
    }

    /**
     * Returns null when offline, otherwise the helper's LiveData for updating the user's feedback
     * with the profile.
     */
    public MutableLiveData<String> updateUserFeedback(String uid, Profile userProfile) {
        if (!networkUtils.isConnectedToInternet()) {
            return null;
        } else {
            return FirebaseFeedbackHelper.updateUserFeedbackWithProfile(uid, userProfile);
        }
    }

    public void setAdLastSyncTime(long timeInmili) {
        this.preferenceHandler.setAdLastSyncTime(timeInmili);
    }

    public void setCitiesLastSyncTime(long timeInmili) {
        this.preferenceHandler.setCitiesLastSyncTime(timeInmili);
    }

    public void setExternalUserId(String externalUserId) {
        preferenceHandler.setString(EXTERNAL_USER_ID, externalUserId);
    }

    public void setFeedbackStatus(FeedbackStatus feedbackStatus) {
        preferenceHandler.setFeedbackStatus(feedbackStatus);
    }

    public void setFirstRunWizardShown(String key, boolean isShown) {
        preferenceHandler.setFirstRunWizardShown(key, isShown);
    }

    public void setLastWelcomeMessageSyncTime(long timeInMili) {
        preferenceHandler.setLastWelcomeMessageSyncTime(timeInMili);
    }

    /**
     * Submits a campaign lead and publishes the server response; offline or on failure the
     * LiveData is set to null.
     */
    public MutableLiveData<CpmlFormSubmissionResponse> submitCpmlForm(final AppBaseViewModel baseViewModel, String cpmlId,
                                                                      String clientId, String clientRef, String name, String number,
                                                                      String message, String email, String campaignRef,
                                                                      String city, String cityId, String contactMethods, String sensitivity,
                                                                      String differentEmailAddress) {
        final MutableLiveData<CpmlFormSubmissionResponse> cpmlFormSubmissionResponse = new MutableLiveData<>();
        if (!networkUtils.isConnectedToInternet()) {
            cpmlFormSubmissionResponse.setValue(null);
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
            return cpmlFormSubmissionResponse;
        }

        if (submitCpmlForm != null) submitCpmlForm.cancel();
        // The service takes name, number, message and email before clientId and clientRef, an
        // order that differs from this method's own parameters, so both lists must be kept aligned
        // when either changes.
        submitCpmlForm = api6Service.submitCpmlForm("record_campaign_lead", "retargeting_campaigns", cpmlId,
                name, number, message, email, clientId, clientRef, campaignRef, city, cityId, contactMethods,
                sensitivity, differentEmailAddress);
        submitCpmlForm.enqueue(new BaseNetworkCallBack<CpmlFormSubmissionResponse>(baseViewModel) {
            @Override
            public void onFailure(Call<CpmlFormSubmissionResponse> call, Throwable t) {
                super.onFailure(call, t);
                cpmlFormSubmissionResponse.setValue(null);
            }

            @Override
            public void onResponse(Call<CpmlFormSubmissionResponse> call, Response<CpmlFormSubmissionResponse> response) {
                super.onResponse(call, response);
                if (!call.isCanceled() && response.isSuccessful()) {
                    cpmlFormSubmissionResponse.setValue(response.body());
                }
            }
        });

        return cpmlFormSubmissionResponse;
    }

    /**
     * Per-purpose version of the 24-hour staleness check, reading the sync time saved for that
     * purpose.
     */
    public boolean isSyncBrowseByCategory(String purpose) {
        return (System.currentTimeMillis() - preferenceHandler.getBrowseByCategorySyncTime(purpose)) >= 24 * 60 * 60 * 1000;
    }
    /**
     * Turns each property into an object with type_id as a string, purpose_id and location_id.
     * Example: two properties yield [{"type_id":"3","purpose_id":"1","location_id":…}, {…}]. A
     * null or empty list yields an empty array.
     */
    private JSONArray getDataObjectList(List<PropertyInfoApi6> propertyInfoList) {
        JSONArray dataJsonArray = new JSONArray();
        if (propertyInfoList == null || propertyInfoList.size() <= 0) return dataJsonArray;
        for(PropertyInfoApi6 propertyInfoApi6 : propertyInfoList) {
            try {
                JSONObject data = new JSONObject();
                data.put("type_id", String.valueOf(propertyInfoApi6.getPropertyTypeInfo().getTypeId()));
                data.put("purpose_id", propertyInfoApi6.getPurposeId());
                data.put("location_id", propertyInfoApi6.getLocation().getLocationId());
                dataJsonArray.put(data);
            } catch (JSONException e) { }
        }
        return dataJsonArray;
    }
}
