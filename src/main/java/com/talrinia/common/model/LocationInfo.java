/*
 * Holds one location as Gson maps it from JSON. Each text field is kept twice, once per language,
 * next to coordinates, level, parent and city ids, a listing count and a nested hierarchy of the
 * same type. getTitle and getCityTitle turn a language code into a LanguageEnum and choose the
 * second-language text only for the secondary language. Across a Parcel the whole object,
 * hierarchy included, goes as one JSON string and is rebuilt through Gson. What arrives is
 * therefore exactly what Gson serializes of these fields.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.talrinia.common.enums.LanguageEnum;

import java.util.List;

/**
 * A location (or a city, level 2) as Algolia and the API give it; Lang1 and Lang2 hold the two
 * languages' texts. The locations table keeps it too.
 */
public class LocationInfo implements Parcelable {

    /**
     * The keys in these annotations must match the JSON the API and search index send; a key
     * missing from the JSON leaves its field null.
     */
    @SerializedName("loc_id")
    private String locationId;
    @SerializedName("original_id")
    private String originalId;
    @SerializedName("title_lang_1")
    private String titleLang1;
    @SerializedName("title_lang_2")
    private String titleLang2;
    @SerializedName("location_key")
    private String locationKey;
    /**
     * Coordinates arrive and stay as text, so callers must parse them before using them as
     * numbers.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("level")
    private String level;
    @SerializedName("city_id")
    private String cityId;
    @SerializedName("parent_id")
    private String parentId;
    @SerializedName("city_title_lang_1")
    private String cityTitleLang1;
    @SerializedName("city_title_lang_2")
    private String cityTitleLang2;
    @SerializedName("location_breadcrumb_lang_1")
    private String locationBreadCrumbMapLang1;
    @SerializedName("location_breadcrumb_lang_2")
    private String locationBreadCrumbMapLang2;
    /**
     * Boxed, so an absent count stays null instead of reading as zero.
     */
    @SerializedName("property_count")
    private Integer propertyCount;
    @SerializedName("bread_crumb")
    private String breadCrumb;
    @SerializedName("location_slug")
    private String locationSlug;
    /**
     * No annotation, so Gson uses the field name as the key; each entry is a full LocationInfo,
     * and with no setter only deserialization fills it.
     */
    private List<LocationInfo> hierarchy;
    @SerializedName("type")
    private String type;

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getOriginalId() {
        return originalId;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public String getTitleLang1() {
        return titleLang1;
    }

    public void setTitleLang1(String titleLang1) {
        this.titleLang1 = titleLang1;
    }

    public String getTitleLang2() {
        return titleLang2;
    }

    public void setTitleLang2(String titleLang2) {
        this.titleLang2 = titleLang2;
    }

    public String getLocationKey() {
        return locationKey;
    }

    public void setLocationKey(String locationKey) {
        this.locationKey = locationKey;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCityTitleLang1() {
        return cityTitleLang1;
    }

    public void setCityTitleLang1(String cityTitleLang1) {
        this.cityTitleLang1 = cityTitleLang1;
    }

    public String getCityTitleLang2() {
        return cityTitleLang2;
    }

    public void setCityTitleLang2(String cityTitleLang2) {
        this.cityTitleLang2 = cityTitleLang2;
    }

    public String getLocationBreadCrumbMapLang1() {
        return locationBreadCrumbMapLang1;
    }

    public void setLocationBreadCrumbMapLang1(String locationBreadCrumbMapLang1) {
        this.locationBreadCrumbMapLang1 = locationBreadCrumbMapLang1;
    }

    public String getLocationBreadCrumbMapLang2() {
        return locationBreadCrumbMapLang2;
    }

    public void setLocationBreadCrumbMapLang2(String locationBreadCrumbMapLang2) {
        this.locationBreadCrumbMapLang2 = locationBreadCrumbMapLang2;
    }

    public Integer getPropertyCount() {
        return propertyCount;
    }

    public void setPropertyCount(Integer propertyCount) {
        this.propertyCount = propertyCount;
    }

    public String getBreadCrumb() {
        return breadCrumb;
    }

    public void setBreadCrumb(String breadCrumb) {
        this.breadCrumb = breadCrumb;
    }

    public String getLocationSlug() {
        return locationSlug;
    }

    public void setLocationSlug(String locationSlug) {
        this.locationSlug = locationSlug;
    }

    public List<LocationInfo> getHierarchy() {
        return hierarchy;
    }

    public String getType() {
        return type;
    }

    /**
     * The title in the language whose code is given: the secondary language's code picks Lang2.
     */
    public String getTitle(String language) {
        // Example: a code that fromString maps to SECONDARY_LANGUAGE returns titleLang2, and any
        // other result returns titleLang1; no fallback is made when the chosen title is null.
        return LanguageEnum.fromString(language) == LanguageEnum.SECONDARY_LANGUAGE ? titleLang2 : titleLang1;
    }

    /**
     * Same choice as getTitle, applied to the city titles, and likewise with no fallback between
     * the two languages.
     */
    public String getCityTitle(String language) {
        return LanguageEnum.fromString(language) == LanguageEnum.SECONDARY_LANGUAGE ? cityTitleLang2 : cityTitleLang1;
    }

    public static final Creator<LocationInfo> CREATOR = new Creator<LocationInfo>() {
        @Override
        public LocationInfo createFromParcel(Parcel in) {
            // Reads the single string that writeToParcel wrote; both sides must keep to that one
            // writeString call or the Parcel goes out of step.
            return new Gson().fromJson(in.readString(), LocationInfo.class);
        }

        @Override
        public LocationInfo[] newArray(int size) {
            return new LocationInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * The model travels in intents and bundles as its JSON.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field Gson sees goes into the string, hierarchy included, so a deep hierarchy
        // makes a larger Parcel; flags is not used.
        dest.writeString(new Gson().toJson(this));
    }
}
