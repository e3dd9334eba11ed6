package com.ixrotor.main.model;

import java.io.Serializable;

/**
 * What a tapped browse-by-category tile was, for the search screen's quick-search analytics event
 * (the "quickSearchEventData" extra): the tile's title, its place in the list, the sub-category and
 * the property type tab.
 */
public class CategoryFilter implements Serializable {
    private String tileTitle;
    private String listPosition;
    private String propertyCategory;
    private String propertyType;

    public void setTileTitle(String tileTitle) {
        this.tileTitle = tileTitle;
    }

    public void setListPosition(String listPosition) {
        this.listPosition = listPosition;
    }

    public void setPropertyCategory(String propertyCategory) {
        this.propertyCategory = propertyCategory;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }
}
