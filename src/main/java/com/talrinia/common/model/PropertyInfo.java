/*
 * Holds one listing as Gson maps it from JSON, along with client-side state that the user's
 * actions change: the last viewed time, the favourite flag and a viewed status.
 * getPropertyInteractionRequestBody builds a JSON body from the listing's external id and purpose.
 * It adds the client id from Configuration and the user's identity from UserManager. The listing
 * crosses a Parcel as one Gson JSON string, so that client-side state travels with it.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.talrinia.common.UserManager;
import com.talrinia.common.enums.PropertyViewedStatusEnum;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.Configuration;

import java.util.List;

/**
 * A listing as the results, the recently viewed list and the details screen show it.
 */
public class PropertyInfo implements Parcelable {

    /**
     * Fields without an annotation use their own names as JSON keys.
     */
    private String externalID;
    private String referenceNumber;
    private String title;
    private String slug;
    private String locationBreadCrumb;
    private long updatedAt;
    private long lastViewedTime;
    private String purpose;
    /**
     * Because the field is named isFavourite, its JSON key is isFavourite, while the accessors are
     * isFavourite and setFavourite.
     */
    private boolean isFavourite;
    private PropertyViewedStatusEnum propertyViewedStatusEnum;
    /**
     * Primitive fields default to 0 or false when the JSON omits them, so a missing price reads as
     * 0 and a missing beds count as 0.
     */
    private long price;
    private double area;
    @SerializedName("area_unit")
    private String areaUnit;
    private int beds;
    private int baths;
    @SerializedName("type_id")
    private int typeId;
    @SerializedName("rent_frequency")
    private String rentFrequency;
    @SerializedName("phone_number")
    private PhoneNumber phoneNumber;
    @SerializedName("cover_photo")
    private CoverPhoto coverPhoto;
    private List<Image> images;
    private List<VideoModel> videos;

    public String getExternalID() {
        return externalID;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getTitle() {
        return title;
    }

    public String getSlug() {
        return slug;
    }

    public String getLocationBreadCrumb() {
        return locationBreadCrumb;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public long getLastViewedTime() {
        return lastViewedTime;
    }

    public void setLastViewedTime(long lastViewedTime) {
        this.lastViewedTime = lastViewedTime;
    }

    public String getPurpose() {
        return purpose;
    }

    public PropertyViewedStatusEnum getPropertyViewedStatusEnum() {
        return propertyViewedStatusEnum;
    }

    /**
     * The listing's status once the user contacted it from its card.
     */
    public void setPropertyViewedStatusEnum(PropertyViewedStatusEnum propertyViewedStatusEnum) {
        this.propertyViewedStatusEnum = propertyViewedStatusEnum;
    }

    public long getPrice() {
        return price;
    }

    public double getArea() {
        return area;
    }

    public String getAreaUnit() {
        return areaUnit;
    }

    public int getBeds() {
        return beds;
    }

    public int getBaths() {
        return baths;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getRentFrequency() {
        return rentFrequency;
    }

    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public CoverPhoto getCoverPhoto() {
        return coverPhoto;
    }

    public List<Image> getImages() {
        return images;
    }

    public List<VideoModel> getVideos() {
        return videos;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    /**
     * What the recommender is told of a user's interaction with the listing: the analytics client,
     * the user (session id, e-mail when logged in) and the listing.
     */
    public JsonObject getPropertyInteractionRequestBody(PreferenceHandler preferenceHandler, UserManager userManager, boolean isInteracted) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("clientID", Configuration.gaClientId);
        // sessionID is always sent, whether or not a user is logged in, and holds whatever id
        // UserManager derives with the preferences handler.
        jsonObject.addProperty("sessionID", userManager.getUniqueUserId(preferenceHandler));
        // The e-mail key is left out entirely, not sent as null, when UserManager has no e-mail.
        if (userManager.getEmail() != null) {
            jsonObject.addProperty("userEmail", userManager.getEmail());
        }
        // If externalID or purpose is null, Gson's addProperty stores a JSON null under that key.
        jsonObject.addProperty("adExternalID", externalID);
        jsonObject.addProperty("purpose", purpose);
        // Example: a user with no e-mail who contacted a listing, with isInteracted true, yields
        // clientID, sessionID, adExternalID, purpose and interacted set to true.
        jsonObject.addProperty("interacted", isInteracted);
        return jsonObject;
    }

    public static final Creator<PropertyInfo> CREATOR = new Creator<PropertyInfo>() {
        @Override
        public PropertyInfo createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), PropertyInfo.class);
        }

        @Override
        public PropertyInfo[] newArray(int size) {
            return new PropertyInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The model travels in intents and bundles as its JSON.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serializes every field, lastViewedTime, isFavourite and the viewed status included, so
        // the receiver sees the same client-side state.
        dest.writeString(new Gson().toJson(this));
    }
}
