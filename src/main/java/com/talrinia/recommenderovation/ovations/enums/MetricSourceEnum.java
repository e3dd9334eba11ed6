package com.talrinia.recommenderovation.ovations.enums;

/**
 * The screen a metric or lead comes from.
 */
public enum MetricSourceEnum {
    SEARCH("search"),
    DETAIL("detail");

    private final String value;

    MetricSourceEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
