package com.ixrotor.main.model;

/**
 * A row of the blog's drawer: a region's guides (title and icon resource ids, an optional text),
 * whether it is highlighted and whether it needs a logged-in user.
 */
public class BlogDrawerItem implements DrawerItem {

    private final int titleResId;
    private final int iconResId;
    private final String text;
    private final boolean highlighted;
    private final boolean loginRequired;

    public BlogDrawerItem(int titleResId, int iconResId, String text, boolean highlighted, boolean loginRequired) {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.text = text;
        this.highlighted = highlighted;
        this.loginRequired = loginRequired;
    }

    @Override
    public boolean getLoginRequired() {
        return loginRequired;
    }
}
