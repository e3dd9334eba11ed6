package com.talrinia.common.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrinia.common.R;
import com.talrinia.common.model.ErrorResponse;

/**
 * Drives a screen's error view (the view with id error_view, holding error_image, error_message
 * and error_action_button). A screen without one gets a helper that does nothing.
 */
public class ErrorViewHelper {

    private final View errorView;

    public ErrorViewHelper(View errorView) {
        this.errorView = errorView;
    }

    /**
     * Shows the error's picture and message.
     */
    public void setError(Context context, ErrorResponse errorResponse) {
        if (errorView == null || errorResponse == null) {
            return;
        }
        ImageView image = errorView.findViewById(R.id.error_image);
        if (image != null) {
            image.setImageResource(errorResponse.getImage());
        }
        TextView message = errorView.findViewById(R.id.error_message);
        if (message != null) {
            message.setText(context.getString(errorResponse.getMessageTitle()));
        }
    }

    public void setErrorViewVisibility(int visibility) {
        if (errorView != null) {
            errorView.setVisibility(visibility);
        }
    }

    /**
     * What the error view's button (retry) does.
     */
    public void setActionButtonListener(View.OnClickListener listener) {
        if (errorView == null) {
            return;
        }
        View button = errorView.findViewById(R.id.error_action_button);
        if (button != null) {
            button.setOnClickListener(listener);
        }
    }
}
