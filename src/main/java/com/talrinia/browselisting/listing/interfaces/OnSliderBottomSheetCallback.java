package com.talrinia.browselisting.listing.interfaces;

/**
 * What a range bottom sheet tells its screen: it was confirmed and closed, a popular range tile was
 * picked, the range was reset, the unit was changed, or the unit picker was shown.
 */
public interface OnSliderBottomSheetCallback {

    void onDismissDialog();

    void onTileSelected(String tileName);

    void onResetValue();

    void onUnitChanged(String unit);

    void onShowDialog();
}
