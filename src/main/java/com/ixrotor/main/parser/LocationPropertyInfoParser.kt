/*
 * Plugs a LocationInfoParser into PropertyInfoParser: one instance is created with each parser
 * object, and every getPropertyLocationInfoParser call returns that same instance.
 */
package com.ixrotor.main.parser

import com.ixrotor.main.locationparser.LocationInfoParser
import com.talrinia.browselisting.parser.PropertyInfoParser
import com.talrinia.common.preference.PreferenceHandler

class LocationPropertyInfoParser(preferenceHandler: PreferenceHandler?) : PropertyInfoParser(preferenceHandler) {
    private var locationInfoParser = LocationInfoParser()
    override fun getPropertyLocationInfoParser(): LocationInfoParser {
        return locationInfoParser
    }

}
