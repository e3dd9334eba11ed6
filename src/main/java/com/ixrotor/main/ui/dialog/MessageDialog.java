/*
 * Thin subclass of DialogBottomMessage that passes its arguments straight to the parent and also
 * keeps the Activity in mContext.
 */
package com.ixrotor.main.ui.dialog;

import android.app.Activity;
import android.content.Context;

import com.talrinia.common.ui.dialog.DialogBottomMessage;

public class MessageDialog extends DialogBottomMessage {

    /**
     * Typed as Context, though the constructor only accepts an Activity.
     */
    Context mContext;

    public MessageDialog(Activity context, boolean isWeb, String message, String title, String buttonText,
                         DialogBottomMessage.DIALOG_STYLE DialogStyle, OnClickListener onButtonClickListener) {
        super(context, isWeb, message, title, buttonText, DialogStyle, onButtonClickListener);
        mContext = context;
    }
}
