package com.ixrotor.main.di.modules;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.talrinia.common.dao.CurrencyUnitsDao;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.dao.UserRolesDao;
import com.talrinia.common.model.Features;
import com.talrinia.common.model.FeaturesGroup;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.TypeFeatures;
import com.talrinia.common.model.UserRoles;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.networking.models.api6.CitiesInfo;

/**
 * The master data synced from the API (user roles, cities, currencies, locations, property types,
 * features); its generated half is AppDataBase_Impl, which creates the eight tables.
 */
@Database(entities = {UserRoles.class, CitiesInfo.class, CurrencyInfo.class, LocationInfo.class, PropertyTypeInfo.class,
        FeaturesGroup.class, Features.class, TypeFeatures.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {
    public abstract UserRolesDao userRolesDao();

    public abstract CurrencyUnitsDao priceUnitsDao();

    public abstract PropertyTypesDao propertyTypesDao();

    private volatile MasterDataDao masterDataDao;

    /**
     * The synced locations and features (Room-style, made once; AppDataBase_Impl makes the other DAOs).
     */
    public MasterDataDao masterDataDao() {
        if (masterDataDao == null) {
            synchronized (this) {
                if (masterDataDao == null) {
                    masterDataDao = new MasterDataDao_Impl(this);
                }
            }
        }
        return masterDataDao;
    }
}
