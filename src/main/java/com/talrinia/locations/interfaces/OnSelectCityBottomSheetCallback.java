package com.talrinia.locations.interfaces;

import android.content.Intent;

/**
 * The caller of the city picker shown as a bottom sheet: it gets the picked city as the activity
 * would return it (the "selected_cities" extra), and learns when the sheet closes.
 */
public interface OnSelectCityBottomSheetCallback {
    void onCitySelected(Intent intent);

    void onDismissDialog();
}
