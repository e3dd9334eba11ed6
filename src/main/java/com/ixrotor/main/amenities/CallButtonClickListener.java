package com.ixrotor.main.amenities;

import android.view.View;

/**
 * Told when a call button of the contact-us card is pressed, with the button pressed.
 */
public interface CallButtonClickListener {
    void onCallButtonClicked(View view);
}
