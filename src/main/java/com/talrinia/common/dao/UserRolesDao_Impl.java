package com.talrinia.common.dao;

import androidx.room.RoomDatabase;

/**
 * What Room generates for UserRolesDao (written by hand in the same style: no annotation processor
 * runs in this build). The DAO declares no queries.
 */
public final class UserRolesDao_Impl implements UserRolesDao {
  private final RoomDatabase __db;

  public UserRolesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
