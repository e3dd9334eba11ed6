package com.talrinia.browselisting.listing.model;

/**
 * The state of the inline beds filter row shown among the results.
 */
public class InlineBedsFiltersModel {
}
