/*
 * Adds to the listing row holder an optional view found by R.id.shimmer_last_updated, which is
 * null when the layout lacks it. The constructor arguments pass straight to ItemListingViewHolder.
 */
package com.ixrotor.main.more.listing

import android.view.View

import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.ItemListingViewHolder
import com.lamudi.gamoraph.R

open class ShimmerLastUpdatedViewHolder(itemView: View, showPropertyInfoUpdate : Boolean, update : ItemListingViewHolder.NotifyPropertyInfoUpdate?):
    ItemListingViewHolder(itemView,showPropertyInfoUpdate,update) {

    var shimmerLastUpdated : View? = itemView.findViewById(R.id.shimmer_last_updated)
}
