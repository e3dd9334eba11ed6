/*
 * Implements CurrencyUnitsDao over a RoomDatabase. Writes go through an insertion adapter that
 * binds each CurrencyInfo to a nine-column INSERT OR REPLACE, and deleting everything reuses one
 * shared DELETE statement. Reads map each cursor row back into a new CurrencyInfo. Each write runs
 * in its own transaction. Nullable numbers and strings are written as SQL NULL and read back as
 * null, so such a field round-trips as null rather than 0.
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

import com.talrinia.common.model.api6.CurrencyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * What Room generates for CurrencyUnitsDao (written by hand in the same style: no annotation
 * processor runs in this build), over the currency_units table of AppDataBase.
 */
public final class CurrencyUnitsDao_Impl implements CurrencyUnitsDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and the per-object binding, reused for every saved list.
   */
  private final EntityInsertionAdapter<CurrencyInfo> __insertionAdapterOfCurrencyInfo;

  /**
   * One DELETE statement shared across calls instead of being compiled each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public CurrencyUnitsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrencyInfo = new EntityInsertionAdapter<CurrencyInfo>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the 1-based bind indices used in bind below, so the two must
        // change together.
        return "INSERT OR REPLACE INTO `currency_units` (`id`,`country_id`,`paypal_abbreviate`,`bank_code`,`rate`,`currency_title_lang_1`,`currency_title_lang_2`,`title_lang_1`,`title_lang_2`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrencyInfo value) {
        // A null boxed id is bound as SQL NULL, because unboxing it into bindLong would throw a
        // NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCountryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCountryId());
        }
        bindString(stmt, 3, value.getPaypalAbbreviate());
        bindString(stmt, 4, value.getBankCode());
        // The rate is bound as a REAL through bindDouble, or as NULL when absent.
        if (value.getRate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getRate());
        }
        bindString(stmt, 6, value.getCurrencyTitleLang1());
        bindString(stmt, 7, value.getCurrencyTitleLang2());
        bindString(stmt, 8, value.getTitleLang1());
        bindString(stmt, 9, value.getTitleLang2());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM currency_units";
        return _query;
      }
    };
  }

  /**
   * SQLite's bindString does not accept null, so a null string goes through bindNull instead.
   */
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void saveOrEditCurrencyUnits(final List<CurrencyInfo> currencyUnits) {
    // Room's check that this blocking call is not made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any row throws, none of them are kept.
      __insertionAdapterOfCurrencyInfo.insert(currencyUnits);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran first; after an exception, it
      // rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared DELETE statement, and the release in finally returns it so the
    // next call can reuse it.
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
  public List<CurrencyInfo> getCurrencyUnits() {
    final String _sql = "SELECT * FROM currency_units";
    // The query has no arguments, so it needs zero bind slots. The release in finally returns it
    // to Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read in place rather than copied, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException instead of reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfPaypalAbbreviate = CursorUtil.getColumnIndexOrThrow(_cursor, "paypal_abbreviate");
      final int _cursorIndexOfBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_code");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      final int _cursorIndexOfCurrencyTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_title_lang_1");
      final int _cursorIndexOfCurrencyTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_title_lang_2");
      final int _cursorIndexOfTitleLang1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_1");
      final int _cursorIndexOfTitleLang2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_lang_2");
      // The list is sized to the row count, so an empty table gives an empty list, not null.
      final List<CurrencyInfo> _result = new ArrayList<CurrencyInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CurrencyInfo _item = new CurrencyInfo();
        // The isNull check keeps a NULL id as null, whereas getInt alone would read it as 0.
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId));
        _item.setCountryId(_cursor.isNull(_cursorIndexOfCountryId) ? null : _cursor.getInt(_cursorIndexOfCountryId));
        // Strings need no check, because getString returns null for a NULL column.
        _item.setPaypalAbbreviate(_cursor.getString(_cursorIndexOfPaypalAbbreviate));
        _item.setBankCode(_cursor.getString(_cursorIndexOfBankCode));
        _item.setRate(_cursor.isNull(_cursorIndexOfRate) ? null : _cursor.getDouble(_cursorIndexOfRate));
        _item.setCurrencyTitleLang1(_cursor.getString(_cursorIndexOfCurrencyTitleLang1));
        _item.setCurrencyTitleLang2(_cursor.getString(_cursorIndexOfCurrencyTitleLang2));
        _item.setTitleLang1(_cursor.getString(_cursorIndexOfTitleLang1));
        _item.setTitleLang2(_cursor.getString(_cursorIndexOfTitleLang2));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the statement are freed even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
