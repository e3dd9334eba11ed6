package com.talrinia.recommenderovation.ovations.models;

import com.google.gson.annotations.SerializedName;
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum;
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum;

/**
 * One metric of a listing (an impression, a lead) sent to the ovation service, and kept in the
 * ovation_metric_info table of the user database while it waits to be sent: the device and
 * session, the listing, when (timestamp, ms), what and from where. A metric with a linked trace
 * id confirms a WhatsApp lead.
 */
public class OvationMetricInfo {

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
    @SerializedName("metric_entity")
    private String metricEntity;
    @SerializedName("metric_source")
    private String metricSource;
    @SerializedName("client_user_external_id")
    private String clientUserExternalId;
    @SerializedName("linked_trace_id")
    private String linkedTraceId;
    @SerializedName("phone")
    private String phone;
    @SerializedName("attributions")
    private String attributions;

    public OvationMetricInfo() {
    }

    /**
     * isDealOfTheWeek marks a listing shown as the deal of the week (ad type "dotw"; any other
     * listing is "listing").
     */
    public OvationMetricInfo(String clientDeviceId, String clientSessionId, Integer clientUserExternalId, String adExternalId,
                             long timestamp, MetricEntityEnum metricEntity, MetricSourceEnum metricSource, boolean isDealOfTheWeek) {
        this.clientDeviceId = clientDeviceId;
        this.clientSessionId = clientSessionId;
        this.clientUserExternalId = clientUserExternalId == null ? null : String.valueOf(clientUserExternalId);
        this.adExternalId = adExternalId;
        this.timestamp = String.valueOf(timestamp);
        this.metricEntity = metricEntity.getValue();
        this.metricSource = metricSource.getValue();
        this.adSource = "app";
        this.adType = isDealOfTheWeek ? "dotw" : "listing";
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
