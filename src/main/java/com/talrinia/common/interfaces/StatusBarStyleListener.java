package com.talrinia.common.interfaces;

/**
 * A screen that wants its own status-bar colour.
 */
public interface StatusBarStyleListener {

    /**
     * The colour resource of the status bar.
     */
    int getStatusBarBgColor();
}
