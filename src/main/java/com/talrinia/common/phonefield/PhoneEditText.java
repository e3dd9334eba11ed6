package com.talrinia.common.phonefield;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.talrinia.common.R;

/**
 * A phone number field: the country code in front, the number typed after it. Its text is the
 * whole number with the code ("+639171234567"); a number typed with its own "+" code, or a text
 * set with the code, keeps that code.
 */
public class PhoneEditText extends LinearLayout {

    protected final TextView countryCodeView;
    protected final EditText editText;

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        countryCodeView = new AppCompatTextView(context);
        countryCodeView.setText(R.string.phone_default_country_code);
        editText = new AppCompatEditText(context);
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        editText.setId(R.id.phone_number_input);
        addView(countryCodeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public EditText getEditText() {
        return editText;
    }

    private String getCountryCode() {
        return countryCodeView.getText().toString();
    }

    /**
     * The number with its country code, or "" when no number is typed.
     */
    public String getText() {
        String number = editText.getText().toString().replace(" ", "").replace("-", "");
        if (number.isEmpty() || number.startsWith("+")) {
            return number;
        }
        if (number.startsWith("0")) {
            number = number.substring(1);
        }
        return getCountryCode() + number;
    }

    /**
     * Shows the number; its own country code, when it starts with the field's, is taken off.
     */
    public void setText(String phoneNumber) {
        String number = phoneNumber == null ? "" : phoneNumber;
        if (number.startsWith(getCountryCode())) {
            number = number.substring(getCountryCode().length());
        }
        editText.setText(number);
    }
}
