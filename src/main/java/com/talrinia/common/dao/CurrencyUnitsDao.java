/*
 * Declares three operations on the currency_units table: read every row, upsert a list, and delete
 * every row.
 */
package com.talrinia.common.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talrinia.common.model.api6.CurrencyInfo;

import java.util.List;

/**
 * The currencies kept in the app database (table currency_units).
 */
@Dao
public interface CurrencyUnitsDao {

    @Query("SELECT * FROM currency_units")
    List<CurrencyInfo> getCurrencyUnits();

    /**
     * REPLACE overwrites a row that clashes on a key, so saving the same currencies again updates
     * them rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveOrEditCurrencyUnits(List<CurrencyInfo> currencyUnits);

    @Query("DELETE FROM currency_units")
    void nukeTable();
}
