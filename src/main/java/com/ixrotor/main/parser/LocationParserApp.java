package com.ixrotor.main.parser;

import com.ixrotor.main.locationparser.LocationInfoParser;
import com.talrinia.locations.LocationParserBase;

/**
 * The app's location parser: the module's result parsing with the app's full parsing of each hit
 * (LocationInfoParser).
 */
public class LocationParserApp extends LocationParserBase {
    private final LocationInfoParser locationInfoParser = new LocationInfoParser();

    @Override
    public LocationInfoParser getLocationInfoParser() {
        return locationInfoParser;
    }
}
