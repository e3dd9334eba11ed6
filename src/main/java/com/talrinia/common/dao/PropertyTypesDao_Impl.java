/*
 * Implements PropertyTypesDao over a RoomDatabase. Each read builds a RoomSQLiteQuery, binds its
 * arguments and hands it to __query. __query maps every row into a new PropertyTypeInfo, then
 * closes the cursor and releases the statement. The single-row lookups take the first element of
 * that list, or null when it is empty. Saving writes an eleven-column INSERT OR REPLACE in one
 * transaction, and deleting all rows reuses one shared DELETE statement.
 */
package com.talrinia.common.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrinia.common.model.api6.PropertyTypeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * What Room generates for PropertyTypesDao (written by hand in the same style: no annotation
 * processor runs in this build), over the property_types table of AppDataBase.
 */
public final class PropertyTypesDao_Impl implements PropertyTypesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PropertyTypeInfo> __insertionAdapterOfPropertyTypeInfo;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public PropertyTypesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPropertyTypeInfo = new EntityInsertionAdapter<PropertyTypeInfo>(__db) {
      @Override
      public String createQuery() {
        // The column order sets the bind indices 1 to 11 used in bind; `order` is backticked
        // because it is an SQL keyword.
        return "INSERT OR REPLACE INTO `property_types` (`id`,`type_id`,`order`,`htaccess_lang_1`,`htaccess_lang_2`,`parent_id`,`title_lang_1`,`title_lang_2`,`title_alt1_lang_1`,`title_alt1_lang_2`,`area_preferred`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PropertyTypeInfo value) {
        // Every integer field is boxed and may be null, and bindInteger writes NULL for it instead
        // of unboxing.
        bindInteger(stmt, 1, value.getId());
        bindInteger(stmt, 2, value.getTypeId());
        bindInteger(stmt, 3, value.getOrder());
        bindString(stmt, 4, value.getHtaccessLang1());
        bindString(stmt, 5, value.getHtaccessLang2());
        bindInteger(stmt, 6, value.getParentId());
        bindString(stmt, 7, value.getTitleLang1());
        bindString(stmt, 8, value.getTitleLang2());
        bindString(stmt, 9, value.getTitleAlt1Lang1());
        bindString(stmt, 10, value.getTitleAlt1Lang2());
        bindString(stmt, 11, value.getAreaPreferred());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM property_types";
        return _query;
      }
    };
  }

  /**
   * A null Integer would throw on unboxing into bindLong, so it becomes SQL NULL instead.
   */
  private static void bindInteger(SupportSQLiteStatement stmt, int index, Integer value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  /**
   * Null strings go through bindNull, since SQLite's bindString does not accept null.
   */
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void saveOrEditPropertyTypes(final List<PropertyTypeInfo> propertyTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are written in one transaction, so one failing row rolls back the whole list.
      __insertionAdapterOfPropertyTypeInfo.insert(propertyTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE statement is borrowed here and handed back in finally, so later calls can
    // reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<PropertyTypeInfo> getPropertyTypesSync() {
    final String _sql = "SELECT * FROM property_types ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This query takes no arguments, and __query releases the statement after reading.
    return __query(_statement);
  }

  @Override
  public PropertyTypeInfo getPropertyTypeByTypeId(final int typeId) {
    final String _sql = "SELECT * FROM property_types WHERE type_id = ? LIMIT 1";
    // One bind slot for the typeId placeholder; the indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, typeId);
    final List<PropertyTypeInfo> _list = __query(_statement);
    // LIMIT 1 leaves at most one row, and no match gives null rather than an exception.
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<PropertyTypeInfo> getPropertyTypesByParentId(final int parentId) {
    final String _sql = "SELECT * FROM property_types WHERE parent_id = ? ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    // Gives an empty list when no row has this parent.
    return __query(_statement);
  }

  @Override
  public PropertyTypeInfo getPropertyTypeByName(final String name) {
    // Two placeholders carry the same name, one for each language column.
    final String _sql = "SELECT * FROM property_types WHERE htaccess_lang_1 = ? OR htaccess_lang_2 = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null name binds NULL to both slots. Since `= NULL` is never true in SQL, the lookup then
    // returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The second slot repeats the same value, so a match in either column is found.
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final List<PropertyTypeInfo> _list = __query(_statement);
    return _list.isEmpty() ? null : _list.get(0);
  }

  /**
   * Shared by all four reads: the caller builds and binds the statement, and this method owns
   * releasing it.
   */
  private List<PropertyTypeInfo> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read in place rather than copied, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once, before the loop, and a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      // The column name is looked up without backticks, since quoting only matters inside SQL
      // text.
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfHtaccessLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_1");
      final int _cursorIndexOfHtaccessLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "htaccess_lang_2");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_1");
      final int _cursorIndexOfTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_2");
      final int _cursorIndexOfTitleAlt1Lang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_1");
      final int _cursorIndexOfTitleAlt1Lang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_alt1_lang_2");
      final int _cursorIndexOfAreaPreferred = CursorUtil.getColumnIndexOrThrow(_cursor, "area_preferred");
      final List<PropertyTypeInfo> _result = new ArrayList<PropertyTypeInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PropertyTypeInfo _item = new PropertyTypeInfo();
        // Each integer column checks isNull first, because getInt would turn NULL into 0.
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId));
        _item.setTypeId(_cursor.isNull(_cursorIndexOfTypeId) ? null : _cursor.getInt(_cursorIndexOfTypeId));
        _item.setOrder(_cursor.isNull(_cursorIndexOfOrder) ? null : _cursor.getInt(_cursorIndexOfOrder));
        // String columns need no check, because getString returns null for NULL.
        _item.setHtaccessLang1(_cursor.getString(_cursorIndexOfHtaccessLang1));
        _item.setHtaccessLang2(_cursor.getString(_cursorIndexOfHtaccessLang2));
        _item.setParentId(_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getInt(_cursorIndexOfParentId));
        _item.setTitleLang1(_cursor.getString(_cursorIndexOfTitleLang1));
        _item.setTitleLang2(_cursor.getString(_cursorIndexOfTitleLang2));
        _item.setTitleAlt1Lang1(_cursor.getString(_cursorIndexOfTitleAlt1Lang1));
        _item.setTitleAlt1Lang2(_cursor.getString(_cursorIndexOfTitleAlt1Lang2));
        _item.setAreaPreferred(_cursor.getString(_cursorIndexOfAreaPreferred));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both are freed even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
