package com.talrinia.common.util;

import android.util.Log;

/**
 * The app's log: messages and caught exceptions go to the Android log.
 */
public class Logger {

    private static final String TAG = "Logger";

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void logException(Exception e) {
        Log.e(TAG, "exception", e);
    }

    /**
     * A caught exception worth reporting; there is no crash reporter here, so it goes to the log.
     */
    public static void logCrashlyticsException(Exception e) {
        Log.e(TAG, "reported exception", e);
    }
}
