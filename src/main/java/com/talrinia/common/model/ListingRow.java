package com.talrinia.common.model;

/**
 * A row of the results list.
 */
public class ListingRow {


}
