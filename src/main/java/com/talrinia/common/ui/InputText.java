package com.talrinia.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The text field of the modules' forms.
 */
public class InputText extends TextInputEditText {

    public InputText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
