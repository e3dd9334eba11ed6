package com.talrinia.common.util;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Runs a statement on a Room database, its values bound as parameters.
 */
public class DatabaseQueryUtils {

    public static void executeQuery(SupportSQLiteDatabase database, String sql, Object[] args) {
        database.execSQL(sql, args);
    }
}
