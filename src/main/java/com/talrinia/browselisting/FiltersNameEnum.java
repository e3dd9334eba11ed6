/*
 * Gives each filter constant a fixed string, which getValue returns.
 */
package com.talrinia.browselisting;

public enum FiltersNameEnum {


    AREA_FILTER("area_filter"),
    AREA_MAX_FILTER("area_max_filter"),
    AGENCY_FILTER("agency_filter"),
    PRICE_FILTER("price_filter"),
    PRICE_MAX_FILTER("price_max_filter"),
    BEDS_FILTER("beds_filter"),
    BATHS_FILTER("baths_filter"),
    /**
     * Strings do not always mirror the constant names. This one has a hyphen, and KEYWORDS_FILTER,
     * TRUCHECK_ENABLED and ADVANCED_FILTERS map to keywords_field, truecheck_enabled and
     * advanced_filter, so match on getValue, not name().
     */
    PROPERTY_TYPE_FILTER("property-type_filter"),
    KEYWORDS_FILTER("keywords_field"),
    TRUCHECK_ENABLED("truecheck_enabled"),
    LOC_NAME("loc_name"),
    RESET_FILTERS("reset_filters"),
    ADVANCED_FILTERS("advanced_filter"),
    RENTAL_FREQUENCY("rental_frequency"),
    PURPOSE_FILTER("purpose_filter");

    String value;

    FiltersNameEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }


}
