package com.ixrotor.main.support;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.talrinia.common.enums.analytics.PageNamesEnum;

import app.auth.ui.LoginActivity;

/**
 * Opens the login prompt (LoginActivity) for result from the screen that needs a logged-in user.
 * The page it is opened from, an e-mail to log in with and the feature that waits for the login
 * travel as extras and come back in the result.
 */
public final class LoginLauncher {

    public static final String EXTRA_PAGE_NAME = "page_name";
    public static final String EXTRA_FEATURE_ID = "feature_id";

    private LoginLauncher() {
    }

    /**
     * email: the e-mail to log in with, or null.
     */
    public static void openLoginActivityForResult(Activity activity, int requestCode, PageNamesEnum pageName, String email) {
        activity.startActivityForResult(intent(activity, pageName).putExtra(LoginActivity.EXTRA_EMAIL, email), requestCode);
    }

    public static void openLoginActivityForResult(Fragment fragment, int requestCode, PageNamesEnum pageName, String email) {
        fragment.startActivityForResult(intent(fragment.requireActivity(), pageName).putExtra(LoginActivity.EXTRA_EMAIL, email),
                requestCode);
    }

    public static void openLoginActivityForResult(Fragment fragment, int requestCode, PageNamesEnum pageName, int featureId) {
        fragment.startActivityForResult(intent(fragment.requireActivity(), pageName).putExtra(EXTRA_FEATURE_ID, featureId),
                requestCode);
    }

    private static Intent intent(Activity activity, PageNamesEnum pageName) {
        return new Intent(activity, LoginActivity.class).putExtra(EXTRA_PAGE_NAME, pageName.getValue());
    }
}
