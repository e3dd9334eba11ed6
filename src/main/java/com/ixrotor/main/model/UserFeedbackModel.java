package com.ixrotor.main.model;

import com.talrinia.common.model.useraccounts.Profile;

/**
 * A user's answer to the feedback prompt (a rating and a comment), stored in the Firebase feedback
 * store; the profile of a logged-in user goes with it.
 */
public class UserFeedbackModel {

    private int rating;
    private String comment;
    private Profile profileData;

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setProfileData(Profile profileData) {
        this.profileData = profileData;
    }
}
