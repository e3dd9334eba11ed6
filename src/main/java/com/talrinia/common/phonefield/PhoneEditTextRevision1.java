package com.talrinia.common.phonefield;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The phone field of the sign-up and profile forms.
 */
public class PhoneEditTextRevision1 extends PhoneFieldRevision1 {

    public PhoneEditTextRevision1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
