package com.talrinia.pm.utils;

import java.util.Arrays;
import java.util.List;

/**
 * Feature constants of the property module.
 */
public final class FeatureConstants {

    /**
     * Amenities the features picker leaves out because the add-property form asks for them in its
     * own fields: bedrooms (1) and bathrooms (2).
     */
    public static final List<Integer> EXCLUDED_FEATURE_IDS = Arrays.asList(1, 2);

    private FeatureConstants() {
    }
}
