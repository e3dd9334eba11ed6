/*
 * Subclasses BasicListingViewHolder with an empty body, forwarding the nullable view.
 */
package com.ixrotor.main.browse.category

import android.view.View

import com.ixrotor.main.more.listing.BasicListingViewHolder

class SimpleListingViewHolder(view: View?) : BasicListingViewHolder(view) {


}
