package com.talrinia.common.model.api6;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The listing quota of a user.
 */
public class QuotaInfo {

    @SerializedName("total_quota")
    private float totalQuota;

    @SerializedName("used_quota")
    private float usedQuota;

    @SerializedName("available_quota")
    private float availableQuota;

    /**
     * The quota used in each zone (the quota screen's breakdown).
     */
    @SerializedName("breakdown")
    private List<ZoneQuota> breakdown;

    public float getAvailableQuota() {
        return availableQuota;
    }

    public float getTotalQuota() {
        return totalQuota;
    }

    public float getUsedQuota() {
        return usedQuota;
    }

    public List<ZoneQuota> getBreakdown() {
        return breakdown;
    }

    /**
     * The quota used in one zone.
     */
    public static class ZoneQuota {
        @SerializedName("zone")
        private String zone;

        @SerializedName("used_quota")
        private float usedQuota;

        public String getZone() {
            return zone;
        }

        public float getUsedQuota() {
            return usedQuota;
        }
    }
}
