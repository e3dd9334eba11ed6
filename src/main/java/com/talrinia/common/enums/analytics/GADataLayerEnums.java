/*
 * Each constant holds the short string getValue returns; the ADV_FILTER_ ones drop their prefix,
 * while FILTER_SCREEN and QUICK_FILTER keep their whole name.
 */
package com.talrinia.common.enums.analytics;

/**
 * Data-layer values sent with analytics events.
 */
public enum GADataLayerEnums {
    ADV_FILTER_FLOORPLAN("floorplan"),
    ADV_FILTER_VIRTUAL_360("virtual_360"),
    ADV_FILTER_VIDEO("video"),
    FILTER_SCREEN("filter_screen"),
    QUICK_FILTER("quick_filter");

    String value;

    GADataLayerEnums(String s) {
        value = s;
    }

    public String getValue() {
        return value;
    }
}
