/*
 * Shows the shared pm message layout with the download title and text, a close button and two
 * buttons. Each of the two buttons dismisses the dialog and then calls its listener method; the
 * close button only dismisses, calling neither.
 */
package com.talrinia.pm.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.talrinia.pm.R;

/**
 * Promotes the companion app for managing listings: Download (positive) or Not now (negative); a
 * cancelable one also closes with Back.
 */
public class DownloadAppDialog extends Dialog {

    private final DialogButtonListener listener;

    public interface DialogButtonListener {
        void onDialogPositiveButton();

        void onDialogNegativeButton();
    }

    /**
     * listener must not be null, since both buttons call it unchecked; isCancelable is applied at
     * once through setCancelable.
     */
    public DownloadAppDialog(Activity activity, DialogButtonListener listener, boolean isCancelable) {
        super(activity);
        this.listener = listener;
        setCancelable(isCancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pm_message);
        ((TextView) findViewById(R.id.pm_dialog_title)).setText(R.string.download_app_title);
        ((TextView) findViewById(R.id.pm_dialog_message)).setText(R.string.download_app_message);
        findViewById(R.id.pm_dialog_close).setOnClickListener(v -> dismiss());
        TextView positive = findViewById(R.id.pm_dialog_positive);
        positive.setText(R.string.download_app_positive);
        positive.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so it does not stay open behind
            // whatever the listener starts.
            dismiss();
            listener.onDialogPositiveButton();
        });
        TextView negative = findViewById(R.id.pm_dialog_negative);
        negative.setText(R.string.download_app_negative);
        negative.setOnClickListener(v -> {
            dismiss();
            listener.onDialogNegativeButton();
        });
    }
}
