/*
 * Adds no behaviour to MultiViewListingAdapter: the class gives the app its own adapter type for
 * the home's property sections, and its constructor passes every argument through unchanged.
 */
package com.ixrotor.main.more;

import android.content.Context;

import com.talrinia.browselisting.BaseFilterConstrainsts;
import com.talrinia.browselisting.listing.RecentlyViewedHelper;
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum;
import com.talrinia.browselisting.ui.MultiViewListingAdapter;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;

import java.util.List;

/**
 * The app's listing cards of the home's property sections.
 */
public class PropertyListingAdapter extends MultiViewListingAdapter {

    /**
     * The twelve arguments follow MultiViewListingAdapter's own order one for one, with nothing
     * checked or stored here, so a change to the base constructor's signature has to be matched in
     * this call.
     */
    public PropertyListingAdapter(Context context, List<PropertyInfo> listings, MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator,
                                  CurrencyRepository currencyRepository, AreaRepository areaRepository, RecentlyViewedHelper recentlyViewedHelper,
                                  BaseFilterConstrainsts filterConstrainsts, OnClickListener onClickListener, ListingAdapterViewTypeEnum viewType,
                                  boolean isFromNewBuildingPage, PropertySearchQueryModel searchQueryModel, boolean isFromSavedSearches) {
        super(context, listings, mapBoxStaticImageGenerator, currencyRepository, areaRepository, recentlyViewedHelper, filterConstrainsts,
                onClickListener, viewType, isFromNewBuildingPage, searchQueryModel, isFromSavedSearches);
    }
}
