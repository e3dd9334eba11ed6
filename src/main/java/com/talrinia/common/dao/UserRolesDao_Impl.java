/*
 * Implements UserRolesDao over a RoomDatabase. saveUserRoles writes a list through a five-column
 * INSERT OR REPLACE adapter in one transaction. getUserRoles reads every row, ordered by
 * user_role_id, and maps each row into a new UserRoles.
 */
package com.talrinia.common.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrinia.common.model.UserRoles;

import java.util.ArrayList;
import java.util.List;

/**
 * What Room generates for UserRolesDao (written by hand in the same style: no annotation processor
 * runs in this build), over the user_roles table of AppDataBase.
 */
public final class UserRolesDao_Impl implements UserRolesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserRoles> __insertionAdapterOfUserRoles;

  public UserRolesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserRoles = new EntityInsertionAdapter<UserRoles>(__db) {
      @Override
      public String createQuery() {
        // The column order here sets bind indices 1 to 5 in bind below.
        return "INSERT OR REPLACE INTO `user_roles` (`user_role_id`,`user_role_title_lang_1`,`user_role_title_lang_2`,`user_role_type_lang_1`,`user_role_type_lang_2`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRoles value) {
        // The role id is bound with no null branch, unlike the string columns that follow.
        stmt.bindLong(1, value.getUserRoleId());
        bindString(stmt, 2, value.getUserRoleTitleLang1());
        bindString(stmt, 3, value.getUserRoleTitleLang2());
        bindString(stmt, 4, value.getUserRoleTypeLang1());
        bindString(stmt, 5, value.getUserRoleTypeLang2());
      }
    };
  }

  /**
   * A null string goes through bindNull, because SQLite's bindString does not accept null.
   */
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void saveUserRoles(final List<UserRoles> userRoles) {
    // Room's check that this blocking call is not made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are written in one transaction, and REPLACE overwrites any row that clashes on a
      // key.
      __insertionAdapterOfUserRoles.insert(userRoles);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only after setTransactionSuccessful; otherwise the whole list rolls
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public List<UserRoles> getUserRoles() {
    // Rows are sorted ascending by user_role_id, and the statement has no bind slots.
    final String _sql = "SELECT * FROM user_roles ORDER BY user_role_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read in place rather than copied, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role_id");
      final int _cursorIndexOfUserRoleTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role_title_lang_1");
      final int _cursorIndexOfUserRoleTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role_title_lang_2");
      final int _cursorIndexOfUserRoleTypeLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role_type_lang_1");
      final int _cursorIndexOfUserRoleTypeLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role_type_lang_2");
      // An empty table gives an empty list.
      final List<UserRoles> _result = new ArrayList<UserRoles>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserRoles _item = new UserRoles();
        // There is no isNull check here, so a NULL user_role_id is read as 0.
        _item.setUserRoleId(_cursor.getInt(_cursorIndexOfUserRoleId));
        _item.setUserRoleTitleLang1(_cursor.getString(_cursorIndexOfUserRoleTitleLang1));
        _item.setUserRoleTitleLang2(_cursor.getString(_cursorIndexOfUserRoleTitleLang2));
        _item.setUserRoleTypeLang1(_cursor.getString(_cursorIndexOfUserRoleTypeLang1));
        _item.setUserRoleTypeLang2(_cursor.getString(_cursorIndexOfUserRoleTypeLang2));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released in finally, even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
