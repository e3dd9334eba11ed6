package com.talrinia.common.model.api7;

import com.talrinia.common.model.LocationInfo;

/**
 * A location found by its slug, with the count of ads in it.
 */
public class InlineLocationObjectModel {

    private LocationInfo locationInfo;
    private int adCount;

    public LocationInfo getLocationInfo() {
        return locationInfo;
    }

    public int getAdCount() {
        return adCount;
    }
}
