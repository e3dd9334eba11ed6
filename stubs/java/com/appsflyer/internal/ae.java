package com.appsflyer.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in of an AppsFlyer SDK internal for this build (own code, written from its callers ae$2$2 and ae$2): the
 * SDK's core. init keeps the app's context and runs ae$2, which schedules the launch (ae$2$2); the launch event
 * is handed on to the send queue when the check (access$3900) lets it. No AppsFlyer server is reached here: the
 * queue is where the events wait for a sender.
 */
public class ae {
    private static final String PREFS = "appsflyer-data";

    /** The app's context, kept by init (null when init was given none). */
    Context setImeiData;
    final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** The events handed on for sending, in order. */
    public final BlockingQueue<g_2> sendQueue = new LinkedBlockingQueue<>();

    public void init(Context context) {
        setImeiData = context;
        new ae$2(this).run();
    }

    /** The SDK's preferences in the app, or null without a context. */
    static SharedPreferences values(Context context) {
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The check: a launch goes out only with its app and the SDK's preferences there. */
    static boolean access$3900(ae self, g_2 event, SharedPreferences prefs) {
        return event.valueOf != null && prefs != null;
    }

    /** Hands the event on to the send queue. */
    static void access$4200(ae self, g_2 event) {
        self.sendQueue.add(event);
    }
}
