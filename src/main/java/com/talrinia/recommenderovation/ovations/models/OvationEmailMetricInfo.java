/*
 * Maps a kept e-mail lead: the repository turns each table row into JSON by column name and Gson
 * fills these fields from it, matching SerializedName keys. Only the row id has accessors, which
 * the repository uses to delete its row.
 */
package com.talrinia.recommenderovation.ovations.models;

import com.google.gson.annotations.SerializedName;

/**
 * An e-mail lead of a listing, kept in the ovation_email_metric_info table of the user database
 * until it is sent to the ovation service.
 */
public class OvationEmailMetricInfo {

    /**
     * transient makes Gson skip the id both ways, so it never appears in the JSON sent and must be
     * set with setId after a row is read.
     */
    @SerializedName("id")
    private transient long id;
    @SerializedName("client_device_id")
    private String clientDeviceId;
    @SerializedName("client_session_id")
    private String clientSessionId;
    @SerializedName("ad_source")
    private String adSource;
    @SerializedName("ad_type")
    private String adType;
    @SerializedName("ad_external_id")
    private String adExternalId;
    @SerializedName("timestamp")
    private String timestamp;
    @SerializedName("app_type")
    private String appType;
    @SerializedName("metric_source")
    private String metricSource;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("user_email_address")
    private String userEmailAddress;
    @SerializedName("client_user_external_id")
    private String clientUserExternalId;
    @SerializedName("user_phone_number")
    private String userPhoneNumber;
    @SerializedName("email_body")
    private String emailBody;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
