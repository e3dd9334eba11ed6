package com.talrinia.common.enums;

/**
 * Completion status of a project as the search query sends it.
 */
public enum CompletionStatusEnum {
    ALL("all"),
    READY("ready"),
    OFF_PLAN("off-plan");

    String value;

    CompletionStatusEnum(String s) {
        value = s;
    }

    public String getValue() {
        return value;
    }
}
