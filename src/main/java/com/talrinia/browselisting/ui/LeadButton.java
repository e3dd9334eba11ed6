package com.talrinia.browselisting.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A lead button of a listing card (call, WhatsApp, e-mail).
 */
public class LeadButton extends AppCompatButton {

    public enum LeadButtonsEnum {
        CALL,
        WHATSAPP,
        EMAIL
    }

    public LeadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
