package com.ixrotor.main.model;

/**
 * One section of the home's list (HomeFragment.populateSectionList adds them in the order shown);
 * its type is the list's view type.
 */
public class HomeSectionItem {
    public static final int TYPE_BROWSE_SHORTCUTS = 1;
    public static final int TYPE_RECENT_SEARCHES = 2;
    public static final int TYPE_RECENTLY_VIEWED = 3;
    public static final int TYPE_ADD_PROPERTY = 4;
    public static final int TYPE_PROJECTS = 5;
    public static final int TYPE_NEWS = 6;
    public static final int TYPE_VIDEOS = 7;
    public static final int TYPE_BANNER_AD = 8;

    private final int sectionType;

    public HomeSectionItem(int sectionType) {
        this.sectionType = sectionType;
    }

    public int getSectionType() {
        return sectionType;
    }
}
