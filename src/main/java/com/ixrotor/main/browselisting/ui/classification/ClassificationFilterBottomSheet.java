/*
 * Builds a bottom sheet with two ClassificationFilterViews stacked in a padded vertical layout,
 * one set up as the verified switch and one as the video switch. Both get the same search LiveData
 * and request code. Each reports its changes to the one listener, tagged with its own type
 * constant.
 */
package com.ixrotor.main.browselisting.ui.classification;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;

import com.talrinia.browselisting.ui.ClassificationFilterView;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog;

/**
 * The verified and video switches of the results, in a bottom sheet. Each switch writes the
 * search (which the results then load again) and tells the listener which switch it was.
 */
public class ClassificationFilterBottomSheet extends BaseBottomSheetDialog {

    public static final String CLASSIFICATION_TYPE_VERIFIED = "verified";
    public static final String CLASSIFICATION_TYPE_VIDEO = "video";
    private static final int REQUEST_CODE_QUICK_FILTER = 102;

    public ClassificationFilterBottomSheet(Context context, int themeResId, MutableLiveData<PropertySearchQueryModel> queryModel,
                                           ClassificationStateListener listener) {
        super(context, themeResId);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // Converts 16dp to pixels: at density 2.0 that is 32 pixels, and the cast drops any
        // fraction.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);

        ClassificationFilterView verifiedView = new ClassificationFilterView(context);
        // The lambda adds the type, so the listener can tell the two switches apart.
        verifiedView.setVerifiedView(queryModel, REQUEST_CODE_QUICK_FILTER,
                isChecked -> listener.onStateChange(isChecked, CLASSIFICATION_TYPE_VERIFIED));
        content.addView(verifiedView);

        ClassificationFilterView videoView = new ClassificationFilterView(context);
        videoView.setVideoFilterView(queryModel, REQUEST_CODE_QUICK_FILTER,
                isChecked -> listener.onStateChange(isChecked, CLASSIFICATION_TYPE_VIDEO));
        content.addView(videoView);
        setContentView(content);
    }

    public interface ClassificationStateListener {
        /**
         * switchState is the switch's new checked state; switchType is one of the two
         * CLASSIFICATION_TYPE constants.
         */
        void onStateChange(boolean switchState, String switchType);
    }
}
