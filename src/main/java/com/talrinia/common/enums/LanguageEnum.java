package com.talrinia.common.enums;

/**
 * The two languages of the app's content: most models carry a Lang1 and a Lang2 text.
 */
public enum LanguageEnum {
    PRIMARY_LANGUAGE("en"),
    SECONDARY_LANGUAGE("ar");

    String value;

    LanguageEnum(String s) {
        value = s;
    }

    public String getValue() {
        return value;
    }

    /**
     * The language whose code the value holds; anything else, null included, is the primary one.
     */
    public static LanguageEnum fromString(String value) {
        if (value != null && value.contains(SECONDARY_LANGUAGE.value)) {
            return SECONDARY_LANGUAGE;
        }
        return PRIMARY_LANGUAGE;
    }
}
