package com.ixrotor.main.more.listing;

import android.view.View;

import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.ItemListingViewHolder;

/**
 * A plain listing row of the app's lists, without the update shimmer.
 */
public class BasicListingViewHolder extends ItemListingViewHolder {

    public BasicListingViewHolder(View view) {
        super(view, false, null);
    }
}
