package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A listing card of a vertical list of a home section.
 */
public class VerticalItemViewHolder extends ItemListingViewHolder {

    public VerticalItemViewHolder(@NonNull View itemView) {
        super(itemView, false, null);
    }
}
