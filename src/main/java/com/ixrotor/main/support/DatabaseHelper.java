/*
 * Opens the app's SQLite file app_db.db through SQLiteOpenHelper at schema version 10; both the
 * create and upgrade callbacks are empty, so no tables are made or migrated here.
 */
package com.ixrotor.main.support;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    // default data base version
    private static final int DATABASE_VERSION = 10;
    // default databae name
    private static final String DATABASE_NAME = "app_db.db";

    public DatabaseHelper(Context context) {
        // Raising DATABASE_VERSION makes SQLiteOpenHelper call onUpgrade with the old and new
        // numbers on the next open.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
