package com.ixrotor.main.model;

/**
 * A row of the side drawer (constants/PropertyConstants builds the lists).
 */
public interface DrawerItem {

    /**
     * True when the row is shown only to a logged-in user.
     */
    boolean getLoginRequired();
}
