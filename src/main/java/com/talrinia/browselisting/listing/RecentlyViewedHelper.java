package com.talrinia.browselisting.listing;

/**
 * Tells the listing rows which listings the user viewed or contacted.
 */
public class RecentlyViewedHelper {
}
