package com.ixrotor.main.listings.ui.activity;

/**
 * The app's agency picker: the module's, under the app's name so that the search screens and the
 * manifest name the app's class.
 */
public class AddAgencyActivity extends com.talrinia.browselisting.listing.ui.activity.AddAgencyActivity {
}
