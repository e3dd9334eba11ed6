package com.ixrotor.main;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.talrinia.common.ConnectivityReceiver;

import androidx.annotation.NonNull;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

/**
 * The app's Application: created once per process, it builds the app's objects and hands the
 * screens the view-model factory made on them.
 */
public class AppApplication extends Application implements HasDefaultViewModelProviderFactory {
    private static AppApplication instance;
    private AppGraph graph;
    private ViewModelProvider.Factory viewModelFactory;
    private final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    private boolean connectivityReceiverRegistered;

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        graph = new AppGraph(this);
        viewModelFactory = new AppViewModelFactory(this, graph);
    }

    public AppGraph getGraph() {
        return graph;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return viewModelFactory;
    }

    /**
     * The screen told when the device goes on or off line (null: none); the receiver is
     * registered while one listens.
     */
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        if (listener != null && !connectivityReceiverRegistered) {
            registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } else if (listener == null && connectivityReceiverRegistered) {
            unregisterReceiver(connectivityReceiver);
        }
        connectivityReceiverRegistered = listener != null;
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }
}
