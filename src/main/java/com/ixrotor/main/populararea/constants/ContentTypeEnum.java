package com.ixrotor.main.populararea.constants;

/**
 * The content types of the filter screen's select-content events: what the user picked.
 */
public enum ContentTypeEnum {
    CONTENT_TYPE_PROPERTY_TYPE("property_type"),
    CONTENT_TYPE_KEYWORD_ADDED("keyword_added"),
    CONTENT_TYPE_BED_ROOMS_SELECTED("bed_rooms_selected"),
    CONTENT_TYPE_BATH_ROOMS_SELECTED("bath_rooms_selected");

    private final String value;

    ContentTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
