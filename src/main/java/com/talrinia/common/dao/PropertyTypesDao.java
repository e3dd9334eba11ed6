/*
 * Declares the operations on the property_types table: read all rows, read one row by type_id,
 * read the children of a parent_id, read one row by URL name, upsert a list, and delete every row.
 */
package com.talrinia.common.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talrinia.common.model.api6.PropertyTypeInfo;

import java.util.List;

/**
 * The property types kept in the app database (table property_types).
 */
@Dao
public interface PropertyTypesDao {

    /**
     * order is an SQL keyword, hence the backticks; rows come back in ascending order of that
     * column.
     */
    @Query("SELECT * FROM property_types ORDER BY `order`")
    List<PropertyTypeInfo> getPropertyTypesSync();

    /**
     * With LIMIT 1, only the first row found is returned when several share the type_id. The
     * implementation returns null when none match.
     */
    @Query("SELECT * FROM property_types WHERE type_id = :typeId LIMIT 1")
    PropertyTypeInfo getPropertyTypeByTypeId(int typeId);

    /**
     * Returns only the direct children of parentId, sorted by `order`, or an empty list when none
     * match.
     */
    @Query("SELECT * FROM property_types WHERE parent_id = :parentId ORDER BY `order`")
    List<PropertyTypeInfo> getPropertyTypesByParentId(int parentId);

    /**
     * The type a URL names (its htaccess name, in either language).
     */
    @Query("SELECT * FROM property_types WHERE htaccess_lang_1 = :name OR htaccess_lang_2 = :name LIMIT 1")
    PropertyTypeInfo getPropertyTypeByName(String name);

    /**
     * REPLACE overwrites a row that clashes on a key, so a repeated save updates the rows in
     * place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveOrEditPropertyTypes(List<PropertyTypeInfo> propertyTypes);

    @Query("DELETE FROM property_types")
    void nukeTable();
}
