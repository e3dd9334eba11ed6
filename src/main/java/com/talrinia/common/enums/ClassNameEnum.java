package com.talrinia.common.enums;

/**
 * Screen classes named in analytics events and login flows.
 */
public enum ClassNameEnum {
    HOME_FRAGMENT_REVISION_2("HomeFragmentRevision2");

    String className;

    ClassNameEnum(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }
}
