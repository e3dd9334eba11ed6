/*
 * Turns the app's analytics calls into Firebase Analytics events. Every public method funnels into
 * logEvent, which copies an optional starting bundle, adds the key/value pairs as strings and
 * sends the result under the event name; the view methods go through logViewEvent first, which
 * builds the name from a prefix and the event's value.
 */
package com.ixrotor.main.repositries;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixrotor.main.analytics.events.AnalyticsEventSource;
import com.ixrotor.main.support.AnalyticsBundleFactory;
import com.talrinia.common.model.PropertySearchQueryModel;

/**
 * The app's analytics events, each sent to Firebase Analytics under its name with its values
 * (language, city, purpose, where it came from, ...). Null values are left out.
 */
public class FirebaseEventsRepository {

    /**
     * FirebaseAnalytics.getInstance returns the app's shared instance, so repositories built from
     * different contexts log to the same place.
     */
    private final FirebaseAnalytics firebaseAnalytics;

    public FirebaseEventsRepository(Context context) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Sends the event with the given bundle plus the key/value pairs (key, value, key, value ...).
     */
    public void logEvent(String name, Bundle bundle, Object... keyValues) {
        // Copies the given bundle, so the caller's bundle is not changed by the pairs added below.
        Bundle params = bundle != null ? new Bundle(bundle) : new Bundle();
        // Walks the varargs two at a time; an odd last key has no value and is dropped. Example:
        // ("item", "home", "page", null) yields only item=home.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            Object value = keyValues[i + 1];
            // Event sources are logged by their getValue text rather than their toString.
            if (value instanceof AnalyticsEventSource) {
                value = ((AnalyticsEventSource) value).getValue();
            }
            if (value != null) {
                // Keys and values are both stored as strings, so a number such as index 3 is sent
                // as "3"; a pair whose key is already in the bundle overwrites it.
                params.putString(String.valueOf(keyValues[i]), String.valueOf(value));
            }
        }
        firebaseAnalytics.logEvent(name, params);
    }

    public void logLocationSuggestionSearch(PropertySearchQueryModel model) {
        // A null model sends the event with no parameters at all.
        logEvent("location_suggestion_search", model != null ? AnalyticsBundleFactory.createStartSearchBundle(model) : null);
    }

    public void logLocationSuggestionSearchClose() {
        logEvent("location_suggestion_search_close", null);
    }

    public void logMapCTAPressedEvent(PropertySearchQueryModel model, String source) {
        logEvent("map_cta_pressed", model != null ? AnalyticsBundleFactory.createStartSearchBundle(model) : null, "source", source);
    }

    public void logBottomNavigationChangeEvent(String selectedItem, String pageName) {
        logEvent("bottom_navigation", null, "item", selectedItem, "page", pageName);
    }

    public void logBrowsePropertyTabsEvent(String purposeId, String city, String tabName, String language, String source) {
        logEvent("browse_property_tabs", null, "purpose", purposeId, "city", city, "tab", tabName, "language", language, "source", source);
    }

    public void logFilterSearchEvent(String language, AnalyticsEventSource event, String purpose, String city, AnalyticsEventSource source) {
        // The event name comes from the event's value; source, an AnalyticsEventSource, is turned
        // into its value by logEvent.
        logEvent(event.getValue(), null, "language", language, "purpose", purpose, "city", city, "source", source);
    }

    public void logSelectCityEvent(AnalyticsEventSource event, String purpose, String city, AnalyticsEventSource source) {
        logEvent(event.getValue(), null, "purpose", purpose, "city", city, "source", source);
    }

    public void logViewFilterEvent(String language, AnalyticsEventSource source) {
        logEvent("view_filter", null, "language", language, "source", source);
    }

    public void logOpenSideMenuEvent(String language, AnalyticsEventSource event, String city, AnalyticsEventSource source) {
        logEvent(event.getValue(), null, "language", language, "city", city, "source", source);
    }

    public void logViewProjectEvent(int projectId, String language, AnalyticsEventSource event, String city, AnalyticsEventSource source, String index) {
        // Integer ids and indexes are boxed into the varargs and logged as their decimal text.
        logEvent(event.getValue(), null, "project_id", projectId, "language", language, "city", city, "source", source, "index", index);
    }

    public void logNewsItemViewEvent(int newsId, String language, AnalyticsEventSource event, String city, AnalyticsEventSource source) {
        logEvent(event.getValue(), null, "news_id", newsId, "language", language, "city", city, "source", source);
    }

    public void logInterviewItemViewEvent(String videoId, String language, String event, String city, AnalyticsEventSource source, int index) {
        logEvent(event, null, "video_id", videoId, "language", language, "city", city, "source", source, "index", index);
    }

    public void logRecentSearchEvent(Context context, String language, String event, PropertySearchQueryModel model, String userRole, String index) {
        // The search's own parameters come from AnalyticsBundleFactory; the language, role and
        // index pairs are added on top and replace any keys of the same name.
        logEvent(event, AnalyticsBundleFactory.createStartSearchBundle(model), "language", language, "user_role", userRole, "index", index);
    }

    public void logViewedPropertyViewEvent(String propertyId, String language, String event, String purpose, String city, String source, int index) {
        logEvent(event, null, "property_id", propertyId, "language", language, "purpose", purpose, "city", city, "source", source, "index", index);
    }

    public void logViewTermAndConditionSideMenu() {
        // The source constant is passed as an AnalyticsEventSource and logged as its value.
        logEvent("view_terms_and_conditions", null, "source", AnalyticsEventSource.OPEN_SIDE_MENU);
    }

    public void searchByType(Bundle bundle) {
        logEvent("search_by_type", bundle);
    }

    public void addPropertyEvent(String language, String category, String propertyId, String profileStatus) {
        logEvent("add_property", null, "language", language, "category", category, "property_id", propertyId, "profile_status", profileStatus);
    }

    public void startSearch(String category, Bundle bundle) {
        // The category pair is added to a copy of the caller's bundle.
        logEvent("start_search", bundle, "category", category);
    }

    public void logViewAllNewsEvent(String language, AnalyticsEventSource event, AnalyticsEventSource source) {
        // News and projects both log under view_all_ plus the event's value, so the event argument
        // alone tells them apart.
        logViewEvent("view_all", language, event, source);
    }

    public void logViewAllProjectsEvent(String language, AnalyticsEventSource event, AnalyticsEventSource source) {
        logViewEvent("view_all", language, event, source);
    }

    public void logViewFavouritesEvent(String language, AnalyticsEventSource event, AnalyticsEventSource source) {
        logViewEvent("view", language, event, source);
    }

    public void logViewHomeEvent(String language, AnalyticsEventSource event, AnalyticsEventSource source) {
        logViewEvent("view", language, event, source);
    }

    public void logViewProfileEvent(String language, AnalyticsEventSource event, AnalyticsEventSource source) {
        logViewEvent("view", language, event, source);
    }

    private void logViewEvent(String prefix, String language, AnalyticsEventSource event, AnalyticsEventSource source) {
        // Builds the name as prefix, underscore, event value: with prefix "view" and a value v the
        // event is named view_v; only language and source go with it.
        logEvent(prefix + "_" + event.getValue(), null, "language", language, "source", source);
    }
}
