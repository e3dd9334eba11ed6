/*
 * Supplies a fixed LocationInfo as the default city, built fresh on every call, so a caller that
 * changes the result does not affect later calls.
 */
package com.ixrotor.main.support;

import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.util.DefaultCityHandlerBase;

public class MakatiCityHandler extends DefaultCityHandlerBase {
    @Override
    public LocationInfo getDefaultCity(String str) {
        LocationInfo locationInfo = new LocationInfo();
        // City id and location id hold the same value, and the breadcrumb fields are empty strings
        // rather than null.
        locationInfo.setCityId("1977");
        locationInfo.setBreadCrumb("");
        locationInfo.setCityTitleLang1("Makati");
        locationInfo.setCityTitleLang2("Makati");
        locationInfo.setLatitude("14.5570169");
        locationInfo.setLevel("2");
        locationInfo.setLocationBreadCrumbMapLang1("");
        locationInfo.setLocationBreadCrumbMapLang2("");
        locationInfo.setLocationId("1977");
        locationInfo.setLongitude("121.0275016");
        locationInfo.setParentId("48");
        locationInfo.setLocationSlug("/metro-manila/makati");
        return locationInfo;
    }
}
