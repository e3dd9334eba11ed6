package com.talrinia.common.enums;

/**
 * Kinds of master data whose last sync time is kept in preferences.
 */
public enum DataSyncEnums {
    CITIES_SYNC("cities_sync"),
    CURRENCY_UNITS_SYNC("currency_units_sync"),
    DELETED_LOCATIONS_SYNC("deleted_locations_sync"),
    OVATION_METIC_SYNC("ovation_metric_sync"),
    PROPERTY_FEATURES_SYNC("property_features_sync"),
    PROPERTY_TYPES_SYNC("property_types_sync");

    String value;

    DataSyncEnums(String s) {
        value = s;
    }

    public String getValue() {
        return value;
    }
}
