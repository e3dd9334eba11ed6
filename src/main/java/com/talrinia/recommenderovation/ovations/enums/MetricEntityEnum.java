package com.talrinia.recommenderovation.ovations.enums;

/**
 * What a metric is counted for.
 */
public enum MetricEntityEnum {
    AD("ad");

    private final String value;

    MetricEntityEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
