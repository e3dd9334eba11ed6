package com.talrinia.common.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.talrinia.common.base.BaseViewModel;

/**
 * The view model of a web-page screen.
 */
public class BaseWebViewViewModel extends BaseViewModel {

    public BaseWebViewViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Whether the page's toolbar shows the menu button rather than back; a page opened from a
     * screen goes back.
     */
    public boolean isToShowHamburgerIcon() {
        return false;
    }
}
