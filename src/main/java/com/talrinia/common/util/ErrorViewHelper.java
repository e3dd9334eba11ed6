package com.talrinia.common.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talrinia.common.R;
import com.talrinia.common.model.ErrorResponse;

/**
 * Drives a screen's error view (the view with id constraint_error, holding the retry button
 * btnRetry and, where the layout gives one, the message view error_message). A screen without one
 * gets a helper that does nothing.
 */
public class ErrorViewHelper {

    private final View errorView;

    public ErrorViewHelper(View errorView) {
        this.errorView = errorView;
    }

    /**
     * Shows the error's message.
     */
    public void setError(Context context, ErrorResponse errorResponse) {
        if (errorView == null || errorResponse == null) {
            return;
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
        View button = errorView.findViewById(R.id.btnRetry);
        if (button != null) {
            button.setOnClickListener(listener);
        }
    }
}
