/*
 * Each constant holds the snake_case page name that getValue returns, with the PAGE_ prefix left
 * out. Most strings are the rest of the constant's name in lower case, but a few differ, so name()
 * cannot stand in for getValue.
 */
package com.talrinia.common.enums.analytics;

/**
 * Screen names sent with analytics events.
 */
public enum PageNamesEnum {
    PAGE_ADD_AGENCY("add_agency"),
    PAGE_ADD_FEATURE("add_feature"),
    PAGE_ADD_PROPERTY("add_property"),
    PAGE_FEATURE_SELECTION("feature_selection"),
    PAGE_FLOOR_PLAN_DETAIL("floor_plan_detail"),
    PAGE_FLOOR_PLAN_HOME("floor_plan_home"),
    PAGE_FLOOR_PLAN_NEIGHBOURHOOD("floor_plan_neighbourhood"),
    PAGE_FLOOR_PLAN_PROJECT("floor_plan_project"),
    PAGE_HOME("home"),
    /**
     * The string leaves FRAGMENT out of the name: home_revision_2.
     */
    PAGE_HOME_FRAGMENT_REVISION_2("home_revision_2"),
    PAGE_MORE("more"),
    PAGE_NEWS("news"),
    /**
     * Here and in REMARKETING_SEARCHRESULTS the string splits the joined words with an underscore.
     */
    PAGE_NEWSEARCH("new_search"),
    PAGE_OFFER_DETAIL("offer_detail"),
    PAGE_REGISTER("register"),
    PAGE_REMARKETING_SEARCHRESULTS("remarketing_search_results"),
    PAGE_SAVED_SEARCH("saved_search"),
    PAGE_SEARCH_RESULTS("search_results"),
    PAGE_SOCIAL_LOGIN("social_login");

    String value;

    PageNamesEnum(String s) {
        value = s;
    }

    public String getValue() {
        return value;
    }
}
