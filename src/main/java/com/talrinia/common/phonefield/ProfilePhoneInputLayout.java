package com.talrinia.common.phonefield;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The layout around a phone field of the profile forms, which shows the field's error.
 */
public class ProfilePhoneInputLayout extends TextInputLayout {

    public ProfilePhoneInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
