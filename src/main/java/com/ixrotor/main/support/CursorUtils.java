/*
 * Null-tolerant helpers for closing cursors and databases and for reading the current row of a
 * cursor by column name. Every method catches any exception, logs it through Logger and carries
 * on, so callers never see a failure: a failed close does nothing and a failed read returns a
 * default.
 */
package com.ixrotor.main.support;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talrinia.common.util.Logger;

/**
 * Utility class for fetching valid values/ null checks from cursor
 */
public class CursorUtils {

    /**
     * A null cursor is skipped; an exception thrown by close is logged, not rethrown.
     */
    public static void closeCursor(Cursor cursor) {
        try {
            if(cursor != null)
                cursor.close();
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }
    
    public static void closeSqliteDataBase (SQLiteDatabase sqLiteDatabase) {
        try {
            // Closes only a database that is still open, so calling this twice, or after another
            // close, does nothing.
            if (sqLiteDatabase != null && sqLiteDatabase.isOpen())
                sqLiteDatabase.close();
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }
    

    public static double getDouble(Cursor c, String columnName) {
        // The two-argument readers default to 0 for numbers and to null for strings.
        return getDouble(c, columnName, 0);
    }

    public static int getInt(Cursor c, String columnName) {
        return getInt(c, columnName, 0);
    }
    
    public static long getLong(Cursor c, String columnName) {
        return getLong(c, columnName, 0);
    }
        
    public static String getString(Cursor c, String columnName) {
        return getString(c, columnName, null);
    }

    public static double getDouble(Cursor c, String columnName, double defaultValue) {
        try {
            // getColumnIndex gives -1 for an unknown column; if the read then throws, or c is
            // null, the exception is logged and defaultValue returned, so a stored value equal to
            // the default cannot be told apart from a failure.
            return c.getDouble(c.getColumnIndex(columnName)); 
        } catch(Exception ex){
            Logger.logException(ex);
            return defaultValue;
        }
    }

    public static int getInt(Cursor c, String columnName, int defaultValue) {
        try {
            return c.getInt(c.getColumnIndex(columnName));
        } catch (Exception ex) {
            Logger.logException(ex);
            return defaultValue;
        }
    }

    public static long getLong(Cursor c, String columnName, long defaultValue) {
        try {
            return c.getLong(c.getColumnIndex(columnName));
        } catch (Exception ex) {
            Logger.logException(ex);
            return defaultValue;
        }
    }

    public static String getString(Cursor c, String columnName, String defaultValue) {
        try {
            return c.getString(c.getColumnIndex(columnName));
        } catch(Exception ex){
            Logger.logException(ex);
            return defaultValue;
        }
    }
}
