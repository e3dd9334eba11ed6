package com.ixrotor.main.analytics.events;

/**
 * Where an analytics event comes from (a screen, a section or an action), sent as a value of the
 * events the view models log.
 */
public enum AnalyticsEventSource {
    ADD_LOCATIONS_SCREEN("add_locations_screen"),
    AREA_RANGE("area_range"),
    BATHROOMS("bathrooms"),
    BEDROOMS("bedrooms"),
    CLICK("click"),
    FAVOURITE("favourite"),
    FILTER_SCREEN("filter_screen"),
    HOME_SCREEN("home_screen"),
    LATEST_VIDEOS("latest_videos"),
    NAVIGATION("navigation"),
    NEWS_ARTICLE("news_article"),
    NEW_PROJECTS("new_projects"),
    OPEN_SIDE_MENU("open_side_menu"),
    PRICE_RANGE("price_range"),
    PROFILE_SCREEN("profile_screen"),
    PROJECT_DETAIL("project_detail"),
    PROPERTY_DETAILS("property_details"),
    RECENT_SEARCHES("recent_searches"),
    SEARCH_BY_ID("search_by_id"),
    SEARCH_FILTERS("search_filters"),
    SEARCH_RESULTS("search_results"),
    SELECT_CITY("select_city"),
    VIEWED_PROPERTIES("viewed_properties"),
    ZAMEEN_NEWS("news");

    private final String value;

    AnalyticsEventSource(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
