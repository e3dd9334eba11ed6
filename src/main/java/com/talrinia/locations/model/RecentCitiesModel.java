package com.talrinia.locations.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * A city the user picked recently. Rows are numbered as they are saved; LocationsRepository removes
 * the older row of a city before saving it again.
 */
@Entity(tableName = "recent_cities")
public class RecentCitiesModel {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long id;

    @ColumnInfo(name = "city_id")
    private String cityId;

    @ColumnInfo(name = "location_id")
    private String locationId;

    @ColumnInfo(name = "date")
    private Date date;

    public RecentCitiesModel(String cityId, String locationId, Date date) {
        this.cityId = cityId;
        this.locationId = locationId;
        this.date = date;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCityId() {
        return cityId;
    }

    public String getLocationId() {
        return locationId;
    }

    public Date getDate() {
        return date;
    }
}
