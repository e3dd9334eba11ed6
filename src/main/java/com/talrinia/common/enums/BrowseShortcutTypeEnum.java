package com.talrinia.common.enums;

/**
 * The browse-by-category tile groups a home tab can show.
 */
public enum BrowseShortcutTypeEnum {
    POPULAR("popular"),
    TYPES("types"),
    LOCATION("location"),
    AREA("area");

    String value;

    BrowseShortcutTypeEnum(String s) {
        value = s;
    }

    public String getValue() {
        return value;
    }
}
