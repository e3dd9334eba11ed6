package com.talrinia.browselisting.listing.model;

/**
 * The state of the inline locations filter row shown among the results.
 */
public class InlineLocationsFiltersModel {
}
