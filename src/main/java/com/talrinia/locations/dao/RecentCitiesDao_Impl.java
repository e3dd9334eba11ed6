/*
 * Implements RecentCitiesDao over a RoomDatabase. Writes go through an insertion adapter or a
 * reusable delete statement inside a transaction. Reads run a pooled query through __queryStrings,
 * which turns the single location_id column into a list. Every method first checks that it is not
 * inside a suspending transaction. Every acquired statement is released in finally, so it goes
 * back even when the SQL fails.
 */
package com.talrinia.locations.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrinia.locations.model.RecentCitiesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * What Room generates for RecentCitiesDao (written by hand in the same style: no annotation
 * processor runs in this build). Dates are stored as epoch milliseconds.
 */
public final class RecentCitiesDao_Impl implements RecentCitiesDao {
  private final RoomDatabase __db;

  /**
   * Builds and binds one INSERT OR REPLACE per model and is reused on every call.
   */
  private final EntityInsertionAdapter<RecentCitiesModel> __insertionAdapterOfRecentCitiesModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentCitiesByIds;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMoreThenLimitRecords;

  public RecentCitiesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentCitiesModel = new EntityInsertionAdapter<RecentCitiesModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a model with id 0 is inserted with a NULL id
        // for the table to fill in, while a nonzero id replaces the row that already has it.
        return "INSERT OR REPLACE INTO `recent_cities` (`id`,`city_id`,`location_id`,`date`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentCitiesModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getCityId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCityId());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocationId());
        }
        // Dates are bound as getTime() milliseconds. A null date is stored as NULL, which SQLite
        // sorts below every number, so under ORDER BY date DESC that row comes last and is the
        // first one the five-row trim drops.
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDate().getTime());
        }
      }
    };
    this.__preparedStmtOfDeleteRecentCitiesByIds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_cities WHERE location_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMoreThenLimitRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_cities WHERE id NOT IN (SELECT id FROM recent_cities ORDER BY date DESC LIMIT 5)";
        return _query;
      }
    };
  }

  @Override
  public void saveOrUpdateRecentCities(final List<RecentCitiesModel> recentCities) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any row fails, endTransaction runs without
    // setTransactionSuccessful and none of the rows stay.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentCitiesModel.insert(recentCities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRecentCitiesByIds(final String locationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentCitiesByIds.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and location_id = NULL is never true in SQL, so the call deletes
    // nothing.
    if (locationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, locationId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecentCitiesByIds.release(_stmt);
    }
  }

  @Override
  public void deleteMoreThenLimitRecords() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMoreThenLimitRecords.acquire();
    __db.beginTransaction();
    try {
      // Example: with seven rows dated d1 to d7, the subquery keeps the ids of d7 down to d3, so
      // the rows of d1 and d2 are deleted; with five rows or fewer nothing is deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMoreThenLimitRecords.release(_stmt);
    }
  }

  @Override
  public List<String> getIdsOfRecentCities() {
    final String _sql = "SELECT location_id FROM recent_cities ORDER BY date DESC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryStrings(_statement);
  }

  @Override
  public List<String> getAllIdsOfRecentCities() {
    final String _sql = "SELECT location_id FROM recent_cities ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryStrings(_statement);
  }

  @Override
  public List<String> getIdsOfRecentCitiesAgainstCityId(final String cityId, final int limit) {
    final String _sql = "SELECT location_id FROM recent_cities WHERE city_id = ? ORDER BY date DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityId);
    }
    _argIndex = 2;
    // The limit is bound as a long; SQLite reads a negative LIMIT as no limit, so -1 returns every
    // matching row.
    _statement.bindLong(_argIndex, limit);
    return __queryStrings(_statement);
  }

  private List<String> __queryStrings(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count, with one entry per row in query order; a NULL location_id gives
      // a null entry rather than being skipped.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // In finally, so the cursor is closed and the RoomSQLiteQuery goes back to Room's pool even
      // if reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
