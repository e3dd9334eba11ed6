package com.talrinia.common.enums;

/**
 * Image sizes of the API7 media service; SIZE_IGNORE asks for no particular size.
 */
public enum Api7ImageSizeEnums {
    SIZE_240X180("240x180"),
    SIZE_400x300("400x300"),
    SIZE_800X600("800x600"),
    SIZE_IGNORE("");

    String value;

    Api7ImageSizeEnums(String s) {
        value = s;
    }

    public String getValue() {
        return value;
    }
}
