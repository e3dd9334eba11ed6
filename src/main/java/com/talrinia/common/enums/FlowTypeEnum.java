/*
 * Maps each flow type to the string key that identifies it; callers read the key through getValue.
 */
package com.talrinia.common.enums;

/***********************************************
 *
 * This class is used to implement the flow type
 ***********************************************/
public enum  FlowTypeEnum {
    FLOW_TYPE_LISTING("listings-list"),
    FLOW_TYPE_SAVED_SEARCH("saved-search"),
    FLOW_TYPE_TREND_INDEX("trends-indices-list"),
    FLOW_TYPE_MANAGE_ALERT("manage-alerts-list"),
    FLOW_TYPE_LOGIN("login"),
    FLOW_TYPE_MAP("map-list");

    /**
     * Package-private, so classes in this package can read it directly as well as through
     * getValue.
     */
    String value;

    FlowTypeEnum(String s) {
        value = s;
    }

    public String getValue() {
        return value;
    }
}
