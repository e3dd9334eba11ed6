/*
 * Extends the shimmer-capable listing row with a text view for the property's viewed status. The
 * view is looked up once at construction. bindData first runs the full parent binding, then sets
 * the status text from the enum's string resource. It shows the view only for a status that is
 * neither null nor NULL.
 */
package com.ixrotor.main.browse.category

import android.content.Context
import android.view.View
import android.widget.TextView

import com.bumptech.glide.request.RequestOptions
import com.ixrotor.main.more.listing.ShimmerLastUpdatedViewHolder
import com.talrinia.browselisting.BaseFilterConstrainsts
import com.talrinia.browselisting.listing.RecentlyViewedHelper
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.ItemListingViewHolder
import com.talrinia.common.enums.PropertyViewedStatusEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.StringUtils
import com.lamudi.gamoraph.R

class ViewedStatusListingViewHolder(itemView: View, shimmerEnabled: Boolean, notifyPropertyInfoUpdate: ItemListingViewHolder.NotifyPropertyInfoUpdate?) :
    ShimmerLastUpdatedViewHolder(itemView, shimmerEnabled, notifyPropertyInfoUpdate) {
    /**
     * Nullable because findViewById gives null when the layout lacks tv_viewed_status. Every later
     * use goes through ?., so such a layout just skips the status.
     */
    var tvViewedStatus: TextView? = null

    init {
        tvViewedStatus = itemView.findViewById(R.id.tv_viewed_status)
    }

    override fun bindData(
        context: Context,
        propertyInfo: PropertyInfo,
        recentlyViewedHelper: RecentlyViewedHelper?,
        currencyUtils: CurrencyRepository,
        areaUtils: AreaRepository,
        isFromNewBuildingPage: Boolean,
        filterConstrainsts: BaseFilterConstrainsts?,
        searchQueryModel: PropertySearchQueryModel?,
        mapBoxStaticImageGeneratorBase: MapBoxStaticImageGeneratorBase?,
        imageOptions: RequestOptions?,
        isAgentListingActivity: Boolean,
        isFromSavedSearches: Boolean,
        stringResourceFormatter: BaseStringResourceFormatter?,
        onClickListener: ListingAdapter.OnClickListener?
    ) {
        // The parent binding runs first, with every argument passed on as received.
        super.bindData(
            context,
            propertyInfo,
            recentlyViewedHelper,
            currencyUtils,
            areaUtils,
            isFromNewBuildingPage,
            filterConstrainsts,
            searchQueryModel,
            mapBoxStaticImageGeneratorBase,
            imageOptions,
            isAgentListingActivity,
            isFromSavedSearches,
            stringResourceFormatter,
            onClickListener
        )
        // The text changes only for a non-null status. For a null status a recycled row keeps its
        // old text, but the next statement hides the view. The NULL entry still has its resource
        // text set before being hidden.
        propertyInfo.propertyViewedStatusEnum?.let {
            tvViewedStatus?.text = StringUtils.getStringFromId(context, it.stringResId)
        }
        // Cases: null gives GONE, PropertyViewedStatusEnum.NULL gives GONE, and any other entry
        // gives VISIBLE. The visibility is set on every bind, so reused rows never keep a stale
        // state.
        tvViewedStatus?.visibility =
            if (propertyInfo.propertyViewedStatusEnum != null && propertyInfo.propertyViewedStatusEnum != PropertyViewedStatusEnum.NULL) View.VISIBLE else View.GONE
    }
}
