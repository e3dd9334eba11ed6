package com.talrinia.common.model.api6;

import com.google.gson.annotations.SerializedName;

/**
 * The listing quota of a user.
 */
public class QuotaInfo {

    @SerializedName("available_quota")
    private float availableQuota;

    public float getAvailableQuota() {
        return availableQuota;
    }
}
