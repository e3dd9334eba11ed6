package com.talrinia.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.talrinia.common.model.PhoneNumber;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.preference.PreferenceHandler;

import java.util.UUID;

/**
 * The logged-in user, kept as JSON in the app's preferences so that it outlives the process.
 */
public class UserManager {

    private static final String PREFERENCES_NAME = "user_manager";
    private static final String KEY_LOGIN_USER = "login_user";
    private static final String KEY_UNIQUE_USER_ID = "unique_user_id";

    private final Context context;
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    private UserDataInfo loginUser;

    public UserManager(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        this.loginUser = gson.fromJson(preferences.getString(KEY_LOGIN_USER, null), UserDataInfo.class);
    }

    public Context getContext() {
        return context;
    }

    /**
     * The logged-in user, or null when nobody is logged in.
     */
    public UserDataInfo getLoginUser() {
        return loginUser;
    }

    /**
     * Stores the user who logged in; null logs the user out.
     */
    public void setLoginUser(UserDataInfo userDataInfo) {
        loginUser = userDataInfo;
        preferences.edit().putString(KEY_LOGIN_USER, userDataInfo == null ? null : gson.toJson(userDataInfo)).apply();
    }

    public boolean isUserLoggedIn() {
        return loginUser != null && loginUser.getProfile() != null;
    }

    /**
     * The logged-in user's id, or null when nobody is logged in.
     */
    public Integer getUserId() {
        return isUserLoggedIn() ? Integer.valueOf(loginUser.getProfile().getId()) : null;
    }

    public String getEmail() {
        return isUserLoggedIn() ? loginUser.getProfile().getEmail() : null;
    }

    public String getName() {
        return isUserLoggedIn() ? loginUser.getProfile().getName() : null;
    }

    public PhoneNumber getPhoneNumber() {
        return isUserLoggedIn() ? loginUser.getProfile().getPhoneNumber() : null;
    }

    /**
     * The id the metrics know this user by: the user id when logged in, else an id made once for
     * this installation and kept in the app's preferences.
     */
    public String getUniqueUserId(PreferenceHandler preferenceHandler) {
        Integer userId = getUserId();
        if (userId != null) {
            return String.valueOf(userId);
        }
        String id = preferenceHandler.getString(KEY_UNIQUE_USER_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferenceHandler.setString(KEY_UNIQUE_USER_ID, id);
        }
        return id;
    }
}
