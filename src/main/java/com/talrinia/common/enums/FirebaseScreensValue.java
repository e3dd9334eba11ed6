package com.talrinia.common.enums;

/**
 * Screen names sent with analytics events.
 */
public enum FirebaseScreensValue {
    home_revision_1("home_revision_1");

    String value;

    FirebaseScreensValue(String s) {
        value = s;
    }

    public String getValue() {
        return value;
    }
}
