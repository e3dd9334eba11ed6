package com.talrinia.common.model.useraccounts;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

/**
 * A logged-in user: the profile, how the user signed up and the password typed at login.
 */
public class UserDataInfo {

    @SerializedName("profile")
    private Profile profile;
    @SerializedName("user_type")
    private String userType;
    private String password;
    private transient Context appContext;

    public Profile getProfile() {
        return profile;
    }

    public String getUserType() {
        return userType;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAppContext(Context appContext) {
        this.appContext = appContext;
    }
}
