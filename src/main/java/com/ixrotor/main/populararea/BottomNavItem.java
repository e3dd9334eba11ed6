package com.ixrotor.main.populararea;

/**
 * The tabs of the home screen's bottom navigation.
 */
public enum BottomNavItem {
    HOME,
    SEARCH,
    SAVED,
    MORE
}
