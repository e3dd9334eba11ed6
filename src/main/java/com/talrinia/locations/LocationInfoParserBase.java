/*
 * Turns one location record from a JSON response into a LocationInfo. It fills coordinates, ids,
 * slug, level, ad count and titles in two languages, takes the city from the hierarchy array, and
 * builds comma- and semicolon-joined breadcrumbs from that array. The language string chooses
 * which JSON name field goes to Lang1 and which to Lang2. Missing keys give empty strings or 0
 * through the opt getters rather than exceptions.
 */
package com.talrinia.locations;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.util.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields, so one instance can parse any number of records.
 */
public class LocationInfoParserBase {


    /*Parse the JsonObject to Location Info*/
    public LocationInfo parseLocationInfo(JSONObject jsonObjectLocationInfo, String language) throws JSONException {
        // Builds a new object on each call and reads only the given JSONObject; a null record or
        // null language fails before anything is returned.
        LocationInfo locationInfo = new LocationInfo();
        // Coordinates are read only when geography is an object; a missing or non-object geography
        // leaves latitude and longitude unset, and a missing lat or lng gives an empty string.
        if (jsonObjectLocationInfo.has("geography")) {
            if (jsonObjectLocationInfo.get("geography") instanceof JSONObject) {
                locationInfo.setLatitude(jsonObjectLocationInfo.getJSONObject("geography").optString("lat"));
                locationInfo.setLongitude(jsonObjectLocationInfo.getJSONObject("geography").optString("lng"));
            }
        }
        locationInfo.setLocationId(jsonObjectLocationInfo.optString("externalID"));
        locationInfo.setOriginalId(jsonObjectLocationInfo.optString("originalID"));
        // slug fills both the key and the slug field with the same value.
        locationInfo.setLocationKey(jsonObjectLocationInfo.optString("slug"));
        locationInfo.setLocationSlug(jsonObjectLocationInfo.optString("slug"));
        // When language contains the secondary language value, "name" goes to Lang2 and "name_l1"
        // to Lang1; for any other language the two are swapped.
        if (language.contains(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
            locationInfo.setTitleLang2(jsonObjectLocationInfo.optString("name"));
            locationInfo.setTitleLang1(jsonObjectLocationInfo.optString("name_l1"));
        } else {
            locationInfo.setTitleLang1(jsonObjectLocationInfo.optString("name"));
            locationInfo.setTitleLang2(jsonObjectLocationInfo.optString("name_l1"));
        }
        locationInfo.setLevel(jsonObjectLocationInfo.optString("level"));
        // adCount gives 0 when it is missing or not a number.
        locationInfo.setPropertyCount(jsonObjectLocationInfo.optInt("adCount"));
        JSONArray hierarchy = jsonObjectLocationInfo.optJSONArray("hierarchy");
        if (hierarchy != null) {
            //city obtained from index 1
            JSONObject cityObject = hierarchy.optJSONObject(1);
            // A hierarchy with fewer than two entries, or a non-object at index 1, leaves the city
            // fields unset.
            if (cityObject != null) {
                locationInfo.setCityId(cityObject.optString("externalID"));
                if (language.contains(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
                    locationInfo.setCityTitleLang2(cityObject.optString("name"));
                    locationInfo.setCityTitleLang1(cityObject.optString("name_l1"));
                } else {
                    locationInfo.setCityTitleLang1(cityObject.optString("name"));
                    locationInfo.setCityTitleLang2(cityObject.optString("name_l1"));
                }
            }
            final StringBuilder localityLang1String = new StringBuilder();
            final StringBuilder localityLang2String = new StringBuilder();
            final StringBuilder localityIDs = new StringBuilder();
            // Walks the hierarchy from last entry to first, so [A, B, C] gives "C,B,A," with a
            // trailing comma. A non-object entry throws, and an entry without externalID adds
            // no id.
            for (int i = hierarchy.length() - 1; i >= 0; i--) {
                if (language.contains(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
                    localityLang2String.append(hierarchy.optJSONObject(i).optString("name"));
                    localityLang2String.append(",");

                    localityLang1String.append(hierarchy.optJSONObject(i).optString("name_l1"));
                    localityLang1String.append(",");
                } else {
                    localityLang1String.append(hierarchy.optJSONObject(i).optString("name"));
                    localityLang1String.append(",");
                    localityLang2String.append(hierarchy.optJSONObject(i).optString("name_l1"));
                    localityLang2String.append(",");
                }
                // Each id gets a leading ';' and one more ';' is added after the loop, so ids a,
                // b, c in hierarchy order give ";c;b;a;". An empty hierarchy gives ";" and leaves
                // both locality strings empty.
                if (!StringUtils.isEmpty(hierarchy.optJSONObject(i).optString("externalID"))) {
                    localityIDs.append(";");
                    localityIDs.append(hierarchy.optJSONObject(i).optString("externalID"));
                }
            }
            locationInfo.setBreadCrumb(localityIDs.append(";").toString());
            locationInfo.setLocationBreadCrumbMapLang1(localityLang1String.toString());
            locationInfo.setLocationBreadCrumbMapLang2(localityLang2String.toString());
        }
        return locationInfo;
    }

    /*Parse the JsonObject to City Object*/
    public LocationInfo parseCityLocationInfo(JSONObject jsonObjectCityInfo, String language) throws JSONException {
        return new LocationInfo();
    }

    public LocationInfo parseNeighbourhoodLocations(JSONObject jsonObjectNeighbourhoodLocationInfo) {
        return new LocationInfo();
    }

}
