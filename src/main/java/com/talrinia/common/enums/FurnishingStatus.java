package com.talrinia.common.enums;

/**
 * The furnishing status filter's value that filters nothing (ALL).
 */
public enum FurnishingStatus {
    ALL("all");

    String furnishingStatus;

    FurnishingStatus(String furnishingStatus) {
        this.furnishingStatus = furnishingStatus;
    }

    public String getFurnishingStatus() {
        return furnishingStatus;
    }
}
