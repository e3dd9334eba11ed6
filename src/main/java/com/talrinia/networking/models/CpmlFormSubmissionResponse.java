package com.talrinia.networking.models;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a submitted campaign lead form (record_campaign_lead).
 */
public class CpmlFormSubmissionResponse {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
