/*
 * Room data access for the recent_locations table, where each row ties a location_id to a city_id,
 * a date and an int type, so each type is read, cleared and trimmed on its own within one table.
 */
package com.talrinia.locations.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talrinia.locations.model.RecentLocationsModel;

import java.util.List;

/**
 * The locations the user searched with recently, newest first, by type (RecentLocationsModel
 * LOCATION_TYPE_ADD / LOCATION_TYPE_EXCLUDE).
 */
@Dao
public interface RecentLocationsDao {
    /**
     * A row that clashes with a key already in the table replaces the old row instead of failing
     * the save.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveOrUpdateRecentLocations(List<RecentLocationsModel> recentLocations);

    @Query("SELECT location_id FROM recent_locations WHERE type = :type ORDER BY date DESC")
    List<String> getIdsOfRecentLocations(int type);

    @Query("SELECT location_id FROM recent_locations WHERE city_id = :cityId AND type = :type ORDER BY date DESC")
    List<String> getIdsOfRecentLocationsAgainstCityId(String cityId, int type);

    /**
     * Clears one type only; rows of the other type stay.
     */
    @Query("DELETE FROM recent_locations WHERE type = :type")
    void deleteAllRecentLocations(int type);

    /**
     * Not filtered by type, so the location is removed from every type at once.
     */
    @Query("DELETE FROM recent_locations WHERE location_id = :locationId")
    void deleteRecentLocationsByIds(String locationId);

    /** Keeps the newest limit rows of the type. */
    @Query("DELETE FROM recent_locations WHERE type = :type AND location_id NOT IN "
            + "(SELECT location_id FROM recent_locations WHERE type = :type ORDER BY date DESC LIMIT :limit)")
    void deleteMoreThenLimitRecords(int type, int limit);
}
