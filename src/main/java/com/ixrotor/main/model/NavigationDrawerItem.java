package com.ixrotor.main.model;

/**
 * A side-drawer row that opens a screen: its title and icon (resource ids), an optional text and
 * link, whether it is highlighted and whether it needs a logged-in user; subItems are its
 * expandable children (null for none).
 */
public class NavigationDrawerItem implements DrawerItem {

    private final int titleResId;
    private final int iconResId;
    private final String text;
    private final boolean highlighted;
    private final boolean loginRequired;
    private final String link;
    private final java.util.List<GuideSubItem> subItems;

    public NavigationDrawerItem(int titleResId, int iconResId, String text, boolean highlighted, boolean loginRequired,
                                String link, java.util.List<GuideSubItem> subItems) {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.text = text;
        this.highlighted = highlighted;
        this.loginRequired = loginRequired;
        this.link = link;
        this.subItems = subItems;
    }

    @Override
    public boolean getLoginRequired() {
        return loginRequired;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getIconResId() {
        return iconResId;
    }
}
