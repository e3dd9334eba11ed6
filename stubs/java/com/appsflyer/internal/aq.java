package com.appsflyer.internal;

import android.app.Application;
import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in of an AppsFlyer SDK internal for this build (own code, written from its caller aq$3): the deferred
 * deep link lookup. start runs aq$3 once per install: it asks the deep-link server (given by whoever makes aq:
 * a stand-in server on this machine) for the deep link the user followed before the app was installed.
 */
public final class aq {
    private static final String PREFS = "appsflyer-data";
    private static final String ASKED = "ddl_asked";

    /** The app whose deferred deep link is to be asked for; the lookup takes it (access$3000). */
    Application valueOf;
    private final String server;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public aq(Application app, String server) {
        this.valueOf = app;
        this.server = server;
    }

    /** Runs the lookup; its result is the deep link (a JSONObject), or null. Null when there is nothing to ask. */
    public Future<?> start() {
        Application app = valueOf;
        if (app == null || app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(ASKED, false)) {
            return null;
        }
        return executor.submit(new aq$3(this));
    }

    /** The lookup takes the app: a second run finds none. */
    static void access$3000(aq self) {
        self.valueOf = null;
    }

    /** Marks the install as asked, so its deferred deep link is asked for once. */
    static void access$2900(aq self, Application app) {
        if (app != null) {
            app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(ASKED, true).apply();
        }
    }

    /** Asks the server for the app's deferred deep link: the JSON it answers, or null when it has none (404). */
    static Object access$3200(aq self, Application app) throws IOException, JSONException {
        if (app == null) {
            return null;
        }
        URL url = new URL(self.server + "?app_id=" + URLEncoder.encode(app.getPackageName(), "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                return null;
            }
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("deferred deep link: HTTP " + code);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            return new JSONObject(body.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }
}
