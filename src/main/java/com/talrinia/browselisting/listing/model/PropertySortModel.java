package com.talrinia.browselisting.listing.model;

/**
 * A sort option of the results: its label and icon, the sort code the query takes (a
 * Configuration sort constant) and a second label (empty for all options).
 */
public class PropertySortModel {

    private final int titleResId;
    private final int iconResId;
    private final String sortKey;
    private final String subtitle;

    public PropertySortModel(int titleResId, int iconResId, String sortKey, String subtitle) {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.sortKey = sortKey;
        this.subtitle = subtitle;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getSortKey() {
        return sortKey;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
