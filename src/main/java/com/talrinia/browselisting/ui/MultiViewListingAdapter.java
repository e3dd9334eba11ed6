/*
 * Shows a list of PropertyInfo as RecyclerView rows. The constructor takes the list and the
 * helpers each card needs, and updateDataSet later swaps in a new list. For each row, the holder's
 * bindData draws the listing with those helpers, and the adapter then wires the card and its heart
 * icon to the OnClickListener. The listings list is the only state that changes after
 * construction.
 */
package com.talrinia.browselisting.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.talrinia.browselisting.BaseFilterConstrainsts;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.RecentlyViewedHelper;
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.HorizontalItemViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.ItemListingViewHolder;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;

import java.util.List;

/**
 * Listing cards of a list outside the results (the home's sections): a card a listing, laid out
 * as the view type says. A tap on a card or on its heart goes to the listener.
 */
public class MultiViewListingAdapter extends RecyclerView.Adapter<ItemListingViewHolder> {

    private final Context context;
    /**
     * Not final, because updateDataSet replaces it; it may be null, which getItemCount treats as
     * zero rows.
     */
    private List<PropertyInfo> listings;
    private final MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator;
    private final CurrencyRepository currencyRepository;
    private final AreaRepository areaRepository;
    private final RecentlyViewedHelper recentlyViewedHelper;
    private final BaseFilterConstrainsts filterConstrainsts;
    private final OnClickListener onClickListener;
    /**
     * This value is not used to choose a layout; it is only handed back to the listener in
     * onItemClick.
     */
    private final ListingAdapterViewTypeEnum viewType;
    private final boolean isFromNewBuildingPage;
    private final PropertySearchQueryModel searchQueryModel;
    private final boolean isFromSavedSearches;
    /**
     * One options object is shared by every bind, and the loading image serves as both the
     * placeholder and the error image.
     */
    private final RequestOptions imageOptions = new RequestOptions().placeholder(R.drawable.img_loading_pics).error(R.drawable.img_loading_pics);

    public MultiViewListingAdapter(Context context, List<PropertyInfo> listings, MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator,
                                   CurrencyRepository currencyRepository, AreaRepository areaRepository, RecentlyViewedHelper recentlyViewedHelper,
                                   BaseFilterConstrainsts filterConstrainsts, OnClickListener onClickListener, ListingAdapterViewTypeEnum viewType,
                                   boolean isFromNewBuildingPage, PropertySearchQueryModel searchQueryModel, boolean isFromSavedSearches) {
        this.context = context;
        this.listings = listings;
        this.mapBoxStaticImageGenerator = mapBoxStaticImageGenerator;
        this.currencyRepository = currencyRepository;
        this.areaRepository = areaRepository;
        this.recentlyViewedHelper = recentlyViewedHelper;
        this.filterConstrainsts = filterConstrainsts;
        this.onClickListener = onClickListener;
        this.viewType = viewType;
        this.isFromNewBuildingPage = isFromNewBuildingPage;
        this.searchQueryModel = searchQueryModel;
        this.isFromSavedSearches = isFromSavedSearches;
    }

    /**
     * Shows these listings instead.
     */
    public void updateDataSet(List<PropertyInfo> listings) {
        this.listings = listings;
        // Every row is redrawn, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemListingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // Every row gets the horizontal card, whatever the type argument is; attachToRoot is false
        // because RecyclerView adds the view itself.
        View card = LayoutInflater.from(context).inflate(R.layout.row_listing_horizontal, parent, false);
        return new HorizontalItemViewHolder(card);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemListingViewHolder holder, int position) {
        // A bind happens only for positions below getItemCount, so listings is non-null here.
        PropertyInfo listing = listings.get(position);
        holder.bindData(context, listing, recentlyViewedHelper, currencyRepository, areaRepository, isFromNewBuildingPage, filterConstrainsts,
                searchQueryModel, mapBoxStaticImageGenerator, imageOptions, false, isFromSavedSearches, null, null);
        // The position is read at tap time rather than captured at bind time, so it follows later
        // moves; it can be RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener(v -> onClickListener.onItemClick(holder.getAdapterPosition(), listing,
                v.findViewById(R.id.iv_listing_image), viewType, v.findViewById(R.id.tv_listing_title)));
        // Asks for the opposite of the listing's current flag. The adapter never changes
        // isFavourite itself, so two taps before an update both request the same state, e.g. true,
        // true.
        holder.itemView.findViewById(R.id.iv_favourite).setOnClickListener(v ->
                onClickListener.onFavoriteClick(listing.getExternalID(), !listing.isFavourite(), holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return listings == null ? 0 : listings.size();
    }

    public interface OnClickListener {
        void onItemClick(int position, PropertyInfo model, View sharedImageView, ListingAdapterViewTypeEnum viewType, View sharedTitleView);

        /**
         * newFavoriteState is the inverse of the listing's isFavourite at the moment of the tap.
         */
        void onFavoriteClick(String id, Boolean newFavoriteState, int position);
    }
}
