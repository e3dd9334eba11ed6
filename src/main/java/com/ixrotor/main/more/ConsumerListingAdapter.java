/*
 * Extends the browse module's results adapter so that its listing rows are the app's own
 * ViewedStatusListingViewHolder. Everything else, from the data and filters to the click handling,
 * stays with ListingAdapter, and the constructor hands all its arguments to it unchanged.
 */
package com.ixrotor.main.more;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixrotor.main.browse.category.ViewedStatusListingViewHolder;
import com.talrinia.browselisting.BaseFilterConstrainsts;
import com.talrinia.browselisting.listing.RecentlyViewedHelper;
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.ItemListingViewHolder;
import com.talrinia.browselisting.utils.ranges.RangeGeneratorBase;
import com.talrinia.common.model.ListingRow;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;

/**
 * The app's results adapter: its listing rows also show whether the user viewed or contacted the
 * listing (ViewedStatusListingViewHolder).
 */
public class ConsumerListingAdapter extends ListingAdapter {

    /**
     * Takes the same fourteen arguments as ListingAdapter, in the same order, so code that built
     * the base adapter can build this one instead; none of them is stored or checked here.
     */
    public ConsumerListingAdapter(FragmentActivity activity, MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator, CurrencyRepository currencyRepository,
                                  AreaRepository areaRepository, ListingRow listingRow, OnClickListener onClickListener, PropertySearchQueryModel searchQueryModel,
                                  RecentlyViewedHelper recentlyViewedHelper, BaseFilterConstrainsts filterConstrainsts, boolean isFromNewBuildingPage,
                                  boolean isAgentListingActivity, boolean isFromSavedSearches, RangeGeneratorBase rangeGenerator,
                                  BaseStringResourceFormatter stringResourceFormatter) {
        super(activity, mapBoxStaticImageGenerator, currencyRepository, areaRepository, listingRow, onClickListener, searchQueryModel,
                recentlyViewedHelper, filterConstrainsts, isFromNewBuildingPage, isAgentListingActivity, isFromSavedSearches, rangeGenerator,
                stringResourceFormatter);
    }

    @Override
    protected ItemListingViewHolder createListingViewHolder(View itemView) {
        // Each row is the viewed-status subclass, given the same false and null that
        // BasicListingViewHolder passes to its base, so the two row kinds differ only in the
        // subclass's own behaviour.
        return new ViewedStatusListingViewHolder(itemView, false, null);
    }
}
