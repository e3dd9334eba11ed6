package com.talrinia.networking.models.api6;

import com.google.gson.annotations.SerializedName;

/**
 * The price check of a listing being posted (get_price_percentage_status_msg): how far its price per
 * unit of area is from the area's average (status -1 below, 0 in line, 1 above) and the message shown.
 */
public class PriceCheck {
    @SerializedName("status")
    private int status;

    @SerializedName("percentage")
    private int percentage;

    @SerializedName("message")
    private String message;

    public int getStatus() {
        return status;
    }

    public int getPercentage() {
        return percentage;
    }

    public String getMessage() {
        return message;
    }
}
