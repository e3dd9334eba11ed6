/*
 * Builds the JSON body of one chat lead: Gson serializes these private fields under their
 * SerializedName keys, since the class has no getters. The constructor turns the ids, time and
 * source into text and fixes the ad source, ad type and app type, so every instance carries "app",
 * "listing" and "android".
 */
package com.talrinia.recommenderovation.ovations.models;

import com.google.gson.annotations.SerializedName;
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum;

/**
 * A chat lead of a listing sent to the ovation service, and kept in the ovation_chat_metric_info
 * table of the user database while it waits to be sent.
 */
public class OvationChatMetricInfo {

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
    @SerializedName("message")
    private String message;

    /**
     * metricSource must be non-null because getValue is called on it; a null clientUserExternalId
     * stays null instead of becoming "null", and 42 becomes "42".
     */
    public OvationChatMetricInfo(String clientDeviceId, String clientSessionId, Integer clientUserExternalId, String adExternalId,
                                 long timestamp, MetricSourceEnum metricSource, String userName, String userEmailAddress, String message) {
        this.clientDeviceId = clientDeviceId;
        this.clientSessionId = clientSessionId;
        this.clientUserExternalId = clientUserExternalId == null ? null : String.valueOf(clientUserExternalId);
        this.adExternalId = adExternalId;
        // The long timestamp is kept as decimal text, e.g. 1500 becomes "1500".
        this.timestamp = String.valueOf(timestamp);
        this.metricSource = metricSource.getValue();
        this.userName = userName;
        this.userEmailAddress = userEmailAddress;
        this.message = message;
        this.adSource = "app";
        this.adType = "listing";
        this.appType = "android";
    }
}
