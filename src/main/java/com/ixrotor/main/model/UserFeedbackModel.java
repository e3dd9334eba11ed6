package com.ixrotor.main.model;

import com.talrinia.common.model.useraccounts.Profile;

/**
 * A user's answer to the feedback prompt, stored in the Firebase feedback store; the profile of a
 * logged-in user goes with it.
 */
public class UserFeedbackModel {

    private Profile profileData;

    public void setProfileData(Profile profileData) {
        this.profileData = profileData;
    }
}
