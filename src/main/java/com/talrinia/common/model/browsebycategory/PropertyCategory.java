/*
 * Wraps the search_items array of one tile group, which Gson fills into an ArrayList of
 * SearchItem.
 */
package com.talrinia.common.model.browsebycategory;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One group of tiles.
 */
public class PropertyCategory {

    @SerializedName("search_items")
    private ArrayList<SearchItem> searchItemList;

    /**
     * Returns the list itself, or null when the key is absent.
     */
    public ArrayList<SearchItem> getSearchItemList() {
        return searchItemList;
    }
}
