package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A listing card of a horizontal list (row_listing_horizontal): the listing row's views, in a
 * narrower card.
 */
public class HorizontalItemViewHolder extends ItemListingViewHolder {

    public HorizontalItemViewHolder(@NonNull View itemView) {
        super(itemView, false, null);
    }
}
