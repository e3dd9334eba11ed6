package com.ixrotor.main.support;

/**
 * Whether the saved tab's icon carries a badge: set when a listing is favourited away from that
 * tab, until the home shows the tab.
 */
public class SavedIconBadgeManager {

    private static boolean showSavedIconBadge;

    public static void setShowSavedIconBadge(boolean show) {
        showSavedIconBadge = show;
    }

    public static boolean isShowSavedIconBadge() {
        return showSavedIconBadge;
    }
}
