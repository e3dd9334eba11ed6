/*
 * Each constant holds the snake_case event name that getValue returns; for the ten EVENT_
 * constants the string leaves out that prefix, so name() does not give the event name.
 */
package com.talrinia.common.enums.analytics;

/**
 * Analytics events the view models push.
 */
public enum FcmEventsEnums {
    EVENT_OPEN_SCREEN("open_screen"),
    EVENT_CHANGE_CITY("change_city"),
    EVENT_EMAIL_ALERTS("email_alerts"),
    EVENT_FAV_TOGGLE("fav_toggle"),
    EVENT_FLOOR_PLAN_IMAGE_VIEW("floor_plan_image_view"),
    EVENT_PAGE_VIEW("page_view"),
    EVENT_RECENT_SEARCH("recent_search"),
    EVENT_RECOMMAENDED_PROPERTY_CLICK("recommended_property_click"),
    EVENT_SEARCH_HOME("search_home"),
    EVENT_SIMILAR_RECOMMENDED_PROPERTY_DETAIL("similar_recommended_property_detail"),
    /**
     * These two have no prefix to drop.
     */
    PHONE_LEAD("phone_lead"),
    PHONE_VIEW("phone_view");

    String value;

    FcmEventsEnums(String s) {
        value = s;
    }

    public String getValue() {
        return value;
    }
}
