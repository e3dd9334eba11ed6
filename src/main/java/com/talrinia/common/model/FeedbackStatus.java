package com.talrinia.common.model;

/**
 * Whether the user has given feedback, kept in preferences.
 */
public class FeedbackStatus {

    private boolean alreadyFeedbackTaken;
    private boolean profileDueInFeedback;
    private FEEDBACK_STATUS feedbackStatus;
    private int btoId;

    public boolean isAlreadyFeedbackTaken() {
        return alreadyFeedbackTaken;
    }

    public FEEDBACK_STATUS getFeedbackStatus() {
        return feedbackStatus;
    }

    public int getBtoId() {
        return btoId;
    }

    public void setAlreadyFeedbackTaken(boolean alreadyFeedbackTaken) {
        this.alreadyFeedbackTaken = alreadyFeedbackTaken;
    }

    public void setProfileDueInFeedback(boolean profileDueInFeedback) {
        this.profileDueInFeedback = profileDueInFeedback;
    }

    /**
     * The answer the user gave to the prompt of this build (btoId).
     */
    public void setFeedback_status(FEEDBACK_STATUS feedbackStatus, int btoId) {
        this.feedbackStatus = feedbackStatus;
        this.btoId = btoId;
    }

    public enum FEEDBACK_STATUS {
        COMPLETED, SKIPPED, LATER
    }
}
