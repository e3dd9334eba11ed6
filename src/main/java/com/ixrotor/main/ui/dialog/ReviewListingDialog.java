/*
 * Subclass of ReviewListingBaseDialog that stores its constructor arguments again in the inherited
 * fields and requests a window feature after the parent constructor has run.
 */
package com.ixrotor.main.ui.dialog;

import android.app.Activity;

import com.talrinia.pm.ui.dialog.ReviewListingBaseDialog;

public class ReviewListingDialog extends ReviewListingBaseDialog {

    public ReviewListingDialog(Activity context, String listingStatus, int reviewListing, ReviewListingBaseDialog.DialogCallBack dialogCallBack, boolean isShowCloseButton) {
        super(context, listingStatus, reviewListing, dialogCallBack, isShowCloseButton);
        this.context = context;
        this.listingStatus = listingStatus;
        this.reviewListing = reviewListing;
        this.dialogCallBack = dialogCallBack;
        this.isShowCloseButton = isShowCloseButton;
        // Window features have to be requested before content is added to the dialog's window.
        requestWindowFeature(1);
    }
}
