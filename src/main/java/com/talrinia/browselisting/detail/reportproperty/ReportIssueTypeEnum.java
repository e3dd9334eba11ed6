package com.talrinia.browselisting.detail.reportproperty;

/**
 * The reasons a listing can be reported for, in the order ConfigurationBL lists them.
 */
public enum ReportIssueTypeEnum {
    WRONG_LOCATION,
    INACCURATE_IMAGE,
    UNAUTHORIZED_IMAGE,
    PROPERTY_UNAVAILABLE,
    OTHER
}
