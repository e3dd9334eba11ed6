/*
 * Builds the whole bottom sheet in the constructor from the common message layout, so a caller
 * only needs show() afterwards. The title, message and button views all come from that layout, and
 * the style only changes the colour of the title.
 */
package com.talrinia.common.ui.dialog;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.talrinia.common.R;

/**
 * A message at the bottom of the screen with a title and one button. A web message (isWeb) is
 * HTML. The button runs the listener given (DialogInterface.BUTTON_POSITIVE), then closes it.
 */
public class DialogBottomMessage extends BaseBottomSheetDialog {

    public enum DIALOG_STYLE {
        INFO, ERROR
    }

    public DialogBottomMessage(Activity context, boolean isWeb, String message, String title, String buttonText,
                               DIALOG_STYLE dialogStyle, OnClickListener onButtonClickListener) {
        super(context, R.style.BottomSheetDialogCommon);
        setContentView(R.layout.dialog_bottom_message_common);
        TextView titleView = findViewById(R.id.dialog_title);
        TextView messageView = findViewById(R.id.dialog_message);
        TextView button = findViewById(R.id.dialog_button);
        titleView.setText(title);
        // A null or empty title hides the title view, so the message sits at the top instead of
        // under a blank line.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        // Only a web message is parsed as HTML. The null check passes a null message to setText as
        // plain text.
        messageView.setText(isWeb && message != null ? Html.fromHtml(message) : message);
        if (dialogStyle == DIALOG_STYLE.ERROR) {
            titleView.setTextColor(context.getResources().getColor(R.color.common_error));
        }
        button.setText(buttonText);
        button.setOnClickListener(v -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.onClick(this, BUTTON_POSITIVE);
            }
            dismiss();
        });
    }
}
