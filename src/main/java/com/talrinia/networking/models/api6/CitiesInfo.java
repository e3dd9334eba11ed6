package com.talrinia.networking.models.api6;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A city of the API's city list (lc_get_property_cities_list): a row of AppDataBase's cities table.
 */
@Entity(tableName = "cities")
public class CitiesInfo {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @SerializedName("id")
    private int id;

    @ColumnInfo(name = "loc_id")
    @SerializedName("loc_id")
    private String locationId;

    @ColumnInfo(name = "latitude")
    @SerializedName("latitude")
    private double latitude;

    @ColumnInfo(name = "longitude")
    @SerializedName("longitude")
    private double longitude;

    @ColumnInfo(name = "parent_id")
    @SerializedName("parent_id")
    private String parentId;

    @ColumnInfo(name = "popular")
    @SerializedName("popular")
    private int popular;

    @ColumnInfo(name = "level")
    @SerializedName("level")
    private String level;

    @ColumnInfo(name = "bread_crumb")
    @SerializedName("bread_crumb")
    private String breadCrumb;

    @ColumnInfo(name = "location_key")
    @SerializedName("location_key")
    private String locationKey;

    @ColumnInfo(name = "title_lang_1")
    @SerializedName("title_lang_1")
    private String titleLang1;

    @ColumnInfo(name = "location_breadcrumb_lang_1")
    @SerializedName("location_breadcrumb_lang_1")
    private String locationBreadcrumbLang1;

    @ColumnInfo(name = "location_breadcrumb_lang_2")
    @SerializedName("location_breadcrumb_lang_2")
    private String locationBreadcrumbLang2;

    @ColumnInfo(name = "title_lang_2")
    @SerializedName("title_lang_2")
    private String titleLang2;

    @ColumnInfo(name = "property_count")
    @SerializedName("property_count")
    private String propertyCount;

    public String getLocationId() {
        return locationId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getParentId() {
        return parentId;
    }

    public String getLevel() {
        return level;
    }

    public String getBreadCrumb() {
        return breadCrumb;
    }

    public String getLocationKey() {
        return locationKey;
    }

    public String getTitleLang1() {
        return titleLang1;
    }

    public String getTitleLang2() {
        return titleLang2;
    }

    public String getLocationBreadcrumbLang1() {
        return locationBreadcrumbLang1;
    }

    public String getLocationBreadcrumbLang2() {
        return locationBreadcrumbLang2;
    }

    public String getPropertyCount() {
        return propertyCount;
    }
}
