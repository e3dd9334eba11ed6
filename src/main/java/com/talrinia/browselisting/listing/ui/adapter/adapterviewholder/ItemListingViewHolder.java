/*
 * Binds one PropertyInfo into a listing row: the constructor looks up the row's views once, and
 * bindData fills them and attaches tap handlers each time the row is reused. setShowLeadsButton
 * has to come before bindData, since bindLeadButtons reads the flag to show or hide the lead
 * button group, and each lead button reports its own LeadButtonsEnum. Taps pass getAdapterPosition
 * at tap time, so they report where the row is then, not where it was bound. When built with
 * showPropertyInfoUpdate set and a callback, each bind also reports the listing to that callback.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talrinia.browselisting.BaseFilterConstrainsts;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.RecentlyViewedHelper;
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter;
import com.talrinia.browselisting.ui.LeadButton;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;
import com.talrinia.common.util.StringUtils;

/**
 * A listing row of the results: its picture, price, title, location and size, the favourite
 * heart and, when shown, the lead buttons (call, WhatsApp, e-mail). Taps go to the screen's
 * listener with the row's position.
 */
public class ItemListingViewHolder extends RecyclerView.ViewHolder {

    /**
     * This flag and the callback below must both be given for the bind-time update report to run;
     * either one alone does nothing.
     */
    private final boolean showPropertyInfoUpdate;
    private final NotifyPropertyInfoUpdate notifyPropertyInfoUpdate;
    private final ImageView listingImage;
    private final TextView priceTv;
    private final TextView titleTv;
    private final TextView locationTv;
    private final TextView detailsTv;
    private final ImageView favouriteIv;
    /**
     * May be missing from a layout; bindLeadButtons then skips the lead buttons entirely.
     */
    private final View leadButtons;
    private boolean isShowLeadsButton;

    public ItemListingViewHolder(@NonNull View itemView, boolean showPropertyInfoUpdate, NotifyPropertyInfoUpdate notifyPropertyInfoUpdate) {
        super(itemView);
        this.showPropertyInfoUpdate = showPropertyInfoUpdate;
        this.notifyPropertyInfoUpdate = notifyPropertyInfoUpdate;
        // Also optional per layout; bindData checks it before loading the picture.
        listingImage = itemView.findViewById(R.id.iv_listing_image);
        priceTv = itemView.findViewById(R.id.tv_listing_price);
        titleTv = itemView.findViewById(R.id.tv_listing_title);
        locationTv = itemView.findViewById(R.id.tv_listing_location);
        detailsTv = itemView.findViewById(R.id.tv_listing_details);
        favouriteIv = itemView.findViewById(R.id.iv_favourite);
        leadButtons = itemView.findViewById(R.id.ll_lead_buttons);
    }

    public void setShowLeadsButton(boolean isShowLeadsButton) {
        this.isShowLeadsButton = isShowLeadsButton;
    }

    public void bindData(Context context, PropertyInfo propertyInfo, RecentlyViewedHelper recentlyViewedHelper, CurrencyRepository currencyUtils,
                         AreaRepository areaUtils, boolean isFromNewBuildingPage, BaseFilterConstrainsts filterConstrainsts,
                         PropertySearchQueryModel searchQueryModel, MapBoxStaticImageGeneratorBase mapBoxStaticImageGeneratorBase,
                         RequestOptions imageOptions, boolean isAgentListingActivity, boolean isFromSavedSearches,
                         BaseStringResourceFormatter stringResourceFormatter, ListingAdapter.OnClickListener onClickListener) {
        // Writes the viewed status into the PropertyInfo itself, so the shared model changes, not
        // only the row.
        if (recentlyViewedHelper != null) {
            propertyInfo.setPropertyViewedStatusEnum(recentlyViewedHelper.getPropertyViewedStatus(propertyInfo.getExternalID()));
        }
        titleTv.setText(propertyInfo.getTitle());
        locationTv.setText(propertyInfo.getLocationBreadCrumb());
        // Listing prices are in the default currency.
        CurrencyInfo currency = currencyUtils.getDefaultCurrencyUnit();
        // A price of zero or less shows an empty text; otherwise the digits get delimiters, and a
        // missing currency gives an empty title whose leftover space trim removes from the edges.
        priceTv.setText(propertyInfo.getPrice() > 0
                ? context.getString(R.string.listing_price, currency != null ? currency.getTitleLang1() : "", StringUtils.getDelimeterString(String.valueOf(propertyInfo.getPrice()))).trim()
                : "");
        // The area is cast to long before formatting, so a fractional area such as 120.7 shows as
        // 120.
        detailsTv.setText(context.getString(R.string.listing_details, propertyInfo.getBeds(), propertyInfo.getBaths(),
                StringUtils.getDelimeterString(String.valueOf((long) propertyInfo.getArea())), propertyInfo.getAreaUnit()));
        if (listingImage != null) {
            // Falls back to default options when none are given; a listing without a cover photo
            // passes null to load.
            Glide.with(context).applyDefaultRequestOptions(imageOptions != null ? imageOptions : new RequestOptions())
                    .load(propertyInfo.getCoverPhoto() != null ? propertyInfo.getCoverPhoto().getApi7Url(false) : null).into(listingImage);
        }
        favouriteIv.setImageResource(propertyInfo.isFavourite() ? R.drawable.ic_favourite_on : R.drawable.ic_favourite_off);
        // Listeners are replaced on every bind, so a recycled row never reports the listing it
        // showed before.
        favouriteIv.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onFavoriteClicked(propertyInfo, getAdapterPosition());
            }
        });
        itemView.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onRowClicked(getAdapterPosition(), propertyInfo, searchQueryModel);
            }
        });
        bindLeadButtons(propertyInfo, onClickListener);
        // Runs last, after every view of the row is filled, and reports the adapter position at
        // bind time.
        if (showPropertyInfoUpdate && notifyPropertyInfoUpdate != null) {
            notifyPropertyInfoUpdate.onPropertyInfoUpdate(propertyInfo, getAdapterPosition());
        }
    }

    private void bindLeadButtons(PropertyInfo propertyInfo, ListingAdapter.OnClickListener onClickListener) {
        // Layouts without the group skip both the visibility change and the button listeners.
        if (leadButtons == null) {
            return;
        }
        // GONE rather than INVISIBLE, so the group takes no space when lead buttons are off; the
        // listeners below are attached either way.
        leadButtons.setVisibility(isShowLeadsButton ? View.VISIBLE : View.GONE);
        bindLeadButton(R.id.btn_lead_call, LeadButton.LeadButtonsEnum.CALL, propertyInfo, onClickListener);
        bindLeadButton(R.id.btn_lead_whatsapp, LeadButton.LeadButtonsEnum.WHATSAPP, propertyInfo, onClickListener);
        bindLeadButton(R.id.btn_lead_email, LeadButton.LeadButtonsEnum.EMAIL, propertyInfo, onClickListener);
    }

    private void bindLeadButton(int id, LeadButton.LeadButtonsEnum type, PropertyInfo propertyInfo, ListingAdapter.OnClickListener onClickListener) {
        View button = leadButtons.findViewById(id);
        // A layout may carry only some of the three buttons; missing ones are skipped without
        // error.
        if (button != null) {
            button.setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onLeadButtonClicked(propertyInfo, type, getAdapterPosition());
                }
            });
        }
    }

    /**
     * Told of each listing a row shows, when the row watches its listing for updates.
     */
    public interface NotifyPropertyInfoUpdate {
        void onPropertyInfoUpdate(PropertyInfo propertyInfo, int position);
    }
}
