package com.appsflyer.internal;

import android.app.Application;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class aq$3 implements Callable {
    private aq values;
    public aq$3(aq owner) {
        this.values = owner;
    }

    @Override
    public final Object call() throws IOException, InterruptedException, JSONException {
        // The field is read before access$3000 runs, so both later calls get this earlier value.
        Application application = this.values.valueOf;
        aq.access$3000(this.values);
        aq.access$2900(this.values, application);
        return aq.access$3200(this.values, application);
    }
}
