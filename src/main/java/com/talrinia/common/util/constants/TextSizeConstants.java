package com.talrinia.common.util.constants;

import android.util.TypedValue;

/**
 * The unit text sizes are given in.
 */
public class TextSizeConstants {

    public static final int complexUnit = TypedValue.COMPLEX_UNIT_SP;
}
