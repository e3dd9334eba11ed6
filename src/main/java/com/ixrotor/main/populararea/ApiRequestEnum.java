package com.ixrotor.main.populararea;

/**
 * The API request a queued listing waits for (PropertyInfoApi6.setQueueStatus).
 */
public enum ApiRequestEnum {
    ADD_PROPERTY_API("add_property");

    private final String value;

    ApiRequestEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
