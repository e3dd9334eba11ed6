package com.talrinia.common.dao;

import androidx.room.Dao;

/**
 * The user roles kept in the app database (table user_roles).
 */
@Dao
public interface UserRolesDao {
}
