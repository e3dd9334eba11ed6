package com.ixrotor.main.repositries;

import com.talrinia.common.UserManager;
import com.talrinia.common.model.useraccounts.UserDataInfo;

/**
 * The logged-in user's data, as the user manager keeps it.
 */
public class UserRepository {

    private final UserManager userManager;

    public UserRepository(UserManager userManager) {
        this.userManager = userManager;
    }

    /**
     * The logged-in user, or null when nobody is logged in.
     */
    public UserDataInfo loggedInUser() {
        return userManager.getLoginUser();
    }

    /**
     * Forgets the logged-in user.
     */
    public void reset() {
        userManager.setLoginUser(null);
    }
}
