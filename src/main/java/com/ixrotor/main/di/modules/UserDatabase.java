package com.ixrotor.main.di.modules;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.talrinia.locations.dao.RecentCitiesDao;
import com.talrinia.locations.dao.RecentLocationsDao;
import com.talrinia.locations.model.RecentCitiesModel;
import com.talrinia.locations.model.RecentLocationsModel;

import shared.listing.core.dao.PropertyInfoDao;

/**
 * The user's own data, kept apart from the synced master data of AppDataBase: the recent cities and
 * locations, and the tables that MasterDataRepository copies over from the old app_db.db (unique
 * leads, the ovation metrics, area unit constraints). Its generated half is UserDatabase_Impl.
 */
@Database(entities = {RecentLocationsModel.class, RecentCitiesModel.class}, version = 1, exportSchema = false)
public abstract class UserDatabase extends RoomDatabase {
    public abstract RecentLocationsDao recentLocationsDao();

    public abstract RecentCitiesDao recentCitiesDao();

    /** The listings posted from this device and their photos (tables property_info, property_images). */
    public abstract PropertyInfoDao propertyInfoDao();
}
