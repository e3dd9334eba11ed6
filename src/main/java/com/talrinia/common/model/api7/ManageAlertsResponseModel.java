package com.talrinia.common.model.api7;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to creating an e-mail alert: the id the server stored the search under, and its
 * message.
 */
public class ManageAlertsResponseModel {

    @SerializedName("search_id")
    private String searchId;
    @SerializedName("message")
    private String message;

    public String getSearchId() {
        return searchId;
    }

    public String getMessage() {
        return message;
    }
}
