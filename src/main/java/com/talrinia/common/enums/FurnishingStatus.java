package com.talrinia.common.enums;

/**
 * Furnishing status values as listings carry them; ALL filters nothing.
 */
public enum FurnishingStatus {
    ALL("all"),
    FURNISHED("furnished"),
    SEMI_FURNISHED("semi-furnished"),
    UNFURNISHED("unfurnished");

    String furnishingStatus;

    FurnishingStatus(String furnishingStatus) {
        this.furnishingStatus = furnishingStatus;
    }

    public String getFurnishingStatus() {
        return furnishingStatus;
    }
}
