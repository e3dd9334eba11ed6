/*
 * Implements PropertyInfoDao over a RoomDatabase. Each listing and photo is stored whole as Gson
 * JSON in a data column, next to the columns the queries filter on. Writes run inside a
 * transaction through Room insertion, deletion and shared-statement adapters. Reads go through
 * queryAll, which decodes each row's JSON and, for listings, restores the row id from the second
 * column. Photos are keyed by listing id plus imageKey, so saving the same photo again replaces
 * its row, and CREATE_TABLES gives the schema these statements assume.
 */
package shared.listing.core.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.talrinia.common.model.api6.Images;
import com.talrinia.common.model.api6.PropertyInfoApi6;

import java.util.ArrayList;
import java.util.List;

/**
 * What Room generates for PropertyInfoDao (written by hand in the same style: no annotation
 * processor runs in this build). The "data" columns hold the models as JSON (Gson).
 */
public final class PropertyInfoDao_Impl implements PropertyInfoDao {
  /** The tables, as the database creates them. */
  public static final String[] CREATE_TABLES = {
      "CREATE TABLE IF NOT EXISTS `property_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `in_draft` INTEGER NOT NULL, `api_status` TEXT, `creation_date_local` INTEGER NOT NULL, `data` TEXT)",
      "CREATE TABLE IF NOT EXISTS `property_images` (`property_id` TEXT NOT NULL, `image_key` TEXT NOT NULL, `api_status` TEXT, `data` TEXT, PRIMARY KEY(`property_id`, `image_key`))"};

  /**
   * Gson instances are thread-safe, so this one serves all adapters and queries.
   */
  private static final Gson GSON = new Gson();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PropertyInfoApi6> __insertionAdapterOfPropertyInfoApi6;

  private final EntityInsertionAdapter<Images> __insertionAdapterOfImages;

  private final EntityDeletionOrUpdateAdapter<Images> __deletionAdapterOfImages;

  private final SharedSQLiteStatement __preparedStmtOfDeletePropertyInfo;

  public PropertyInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPropertyInfoApi6 = new EntityInsertionAdapter<PropertyInfoApi6>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns id 0 into NULL so that AUTOINCREMENT assigns a new id. A draft with
        // id 0 therefore gets a fresh row, while a non-zero id replaces that row.
        return "INSERT OR REPLACE INTO `property_info` (`id`,`user_id`,`in_draft`,`api_status`,`creation_date_local`,`data`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PropertyInfoApi6 value) {
        stmt.bindLong(1, value.getId());
        // A null user id is stored as "0".
        stmt.bindString(2, value.getUserId() == null ? "0" : value.getUserId());
        stmt.bindLong(3, value.isInDraft() ? 1 : 0);
        if (value.getApiStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getApiStatus().name());
        }
        stmt.bindLong(5, value.getCreationDateLocal());
        // The whole model, including its id, is written into data; on read, the id column
        // overrides whatever id the JSON holds.
        stmt.bindString(6, GSON.toJson(value));
      }
    };
    this.__insertionAdapterOfImages = new EntityInsertionAdapter<Images>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `property_images` (`property_id`,`image_key`,`api_status`,`data`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Images value) {
        // The listing id is bound as text, which matches the String lookup in getImages.
        stmt.bindString(1, String.valueOf(value.getPropertyId()));
        stmt.bindString(2, imageKey(value));
        if (value.getApiStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApiStatus().name());
        }
        stmt.bindString(4, GSON.toJson(value));
      }
    };
    this.__deletionAdapterOfImages = new EntityDeletionOrUpdateAdapter<Images>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `property_images` WHERE `property_id` = ? AND `image_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Images value) {
        stmt.bindString(1, String.valueOf(value.getPropertyId()));
        stmt.bindString(2, imageKey(value));
      }
    };
    this.__preparedStmtOfDeletePropertyInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM property_info WHERE id = ?";
      }
    };
  }

  /** A photo is known by its local file, else by its server id. */
  private static String imageKey(Images image) {
    // Insert and delete both use this key. Deleting a photo therefore needs the same path or image
    // id it had when it was saved: /x.jpg keys on the path, and a photo with no path keys on its
    // image id.
    return image.getPathLocal() != null ? image.getPathLocal() : String.valueOf(image.getImageId());
  }

  @Override
  public long savePropertyInfo(final PropertyInfoApi6 propertyInfo) {
    // Room rejects this blocking call inside a suspending transaction. The write runs in its own
    // transaction, so a failure rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted or replacing row.
      long _result = __insertionAdapterOfPropertyInfoApi6.insertAndReturnId(propertyInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PropertyInfoApi6 getPropertyInfo(final String id, final String userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT data, id FROM property_info WHERE id = ? AND user_id = ?", 2);
    bindString(_statement, 1, id);
    bindString(_statement, 2, userId);
    List<PropertyInfoApi6> _result = queryAll(_statement, PropertyInfoApi6.class);
    // Returns the first row or null; at most one row can match, because id is the primary key.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public PropertyInfoApi6 getPropertyInfo(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT data, id FROM property_info WHERE id = ?", 1);
    _statement.bindLong(1, id);
    List<PropertyInfoApi6> _result = queryAll(_statement, PropertyInfoApi6.class);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<PropertyInfoApi6> getPropertiesOfUser(final int userId, final boolean inDraft) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT data, id FROM property_info WHERE user_id = ? AND in_draft = ? ORDER BY creation_date_local DESC", 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, inDraft ? 1 : 0);
    return queryAll(_statement, PropertyInfoApi6.class);
  }

  @Override
  public long getLastRowId() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT IFNULL(MAX(id), 0) FROM property_info", 0);
    __db.assertNotSuspendingTransaction();
    // MAX over an empty table is NULL, which IFNULL turns into 0.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deletePropertyInfo(final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared compiled statement is acquired here and released in finally, so it can be reused
    // by later deletes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePropertyInfo.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePropertyInfo.release(_stmt);
    }
  }

  @Override
  public long saveImage(final Images image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfImages.insertAndReturnId(image);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveImages(final List<Images> images) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All photos are inserted in one transaction, so if one insert throws, none of them are
      // kept.
      __insertionAdapterOfImages.insert(images);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteImage(final Images image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by property_id and imageKey; no matching row simply deletes nothing.
      __deletionAdapterOfImages.handle(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Images> getImages(final String propertyId) {
    // Rows come back ordered by SQLite's implicit rowid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT data FROM property_images WHERE property_id = ? ORDER BY rowid", 1);
    bindString(_statement, 1, propertyId);
    return queryAll(_statement, Images.class);
  }

  private static void bindString(RoomSQLiteQuery statement, int index, String value) {
    // A null binds SQL NULL, and a comparison with = never matches NULL, so a null id or user id
    // finds no row.
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  private <T> List<T> queryAll(RoomSQLiteQuery _statement, Class<T> type) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column 0 of each row is decoded as JSON into the requested type; an empty cursor gives an
      // empty list.
      final List<T> _result = new ArrayList<T>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final T _item = GSON.fromJson(_cursor.getString(0), type);
        if (_item instanceof PropertyInfoApi6) {
          // the row id, which a listing saved as new did not hold yet
          ((PropertyInfoApi6) _item).setId(_cursor.getInt(1));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released even when Gson throws on bad JSON.
      _cursor.close();
      _statement.release();
    }
  }
}
