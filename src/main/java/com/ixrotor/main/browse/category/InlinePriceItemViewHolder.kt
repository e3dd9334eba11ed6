/*
 * Subclasses InlinePriceViewHolder and forwards the nullable item view unchanged.
 */
package com.ixrotor.main.browse.category

import android.view.View

import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.InlinePriceViewHolder

class InlinePriceItemViewHolder(itemView: View?) : InlinePriceViewHolder(itemView)
