package com.talrinia.networking.models;

import com.google.gson.annotations.SerializedName;

/**
 * A retargeting campaign's lead form (get_retargeting_campaign_data).
 */
public class CpmlFormData {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
