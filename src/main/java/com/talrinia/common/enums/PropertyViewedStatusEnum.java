package com.talrinia.common.enums;

import com.talrinia.common.R;

/**
 * What the user has done with a listing: the status is stored as a number with the recently viewed
 * listing, and shown on its card with the string.
 */
public enum PropertyViewedStatusEnum {
    NULL(0, 0),
    VIEWED(1, R.string.property_viewed_status_viewed),
    CONTACTED_CARD(2, R.string.property_viewed_status_contacted);

    int viewedStatus;
    int stringResId;

    PropertyViewedStatusEnum(int viewedStatus, int stringResId) {
        this.viewedStatus = viewedStatus;
        this.stringResId = stringResId;
    }

    public int getViewedStatus() {
        return viewedStatus;
    }

    public int getStringResId() {
        return stringResId;
    }
}
