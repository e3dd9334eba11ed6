package com.talrinia.common.base;

import android.app.Application;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

/**
 * Where the screens get their view-model factory: the app's own (an Application that is a
 * HasDefaultViewModelProviderFactory builds each view model with its repositories), else the
 * screen's default one.
 */
public final class ViewModelFactories {

    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory of(Application application, HasDefaultViewModelProviderFactory screen) {
        if (application instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) application).getDefaultViewModelProviderFactory();
        }
        return screen.getDefaultViewModelProviderFactory();
    }
}
