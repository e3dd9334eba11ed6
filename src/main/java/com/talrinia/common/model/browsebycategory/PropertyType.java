/*
 * Holds the tiles of one browse tab, split into four groups Gson reads from the popular, types,
 * location and area_size keys, plus the tab's icon, title and screen name. getBrowseShortcutType
 * maps a BrowseShortcutTypeEnum onto one of the four groups.
 */
package com.talrinia.common.model.browsebycategory;

import com.google.gson.annotations.SerializedName;
import com.talrinia.common.enums.BrowseShortcutTypeEnum;

/**
 * The tiles of one tab (homes, plots, commercial), by group, and the tab's title and icon.
 */
public class PropertyType {

    @SerializedName("popular")
    private PropertyCategory popular;
    @SerializedName("types")
    private PropertyCategory types;
    @SerializedName("location")
    private PropertyCategory location;
    @SerializedName("area_size")
    private PropertyCategory areaSize;
    private int tabIcon;
    private String tabTitle;
    private String firebaseScreenName;

    public PropertyCategory getPopular() {
        return popular;
    }

    public PropertyCategory getTypes() {
        return types;
    }

    public PropertyCategory getLocation() {
        return location;
    }

    public PropertyCategory getAreaSize() {
        return areaSize;
    }

    public int getTabIcon() {
        return tabIcon;
    }

    public void setTabIcon(int tabIcon) {
        this.tabIcon = tabIcon;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public String getFirebaseScreenName() {
        return firebaseScreenName;
    }

    public void setFirebaseScreenName(String firebaseScreenName) {
        this.firebaseScreenName = firebaseScreenName;
    }

    public PropertyCategory getBrowseShortcutType(BrowseShortcutTypeEnum type) {
        // Switching on a null type throws NullPointerException. POPULAR, and any enum value not
        // listed, returns the popular group, which may itself be null if the key was absent.
        switch (type) {
            case TYPES:
                return types;
            case LOCATION:
                return location;
            case AREA:
                return areaSize;
            case POPULAR:
            default:
                return popular;
        }
    }
}
