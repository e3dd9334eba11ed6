/*
 * A feature model that Gson reads from JSON under snake_case keys, with a title and an option text
 * in each content language, picked by a language string. It travels in parcels as its own Gson
 * JSON, so the SerializedName keys are also the parcel's format. Equality and hashing rest on
 * featureId alone, so two copies with different feature values still count as the same feature.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.talrinia.common.enums.LanguageEnum;

/**
 * A property feature (amenity); its value is what the user entered or ticked.
 */
public class Features implements Parcelable {

    /**
     * Boxed, so a missing feature_id stays null; equals and hashCode then treat every feature
     * without an id as equal to every other.
     */
    @SerializedName("feature_id")
    private Integer featureId;
    @SerializedName("feature_group_fk")
    private Integer featureGroupFk;
    @SerializedName("feature_format")
    private String featureFormat;
    @SerializedName("feature_value")
    private String featureValue;
    @SerializedName("feature_icon")
    private String featureIcon;
    @SerializedName("feature_title_primary")
    private String featureTitle1;
    @SerializedName("feature_title_secondary")
    private String featureTitle2;
    @SerializedName("feature_option_primary")
    private String featureOption1;
    @SerializedName("feature_option_secondary")
    private String featureOption2;

    public Integer getFeatureId() {
        return featureId;
    }

    public void setFeatureId(Integer featureId) {
        this.featureId = featureId;
    }

    public Integer getFeatureGroupFk() {
        return featureGroupFk;
    }

    public void setFeatureGroupFk(Integer featureGroupFk) {
        this.featureGroupFk = featureGroupFk;
    }

    public String getFeatureFormat() {
        return featureFormat;
    }

    public void setFeatureFormat(String featureFormat) {
        this.featureFormat = featureFormat;
    }

    public String getFeatureValue() {
        return featureValue;
    }

    public void setFeatureValue(String featureValue) {
        this.featureValue = featureValue;
    }

    public String getFeatureIcon() {
        return featureIcon;
    }

    public void setFeatureIcon(String featureIcon) {
        this.featureIcon = featureIcon;
    }

    public void setFeatureTitle1(String featureTitle1) {
        this.featureTitle1 = featureTitle1;
    }

    public void setFeatureTitle2(String featureTitle2) {
        this.featureTitle2 = featureTitle2;
    }

    public void setFeatureOption1(String featureOption1) {
        this.featureOption1 = featureOption1;
    }

    public void setFeatureOption2(String featureOption2) {
        this.featureOption2 = featureOption2;
    }

    /**
     * These int overloads box into the same fields as the Integer setters; a call with an int
     * argument picks this one.
     */
    public void setFeatureId(int featureId) {
        this.featureId = featureId;
    }

    public void setFeatureGroupFk(int featureGroupFk) {
        this.featureGroupFk = featureGroupFk;
    }

    /**
     * LanguageEnum.fromString matches any string that contains the secondary code, so a longer
     * locale tag holding it also selects featureTitle2; null or anything else gives featureTitle1.
     */
    public String getTitle(String language) {
        return LanguageEnum.fromString(language) == LanguageEnum.SECONDARY_LANGUAGE ? featureTitle2 : featureTitle1;
    }

    public String getFeatureOption(String language) {
        return LanguageEnum.fromString(language) == LanguageEnum.SECONDARY_LANGUAGE ? featureOption2 : featureOption1;
    }

    public static final Creator<Features> CREATOR = new Creator<Features>() {
        @Override
        public Features createFromParcel(Parcel in) {
            // Reads the single JSON string that writeToParcel wrote and maps its snake_case keys
            // back onto the fields.
            return new Gson().fromJson(in.readString(), Features.class);
        }

        @Override
        public Features[] newArray(int size) {
            return new Features[size];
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
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * A feature is known by its id (the feature lists dedupe features with contains).
     */
    @Override
    public boolean equals(Object o) {
        // instanceof also accepts subclasses, and a null o fails it, so the result is false.
        return o instanceof Features && java.util.Objects.equals(featureId, ((Features) o).featureId);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null id, which agrees with equals counting null ids as
        // equal.
        return java.util.Objects.hashCode(featureId);
    }
}
