package com.talrinia.browselisting.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.BaseFilterConstrainsts;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.RecentlyViewedHelper;
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of listing cards laid out as the view type says (a horizontal strip of cards: the
 * picture, title and location); a tap on a card goes to the listener with the card's views.
 */
public class MultiViewListingAdapter extends RecyclerView.Adapter<MultiViewListingAdapter.CardViewHolder> {

    /**
     * Told when a card, or its heart, is tapped.
     */
    public interface OnClickListener {
        void onItemClick(int position, PropertyInfo model, View sharedImageView, ListingAdapterViewTypeEnum viewType, View sharedTitleView);

        void onFavoriteClick(String id, Boolean newFavoriteState, int position);
    }

    private final Context context;
    private List<PropertyInfo> listings;
    private final OnClickListener onClickListener;
    private final ListingAdapterViewTypeEnum viewType;

    public MultiViewListingAdapter(Context context, List<PropertyInfo> listings, MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator,
                                   CurrencyRepository currencyRepository, AreaRepository areaRepository, RecentlyViewedHelper recentlyViewedHelper,
                                   BaseFilterConstrainsts filterConstrainsts, OnClickListener onClickListener, ListingAdapterViewTypeEnum viewType,
                                   boolean isFromNewBuildingPage, PropertySearchQueryModel searchQueryModel, boolean isFromSavedSearches) {
        this.context = context;
        this.listings = listings != null ? listings : new ArrayList<>();
        this.onClickListener = onClickListener;
        this.viewType = viewType;
    }

    public void updateDataSet(List<PropertyInfo> listings) {
        this.listings = listings != null ? listings : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listings.size();
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        return new CardViewHolder(LayoutInflater.from(context).inflate(R.layout.row_listing_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        PropertyInfo listing = listings.get(position);
        holder.title.setText(listing.getTitle());
        holder.location.setText(listing.getLocationBreadCrumb());
        holder.itemView.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onItemClick(holder.getAdapterPosition(), listing, holder.image, viewType, holder.title);
            }
        });
    }

    static class CardViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView location;

        CardViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_listing_card_image);
            title = itemView.findViewById(R.id.tv_listing_card_title);
            location = itemView.findViewById(R.id.tv_listing_card_location);
        }
    }
}
