package com.talrinia.common.util;

import com.talrinia.common.model.LocationInfo;

/**
 * The city a screen starts with when the user has picked none. The modules know no city: the app
 * gives its own.
 */
public class DefaultCityHandlerBase {

    public LocationInfo getDefaultCity(String str) {
        return null;
    }
}
