/*
 * Callable that runs two aq steps in order, then returns a third step's result for the owner's
 * Application.
 */
package com.appsflyer.internal;

import android.app.Application;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class aq$3 implements Callable {
    private aq owner;
    public aq$3(aq owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() throws IOException, InterruptedException, JSONException {
        // Read before the other steps run, so all later calls get the value held at call start.
        Application application = this.owner.valueOf;
        aq.access$3000(this.owner);
        aq.access$2900(this.owner, application);
        return aq.access$3200(this.owner, application);
    }
}
