package com.talrinia.browselisting.listing.ui.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The property-type picker of the filters (the app's PropertyTypeCategoryBottomSheet extends it).
 * Its screen is part of the search screens.
 */
public class PropertyTypeBottomSheet extends BottomSheetDialogFragment {
}
