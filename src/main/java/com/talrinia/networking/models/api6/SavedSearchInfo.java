package com.talrinia.networking.models.api6;

import com.google.gson.annotations.SerializedName;

/**
 * A search the user saved; searchId is set once the server has stored it.
 */
public class SavedSearchInfo {
    @SerializedName("search_id")
    private String searchId;

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }
}
