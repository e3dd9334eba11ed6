package com.ixrotor.main.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;

import java.util.List;

/**
 * Tracks what the user does on a screen: each pushed event goes to Firebase Analytics under its
 * name, with the page it happened on and what it concerned (the search, the listing or listings,
 * or where it came from).
 */
public class TrackingController {

    private final FirebaseAnalytics firebaseAnalytics;

    public TrackingController(Context context) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * data: a listing (PropertyInfo), a list of listings, or anything else (sent as its text).
     */
    public void pushEvent(FcmEventsEnums event, PageNamesEnum page, PropertySearchQueryModel searchQuery, Object data) {
        Bundle bundle = pageBundle(page);
        if (searchQuery != null) {
            if (searchQuery.getPurpose() != null) {
                bundle.putString("purpose", searchQuery.getPurpose().getSlug());
            }
            if (searchQuery.getSelectedCity() != null) {
                bundle.putString("city_id", searchQuery.getSelectedCity().getCityId());
            }
        }
        if (data instanceof PropertyInfo) {
            bundle.putString("listing_id", ((PropertyInfo) data).getExternalID());
        } else if (data instanceof List) {
            StringBuilder ids = new StringBuilder();
            for (Object item : (List<?>) data) {
                if (item instanceof PropertyInfo) {
                    ids.append(ids.length() == 0 ? "" : ",").append(((PropertyInfo) item).getExternalID());
                }
            }
            bundle.putString("listing_ids", ids.toString());
        } else if (data != null) {
            bundle.putString("item", String.valueOf(data));
        }
        firebaseAnalytics.logEvent(event.getValue(), bundle);
    }

    public void pushEvent(FcmEventsEnums event, PageNamesEnum page, String source) {
        Bundle bundle = pageBundle(page);
        if (source != null) {
            bundle.putString("source", source);
        }
        firebaseAnalytics.logEvent(event.getValue(), bundle);
    }

    private static Bundle pageBundle(PageNamesEnum page) {
        Bundle bundle = new Bundle();
        if (page != null) {
            bundle.putString("page", page.getValue());
        }
        return bundle;
    }
}
