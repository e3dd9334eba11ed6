package com.ixrotor.main.di.modules;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talrinia.common.model.Features;
import com.talrinia.common.model.FeaturesGroup;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.TypeFeatures;

import java.util.List;

/**
 * The synced locations (cities among them) and features that MasterDataRepository keeps in
 * AppDataBase (tables locations, features_group, features, types_features).
 */
@Dao
public interface MasterDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveOrEditLocations(List<LocationInfo> locations);

    @Query("DELETE FROM locations WHERE loc_id IN (:locationIds)")
    void deleteLocationsByIds(List<String> locationIds);

    /** The feature groups, the features and which type offers which, all in one transaction. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveOrEditFeatures(List<FeaturesGroup> featuresGroups, List<Features> features, List<TypeFeatures> typesFeatures);

    @Query("DELETE FROM types_features")
    void nukeTypesFeatures();
}
