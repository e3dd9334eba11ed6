package com.talrinia.common.model.api6;

import com.google.gson.annotations.SerializedName;

/**
 * The details of a logged-in user, with the quota.
 */
public class UserDetail {

    @SerializedName("quota")
    private QuotaInfo quota;

    public QuotaInfo getQuota() {
        return quota;
    }
}
