package com.talrinia.common.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes and unit conversions.
 */
public class DisplayUtils {

    /**
     * The given share of the screen's height, in pixels.
     */
    public static int getPercentageHeight(Context context, int percentage) {
        return context.getResources().getDisplayMetrics().heightPixels * percentage / 100;
    }

    public static float convertPixelsToDp(float px, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return px / ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }
}
