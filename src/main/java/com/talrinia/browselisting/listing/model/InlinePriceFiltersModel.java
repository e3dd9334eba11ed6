package com.talrinia.browselisting.listing.model;

/**
 * The state of the inline price filter row shown among the results.
 */
public class InlinePriceFiltersModel {
}
