package com.ixrotor.main.model;

/**
 * A heading between side-drawer rows; -1 as its title makes a plain divider.
 */
public class DrawerSectionHeader implements DrawerItem {

    private final int titleResId;
    private final boolean loginRequired;

    public DrawerSectionHeader(int titleResId, boolean loginRequired) {
        this.titleResId = titleResId;
        this.loginRequired = loginRequired;
    }

    @Override
    public boolean getLoginRequired() {
        return loginRequired;
    }
}
