package com.appsflyer.internal;

/**
 * Stand-in of an AppsFlyer SDK internal for this build (own code, written from its caller ae$2$2): the launch
 * event.
 */
public class bh extends g_2 {
}
