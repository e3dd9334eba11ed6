/*
 * Turns a search response into a ResponseWrapper holding a list of LocationInfo, reading records
 * from "hits" or "data" and the total from "nbHits" (0 when missing), with message "" and code
 * 200. Each record is parsed by the LocationInfoParserBase that getLocationInfoParser returns.
 */
package com.talrinia.locations;

import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.ResponseWrapper;
import com.talrinia.common.util.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocationParserBase {
    /**
     * Called once per record, so each parse gets a new parser; a subclass that overrides this
     * changes the parser both methods use.
     */
    public LocationInfoParserBase getLocationInfoParser() {
        return new LocationInfoParserBase();
    }

    /**
     * A null response returns null. Records are parsed as locations when type is "location" and as
     * cities when it is "city"; any other type yields an empty list. A record that throws is
     * logged and skipped, so the list may hold fewer entries than hits.
     */
    public ResponseWrapper parseLocationResultsOfAlgolia(
            JSONObject jsonObject, String type,
            String language) {
        if (null == jsonObject) {
            return null;
        }
        List<LocationInfo> locationInfoList = new ArrayList<>();

        JSONArray jsonLocationArray = jsonObject.optJSONArray("hits");
        if (jsonLocationArray != null) {
            for (int i = 0; i < jsonLocationArray.length(); i++) {
                JSONObject jsonObjectLocationInfo = jsonLocationArray.optJSONObject(i);
                try {
                    if (type.equals("location")) {
                        locationInfoList.add(getLocationInfoParser().parseLocationInfo(jsonObjectLocationInfo, language));
                    } else if (type.equals("city")) {
                        locationInfoList.add(getLocationInfoParser().parseCityLocationInfo(jsonObjectLocationInfo, language));
                    }
                } catch (Exception e) {
                    Logger.e("LocationInfoParser", e.getMessage());
                }
            }
        }

        return new ResponseWrapper<>(jsonObject.optLong("nbHits"), "", 200, locationInfoList);
    }

    /**
     * Unlike the method above, this does not check for a null response, and it hands every record
     * to parseNeighbourhoodLocations with no try block.
     */
    public ResponseWrapper parseLocationResultsOfToblerone(JSONObject jsonObject) {
        List<LocationInfo> locationInfoList = new ArrayList<>();

        JSONArray jsonLocationArray = jsonObject.optJSONArray("data");
        if (jsonLocationArray != null) {
            for (int i = 0; i < jsonLocationArray.length(); i++) {
                JSONObject jsonObjectLocationInfo = jsonLocationArray.optJSONObject(i);
                locationInfoList.add(getLocationInfoParser().parseNeighbourhoodLocations(jsonObjectLocationInfo));
            }
        }
        return new ResponseWrapper<>(jsonObject.optLong("nbHits"), "", 200, locationInfoList);
    }
}
