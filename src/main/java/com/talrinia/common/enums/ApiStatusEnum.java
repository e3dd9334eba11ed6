package com.talrinia.common.enums;

/**
 * Upload state of a queued property or image request.
 */
public enum ApiStatusEnum {
    PENDING("pending"),
    STARTED("started"),
    UPLOADED("uploaded"),
    DELETED("deleted"),
    QUOTA_INSUFFICIENT("quota_insufficient");

    String value;

    ApiStatusEnum(String s) {
        value = s;
    }

    public String getValue() {
        return value;
    }
}
