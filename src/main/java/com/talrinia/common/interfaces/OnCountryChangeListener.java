package com.talrinia.common.interfaces;

/**
 * Told when the country of a phone field changes, or its country code is tapped.
 */
public interface OnCountryChangeListener {

    void onCountryChanged(String countryCode);

    void onCountryCodeTap();
}
