package com.appsflyer.internal;

import android.app.Application;

/**
 * Stand-in of an AppsFlyer SDK internal for this build (own code, written from its caller ae$2$2): an event the
 * SDK sends, with the app it is sent for.
 */
public abstract class g_2 {
    public Application valueOf;
}
