package com.appsflyer;

import android.util.Log;

/**
 * Stand-in of an AppsFlyer SDK class for this build (own code, written from its caller ae$2$2): the SDK's logger.
 * AFInAppEventType is the call that logs an error with its cause.
 */
public class AFLogger {
    private static final String TAG = "AppsFlyer";

    public static void AFInAppEventType(String message, Throwable cause) {
        Log.e(TAG, String.valueOf(message), cause);
    }
}
