package com.ixrotor.main.support;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.home.HomeViewModelBase;
import com.ixrotor.main.model.UserFeedbackModel;
import com.ixrotor.main.ui.dialogs.FeedbackCallback;
import com.lamudi.gamoraph.R;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.FeedbackStatus;
import com.talrinia.common.util.Utils;

/**
 * Asks the user for feedback on the app, a while after the home shows: a rating and a comment,
 * sent, or the prompt put off until later or skipped for good. A sent answer goes to the callback;
 * the handler returned lets the screen drop a prompt still waiting when it leaves.
 */
public class FeedbackTaker {

    /**
     * How long the home shows before the prompt appears.
     */
    public static final long PROMPT_DELAY_MILLIS = 3000;

    public Handler takeFeedbackFromUser(Context context, HomeViewModelBase viewModel, TrackingController trackingController,
                                        FeedbackCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> showPrompt(context, viewModel, trackingController, callback), PROMPT_DELAY_MILLIS);
        return handler;
    }

    private void showPrompt(Context context, HomeViewModelBase viewModel, TrackingController trackingController, FeedbackCallback callback) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_feedback_initiate, null);
        RatingBar ratingBar = view.findViewById(R.id.rb_feedback_rating);
        EditText comment = view.findViewById(R.id.et_feedback_comment);
        trackingController.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_HOME, "feedback");
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(view)
                .setCancelable(false)
                .setPositiveButton(R.string.feedback_btn_send, (d, which) -> {
                    UserFeedbackModel model = new UserFeedbackModel();
                    model.setRating((int) ratingBar.getRating());
                    model.setComment(comment.getText().toString());
                    callback.submitFeedbackToServer(model, true, FeedbackStatus.FEEDBACK_STATUS.COMPLETED);
                })
                .setNeutralButton(R.string.feedback_btn_later, (d, which) ->
                        keepAnswer(context, viewModel, FeedbackStatus.FEEDBACK_STATUS.LATER))
                .setNegativeButton(R.string.feedback_btn_skip, (d, which) ->
                        keepAnswer(context, viewModel, FeedbackStatus.FEEDBACK_STATUS.SKIPPED))
                .create();
        dialog.show();
    }

    /**
     * "Later" and "No, thanks" are kept with the feedback status only: the feedback the user may
     * have sent before stays in the store as it is.
     */
    private void keepAnswer(Context context, HomeViewModelBase viewModel, FeedbackStatus.FEEDBACK_STATUS answer) {
        FeedbackStatus status = viewModel.getGeneralRepository().getFeedbackStats();
        status.setFeedback_status(answer, Utils.getVersionCode(context));
        viewModel.getGeneralRepository().setFeedbackStatus(status);
    }
}
