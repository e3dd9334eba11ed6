package com.ixrotor.main.managers;

import android.content.Context;

import com.talrinia.common.UserManager;
import com.talrinia.common.enums.UserRoleEnum;
import com.talrinia.common.model.useraccounts.UserDataInfo;

import java.util.Locale;

/**
 * The app's user manager: the module's UserManager (the logged-in user, kept in preferences) with
 * what the app's screens add, the user's role as analytics names it and the settings applied at
 * login.
 */
public class AppUserManager extends UserManager {

    public AppUserManager(Context context) {
        super(context);
    }

    /**
     * The logged-in user's role in lower case ("agent"), "guest" when nobody is logged in, or
     * "unknown" for a role the app does not know.
     */
    public String getUserRoleFirebaseEventName() {
        if (!isUserLoggedIn()) {
            return "guest";
        }
        UserRoleEnum role = getLoginUser().getProfile().getUserRoleEnum();
        return role == null ? "unknown" : role.name().toLowerCase(Locale.ENGLISH);
    }

    /**
     * The user who logged in (with the language in use) becomes the app's logged-in user.
     */
    public void applySettings(UserDataInfo userDataInfo, String language) {
        if (userDataInfo != null) {
            setLoginUser(userDataInfo);
        }
    }
}
