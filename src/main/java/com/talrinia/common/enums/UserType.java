package com.talrinia.common.enums;

/**
 * How a user signed up, as the API names it.
 */
public enum UserType {
    FB_USER("facebook"),
    GOOGLE_USER("google");

    String value;

    UserType(String s) {
        value = s;
    }

    public String getValue() {
        return value;
    }
}
