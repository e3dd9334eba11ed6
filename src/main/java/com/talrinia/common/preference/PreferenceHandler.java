/*
 * Reads and writes the app's settings, sync timestamps and cached API responses in one private
 * SharedPreferences file, keeping objects as Gson JSON. Where an object is read and nothing is
 * stored, a fresh instance is returned instead. Several keys are prefixes completed by a
 * caller-given part (purpose, user id, action, sync type, wizard key), so one constant covers many
 * entries. Every write uses apply(). The constructor also starts Firebase and registers the
 * remote-config defaults, which getRemoteConfigBooleanValue later reads.
 */
package com.talrinia.common.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.talrinia.common.R;
import com.talrinia.common.enums.DataSyncEnums;
import com.talrinia.common.model.FeedbackStatus;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.PurposeModel;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.util.Configuration;

/**
 * The app's settings and small caches, kept in SharedPreferences; objects are kept as their JSON.
 * Remote-config flags are read from Firebase Remote Config, which answers the app's defaults
 * (res/xml/remote_config_defaults.xml).
 */
public class PreferenceHandler {

    private static final String PREFERENCES_NAME = "app_preferences";
    private static final String KEY_LANGUAGE = "current_language";
    private static final String KEY_AD_LAST_SYNC_TIME = "ad_last_sync_time";
    private static final String KEY_AD_RESPONSE = "ad_response";
    private static final String KEY_BROWSE_BY_CATEGORY_RESPONSE = "browse_by_category_response";
    private static final String KEY_BROWSE_BY_CATEGORY_SYNC_TIME = "browse_by_category_sync_time";
    private static final String KEY_CITIES_LAST_SYNC_TIME = "cities_last_sync_time";
    private static final String KEY_FEEDBACK_STATUS = "feedback_status";
    /**
     * A prefix: the sync type's value is appended, so each DataSyncEnums value gets its own
     * timestamp entry.
     */
    private static final String KEY_LAST_SYNC_TIME = "last_sync_time_";
    private static final String KEY_WELCOME_MESSAGE = "welcome_message";
    private static final String KEY_WELCOME_MESSAGE_SYNC_TIME = "welcome_message_sync_time";
    /**
     * This key and the next two are prefixes as well; their methods append the wizard key, the
     * action name and the user id.
     */
    private static final String KEY_FIRST_RUN_WIZARD = "first_run_wizard_";
    private static final String KEY_ACTION_PERFORMED = "action_performed_";
    private static final String KEY_PROPERTY_INFO_CACHE = "property_info_cache_";
    private static final String KEY_SILENT_LOGIN_VERSION = "silent_login_local_version";
    private static final String KEY_USER_SELECTED_PURPOSE = "user_selected_purpose";
    private static final String KEY_ONE_SIGNAL_EMAIL = "one_signal_email_subscribed";

    private final SharedPreferences preferences;
    private final FirebaseRemoteConfig remoteConfig;
    /**
     * One Gson instance serves every JSON read and write in this class.
     */
    private final Gson gson = new Gson();

    public PreferenceHandler(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Firebase is initialized before FirebaseRemoteConfig.getInstance(), which needs the
        // default FirebaseApp.
        FirebaseApp.initializeApp(context);
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // Registers the XML resource's values as defaults; the call is asynchronous, and the task
        // it returns is not awaited.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void setString(String key, String value) {
        // apply() updates the in-memory values at once and writes the file in the background, so a
        // read right after already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public void setBool(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * True when the key holds a value of any type, not only a boolean.
     */
    public boolean isContainBool(String key) {
        return preferences.contains(key);
    }

    /**
     * The language code the user picked; the primary language until one is picked.
     */
    public String getLanguage() {
        return getString(KEY_LANGUAGE, Configuration.PRIMARY_LANGUAGE);
    }

    public boolean isRTL() {
        return Configuration.isRTL(this);
    }

    /**
     * The remote flag, or the value given when the remote config does not know the key.
     */
    public boolean getRemoteConfigBooleanValue(String key, boolean defaultValue) {
        // getKeysByPrefix returns every key that starts with the given text, so contains(key)
        // keeps only an exact match; for "show_ads", a stored "show_ads_v2" alone would not count.
        if (!remoteConfig.getKeysByPrefix(key).contains(key)) {
            return defaultValue;
        }
        // Reached only for a known key; getBoolean gives the active remote value or the registered
        // default.
        return remoteConfig.getBoolean(key);
    }

    public long getAdLastSyncTime() {
        // 0 until a time is stored; callers pass the time themselves, unlike setLastSyncTime,
        // which takes System.currentTimeMillis().
        return preferences.getLong(KEY_AD_LAST_SYNC_TIME, 0);
    }

    public void setAdLastSyncTime(long time) {
        preferences.edit().putLong(KEY_AD_LAST_SYNC_TIME, time).apply();
    }

    public String getAdResponse() {
        // null until a response is stored; the response text is kept exactly as given.
        return getString(KEY_AD_RESPONSE, null);
    }

    public void setAdResponse(String response) {
        setString(KEY_AD_RESPONSE, response);
    }

    public String getBrowseByCategoryResponse() {
        return getString(KEY_BROWSE_BY_CATEGORY_RESPONSE, null);
    }

    public void setBrowseByCategoryResponse(String response) {
        setString(KEY_BROWSE_BY_CATEGORY_RESPONSE, response);
    }

    /**
     * The cache kept for one purpose.
     */
    public String getBrowseByCategoryResponse(String purpose) {
        // The purpose is appended with no separator: purpose "rent" reads the key
        // "browse_by_category_responserent".
        return getString(KEY_BROWSE_BY_CATEGORY_RESPONSE + purpose, null);
    }

    public void setBrowseByCategoryResponse(String response, String purpose) {
        setString(KEY_BROWSE_BY_CATEGORY_RESPONSE + purpose, response);
    }

    public long getBrowseByCategorySyncTime() {
        return preferences.getLong(KEY_BROWSE_BY_CATEGORY_SYNC_TIME, 0);
    }

    public void setBrowseByCategorySyncTime(long time) {
        preferences.edit().putLong(KEY_BROWSE_BY_CATEGORY_SYNC_TIME, time).apply();
    }

    public long getBrowseByCategorySyncTime(String purpose) {
        // Same key scheme as the per-purpose response, so each purpose keeps its own sync time.
        return preferences.getLong(KEY_BROWSE_BY_CATEGORY_SYNC_TIME + purpose, 0);
    }

    public void setBrowseByCategorySyncTime(long time, String purpose) {
        preferences.edit().putLong(KEY_BROWSE_BY_CATEGORY_SYNC_TIME + purpose, time).apply();
    }

    public long getCitiesLastSyncTime() {
        return preferences.getLong(KEY_CITIES_LAST_SYNC_TIME, 0);
    }

    public void setCitiesLastSyncTime(long time) {
        preferences.edit().putLong(KEY_CITIES_LAST_SYNC_TIME, time).apply();
    }

    /**
     * The stored feedback status, or a fresh one when none is stored.
     */
    public FeedbackStatus getFeedbackStatus() {
        // An absent key gives null, and Gson turns a null string into null, so the fallback covers
        // the case where nothing is stored.
        FeedbackStatus status = gson.fromJson(getString(KEY_FEEDBACK_STATUS, null), FeedbackStatus.class);
        return status != null ? status : new FeedbackStatus();
    }

    public void setFeedbackStatus(FeedbackStatus feedbackStatus) {
        setString(KEY_FEEDBACK_STATUS, gson.toJson(feedbackStatus));
    }

    /**
     * When this kind of data was last synced (ms), 0 when never.
     */
    public long getLastSyncTime(DataSyncEnums dataSyncType) {
        // For a type whose getValue() is v, the key is "last_sync_time_" followed by v; an absent
        // key gives 0.
        return preferences.getLong(KEY_LAST_SYNC_TIME + dataSyncType.getValue(), 0);
    }

    /**
     * Records now as the last sync of this kind of data.
     */
    public void setLastSyncTime(DataSyncEnums dataSyncType) {
        // The time is taken here rather than passed in, so it marks when this method ran.
        preferences.edit().putLong(KEY_LAST_SYNC_TIME + dataSyncType.getValue(), System.currentTimeMillis()).apply();
    }

    public String getWelcomeMessage() {
        return getString(KEY_WELCOME_MESSAGE, null);
    }

    public void setWelcomeMessage(String welcomeMessage) {
        setString(KEY_WELCOME_MESSAGE, welcomeMessage);
    }

    public long getLastWelcomeMessageSyncTime() {
        return preferences.getLong(KEY_WELCOME_MESSAGE_SYNC_TIME, 0);
    }

    public void setLastWelcomeMessageSyncTime(long time) {
        preferences.edit().putLong(KEY_WELCOME_MESSAGE_SYNC_TIME, time).apply();
    }

    public boolean isFirstRunWizardShown(String key) {
        // false until setFirstRunWizardShown stores true for that key.
        return preferences.getBoolean(KEY_FIRST_RUN_WIZARD + key, false);
    }

    public void setFirstRunWizardShown(String key, boolean shown) {
        preferences.edit().putBoolean(KEY_FIRST_RUN_WIZARD + key, shown).apply();
    }

    /**
     * Marks a one-time action (a data copy) as done.
     */
    public void setActionPerformed(String action) {
        // Only true is ever written; no method in this class clears the mark.
        preferences.edit().putBoolean(KEY_ACTION_PERFORMED + action, true).apply();
    }

    public boolean isActionPerformed(String action) {
        return preferences.getBoolean(KEY_ACTION_PERFORMED + action, false);
    }

    /**
     * The draft of a listing a user is posting, kept per user id.
     */
    public void storePropertyInfoModelInCache(String userId, PropertyInfoApi6 propertyInfo) {
        // One entry per user id keeps the drafts of different accounts apart.
        setString(KEY_PROPERTY_INFO_CACHE + userId, gson.toJson(propertyInfo));
    }

    /**
     * The user's stored draft, or a fresh one when none is stored.
     */
    public PropertyInfoApi6 getPropertyInfoModelFromCache(String userId) {
        // A missing entry reads as null, Gson turns that into null, and a new empty
        // PropertyInfoApi6 is returned instead.
        PropertyInfoApi6 propertyInfo = gson.fromJson(getString(KEY_PROPERTY_INFO_CACHE + userId, null), PropertyInfoApi6.class);
        return propertyInfo != null ? propertyInfo : new PropertyInfoApi6();
    }

    public long getSilentLoginLocalVersion() {
        // 0 until a version is stored.
        return preferences.getLong(KEY_SILENT_LOGIN_VERSION, 0);
    }

    public void setSilentLoginLocalVersion(long version) {
        preferences.edit().putLong(KEY_SILENT_LOGIN_VERSION, version).apply();
    }

    /**
     * The purpose (buy, rent) the user last searched, or null when none is stored.
     */
    /**
     * The purpose the user last chose (the home's buy/rent toggle); for sale until one is chosen.
     */
    public PurposeModel getUserSelectedPurpose() {
        // null only when nothing was saved; saveUserSelectedPurpose writes the PurposeModel as
        // JSON.
        String purpose = getString(KEY_USER_SELECTED_PURPOSE, null);
        return purpose != null ? gson.fromJson(purpose, PurposeModel.class) : PurposeEnum.for_sale.getValue();
    }

    public void saveUserSelectedPurpose(PurposeModel purpose) {
        setString(KEY_USER_SELECTED_PURPOSE, gson.toJson(purpose));
    }

    public boolean isOneSignalEmailSubscribed() {
        // false until a subscription is recorded.
        return preferences.getBoolean(KEY_ONE_SIGNAL_EMAIL, false);
    }

    public void setOneSignalEmailSubscription(boolean subscribed) {
        preferences.edit().putBoolean(KEY_ONE_SIGNAL_EMAIL, subscribed).apply();
    }
}
