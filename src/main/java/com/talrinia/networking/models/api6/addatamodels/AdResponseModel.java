package com.talrinia.networking.models.api6.addatamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A banner ad of a city (get_app_banners): its picture and where a tap leads.
 */
public class AdResponseModel {
    @SerializedName("id")
    private int id;

    @SerializedName("city_id")
    private String cityId;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("link")
    private String link;

    public int getId() {
        return id;
    }

    public String getCityId() {
        return cityId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }
}
