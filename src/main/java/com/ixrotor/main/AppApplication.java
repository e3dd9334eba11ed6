package com.ixrotor.main;

import android.app.Application;

/**
 * The app's Application: created once per process, it builds the app's objects.
 */
public class AppApplication extends Application {
    private static AppApplication instance;
    private AppGraph graph;

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        graph = new AppGraph(this);
    }

    public AppGraph getGraph() {
        return graph;
    }
}
