package com.ixrotor.main.support;

/**
 * Whether the saved tab shows its badge: a favourite was added that the user has not looked at
 * yet. Held for the app's run.
 */
public class SavedIconBadgeManager {
    private static boolean showSavedIconBadge;

    private SavedIconBadgeManager() {
    }

    public static void setShowSavedIconBadge(boolean show) {
        showSavedIconBadge = show;
    }

    public static boolean isShowSavedIconBadge() {
        return showSavedIconBadge;
    }
}
