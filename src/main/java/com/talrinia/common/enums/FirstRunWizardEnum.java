package com.talrinia.common.enums;

/**
 * Keys of the first-run wizards whose shown state is kept in preferences.
 */
public enum FirstRunWizardEnum {
    HOME_SCREEN_WIZARD("home_screen_wizard");

    String value;

    FirstRunWizardEnum(String s) {
        value = s;
    }

    public String getValue() {
        return value;
    }
}
