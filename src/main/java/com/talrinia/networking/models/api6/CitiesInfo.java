/*
 * Serves both as the JSON model of a city and as a Room row. Each field's @SerializedName and
 * @ColumnInfo carry the same name, so a city read from the server's list maps onto the cities
 * table field for field, and a row read back maps onto the same fields. Room reads and fills the
 * fields through the public getters and setters, which hold no logic. Titles and breadcrumbs each
 * have two language columns, lang_1 and lang_2.
 */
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

    /**
     * Coordinates are stored as doubles and hold Java's default of 0.0 when nothing sets them.
     */
    @ColumnInfo(name = "latitude")
    @SerializedName("latitude")
    private double latitude;

    @ColumnInfo(name = "longitude")
    @SerializedName("longitude")
    private double longitude;

    @ColumnInfo(name = "parent_id")
    @SerializedName("parent_id")
    private String parentId;

    /**
     * popular is an int column, while most other values are strings, so Room stores it as an
     * integer.
     */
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

    /**
     * property_count is kept as a string, so a caller must parse it before doing any arithmetic
     * with it.
     */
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPopular() {
        return popular;
    }

    public void setPopular(int popular) {
        this.popular = popular;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setBreadCrumb(String breadCrumb) {
        this.breadCrumb = breadCrumb;
    }

    public void setLocationKey(String locationKey) {
        this.locationKey = locationKey;
    }

    public void setTitleLang1(String titleLang1) {
        this.titleLang1 = titleLang1;
    }

    public void setTitleLang2(String titleLang2) {
        this.titleLang2 = titleLang2;
    }

    public void setLocationBreadcrumbLang1(String locationBreadcrumbLang1) {
        this.locationBreadcrumbLang1 = locationBreadcrumbLang1;
    }

    public void setLocationBreadcrumbLang2(String locationBreadcrumbLang2) {
        this.locationBreadcrumbLang2 = locationBreadcrumbLang2;
    }

    public void setPropertyCount(String propertyCount) {
        this.propertyCount = propertyCount;
    }
}
