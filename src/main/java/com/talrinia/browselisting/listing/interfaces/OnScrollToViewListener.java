package com.talrinia.browselisting.listing.interfaces;

import android.view.View;

/**
 * Asked by a range view whose field takes focus, so that the screen scrolls the field into sight
 * above the keyboard.
 */
public interface OnScrollToViewListener {

    void onScrollToView(View view);
}
