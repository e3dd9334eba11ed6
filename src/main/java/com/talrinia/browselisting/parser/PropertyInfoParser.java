package com.talrinia.browselisting.parser;

import com.google.gson.Gson;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.Configuration;
import com.talrinia.locations.LocationInfoParserBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the listings of the API's answers. A listing's "location" is a location record (as the
 * locations index has it); its breadcrumb, in the user's language, becomes the listing's.
 */
public class PropertyInfoParser {

    private final PreferenceHandler preferenceHandler;
    private final Gson gson = new Gson();

    public PropertyInfoParser(PreferenceHandler preferenceHandler) {
        this.preferenceHandler = preferenceHandler;
    }

    public LocationInfoParserBase getPropertyLocationInfoParser() {
        return new LocationInfoParserBase();
    }

    public PropertyInfo parsePropertyInfo(JSONObject listing) throws JSONException {
        JSONObject location = listing.optJSONObject("location");
        if (location != null) {
            LocationInfo locationInfo = getPropertyLocationInfoParser().parseLocationInfo(location, preferenceHandler.getLanguage());
            listing.put("locationBreadCrumb", Configuration.isRTL(preferenceHandler)
                    ? locationInfo.getLocationBreadCrumbMapLang2() : locationInfo.getLocationBreadCrumbMapLang1());
            listing.remove("location");
        }
        return gson.fromJson(listing.toString(), PropertyInfo.class);
    }

    /**
     * The listings of the array; none for no array.
     */
    public List<PropertyInfo> parsePropertyList(JSONArray listings) throws JSONException {
        List<PropertyInfo> list = new ArrayList<>();
        for (int i = 0; listings != null && i < listings.length(); i++) {
            list.add(parsePropertyInfo(listings.getJSONObject(i)));
        }
        return list;
    }
}
