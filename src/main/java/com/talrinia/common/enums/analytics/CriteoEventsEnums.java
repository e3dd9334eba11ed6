/*
 * Two contact-click events, each carrying the string getValue returns as its event name.
 */
package com.talrinia.common.enums.analytics;

/**
 * Retargeting events.
 */
public enum CriteoEventsEnums {
    EVENT_PHONE_CLICK("phone_click"),
    EVENT_EMAIL_CLICK("email_click");

    String value;

    CriteoEventsEnums(String s) {
        value = s;
    }

    public String getValue() {
        return value;
    }
}
