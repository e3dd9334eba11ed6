/*
 * Maps each listing package to the string value used for it.
 */
package com.talrinia.common.enums;

/***********************************************
 *
 * This class is used to define property package
 *
 ***********************************************/

public enum PropertyPackageEnum {

    /**
     * SIGNATURE carries the value "superhot", so its name and value differ.
     */
    HOT("hot"),SIGNATURE("superhot"),FREE("free"),
    CREDIT_HOT("creditHot"),BASIC("basic"),PREMIUM("premium");

    String value;

    PropertyPackageEnum(String s) {
        value = s;
    }

    public String getValue() {
        return value;
    }


}
