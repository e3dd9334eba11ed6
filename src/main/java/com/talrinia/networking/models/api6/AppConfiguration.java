package com.talrinia.networking.models.api6;

import com.google.gson.annotations.SerializedName;

/**
 * The app configuration the API hands out (get_app_configurations): the address it sees the app at.
 */
public class AppConfiguration {
    @SerializedName("ip_address")
    private String ipAddress;

    public String getIpAddress() {
        return ipAddress;
    }
}
