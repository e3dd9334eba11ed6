package com.talrinia.common.ui.dialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The base of the modules' bottom sheets.
 */
public class BaseBottomSheetDialog extends BottomSheetDialog {

    public BaseBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
