/*
 * Open subclass of VerticalItemViewHolder with no members of its own, so it can be subclassed
 * further.
 */
package com.ixrotor.main.browse.category

import android.view.View

import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.VerticalItemViewHolder

open class VerticalItemWrapperViewHolder(itemView: View) : VerticalItemViewHolder(itemView)
