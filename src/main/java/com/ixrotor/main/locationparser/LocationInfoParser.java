package com.ixrotor.main.locationparser;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.locations.LocationInfoParserBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's parsing of one location: a city hit of the locations index (a city is its own city, and
 * its parent is the entry above it in its hierarchy) and a location of the neighbourhood lookup
 * (names by language code, parent first among its related locations).
 */
public class LocationInfoParser extends LocationInfoParserBase {

    @Override
    public LocationInfo parseCityLocationInfo(JSONObject jsonObjectCityInfo, String language) throws JSONException {
        LocationInfo city = parseLocationInfo(jsonObjectCityInfo, language);
        city.setCityId(city.getLocationId());
        city.setCityTitleLang1(city.getTitleLang1());
        city.setCityTitleLang2(city.getTitleLang2());
        JSONArray hierarchy = jsonObjectCityInfo.optJSONArray("hierarchy");
        if (hierarchy != null && hierarchy.length() > 1) {
            city.setParentId(hierarchy.getJSONObject(hierarchy.length() - 2).optString("externalID"));
        }
        return city;
    }

    @Override
    public LocationInfo parseNeighbourhoodLocations(JSONObject jsonObjectNeighbourhoodLocationInfo) {
        LocationInfo locationInfo = new LocationInfo();
        locationInfo.setLocationId(jsonObjectNeighbourhoodLocationInfo.optString("externalID"));
        locationInfo.setOriginalId(jsonObjectNeighbourhoodLocationInfo.optString("id"));
        locationInfo.setLocationKey(jsonObjectNeighbourhoodLocationInfo.optString("slug"));
        locationInfo.setLocationSlug(jsonObjectNeighbourhoodLocationInfo.optString("slug"));
        JSONObject name = jsonObjectNeighbourhoodLocationInfo.optJSONObject("name");
        if (name != null) {
            locationInfo.setTitleLang1(name.optString(LanguageEnum.PRIMARY_LANGUAGE.getValue()));
            locationInfo.setTitleLang2(name.optString(LanguageEnum.SECONDARY_LANGUAGE.getValue()));
        }
        locationInfo.setLevel(jsonObjectNeighbourhoodLocationInfo.optString("level"));
        JSONArray related = jsonObjectNeighbourhoodLocationInfo.optJSONArray("relatedLocations");
        if (related != null && related.length() > 0) {
            locationInfo.setParentId(related.optJSONObject(0).optString("externalID"));
        }
        return locationInfo;
    }
}
