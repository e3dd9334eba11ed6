package com.talrinia.browselisting.communication;

/**
 * Gets the contact details of a listing for the lead buttons.
 */
public class ListingContactManager {
}
