package com.talrinia.browselisting.listing.model;

/**
 * A sort option of the results: its label and icon and the sort code the query takes (a
 * Configuration sort constant). The callers' second label (empty for all options) is not kept.
 */
public class PropertySortModel {

    private final int titleResId;
    private final int iconResId;
    private final String sortKey;

    public PropertySortModel(int titleResId, int iconResId, String sortKey, String subtitle) {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.sortKey = sortKey;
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

}
