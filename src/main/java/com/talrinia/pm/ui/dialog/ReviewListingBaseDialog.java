package com.talrinia.pm.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talrinia.pm.R;

/**
 * Tells the user where a listing stands after it was sent: saved as a draft ("draft"), waiting for
 * review ("pending", with the number of the user's listings under review) or live. Its button leads
 * to the user's properties; the close button, shown when asked, cancels it (its cancel listener
 * runs). Its content is set when it is first shown, so a subclass may still request window
 * features in its constructor.
 */
public class ReviewListingBaseDialog extends Dialog {

    public static final String STATUS_DRAFT = "draft";
    public static final String STATUS_PENDING = "pending";

    protected Activity context;
    protected String listingStatus;
    protected int reviewListing;
    protected DialogCallBack dialogCallBack;
    protected boolean isShowCloseButton;

    public interface DialogCallBack {
        void onDialogPositiveButton();
    }

    public ReviewListingBaseDialog(Activity context, String listingStatus, int reviewListing, DialogCallBack dialogCallBack, boolean isShowCloseButton) {
        super(context);
        this.context = context;
        this.listingStatus = listingStatus;
        this.reviewListing = reviewListing;
        this.dialogCallBack = dialogCallBack;
        this.isShowCloseButton = isShowCloseButton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pm_message);
        TextView title = findViewById(R.id.pm_dialog_title);
        TextView message = findViewById(R.id.pm_dialog_message);
        if (STATUS_DRAFT.equals(listingStatus)) {
            title.setText(R.string.review_listing_title_draft);
            message.setText(R.string.review_listing_message_draft);
        } else {
            title.setText(STATUS_PENDING.equals(listingStatus) ? R.string.review_listing_title_pending : R.string.review_listing_title_active);
            message.setText(context.getResources().getQuantityString(R.plurals.review_listing_message, reviewListing, reviewListing));
            message.setVisibility(reviewListing > 0 ? View.VISIBLE : View.GONE);
        }
        View close = findViewById(R.id.pm_dialog_close);
        close.setVisibility(isShowCloseButton ? View.VISIBLE : View.GONE);
        close.setOnClickListener(v -> cancel());
        findViewById(R.id.pm_dialog_negative).setVisibility(View.GONE);
        TextView button = findViewById(R.id.pm_dialog_positive);
        button.setText(R.string.review_listing_button);
        button.setOnClickListener(v -> {
            dismiss();
            if (dialogCallBack != null) {
                dialogCallBack.onDialogPositiveButton();
            }
        });
    }
}
