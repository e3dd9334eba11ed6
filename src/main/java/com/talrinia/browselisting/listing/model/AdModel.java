package com.talrinia.browselisting.listing.model;

/**
 * A native ad shown among the results (the ads SDK is not part of this build, so it carries nothing yet).
 */
public class AdModel {
}
