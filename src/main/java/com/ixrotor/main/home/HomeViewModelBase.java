/*
 * Home-screen view model base that holds the current property search query, selected city and
 * bottom-nav tab, and passes user actions to repositories for login, favourites, feedback, news,
 * projects, videos and analytics. Many methods are default no-ops or return null, false or empty
 * values for subclasses to override, and reflectLanguageChange is abstract. Language switching
 * works in two calls: updateCurrentLanguage stores the active language, and hasLanguageSwitched
 * later compares the preference language against it. populateOvationInfo uploads locally stored
 * ovation metrics at most once per OVATION_SYNC_INTERVAL and deletes each list only after its
 * upload returns a result. Most analytics methods read propertySearchQueryModel, so it must be set
 * before they run.
 */
package com.ixrotor.main.home;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixrotor.main.analytics.events.AnalyticsEventSource;
import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.managers.AppUserManager;
import com.ixrotor.main.model.ResultHolder;
import com.ixrotor.main.model.UserFeedbackModel;
import com.ixrotor.main.populararea.BottomNavItem;
import com.ixrotor.main.repositries.ConsumerAppRepository;
import com.ixrotor.main.repositries.FirebaseEventsRepository;
import com.ixrotor.main.repositries.MasterDataRepository;
import com.ixrotor.main.repositries.NewsRepository;
import com.ixrotor.main.repositries.ProjectsRepository;
import com.ixrotor.main.repositries.UserRepository;
import com.ixrotor.main.repositries.YoutubeRepository;
import com.ixrotor.main.support.AnalyticsBundleFactory;
import com.ixrotor.main.support.FeedbackTaker;
import com.ixrotor.main.support.PropertyListingConfig;
import com.ixrotor.main.constants.PropertyConstants;
import com.ixrotor.main.ui.dialogs.FeedbackCallback;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.ixrotor.main.views.fragments.HomeFragment;
import com.ixrotor.main.views.fragments.QuotaFragment;
import com.talrinia.browselisting.listing.enums.FavouriteStatusEnum;
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.browselisting.repository.PropertySearchQueryRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.enums.DataSyncEnums;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.FeedbackStatus;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.PurposeModel;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.model.browsebycategory.BrowseByCategoryModel;
import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.PropertyTypeDrawableUtilsBase;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.Utils;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.locations.interfaces.OnSelectCityBottomSheetCallback;
import com.talrinia.networking.models.YoutubeDataModel;
import com.talrinia.networking.models.api6.IntroMessage;
import com.talrinia.networking.models.api6.NewsInfoModel;
import com.talrinia.networking.models.api6.ProjectInfoModel;
import com.talrinia.networking.models.api6.WelcomeMessageResponseModel;
import com.talrinia.networking.models.api6.addatamodels.AdResponseModel;
import com.talrinia.pm.ui.dialogs.DownloadAppDialog;
import com.talrinia.recommenderovation.ovations.models.OvationEmailMetricInfo;
import com.talrinia.recommenderovation.ovations.models.OvationMetricInfo;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.lamudi.gamoraph.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.repository.LoginRepository;
import common.properties.repositories.MyPropertiesRepository;
import retrofit2.Call;

public abstract class HomeViewModelBase extends AppBaseViewModel {
    /**
     * Public key string for the language action, visible to other classes.
     */
    public static final String LANGUAGE_ACTION = "language_action";
    /**
     * Converts PRE_SHIP_DB_SYNC_TIME_IN_HOURS from hours to milliseconds; for example 24 hours
     * gives 24*60*60*1000 = 86,400,000 ms.
     */
    protected static final long CURRENCY_SYNC_TIME = (PropertyConstants.PRE_SHIP_DB_SYNC_TIME_IN_HOURS * 60L * 60 * 1000);
    /**
     * Uses the same hour constant as CURRENCY_SYNC_TIME with an extra factor of 30, so the period
     * is thirty times longer; 24 hours gives 2,592,000,000 ms. The 30L literal makes the product
     * long and avoids int overflow.
     */
    protected static final long PROPERTY_TYPES_SYNC_TIME = (PropertyConstants.PRE_SHIP_DB_SYNC_TIME_IN_HOURS * 30L * 60 * 60 * 1000);
    /**
     * Thirty minutes in milliseconds (1,800,000). populateOvationInfo compares the time since the
     * last ovation sync against this value.
     */
    protected static final int OVATION_SYNC_INTERVAL = 30 * 60 * 1000;

    ConsumerAppRepository generalRepository;
    /**
     * Firebase event repository instances
     */
    public FirebaseEventsRepository firebaseEventsRepository;
    /**
     * Repository instance for Listing Repository
     */
    ListingRepository listingRepository;
    /**
     * UserRepository instance for getting user data
     */
    UserRepository userRepository;
    /**
     * Area unit constraints
     */

    public PropertyListingConfig areaUnitConstraints;
    /**
     * Live data object to check network connectivity
     */
    private MutableLiveData<Boolean> internetConnectivityObserver = new MutableLiveData<>();
    /**
     * Written by refreshPropertyStatusBadgeCount through the repository and exposed by
     * getPropertyStatusBadgeCountLiveData for observers.
     */
    protected MutableLiveData<Integer> propertyStatusBadgeCountLiveData = new MutableLiveData<>();

    public ProjectsRepository projectsRepository;

    protected AppUserManager appUserManager;
    /**
     * Holds the last search query string
     */
    protected ObservableField<String> lastSearch = new ObservableField<>();
    /**
     * Location Repository instance
     */
    LocationsRepository locationsRepository;

    LoginRepository loginRepository;

    MyPropertiesRepository myPropertiesRepository;

    /**
     * Holds the current property search query
     */

    public PropertySearchQueryModel propertySearchQueryModel;

    /**
     * Holds the last property search query
     */
    public PropertySearchQueryModel lastPropertySearchQueryModel;

    PropertySearchQueryRepository propertySearchQueryRepository;

    /**
     * Tab that is currently shown; starts as HOME. logBottomNavigationChangeEvent reads it to name
     * the page being left.
     */
    private BottomNavItem currentSelectedBottomNavItem = BottomNavItem.HOME;

    /**
     * Last browse-by-category result set by the caller. It starts null until
     * setBrowseByCategoryData runs.
     */
    private BrowseByCategoryModel browseByCategoryData;

    NetworkUtils networkUtils;

    YoutubeRepository youtubeRepository;

    NewsRepository newsRepository;

    PropertyTypesRepository propertyTypesRepository;

    PropertyTypesDao propertyTypesDao;

    UserDataInfo userDataInfo;
    OvationRepository ovationRepository;

    MasterDataRepository databaseSyncRepository;

    /**
     * true if we have to update the Home fragment
     */
    protected MutableLiveData<Boolean> updateHomeFragmentEventBus = new MutableLiveData<>();

    /**
     * Live data holds the update information for the saved searches result
     */
    protected MutableLiveData<ResultHolder> updateSavedSearches = new MutableLiveData<>();
    /**
     * One formatter instance, shared by makeLastSearch and getStringResourceFormatter.
     */
    private BaseStringResourceFormatter baseStringResourceFormatter = new BaseStringResourceFormatter();


    FavouritesRepository favouritesRepository;

    /**
     * Backs setSelectedCity and getSelectedCityLiveData, so every city change reaches observers
     * even when no search query model exists yet.
     */
    private MutableLiveData<LocationInfo> selectedCityLiveData = new MutableLiveData<>();

    UserManager userManager;

    private MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator = new MapBoxStaticImageGeneratorBase();

    /**
     * Retrofit call handle passed to the login repository on every loginServerRequest. This class
     * never assigns it.
     */
    protected Call<UserDataInfo> fetchLoginEmailApiCall;
    /**
     * Retrofit call handle passed to the logout repository on every logoutUser call. This class
     * never assigns it.
     */
    protected Call<okhttp3.ResponseBody> fetchLogoutApiCall;

    /**
     * Replaced by each logoutUser call, so it always points to the most recent logout response
     * holder.
     */
    MutableLiveData<okhttp3.ResponseBody> logoutLiveData;

    public PropertySearchQueryModel getPropertySearchQueryModel() {
        return propertySearchQueryModel;
    }

    public void setPropertySearchQueryModel(PropertySearchQueryModel propertySearchQueryModel) {
        this.propertySearchQueryModel = propertySearchQueryModel;
    }

    /**
     * Stores only the local subscribed flag. The actual OneSignal tag is sent by
     * setEmailOnOneSignal.
     */
    public void setOneSignalEmailSubscription(boolean isEmailSubscribed) {
        preferenceHandler.setOneSignalEmailSubscription(isEmailSubscribed);
    }

    /**
     * Decides whether the OneSignal email subscription step still applies. It returns true when
     * there is no external user id or the language has changed. With an id present and the
     * language unchanged, it returns false for a missing or logged-out user manager. For a
     * logged-in user it returns true only while the email is not yet marked subscribed.
     */
    public boolean isOneSignalSubscription() {
        if (this.getExternalUserId() != null && !this.getExternalUserId().isEmpty()
                && !this.hasLanguageSwitched()) {
            // Reached only when an external user id exists and the language is unchanged; a
            // logged-out user never needs the email subscription.
            if (appUserManager == null || !appUserManager.isUserLoggedIn()) {
                return false;
            }

            // A logged-in user whose email was already tagged gets false, so the tag is not sent
            // again.
            if (!preferenceHandler.isOneSignalEmailSubscribed()) {
                return true;
            } else {
                return false;
            }
        } else {
            // An empty or missing external user id, or a language switch, makes the subscription
            // step required again.
            return true;
        }
    }

    public PropertyTypesDao getPropertyTypesDao() {
        return propertyTypesDao;
    }

    public void setEmailOnOneSignal() {
        // Every link in the chain is null-checked, because a missing user, profile or email must
        // neither send a tag nor set the subscribed flag.
        if (appUserManager != null && appUserManager.getLoginUser() != null && appUserManager.getLoginUser().getProfile() != null && appUserManager.getLoginUser().getProfile().getEmail() != null) {
            com.onesignal.OneSignal.sendTag("email", appUserManager.getLoginUser().getProfile().getEmail());
            // The flag is set only after sendTag, so isOneSignalSubscription keeps returning true
            // until a real email has been tagged.
            setOneSignalEmailSubscription(true);
        }
    }

    public HomeViewModelBase(Application application) {
        super(application);
    }

    /**
     * Keeps two copies of the city in step: the search query model, when it exists, and the
     * LiveData. The LiveData update runs even when the model is null.
     */
    public void setSelectedCity(LocationInfo selectedCity) {
        if (propertySearchQueryModel != null) {
            propertySearchQueryModel.setSelectedCity(selectedCity);
        }
        // setValue delivers synchronously and must be called on the main thread.
        getSelectedCityLiveData().setValue(selectedCity);
    }

    public void saveUserSelectedCity(LocationInfo selectedCity) {
        generalRepository.saveUserSelectedCity(selectedCity);
    }

    public boolean isBottomNavEnabled() {
        return false;
    }

    public UserRepository getUserRepository() {
        return userRepository;
    }


    public PropertyTypesRepository getPropertyTypesRepository() {
        return propertyTypesRepository;
    }

    /**
     * Returns a new helper instance on every call instead of a cached one.
     */
    public PropertyTypeDrawableUtilsBase getPropertyTypeDrawableUtils() {
        return new PropertyTypeDrawableUtilsBase();
    }


    public MapBoxStaticImageGeneratorBase getMapBoxStaticImageGenerator() {
        return mapBoxStaticImageGenerator;
    }


    public ListingRepository getListingRepository() {
        return listingRepository;
    }

    public BaseStringResourceFormatter getStringResourceFormatter() {
        return baseStringResourceFormatter;
    }

    public boolean getPropertyExistance() {
        return true;
    }

    /**
     * Builds the list in a fixed order: the new-project link first, then the solution link.
     */
    public List<String> getUrlsCustomTabClient(Context context) {
        return new ArrayList<String>() {{
            add(context.getString(R.string.STR_NEW_PROJECT_LINK));
            add(context.getString(R.string.STR_R_E_SOLUTION_LINK));
        }};
    }

    public LocationsRepository getLocationRepository() {
        return locationsRepository;
    }


    /**
     * Syncs the profile into the feedback store, then clears the profile-due flag. Nothing happens
     * for a logged-out user. The first observer waits for Firebase sign-in, and the second waits
     * for the repository response. Both are tied to lifecycleOwner, so they stop when that owner
     * is destroyed.
     */
    public void updateUserFeedbackWithProfile(LifecycleOwner lifecycleOwner) {
        if (appUserManager.getLoginUser() != null) {
            authenticateWithFirebase().observe(lifecycleOwner, new Observer<com.google.firebase.auth.FirebaseUser>() {
                @Override
                public void onChanged(com.google.firebase.auth.FirebaseUser firebaseUser) {
                    // A failed or pending Firebase sign-in emits null, and no feedback update is
                    // sent for it.
                    if (firebaseUser == null) {
                        return;
                    }
                    LiveData<String> responseLiveData = generalRepository.updateUserFeedback(
                            firebaseUser.getUid(), appUserManager.getLoginUser().getProfile()
                    );

                    // The repository may return null instead of LiveData; in that case nothing is
                    // observed and the flag stays unchanged.
                    if (responseLiveData != null) {
                        responseLiveData.observe(
                                lifecycleOwner,
                                new Observer<String>() {
                                    @Override
                                    public void onChanged(String response) {
                                        // Only a non-empty response counts as success. The
                                        // feedback status is read again here, changed and written
                                        // back, so the profile no longer shows as due.
                                        if (!TextUtils.isEmpty(response)) {
                                            FeedbackStatus feedbackStatus = generalRepository.getFeedbackStats();
                                            feedbackStatus.setProfileDueInFeedback(false);
                                            generalRepository.setFeedbackStatus(feedbackStatus);
                                        }
                                    }
                                }
                        );
                    }
                }
            });
        }
    }

    public boolean checkLoginForAddProperty() {
        return appUserManager.isUserLoggedIn();
    }

    /**
     * Asks the repository to load the favourite listing ids of the logged-in user, passing this
     * view model as the callback target. It does nothing when no one is logged in.
     */
    public void getFavouritesRequest() {
        if (appUserManager.getLoginUser() != null) {
            favouritesRepository.getFavoriteListingIds(this, appUserManager.getLoginUser().getProfile().getId());
        }
    }


    /**
     * Sends the locally queued "to add" favourites to the server. Only listings with status
     * IS_TO_ADD for this user are sent, and the request is skipped when that list is null or
     * empty. Integer.parseInt throws NumberFormatException if the profile id is not numeric.
     */
    public void processAddToFavouriteRequest() {
        if (appUserManager.getLoginUser() != null) {
            String authKey = appUserManager.getLoginUser().getProfile().getAuthKey();
            String userId = appUserManager.getLoginUser().getProfile().getId();
            List<String> listingIdsList = favouritesRepository.getFavouriteIdsByStatus(FavouriteStatusEnum.IS_TO_ADD.getValue(), Integer.parseInt(userId));
            if (listingIdsList != null && listingIdsList.size() > 0) {
                favouritesRepository.addToFavoriteRequest(this, listingIdsList, authKey, userId);
            }
        }
    }

    /**
     * Mirrors processAddToFavouriteRequest for status IS_TO_REMOVE. It skips the request when
     * nothing is queued and has the same numeric-id requirement.
     */
    public void processRemoveFavouriteRequest() {
        if (appUserManager.getLoginUser() != null) {
            String authKey = appUserManager.getLoginUser().getProfile().getAuthKey();
            String userId = appUserManager.getLoginUser().getProfile().getId();
            List<String> listingIdsList = favouritesRepository.getFavouriteIdsByStatus(FavouriteStatusEnum.IS_TO_REMOVE.getValue(), Integer.parseInt(userId));
            if (listingIdsList != null && listingIdsList.size() > 0) {
                favouritesRepository.removeFromFavoriteRequest(this, listingIdsList, authKey, userId);
            }
        }
    }


    /**
     * Reads the stored search query with id 0 from the DAO.
     */
    public LiveData<PropertySearchQueryModel> getPropertySearchQuery() {
        return propertySearchQueryRepository.getPropertySearchQueryDao(0);
    }

    /**
     * No-op here. Subclasses that open the drafts screen override it.
     */
    public void replaceDraftsFragment(HomeActivity homeActivity, PropertySearchQueryModel propertySearchQueryModel, AppUserManager appUserManager) {

    }

    /**
     * Returns null by default, so callers must handle a missing page name.
     */
    public String getPageNameFromResourceID(int nextFragmentId) {
        return null;
    }

    public String getMorePageNameFromResourceID(int id) {
        return "";
    }

    public void setBrowseByCategoryData(BrowseByCategoryModel browseByCategoryModel) {
        this.browseByCategoryData = browseByCategoryModel;
    }

    public BrowseByCategoryModel getBrowseByCategoryData() {
        return browseByCategoryData;
    }

    public MutableLiveData<Boolean> getInternetConnectivityObserver() {
        return internetConnectivityObserver;
    }


    public PropertySearchQueryModel getLastPropertySearchQueryModel() {
        return lastPropertySearchQueryModel;
    }

    public void setLastPropertySearchQueryModel(PropertySearchQueryModel lastPropertySearchQueryModel) {
        this.lastPropertySearchQueryModel = lastPropertySearchQueryModel;
    }

    public ObservableField<String> getLastSearch() {
        return lastSearch;
    }

    /**
     * Search purpose used when none is chosen: for_sale.
     */
    public PurposeModel getDefaultPurpose() {
        return PurposeEnum.for_sale.getValue();
    }

    /**
     * Loads the logged-in user once and caches it. Later calls return the same object even if the
     * login changes, until the field is replaced. The app context is attached only at first load.
     */
    public UserDataInfo getUserDataInfo() {
        if (userDataInfo == null) {
            userDataInfo = userRepository.loggedInUser();
            // Calls a method on the loaded result without a null check, so loggedInUser must not
            // return null on the first call.
            userDataInfo.setAppContext(getApplication());
        }
        return userDataInfo;
    }

    public MutableLiveData<List<YoutubeDataModel>> getYoutube() {
        return youtubeRepository.getVideoListFromApi(this);
    }

    public MutableLiveData<List<NewsInfoModel>> getLatestNews() {
        return newsRepository.getNewsList(this);
    }

    public MutableLiveData<List<ProjectInfoModel>> getProjectsList(String projectsDomain) {
        return projectsRepository.getProjectsList(this, projectsDomain);
    }

    /**
     * Returns the repository's LiveData for this login attempt, reusing the fetchLoginEmailApiCall
     * field as the call handle.
     */
    public MutableLiveData<UserDataInfo> loginServerRequest(String email, String password) {
        return loginRepository.loginWithEmail(this, fetchLoginEmailApiCall, email, password);
    }

    /**
     * Each call creates a new response holder, so a late reply from an earlier logout cannot reach
     * observers of the current one.
     */
    public MutableLiveData<okhttp3.ResponseBody> logoutUser(String authKey, String userId) {
        MutableLiveData<okhttp3.ResponseBody> logoutResponse = new MutableLiveData<>();
        logoutLiveData = logoutResponse;
        loginRepository.logout(this, fetchLogoutApiCall, logoutResponse, authKey, userId);
        return logoutResponse;
    }

    /**
     * Uploads lead metrics as a JSON tree. The TypeToken keeps the generic element type, so Gson
     * serialises each OvationMetricInfo fully. The local rows are deleted only when the request
     * returns non-null, so a failed upload keeps them for the next sync window.
     */
    protected void syncLeadMetricList(List<OvationMetricInfo> ovationMetricInfoList) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<OvationMetricInfo>>() {
        }.getType();
        // Serialises to a string and parses it back to get a JsonElement, which is the form the
        // repository request takes.
        JsonElement parameters = gson.fromJson(gson.toJson(ovationMetricInfoList, type), JsonElement.class);
        if (ovationRepository.ovationMetricInfoSynchronousRequest(appUserManager.getContext(), parameters) != null) {
            ovationRepository.deleteOvationMetricInfoList(ovationMetricInfoList);
        }
    }

    /**
     * Same conversion as syncLeadMetricList, but sends the WhatsApp-confirmation request. The list
     * given here is the one filtered by linked trace id.
     */
    protected void syncWhatsappConfirmationMetricList(List<OvationMetricInfo> ovationMetricInfoList) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<OvationMetricInfo>>() {
        }.getType();
        JsonElement parameters = gson.fromJson(gson.toJson(ovationMetricInfoList, type), JsonElement.class);
        // Deletes with the same method as lead metrics, so successfully sent rows leave the shared
        // metric table.
        if (ovationRepository.ovationWhatsappConfirmationMetricSyncRequest(appUserManager.getContext(), parameters) != null) {
            ovationRepository.deleteOvationMetricInfoList(ovationMetricInfoList);
        }
    }

    /**
     * Email variant. The list has its own element type and is removed through
     * deleteOvationEmailMetricList after a non-null response.
     */
    protected void syncEmailMetricList(List<OvationEmailMetricInfo> ovationEmailMetricInfoList) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<OvationEmailMetricInfo>>() {
        }.getType();
        JsonElement parameters = gson.fromJson(gson.toJson(ovationEmailMetricInfoList, type), JsonElement.class);
        if (ovationRepository.ovationEmailMetricSynchronousRequest(appUserManager.getContext(), parameters) != null) {
            ovationRepository.deleteOvationEmailMetricList(ovationEmailMetricInfoList);
        }
    }

    /**
     * No-op default; subclasses supply the cleanup.
     */
    public void deleteOlderViewedProperties() {
    }

    public void deleteListingTypes() {
    }

    public LiveData<List<RecentlyViewedProperty>> getRecentlyViewedProperties() {
        return getListingRepository().getMostRecentViewedProperties();
    }

    /**
     * Runs the three ovation uploads only when more than 30 minutes have passed since the last
     * one. For example, a last sync at 8,000,000 ms and a current time of 10,000,000 ms give a gap
     * of 2,000,000, which is above 1,800,000, so the uploads run.
     */
    public void populateOvationInfo() {
        if (compareTimeDifferenceWithLastSyncTime(DataSyncEnums.OVATION_METIC_SYNC, getPreferenceHandler()) > OVATION_SYNC_INTERVAL) {
            // All three lists are read before any upload. The lead and WhatsApp lists can share
            // rows, and reading first keeps each upload working from the same snapshot.
            List<OvationMetricInfo> ovationMetricInfoList = ovationRepository.getOvationMetricInfoList();
            List<OvationMetricInfo> ovationMetricInfosWithLinkedTraceIdList = ovationRepository.getOvationMetricInfoWithLinkedTraceId();
            List<OvationEmailMetricInfo> ovationEmailMetricInfoList = ovationRepository.getOvationEmailInfoList();
            // Empty or null lists are skipped, so no request is sent when there is nothing to
            // send.
            if (ovationMetricInfoList != null && ovationMetricInfoList.size() > 0) {
                syncLeadMetricList(ovationMetricInfoList);
            }

            if (ovationEmailMetricInfoList != null && ovationEmailMetricInfoList.size() > 0) {
                syncEmailMetricList(ovationEmailMetricInfoList);
            }

            if (ovationMetricInfosWithLinkedTraceIdList != null && ovationMetricInfosWithLinkedTraceIdList.size() > 0) {
                syncWhatsappConfirmationMetricList(ovationMetricInfosWithLinkedTraceIdList);
            }
            // The sync time is recorded even when an upload fails. Failed rows stay stored and are
            // retried only after the next 30-minute window.
            preferenceHandler.setLastSyncTime(DataSyncEnums.OVATION_METIC_SYNC);
        }
    }

    /**
     * Looks up listings by id through the listing repository, with this view model as the callback
     * target.
     */
    public LiveData<List<PropertyInfo>> getPropertiesById(List<Double> listingIdsList) {
        return getListingRepository().getRecentViewedPropertiesById(this, listingIdsList);
    }

    /**
     * Copies the unique-leads table only while the PREF_COPIED_DATA_UNIQUE_LEADS action is not
     * marked as performed. This method does not set the flag itself.
     */
    public void copyUniqueLeadsTableData(Context context) {
        if (!preferenceHandler.isActionPerformed("PREF_COPIED_DATA_UNIQUE_LEADS")) {
            databaseSyncRepository.copyUniqueLeadsTableData(context);
        }
    }

    /**
     * Same one-time guard as copyUniqueLeadsTableData, but for the ovation table and the
     * PREF_COPIED_DATA_OVATION flag.
     */
    public void copyOvationTableData(Context context) {
        if (!preferenceHandler.isActionPerformed("PREF_COPIED_DATA_OVATION")) {
            databaseSyncRepository.copyOvationTableData(context);
        }
    }


    /**
     * Default returns a fresh LiveData that never emits.
     */
    public MutableLiveData<Boolean> pushLocalFavoritesToServer() {
        return new MutableLiveData<Boolean>();
    }


    /**
     * Returns null by default, so callers must null-check before observing.
     */
    public MutableLiveData<ArrayList<WelcomeMessageResponseModel>> loadWelcomeMessage() {
        return null;
    }

    /**
     * The bottom nav is hidden by default (View.GONE). Subclasses return VISIBLE to show it.
     */
    public int isShowBottomNav() {
        return View.GONE;
    }

    public boolean isNeedToShowUserFeedbackDialog() {
        return false;
    }


    public void logMainSearchClickEvent() {

    }

    public void logLastSearchClickEvent() {

    }

    public void logClickFilterEvent(PurposeModel purposeModel) {

    }

    public void logMainMenuItemClickEvent(String title, String actionPerfomed) {

    }

    public void logNearbyLocationItemClickEvent() {

    }

    public void logMoreItemClickEvent(String contractFramentId, String eventId) {

    }


    public void loadAdData(LifecycleOwner lifecycleOwner, String adName) {

    }


    /**
     * Builds the "last search" sentence from purpose, property type and location, then publishes
     * it through lastSearch. Nothing is done when there is no current query. The purpose must be
     * non-null, because its slug is read without a check.
     */
    public void makeLastSearch() {
        StringBuilder selectedTownName = new StringBuilder();
        if (propertySearchQueryModel != null) {
            String purpose = PurposeEnum.getTitleFromSingleRefernce(propertySearchQueryModel.getPurpose().getSlug(), getApplication());
            PropertyTypeInfo model = propertySearchQueryModel.getPropertyType();
            // Generic plural label used when the query has no property type.
            String propertyType = StringUtils.getStringFromId(getApplication(), com.talrinia.locations.R.string.STR_PROPERTIES);

            if (model != null) {
                propertyType = model.getPluralTitle(Configuration.getLanguageEnum(getPreferenceHandler()));
            }

            List<LocationInfo> selectedTownNames = propertySearchQueryModel.getLocationList();
            // A resource flag chooses between listing every selected location and showing only the
            // selected city.
            if (getApplication().getResources().getBoolean(R.bool.is_show_all_locations_in_last_search_text)) {

                // With locations titled A, B and C, the loop produces " A, B, C". The first title
                // gets a leading space and each later one gets ", ". An empty or null list leaves
                // the town part empty.
                if(selectedTownNames != null && selectedTownNames.size() > 0) {
                    for (int i = 0; i < selectedTownNames.size(); i++) {
                        LocationInfo locationInfo = propertySearchQueryModel.getLocationList().get(i);
                        if (i == 0) {
                            selectedTownName.append(" ");
                            selectedTownName.append(locationInfo.getTitle(Configuration.getLanguageEnum(getPreferenceHandler()).getValue()));
                        } else if (i == selectedTownNames.size() - 1) {
                            selectedTownName
                                    .append(", ")
                                    .append(locationInfo.getTitle(Configuration.getLanguageEnum(getPreferenceHandler()).getValue()));
                        } else {
                            selectedTownName
                                    .append(", ")
                                    .append(locationInfo.getTitle(Configuration.getLanguageEnum(getPreferenceHandler()).getValue()));

                        }
                    }
                }
            } else {
                // In city mode the city title is added without a leading space, and nothing is
                // added when no city is set.
                if (propertySearchQueryModel.getSelectedCity() != null) {
                    selectedTownName.append(propertySearchQueryModel.getSelectedCity().getCityTitle(Configuration.getLanguageEnum(getPreferenceHandler()).getValue()));
                }
            }

            // The formatter combines type, purpose, town text and the localised "in" word into the
            // STR_LAST_SEARCH template.
            String lastSearchText = baseStringResourceFormatter.makeLastSearchString(getApplication(),
                    propertyType,
                    purpose,
                    selectedTownName.toString(),
                    StringUtils.getStringFromId(getApplication(), com.talrinia.locations.R.string.STR_IN),
                    R.string.STR_LAST_SEARCH);
            // Observers bound to lastSearch update immediately because it is an ObservableField.
            lastSearch.set(lastSearchText);

        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public MutableLiveData<Integer> getPropertyStatusBadgeCountLiveData() {
        return propertyStatusBadgeCountLiveData;
    }

    public Integer getPropertyStatusBadgeCount() {
        return myPropertiesRepository.getPropertyStatusBadgeCount();
    }

    /**
     * The repository writes the new count into propertyStatusBadgeCountLiveData, observed with the
     * given owner.
     */
    public void refreshPropertyStatusBadgeCount(LifecycleOwner Owner) {
        myPropertiesRepository.refreshPropertyStatusBadgeCount(this, Owner, propertyStatusBadgeCountLiveData);
    }

    public void saveUserPurpose(PurposeModel purpose) {
        preferenceHandler.saveUserSelectedPurpose(purpose);
    }

    public PurposeModel getUserSelectedPurpose() {
        return preferenceHandler.getUserSelectedPurpose();
    }

    public MutableLiveData<ResultHolder> getUpdateSavedSearches() {
        return updateSavedSearches;
    }

    /**
     * postValue can be called from any thread. If it is called twice before the main thread runs,
     * only the last value is delivered.
     */
    public void setUpdateSavedSearches(ResultHolder resultHolder) {
        updateSavedSearches.postValue(resultHolder);
    }

    public MutableLiveData<Boolean> getUpdateHomeFragmentEventBus() {
        return updateHomeFragmentEventBus;
    }

    /**
     * Always posts true. LiveData still notifies observers for a repeated equal value, so each
     * call triggers a home refresh.
     */
    public void updateHomeFragmentEventBus() {
        updateHomeFragmentEventBus.postValue(true);
    }

    /**
     * Returns a new fragment instance on every call.
     */
    public BaseFragment getHomeFragmentInstance() {
        return new HomeFragment();
    }

    public boolean isLoaderHasBackground() {
        return true;
    }

    public Fragment getQuotaFragmentInstance() {
        return new QuotaFragment();
    }

    public List<String> getHomeMenuStrings() {
        return new ArrayList<>();
    }

    public List<String> getLastSearchStrings() {
        return new ArrayList<>();
    }

    /**
     * Shows the feedback prompt through FeedbackTaker and returns its Handler. When the user
     * submits, the callback waits for Firebase authentication, logs the send event and forwards
     * the feedback together with the app version code.
     */
    public Handler showUserFeedbackPopup(Context appContext, LifecycleOwner lifecycleOwner) {
        return new FeedbackTaker().takeFeedbackFromUser(appContext, this, getTrackingController(), new FeedbackCallback() {
            @Override
            public void submitFeedbackToServer(UserFeedbackModel model, boolean isFeedbackCompleted, FeedbackStatus.FEEDBACK_STATUS feedback_Status) {
                // Unlike updateUserFeedbackWithProfile, there is no null check here: a null
                // Firebase user is passed straight to sendUserFeedback.
                authenticateWithFirebase().observe(lifecycleOwner, new Observer<com.google.firebase.auth.FirebaseUser>() {
                    @Override
                    public void onChanged(com.google.firebase.auth.FirebaseUser firebaseUser) {
                        // A logged-out user sends feedback with a null profile.
                        Profile profile = null;
                        if (appUserManager.getLoginUser() != null) {
                            profile = appUserManager.getLoginUser().getProfile();
                        }
                        logSendFeedbackEvent();
                        generalRepository.sendUserFeedback(lifecycleOwner, model, firebaseUser, profile, isFeedbackCompleted, feedback_Status,Utils.getVersionCode(getApplication()));

                    }
                });

            }
        });
    }


    /**
     * Returns false by default, meaning no language action was handled.
     */
    public boolean languageActionPerformed(Intent data) {
        return false;
    }

    /**
     * Returns the connectivity check result directly.
     */
    public boolean isNetworkAvailable() {
        return networkUtils.isConnectedToInternet() ? true : false;
    }

    /**
     * Passes the language stored in preferences instead of the lang argument, so the applied
     * language always matches the saved setting.
     */
    @Override
    public void applySettings(UserDataInfo userDataInfo, String lang) {
        appUserManager.applySettings(userDataInfo, Configuration.getLanguageEnum(getPreferenceHandler()).getValue());
    }

    public boolean shouldUpdateHomeOnSettingsUpdate() {
        return false;
    }

    /**
     * Clears the user repository state. The cached userDataInfo field here is left unchanged.
     */
    public void clearLoggedInUserData() {
        userRepository.reset();
    }

    /**
     * Returns true only when a previous language was stored by updateCurrentLanguage and differs
     * from the current preference language. With no stored value it returns false.
     */
    public boolean hasLanguageSwitched() {
        if (getPreviousLanguage() != null) {
            if(!preferenceHandler.getLanguage().equals(getPreviousLanguage())) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Saves the current language under "current_language", which getPreviousLanguage reads.
     * Calling this after a switch makes hasLanguageSwitched return false again.
     */
    public void updateCurrentLanguage() {
        preferenceHandler.setString("current_language", preferenceHandler.getLanguage());
    }

    /**
     * Opens the Edary app if it is installed and logs LAUNCH_EDARY. Otherwise it opens the store
     * page and logs DOWNLOAD_EDARY. The outer catch swallows every exception, so a failure to
     * launch either target logs no event.
     */
    public void launchDownloadEdary(Context appContext) {
        String edaryApplicationPackageName = "com.bayut.bayutsapro";
        try {
            // The package manager returns null when the app is not installed, and that null
            // selects the store path.
            Intent intent = appContext.getPackageManager().getLaunchIntentForPackage(edaryApplicationPackageName);
            if (intent != null) {
                appContext.startActivity(intent);
                pushEvent(FirebaseEventsEnums.LAUNCH_EDARY, null, new Bundle(), null, null, null);
            } else {
                // The market: scheme is handled by an installed store app. When none is present,
                // the inner catch falls back to a web page.
                Uri uri = Uri.parse("market://details?id=" + edaryApplicationPackageName);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen out of the back stack. NEW_DOCUMENT with
                // MULTIPLE_TASK opens it as a separate task.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    appContext.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // Store app missing: fall back to the web listing
                    appContext.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + edaryApplicationPackageName)));
                }
                // This event is pushed only if neither startActivity call threw, because any throw
                // jumps to the outer catch.
                pushEvent(FirebaseEventsEnums.DOWNLOAD_EDARY, null, new Bundle(), null, null, null);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows the download dialog. Only the positive button does anything: it runs
     * launchDownloadEdary with the activity as the context.
     */
    public void launchEdaryDialog(Activity activity) {
        new DownloadAppDialog(activity, new DownloadAppDialog.DialogButtonListener() {
            @Override
            public void onDialogPositiveButton() {
                launchDownloadEdary(activity);
            }

            @Override
            public void onDialogNegativeButton() {

            }

            public void onDialogNeutralButton() {

            }
        }, true).show();
    }

    public long getSilentLoginLocalVersion() {
        return preferenceHandler.getSilentLoginLocalVersion();
    }

    public void setSilentLoginLocalVersion(long localVersion) {
        preferenceHandler.setSilentLoginLocalVersion(localVersion);
    }

    /**
     * Returns null when updateCurrentLanguage has never run.
     */
    public String getPreviousLanguage() {
        return preferenceHandler.getString("current_language", null);
    }

    /**
     * Returns the milliseconds since the last sync of the given type, clamped at zero. If the
     * stored time is ahead of the clock, for example after a clock change, the result is 0, so
     * interval checks fail until the clock passes the stored time.
     */
    public static long compareTimeDifferenceWithLastSyncTime(DataSyncEnums dataSyncType, PreferenceHandler preferenceHandler) {
        long currentTime = System.currentTimeMillis();
        long lastSyncTime = getLastSyncTime(dataSyncType, preferenceHandler);
        long timeDiff = currentTime - lastSyncTime;
        return (timeDiff < 0 ? 0 : timeDiff);
    }

    /**
     * Reads the stored last-sync timestamp for the given type.
     */
    public static long getLastSyncTime(DataSyncEnums dataSyncType, PreferenceHandler preferenceHandler) {
        return preferenceHandler.getLastSyncTime(dataSyncType);
    }

    public LiveData<List<PropertySearchQueryModel>> getRecentSearches() {
        return null;
    }

    public MutableLiveData<List<Double>> getRecommendedListingIds() {
        return null;
    }

    public void loadCurrencyUnitsFromServer() {

    }

    public void loadPropertyTypesFromServer() {

    }

    /**
     * Returns the repository's LiveData for the category data at the given url and query.
     */
    public MutableLiveData<BrowseByCategoryModel> loadBrowseByCategoryData(String url, String query) {
        return generalRepository.getBrowseByCategoryData(this, url, query);
    }

    public void resetPreferneces() {
    }

    public JSONObject getBottomNavigationData() {
        return null;
    }

    /**
     * The page is taken from the tab that is still selected, so this must run before
     * setCurrentSelectedBottomNavItem changes it. For example, leaving SAVED logs
     * PAGE_SAVED_SEARCH. HOME and any tab not listed log PAGE_HOME.
     */
    public void logBottomNavigationChangeEvent(String selectedItem) {
        // Page the user is leaving, derived from the currently selected tab
        String pageName = PageNamesEnum.PAGE_HOME.getValue();
        if (currentSelectedBottomNavItem == BottomNavItem.SEARCH) {
            pageName = PageNamesEnum.PAGE_SEARCH_RESULTS.getValue();
        } else if (currentSelectedBottomNavItem == BottomNavItem.SAVED) {
            pageName = PageNamesEnum.PAGE_SAVED_SEARCH.getValue();
        } else if (currentSelectedBottomNavItem == BottomNavItem.MORE) {
            pageName = PageNamesEnum.PAGE_MORE.getValue();
        }
        firebaseEventsRepository.logBottomNavigationChangeEvent(selectedItem, pageName);
    }

    /**
     * The only tab event that checks the query and city for null; it logs nothing if either is
     * missing. The purpose must still be non-null.
     */
    public void logBrowsePropertyTabsEvent(String tabName) {
        PropertySearchQueryModel searchQueryModel = getPropertySearchQueryModel();
        if (searchQueryModel != null && searchQueryModel.getSelectedCity() != null) {
            firebaseEventsRepository.logBrowsePropertyTabsEvent(
                    searchQueryModel.getPurpose().getId(),
                    searchQueryModel.getSelectedCity().getCityTitleLang1(),
                    tabName,
                    preferenceHandler.getLanguage(),
                    AnalyticsEventSource.HOME_SCREEN.getValue()
            );
        }
    }

    /**
     * propertySearchQueryModel and its purpose must be set. A missing city is logged as an empty
     * string.
     */
    public void logSearchFiltersEvent(AnalyticsEventSource source) {
        LocationInfo locationInfo = propertySearchQueryModel.getSelectedCity();
        firebaseEventsRepository.logFilterSearchEvent(
                getPreferenceHandler().getLanguage(),
                AnalyticsEventSource.SEARCH_FILTERS,
                propertySearchQueryModel.getPurpose().getGaName(),
                locationInfo != null ? locationInfo.getCityTitleLang1() : "",
                source
        );
    }

    /**
     * Same preconditions as logSearchFiltersEvent: the query and purpose are required, and a
     * missing city becomes an empty string.
     */
    public void logSelectCityEvent() {
        LocationInfo locationInfo = propertySearchQueryModel.getSelectedCity();
        firebaseEventsRepository.logSelectCityEvent(
                AnalyticsEventSource.SELECT_CITY,
                propertySearchQueryModel.getPurpose().getGaName(),
                locationInfo != null ? locationInfo.getCityTitleLang1() : "",
                AnalyticsEventSource.HOME_SCREEN
        );
    }

    public void logViewFilterEvent(AnalyticsEventSource source) {
        firebaseEventsRepository.logViewFilterEvent(getPreferenceHandler().getLanguage(), source);
    }

    public void logOpenSideMenuEvent() {
        LocationInfo locationInfo = propertySearchQueryModel.getSelectedCity();
        firebaseEventsRepository.logOpenSideMenuEvent(
                getPreferenceHandler().getLanguage(),
                AnalyticsEventSource.OPEN_SIDE_MENU,
                locationInfo != null ? locationInfo.getCityTitleLang1() : "",
                AnalyticsEventSource.HOME_SCREEN
        );
    }

    /**
     * The selected city is read without a null check, so a city must be chosen before project
     * views are logged.
     */
    public void logProjectViewEvent(int projectId, int index) {
        firebaseEventsRepository.logViewProjectEvent(
                projectId,
                getPreferenceHandler().getLanguage(),
                AnalyticsEventSource.PROJECT_DETAIL,
                propertySearchQueryModel.getSelectedCity().getCityTitleLang1(),
                AnalyticsEventSource.HOME_SCREEN,
                String.valueOf(index)
        );
    }

    public void logNewItemViewEvent(int index) {
        LocationInfo locationInfo = propertySearchQueryModel.getSelectedCity();
        firebaseEventsRepository.logNewsItemViewEvent(
                index,
                getPreferenceHandler().getLanguage(),
                AnalyticsEventSource.NEWS_ARTICLE,
                locationInfo != null ? locationInfo.getCityTitleLang1() : "",
                AnalyticsEventSource.HOME_SCREEN
        );
    }

    public void logInterviewItemViewEvent(String id, int index) {
        LocationInfo locationInfo = propertySearchQueryModel.getSelectedCity();
        firebaseEventsRepository.logInterviewItemViewEvent(
                id,
                getPreferenceHandler().getLanguage(),
                AnalyticsEventSource.LATEST_VIDEOS.getValue(),
                locationInfo != null ? locationInfo.getCityTitleLang1() : "",
                AnalyticsEventSource.HOME_SCREEN,
                index
        );
    }

    public void logRecentSearchEvent(PropertySearchQueryModel searchQueryModel, int index) {
        firebaseEventsRepository.logRecentSearchEvent(
                getApplication(),
                getPreferenceHandler().getLanguage(),
                AnalyticsEventSource.RECENT_SEARCHES.getValue(),
                searchQueryModel,
                getAppUserManager().getUserRoleFirebaseEventName(),
                String.valueOf(index)
        );
    }

    /**
     * The city comes from getUserSelectedCity instead of the query model, and nothing is logged
     * when it has no value. The purpose still comes from the query model, which must be set.
     */
    public void logViewedPropertyViewEvent(String propertyId, int index) {
        LocationInfo locationInfo = getUserSelectedCity().getValue();
        if (locationInfo != null) {
            firebaseEventsRepository.logViewedPropertyViewEvent(
                    propertyId,
                    getPreferenceHandler().getLanguage(),
                    AnalyticsEventSource.VIEWED_PROPERTIES.getValue(),
                    getPropertySearchQueryModel().getPurpose().getGaName(),
                    locationInfo.getCityTitleLang1(),
                    AnalyticsEventSource.HOME_SCREEN.getValue(),
                    index
            );
        }
    }

    public void logTermAndConditionOpenEvent() {
        firebaseEventsRepository.logViewTermAndConditionSideMenu();
    }

    public void eventSearchById(String category, String source, String propertyId) {
        firebaseEventsRepository.searchByType(AnalyticsBundleFactory.createBundleSearchByType(category, source, propertyId));
    }

    /**
     * The profile status is sent only for logged-in users; a guest sends null.
     */
    public void eventAddProperty(String category, String propertyId) {
        firebaseEventsRepository.addPropertyEvent(
                getPreferenceHandler().getLanguage(),
                category,
                propertyId,
                appUserManager.isUserLoggedIn() ?
                        appUserManager.getLoginUser().getProfile().getStatus() : null
        );
    }

    public void eventStartSearch(String category, Bundle bundle) {
        firebaseEventsRepository.startSearch(category, bundle);
    }

    public void logViewAllNewsEvent() {
        firebaseEventsRepository.logViewAllNewsEvent(
                getPreferenceHandler().getLanguage(),
                AnalyticsEventSource.ZAMEEN_NEWS,
                AnalyticsEventSource.HOME_SCREEN
        );
    }

    public void logViewAllProjectsEvent(AnalyticsEventSource source) {
        firebaseEventsRepository.logViewAllProjectsEvent(
                getPreferenceHandler().getLanguage(),
                AnalyticsEventSource.NEW_PROJECTS,
                source
        );
    }

    public void logViewFavouritesEvent(AnalyticsEventSource source) {
        firebaseEventsRepository.logViewFavouritesEvent(
                getPreferenceHandler().getLanguage(),
                AnalyticsEventSource.FAVOURITE,
                source
        );
    }

    public void logViewHomeEvent(AnalyticsEventSource source) {
        firebaseEventsRepository.logViewHomeEvent(
                getPreferenceHandler().getLanguage(),
                AnalyticsEventSource.HOME_SCREEN,
                source
        );
    }

    public void logViewProfileEvent(AnalyticsEventSource source) {
        firebaseEventsRepository.logViewProfileEvent(
                getPreferenceHandler().getLanguage(),
                AnalyticsEventSource.PROFILE_SCREEN,
                source
        );
    }

    public PropertySearchQueryModel getLastSearchQueryModel() {
        return lastPropertySearchQueryModel;
    }

    public void setFavoritesPushed(boolean isPushed) {

    }

    public boolean isFavoritesPushed() {
        return false;
    }

    public long getFavoritesLastPushedTime() {
        return 0L;
    }

    public void updateFavoritesPushedTime() {

    }

    /**
     * Read by logBottomNavigationChangeEvent. Update it only after logging the change.
     */
    public BottomNavItem getCurrentSelectedBottomNavItem() {
        return currentSelectedBottomNavItem;
    }


    public ConsumerAppRepository getGeneralRepository() {
        return generalRepository;
    }

    public void setCurrentSelectedBottomNavItem(BottomNavItem currentSelectedBottomNavItem) {
        this.currentSelectedBottomNavItem = currentSelectedBottomNavItem;
    }

    public boolean isHomeScreenRevision2() {
        return false;
    }

    public void checkVerificartionStatue(LifecycleOwner lifecycleOwner) {

    }

    /**
     * Stored and read through the general repository, not in this view model.
     */
    public String getExternalUserId() {
        return generalRepository.getExternalUserId();
    }

    public void setExternalUserId(String externaluserId) {
        generalRepository.setExternalUserId(externaluserId);
    }

    public int getLayoutResForSearchPropertiesText() {
        return R.layout.home_search_properties_static_text;
    }

    /**
     * setSelectedCity writes to this LiveData.
     */
    public MutableLiveData<LocationInfo> getSelectedCityLiveData() {
        return selectedCityLiveData;
    }

    /**
     * abstract method to reflect laguage change
     *
     * @param currentActivity
     */
    @Override
    public abstract void reflectLanguageChange(Activity currentActivity);

    /**
     * The ad response and its sync time are stored separately; callers set both through
     * setAdLastSyncTime.
     */
    public void saveAdResponseToPreference(ArrayList<AdResponseModel> response) {
        generalRepository.saveAdResponseToPreference(response);
    }

    public ArrayList<AdResponseModel> getAdResponseFromPreference() {
        return generalRepository.getAdResponseFromPreference();
    }

    public void setAdLastSyncTime(long time) {
        generalRepository.setAdLastSyncTime(time);
    }

    public void saveWelcomeMessageToPref(IntroMessage message) {
        generalRepository.saveWelcomeMessageToPref(message);
    }

    /**
     * @return IntroMessage
     */
    public IntroMessage getWelcomeMessageFromPref() {
        return generalRepository.getWelcomeMessageFromPref();
    }

    public void setLastWelcomeMessageSyncTime(long time) {
        generalRepository.setLastWelcomeMessageSyncTime(time);
    }

    /**
     * No-op default; subclasses launch the add-property screen.
     */
    public void launchAddPropertyActivity(Activity activity, PropertyInfoApi6 propertyId, boolean isDraftProperty, int pagerPosition) {
    }

    public void openMyPropertiesFragment(HomeActivity activity, PropertySearchQueryModel queryModel, AppUserManager appUserManager) {
    }

    public void openCityActivity(Fragment fragment, Class<?> _class, String requestCode, OnSelectCityBottomSheetCallback selectCityCallback) {
    }

    public void copyConstraintTableData(Context context) {
    }

    public String getFrequency() {
        return "";
    }

    /**
     * Returns null by default, unlike showUserFeedbackPopup, so callers must handle a missing
     * Handler.
     */
    public Handler showUserFeedbackDialog(Activity activity, LifecycleOwner lifecycleOwner) {
        return null;
    }
}
