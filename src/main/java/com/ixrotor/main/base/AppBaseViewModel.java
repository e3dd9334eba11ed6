/*
 * Gives the app's screens one base view model on top of the module's BaseViewModel. Its
 * package-private fields are filled after construction by AppViewModelMembersInjector, and every
 * other method leans on them. The city and sign-in calls go to the general repository, and the
 * FcmEventsEnums pushes go to the TrackingController. The named analytics methods go to the
 * Firebase events repository, most of them through the log and logSearch helpers, which build the
 * listing or search bundle first. The language, the critical-action flag and the remote-config
 * switch come from the preference handler and remote config that BaseViewModel supplies.
 */
package com.ixrotor.main.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.google.firebase.auth.FirebaseUser;
import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.analytics.events.AnalyticsEventSource;
import com.ixrotor.main.managers.AppUserManager;
import com.ixrotor.main.repositries.ConsumerAppRepository;
import com.ixrotor.main.repositries.FirebaseEventsRepository;
import com.ixrotor.main.repositries.UserRepository;
import com.ixrotor.main.support.AnalyticsBundleFactory;
import com.ixrotor.main.support.MakatiCityHandler;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.analytics.CriteoEventsEnums;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.util.DefaultCityHandlerBase;

/**
 * The base of the app's view models: the module's BaseViewModel with the app's objects (filled by
 * AppViewModelMembersInjector): the user manager, the tracking controller, the user, general and
 * analytics repositories. It gives the screens the user's city, the Firebase sign-in of the
 * feedback store, the first-run flags, and the analytics events they log.
 */
public class AppBaseViewModel extends BaseViewModel {

    /**
     * The action (PreferenceHandler.isActionPerformed) recording that the user did something that
     * makes the feedback prompt due, such as calling an agent.
     */
    public static final String CRITICAL_ACTION_FOR_FEEDBACK = "PREF_CRITICAL_ACTION_FOR_FEEDBACK";

    /**
     * Package-private so AppViewModelMembersInjector in the same package can set them. They stay
     * null until it runs, and any method here that uses one before then throws a
     * NullPointerException.
     */
    AppUserManager appUserManager;
    TrackingController trackingController;
    UserRepository userRepository;
    ConsumerAppRepository generalRepository;
    FirebaseEventsRepository firebaseEventsRepository;

    public AppBaseViewModel(@NonNull Application application) {
        super(application);
    }

    public ConsumerAppRepository getGeneralRepository() {
        return generalRepository;
    }

    public AppUserManager getAppUserManager() {
        return appUserManager;
    }

    public TrackingController getTrackingController() {
        return trackingController;
    }

    /**
     * The app's default city (Makati).
     */
    public DefaultCityHandlerBase getDefaultCityHandler() {
        // Builds a new handler on each call; getUserSelectedCity asks it for the fallback city.
        return new MakatiCityHandler();
    }

    /**
     * The city the user chose last, else the city of the device's position, else the default city.
     */
    public LiveData<LocationInfo> getUserSelectedCity() {
        // The default city is built here and passed in as the last fallback. The answer arrives as
        // LiveData, so the caller must observe it rather than read it at once.
        return generalRepository.getUserPreferredCity(getApplication(), getDefaultCityHandler().getDefaultCity(""));
    }

    /**
     * Signs in to Firebase (anonymously) for the feedback store.
     */
    public LiveData<FirebaseUser> authenticateWithFirebase() {
        return generalRepository.authenticateUser();
    }

    public boolean isFirstRunWizardShown(String key) {
        return generalRepository.isFirstRunWizardShown(key);
    }

    /**
     * The screens that show texts in the language apply a language change; the others do nothing.
     */
    public void reflectLanguageChange(Activity activity) {
    }

    /**
     * Whether the analytics events take their newer form (a remote-config flag).
     */
    public boolean logEventUsingNewStructure() {
        // Read through BaseViewModel's remote-config lookup on each call rather than cached here.
        return getRemoteConfigBooleanValue("log_event_using_new_structure");
    }

    public void setAsCriticalActionForFeedback() {
        // Stored through the preference handler inherited from BaseViewModel, so a later
        // PreferenceHandler.isActionPerformed with the same key finds it.
        preferenceHandler.setActionPerformed(CRITICAL_ACTION_FOR_FEEDBACK);
    }

    // Tracked events: data is a listing, a list of listings or any other item of the page.

    public void pushEvent(FcmEventsEnums event, PageNamesEnum page, PropertySearchQueryModel searchQuery, Object data) {
        // Hands the search and data straight to TrackingController, which turns a PropertyInfo
        // into listing_id and a list into a comma-joined listing_ids.
        trackingController.pushEvent(event, page, searchQuery, data);
    }

    public void pushEvent(FcmEventsEnums event, PageNamesEnum page, String source) {
        trackingController.pushEvent(event, page, source);
    }

    /**
     * Goes through the same TrackingController call as the three-argument pushEvent, so the page
     * and source land in the bundle the same way.
     */
    public void pushOpenScreenEvent(FcmEventsEnums event, PageNamesEnum page, String source) {
        trackingController.pushEvent(event, page, source);
    }

    /**
     * An analytics event with its bundle; the other values go with it when not null.
     */
    public void pushEvent(FirebaseEventsEnums event, String category, Bundle bundle, String itemId, String purpose, String source) {
        // The extra values go to the repository as key, value pairs in turn (category, item_id,
        // purpose, source), after the event name and bundle.
        firebaseEventsRepository.logEvent(event.getValue(), bundle, "category", category, "item_id", itemId,
                "purpose", purpose, "source", source);
    }

    // Analytics events

    public void eventSelectContent(String contentType, String itemId, String purpose, Bundle bundle) {
        // Uses the same pair form as pushEvent: content_type, item_id and purpose follow the
        // caller's bundle.
        firebaseEventsRepository.logEvent("select_content", bundle, "content_type", contentType, "item_id", itemId, "purpose", purpose);
    }

    public void eventPropertyCardClick(String contentType, String itemId, String purpose, Bundle bundle) {
        firebaseEventsRepository.logEvent("property_card_click", bundle, "content_type", contentType, "item_id", itemId, "purpose", purpose);
    }

    public void logSendFeedbackEvent() {
        // Sends no bundle and no pairs, only the event name.
        firebaseEventsRepository.logEvent("send_feedback", null);
    }

    public void logViewPropertyDetailEvent(PropertyInfo propertyInfo, int position) {
        // The adapter position is zero-based, so one is added: the first card, position 0, is
        // logged as position 1.
        log("view_property_detail", propertyInfo, "position", position + 1);
    }

    public void logCriteoEvent(CriteoEventsEnums event, PropertyInfo propertyInfo) {
        // The Criteo event's value is used as the event name; the listing's id and purpose come
        // from log.
        log(event.getValue(), propertyInfo);
    }

    public void logRemarketingItemClick(PropertyInfo propertyInfo) {
        log("remarketing_item_click", propertyInfo);
    }

    public void logRemarketingSubItemClick(PropertyInfo propertyInfo, String cardVariant) {
        // card_variant rides as an extra pair after the listing bundle built by log.
        log("remarketing_sub_item_click", propertyInfo, "card_variant", cardVariant);
    }

    public void logRemarketingPageImpression(String pageName, PropertyInfo propertyInfo) {
        log("remarketing_page_impression", propertyInfo, "page", pageName);
    }

    public void logSnackBarTap() {
        firebaseEventsRepository.logEvent("snack_bar_tap", null);
    }

    public void logSelectCityEvent(PropertySearchQueryModel searchQuery) {
        // The source is fixed to FILTER_SCREEN and no filter name goes with it.
        logSearch("select_city", searchQuery, AnalyticsEventSource.FILTER_SCREEN, null);
    }

    public void logLocationEvent(PropertySearchQueryModel searchQuery, AnalyticsEventSource source) {
        logSearch("select_location", searchQuery, source, null);
    }

    /**
     * filterName: the filter confirmed, or null for the whole filter screen.
     */
    public void logConfirmFilterEvent(PropertySearchQueryModel searchQuery, String filterName, AnalyticsEventSource source) {
        logSearch("confirm_filter", searchQuery, source, filterName);
    }

    public void logFilterChangedEvent(String filterName, String value) {
        // Carries only the filter and its new value, with no search bundle.
        firebaseEventsRepository.logEvent("filter_changed", null, "filter", filterName, "value", value);
    }

    public void logResetFilterEvent(String filterName) {
        // The overload below sends the same event name without the filter pair; reset_all_filters
        // is a separate event.
        firebaseEventsRepository.logEvent("reset_filter", null, "filter", filterName);
    }

    public void logResetFilterEvent() {
        firebaseEventsRepository.logEvent("reset_filter", null);
    }

    public void logResetFiltersEvent() {
        firebaseEventsRepository.logEvent("reset_all_filters", null);
    }

    public void logVerifiedEvent(boolean enabled, String screen) {
        // enabled goes in as a boolean, not as text.
        firebaseEventsRepository.logEvent("verified_filter", null, "enabled", enabled, "screen", screen);
    }

    public void logVideoEvent(boolean enabled, String screen) {
        firebaseEventsRepository.logEvent("video_filter", null, "enabled", enabled, "screen", screen);
    }

    public void logChangeCurrencyEvent(AnalyticsEventSource source) {
        // The AnalyticsEventSource constant itself is passed as the value, not its getValue()
        // string.
        firebaseEventsRepository.logEvent("change_currency", null, "source", source);
    }

    public void logCurrencyUnitChangedEvent(String currency) {
        firebaseEventsRepository.logEvent("currency_unit_changed", null, "unit", currency);
    }

    public void logChangeAreaUnitQuickFilterEvent(AnalyticsEventSource source) {
        firebaseEventsRepository.logEvent("change_area_unit", null, "source", source);
    }

    public void logAreaUnitSelectedEvent(String unit) {
        firebaseEventsRepository.logEvent("area_unit_selected", null, "unit", unit);
    }

    public void logAreaQuickTileSelectedEvent(String area) {
        firebaseEventsRepository.logEvent("area_quick_tile_selected", null, "area", area);
    }

    public void logBedRoomSelectedEvent() {
        // Both room filters share the select_filter event and differ only in the filter constant.
        firebaseEventsRepository.logEvent("select_filter", null, "filter", AnalyticsEventSource.BEDROOMS);
    }

    public void logBathRoomSelectedEvent() {
        firebaseEventsRepository.logEvent("select_filter", null, "filter", AnalyticsEventSource.BATHROOMS);
    }

    private void log(String event, PropertyInfo propertyInfo, Object... keyValues) {
        // A fresh bundle per event, so the listing keys of one call never carry into the next.
        // With a null listing it stays empty and only the pairs carry data.
        Bundle bundle = new Bundle();
        if (propertyInfo != null) {
            bundle.putString("listing_id", propertyInfo.getExternalID());
            bundle.putString("purpose", propertyInfo.getPurpose());
        }
        // keyValues is passed on as it is, so callers list keys and values in turn.
        firebaseEventsRepository.logEvent(event, bundle, keyValues);
    }

    private void logSearch(String event, PropertySearchQueryModel searchQuery, AnalyticsEventSource source, String filterName) {
        // The search becomes the start-search bundle only when there is one. Source, filter (null
        // for the city and location events) and the current app language follow as pairs.
        firebaseEventsRepository.logEvent(event, searchQuery != null ? AnalyticsBundleFactory.createStartSearchBundle(searchQuery) : null,
                "source", source, "filter", filterName, "language", preferenceHandler.getLanguage());
    }
}
