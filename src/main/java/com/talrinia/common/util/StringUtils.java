package com.talrinia.common.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Text helpers: number parsing with a fallback, thousands delimiters, e-mail checks.
 */
public class StringUtils {

    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isNotEmptyOrNULL(String value) {
        return !isEmpty(value) && !"null".equalsIgnoreCase(value.trim());
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The number the text holds, or the fallback when it holds none (null, empty, not a number).
     */
    public static int toInt(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    public static long toLong(String value, long fallback) {
        try {
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            try {
                return (long) Double.parseDouble(value.trim());
            } catch (Exception notNumber) {
                return fallback;
            }
        }
    }

    public static double toDouble(String value, double fallback) {
        try {
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    /**
     * "1234567" becomes "1,234,567"; text that is not a whole number comes back unchanged.
     */
    public static String getDelimeterString(String value) {
        try {
            return NumberFormat.getNumberInstance(Locale.US).format(Long.parseLong(value.trim()));
        } catch (Exception e) {
            return value;
        }
    }

    /**
     * The reverse of getDelimeterString: "1,234,567" becomes "1234567"; null becomes "".
     */
    public static String getUnDelimeterString(String value) {
        return value == null ? "" : value.replace(",", "").trim();
    }

    /**
     * A property count for the search button: delimited, "0" for none.
     */
    public static String formatFilterPropertyCount(Integer count) {
        return count == null ? "0" : getDelimeterString(String.valueOf(count));
    }

    public static String getFirstLetterCapital(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        return value.substring(0, 1).toUpperCase(Locale.getDefault()) + value.substring(1);
    }

    /**
     * The string resource, filled with the arguments given (as written when none are given).
     */
    public static String getStringFromId(Context context, int stringId, Object... formatArgs) {
        if (formatArgs.length == 0) return context.getString(stringId);
        return context.getString(stringId, formatArgs);
    }

    /**
     * The ids joined with commas: {"1", "2"} becomes "1,2".
     */
    public static String getConcatenatedIds(String[] ids) {
        return TextUtils.join(",", ids);
    }
}
