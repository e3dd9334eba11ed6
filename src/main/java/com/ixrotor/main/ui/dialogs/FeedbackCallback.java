package com.ixrotor.main.ui.dialogs;

import com.ixrotor.main.model.UserFeedbackModel;
import com.talrinia.common.model.FeedbackStatus;

/**
 * Receives the user's answer to the feedback prompt, to send it to the feedback store.
 */
public interface FeedbackCallback {
    void submitFeedbackToServer(UserFeedbackModel model, boolean isFeedbackCompleted, FeedbackStatus.FEEDBACK_STATUS feedbackStatus);
}
