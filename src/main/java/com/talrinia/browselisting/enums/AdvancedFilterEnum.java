package com.talrinia.browselisting.enums;

/**
 * The advanced filters of a search; the key is what the query keeps.
 */
public enum AdvancedFilterEnum {
    FLOOR_PLANS("floor_plans"),
    VIDEOS("videos"),
    VIRTUAL_TOURS("virtual_tours");

    private final String key;

    AdvancedFilterEnum(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
