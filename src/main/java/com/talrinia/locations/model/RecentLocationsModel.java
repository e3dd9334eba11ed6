package com.talrinia.locations.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.util.Date;

/**
 * A location the user searched with recently: added to the search (LOCATION_TYPE_ADD) or excluded
 * from it (LOCATION_TYPE_EXCLUDE). One row a location and type; saving it again renews its date.
 */
@Entity(tableName = "recent_locations", primaryKeys = {"location_id", "type"})
public class RecentLocationsModel {
    public static final int LOCATION_TYPE_ADD = 1;
    public static final int LOCATION_TYPE_EXCLUDE = 2;

    @ColumnInfo(name = "city_id")
    private String cityId;

    @NonNull
    @ColumnInfo(name = "location_id")
    private String locationId;

    @ColumnInfo(name = "date")
    private Date date;

    @ColumnInfo(name = "type")
    private int type;

    public RecentLocationsModel(String cityId, @NonNull String locationId, Date date, int type) {
        this.cityId = cityId;
        this.locationId = locationId;
        this.date = date;
        this.type = type;
    }

    public String getCityId() {
        return cityId;
    }

    @NonNull
    public String getLocationId() {
        return locationId;
    }

    public Date getDate() {
        return date;
    }

    public int getType() {
        return type;
    }
}
