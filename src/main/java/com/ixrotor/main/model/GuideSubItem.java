package com.ixrotor.main.model;

/**
 * A guide under a side-drawer row (area, buildings, schools): its title, whether it is selected
 * and whether it is shown.
 */
public class GuideSubItem {

    private final int titleResId;
    private final boolean selected;
    private final boolean visible;

    public GuideSubItem(int titleResId, boolean selected, boolean visible) {
        this.titleResId = titleResId;
        this.selected = selected;
        this.visible = visible;
    }
}
