/*
 * Each constant holds the lower-case snake_case string that getValue returns as the event name; it
 * differs from the constant's name only in case.
 */
package com.talrinia.common.enums;

/**
 * Analytics event names.
 */
public enum FirebaseEventsEnums {
    LAUNCH_EDARY("launch_edary"),
    DOWNLOAD_EDARY("download_edary"),
    SELECT_CITY("select_city"),
    CATEGORY("category"),
    SEARCH("search"),
    RECOMMENDED_PROPERTIES("recommended_properties"),
    PROPERTY("property");

    String value;

    FirebaseEventsEnums(String s) {
        value = s;
    }

    public String getValue() {
        return value;
    }
}
