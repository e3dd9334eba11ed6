package com.talrinia.browselisting.listing.enums;

/**
 * The quick-filter tabs of the results and the kinds of applied-filter chips.
 */
public enum QuickFilterEnum {
    FILTER_ITEM_DUMMY,
    FILTER_SORT,
    FILTER_LOCATION,
    FILTER_EXCLUDED_LOCATION,
    FILTER_PROPERTY_TYPE,
    FILTER_PRICE,
    FILTER_AREA_RANGE,
    FILTER_BED_ROOM,
    FILTER_BATH_ROOM,
    FILTER_MORE,
    FILTER_AGECNY,
    FILTER_KEYWORD
}
