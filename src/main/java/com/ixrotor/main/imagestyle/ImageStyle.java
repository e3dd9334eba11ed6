/*
 * Enumerates four image display styles, each carrying a fixed integer code that getValue returns.
 */
package com.ixrotor.main.imagestyle;

public enum ImageStyle {
    NO_IMAGE(0), HALF_ROUNDED_IMAGE(1), FULL_ROUNDED_IMAGE(2), APP_BAR_FULL_IMAGE(3);

    int value;

    ImageStyle(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
