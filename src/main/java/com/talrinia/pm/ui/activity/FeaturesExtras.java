package com.talrinia.pm.ui.activity;

/**
 * The intent extras of the features picker (AddPropertyFeaturesActivityBase).
 */
public final class FeaturesExtras {

    /**
     * The features already chosen for the listing, handed to the picker.
     */
    public static final String TAG = "features_list";

    private FeaturesExtras() {
    }
}
