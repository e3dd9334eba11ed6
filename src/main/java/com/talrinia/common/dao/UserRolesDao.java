package com.talrinia.common.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talrinia.common.model.UserRoles;

import java.util.List;

/**
 * The user roles kept in the app database (table user_roles).
 */
@Dao
public interface UserRolesDao {

    @Query("SELECT * FROM user_roles ORDER BY user_role_id")
    List<UserRoles> getUserRoles();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveUserRoles(List<UserRoles> userRoles);
}
