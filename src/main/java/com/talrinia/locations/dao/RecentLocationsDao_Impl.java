/*
 * Implements RecentLocationsDao over a RoomDatabase. Saves run the insertion adapter inside one
 * transaction. The three deletes bind their arguments into reusable compiled statements and run
 * them in transactions. Both reads bind the type, and for one of them the city, into a pooled
 * query that __queryStrings reads. Every method first checks that it is not in a suspending
 * transaction, and every acquired statement is released in finally.
 */
package com.talrinia.locations.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrinia.locations.model.RecentLocationsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * What Room generates for RecentLocationsDao (written by hand in the same style: no annotation
 * processor runs in this build). Dates are stored as epoch milliseconds.
 */
public final class RecentLocationsDao_Impl implements RecentLocationsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentLocationsModel> __insertionAdapterOfRecentLocationsModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecentLocations;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentLocationsByIds;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMoreThenLimitRecords;

  public RecentLocationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentLocationsModel = new EntityInsertionAdapter<RecentLocationsModel>(__db) {
      @Override
      public String createQuery() {
        // No id column is listed, so which existing row a save replaces depends only on the
        // table's own unique keys.
        return "INSERT OR REPLACE INTO `recent_locations` (`city_id`,`location_id`,`date`,`type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentLocationsModel value) {
        if (value.getCityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCityId());
        }
        stmt.bindString(2, value.getLocationId());
        // The date goes in as getTime() milliseconds, or NULL when there is none. NULL sorts
        // lowest in SQLite, so those rows fall to the end of the DESC reads and outside any kept
        // limit.
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDate().getTime());
        }
        // The type is stored as an integer, the same value the type-filtered queries bind.
        stmt.bindLong(4, value.getType());
      }
    };
    this.__preparedStmtOfDeleteAllRecentLocations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_locations WHERE type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecentLocationsByIds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_locations WHERE location_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMoreThenLimitRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_locations WHERE type = ? AND location_id NOT IN (SELECT location_id FROM recent_locations WHERE type = ? ORDER BY date DESC LIMIT ?)";
        return _query;
      }
    };
  }

  @Override
  public void saveOrUpdateRecentLocations(final List<RecentLocationsModel> recentLocations) {
    __db.assertNotSuspendingTransaction();
    // All models in the list commit together or, on a failure, not at all.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentLocationsModel.insert(recentLocations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllRecentLocations(final int type) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken and its type bound before the transaction opens; release in
    // finally gives it back whatever happens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecentLocations.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRecentLocations.release(_stmt);
    }
  }

  @Override
  public void deleteRecentLocationsByIds(final String locationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentLocationsByIds.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and location_id = NULL matches no row, so nothing is deleted.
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
      __preparedStmtOfDeleteRecentLocationsByIds.release(_stmt);
    }
  }

  @Override
  public void deleteMoreThenLimitRecords(final int type, final int limit) {
    __db.assertNotSuspendingTransaction();
    // The query has three placeholders: the outer type, the subquery's type and the limit, bound
    // in that order, so the type goes in twice.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMoreThenLimitRecords.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, type);
    _argIndex = 3;
    // Example: type 1, limit 3 and five type-1 rows dated d1 to d5. The subquery keeps d5, d4 and
    // d3, so d1 and d2 are deleted, and rows of other types are untouched. Rows are matched by
    // location_id, so an older row that shares its location_id with a kept row survives. A
    // negative limit means no limit, so nothing is deleted.
    _stmt.bindLong(_argIndex, limit);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMoreThenLimitRecords.release(_stmt);
    }
  }

  @Override
  public List<String> getIdsOfRecentLocations(final int type) {
    final String _sql = "SELECT location_id FROM recent_locations WHERE type = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    return __queryStrings(_statement);
  }

  @Override
  public List<String> getIdsOfRecentLocationsAgainstCityId(final String cityId, final int type) {
    final String _sql = "SELECT location_id FROM recent_locations WHERE city_id = ? AND type = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null city binds NULL, and city_id = NULL is never true, so the result is empty rather than
    // every city.
    if (cityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    return __queryStrings(_statement);
  }

  /**
   * Works as in RecentCitiesDao_Impl: one string per row in date order, null for a NULL
   * location_id, with the cursor closed and the query released in finally.
   */
  private List<String> __queryStrings(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      _cursor.close();
      _statement.release();
    }
  }
}
