package com.talrinia.browselisting.listing.model;

/**
 * A listing the user viewed or contacted, kept on the device: its id, when the listing was last
 * updated, what the user did with it (PropertyViewedStatusEnum value) and when.
 */
public class RecentlyViewedProperty {

    private String propertyId;
    private long propertyUpdatedTime;
    private int viewedStatus;
    private long viewedTime;

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public void setPropertyUpdatedTime(long propertyUpdatedTime) {
        this.propertyUpdatedTime = propertyUpdatedTime;
    }

    public int getViewedStatus() {
        return viewedStatus;
    }

    public void setViewedStatus(int viewedStatus) {
        this.viewedStatus = viewedStatus;
    }

    public long getViewedTime() {
        return viewedTime;
    }

    public void setViewedTime(long viewedTime) {
        this.viewedTime = viewedTime;
    }
}
