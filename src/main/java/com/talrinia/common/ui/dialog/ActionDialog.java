package com.talrinia.common.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.talrinia.common.R;

/**
 * A message with an OK button; the button runs the listener given, if any, then closes it.
 */
public class ActionDialog extends AppCompatDialog {

    public ActionDialog(Context context, String message, View.OnClickListener onOkClickListener, boolean isCancelable) {
        super(context);
        setContentView(R.layout.dialog_action_common);
        setCancelable(isCancelable);
        ((TextView) findViewById(R.id.dialog_message)).setText(message);
        findViewById(R.id.dialog_button).setOnClickListener(v -> {
            if (onOkClickListener != null) {
                onOkClickListener.onClick(v);
            }
            dismiss();
        });
    }
}
