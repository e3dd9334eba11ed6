package com.talrinia.common.interfaces;

/**
 * A screen with a side drawer, which its fragments can open.
 */
public interface OnDrawerAction {

    void onDrawerOpen();
}
