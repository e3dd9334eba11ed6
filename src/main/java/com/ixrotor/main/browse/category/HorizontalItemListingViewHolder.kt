/*
 * Subclasses HorizontalItemViewHolder and adds nothing, so all its behaviour is inherited.
 */
package com.ixrotor.main.browse.category

import android.view.View

import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.HorizontalItemViewHolder

class HorizontalItemListingViewHolder(itemView: View) : HorizontalItemViewHolder(itemView)
