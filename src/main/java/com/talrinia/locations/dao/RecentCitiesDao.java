/*
 * Room data access for the recent_cities table, whose rows tie a location_id to a city_id and the
 * date it was picked.
 */
package com.talrinia.locations.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talrinia.locations.model.RecentCitiesModel;

import java.util.List;

/**
 * The cities the user picked recently, newest first; at most five are kept.
 */
@Dao
public interface RecentCitiesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveOrUpdateRecentCities(List<RecentCitiesModel> recentCities);

    /**
     * Capped at five here; getAllIdsOfRecentCities returns every row in the same newest-first
     * order.
     */
    @Query("SELECT location_id FROM recent_cities ORDER BY date DESC LIMIT 5")
    List<String> getIdsOfRecentCities();

    @Query("SELECT location_id FROM recent_cities ORDER BY date DESC")
    List<String> getAllIdsOfRecentCities();

    @Query("SELECT location_id FROM recent_cities WHERE city_id = :cityId ORDER BY date DESC LIMIT :limit")
    List<String> getIdsOfRecentCitiesAgainstCityId(String cityId, int limit);

    @Query("DELETE FROM recent_cities WHERE location_id = :locationId")
    void deleteRecentCitiesByIds(String locationId);

    /**
     * The insert does not trim, so the table stays at five rows only if this runs after saves;
     * rows are kept or dropped by id, newest date first.
     */
    @Query("DELETE FROM recent_cities WHERE id NOT IN (SELECT id FROM recent_cities ORDER BY date DESC LIMIT 5)")
    void deleteMoreThenLimitRecords();
}
