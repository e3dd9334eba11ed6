package com.talrinia.common.phonefield;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Patterns;

import com.talrinia.common.interfaces.OnCountryChangeListener;

/**
 * The phone field of the newer forms: it checks the number, and tells a listener when the country
 * code is tapped.
 */
public class PhoneFieldRevision1 extends PhoneEditText {

    private OnCountryChangeListener onCountryChangeListener;

    public PhoneFieldRevision1(Context context, AttributeSet attrs) {
        super(context, attrs);
        countryCodeView.setOnClickListener(v -> {
            if (onCountryChangeListener != null) {
                onCountryChangeListener.onCountryCodeTap();
            }
        });
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        this.onCountryChangeListener = listener;
    }

    /**
     * Whether the number is a phone number of 7 to 15 digits; an empty field is valid only when
     * the number is not required.
     */
    public boolean isValid(boolean isRequired) {
        String number = getText();
        if (number.isEmpty()) {
            return !isRequired;
        }
        String digits = number.replaceAll("[^0-9]", "");
        return Patterns.PHONE.matcher(number).matches() && digits.length() >= 7 && digits.length() <= 15;
    }
}
