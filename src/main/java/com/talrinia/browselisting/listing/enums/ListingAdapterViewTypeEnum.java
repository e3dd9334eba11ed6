package com.talrinia.browselisting.listing.enums;

/**
 * How a listing row is laid out.
 */
public enum ListingAdapterViewTypeEnum {
    VIEW_TYPE_HORIZONTAL
}
