/*
 * Builds Android Bundles of string parameters for analytics events. Every value goes through put,
 * which skips nulls, so a missing field is left out of the bundle rather than stored as null. The
 * search-by-type and categories builders start from the source bundle and the start-search bundle,
 * then add their own keys on top.
 */
package com.ixrotor.main.support;

import android.os.Bundle;

import com.talrinia.common.model.PropertySearchQueryModel;

/**
 * Builds the parameter bundles of the analytics events: what was searched or picked, and where
 * from. Null values are left out.
 */
public final class AnalyticsBundleFactory {

    private AnalyticsBundleFactory() {
    }

    public static Bundle createBundleForSource(String source) {
        Bundle bundle = new Bundle();
        put(bundle, "source", source);
        return bundle;
    }

    /**
     * Gives the keys source, category and property_id, each one only when its value is non-null.
     */
    public static Bundle createBundleSearchByType(String category, String source, String propertyId) {
        Bundle bundle = createBundleForSource(source);
        put(bundle, "category", category);
        put(bundle, "property_id", propertyId);
        return bundle;
    }

    public static Bundle createCitySelectionCustomAttributes(String cityTitle) {
        Bundle bundle = new Bundle();
        put(bundle, "city", cityTitle);
        return bundle;
    }

    /**
     * The category key goes on top of the search keys; createStartSearchBundle never writes
     * category, so nothing is overwritten.
     */
    public static Bundle createCategoriesCustomAttributes(String typeName, PropertySearchQueryModel model) {
        Bundle bundle = createStartSearchBundle(model);
        put(bundle, "category", typeName);
        return bundle;
    }

    /**
     * The search: its purpose, city, locations and property type.
     */
    public static Bundle createStartSearchBundle(PropertySearchQueryModel model) {
        Bundle bundle = new Bundle();
        // Purpose, city and property type are each checked for null before they are read, because
        // put only guards the final value.
        if (model.getPurpose() != null) {
            put(bundle, "purpose", model.getPurpose().getSlug());
        }
        if (model.getSelectedCity() != null) {
            put(bundle, "city", model.getSelectedCity().getCityTitleLang1());
        }
        if (model.isLocationsSelected()) {
            StringBuilder locations = new StringBuilder();
            // Joins location titles with commas and no spaces: titles A and B give "A,B". A null
            // title is appended as the text "null".
            for (int i = 0; i < model.getLocationList().size(); i++) {
                locations.append(i == 0 ? "" : ",").append(model.getLocationList().get(i).getTitleLang1());
            }
            put(bundle, "locations", locations.toString());
        }
        if (model.getPropertyType() != null) {
            // The type id is written as text, so an id of 5 is stored as "5".
            put(bundle, "property_type", String.valueOf(model.getPropertyType().getTypeId()));
        }
        return bundle;
    }

    private static void put(Bundle bundle, String key, String value) {
        if (value != null) {
            bundle.putString(key, value);
        }
    }
}
