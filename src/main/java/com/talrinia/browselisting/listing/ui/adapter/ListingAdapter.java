/*
 * Feeds the search results list from one private rows list that mixes PropertyInfo listings with
 * at most one List of LocationInfo, the inline location row. Pages arrive through addProperties
 * and suggestions through setInlineLocations, and getItemViewType tells the kinds apart by whether
 * an element is a PropertyInfo. Listing holders come from the overridable createListingViewHolder
 * and are bound with the adapter's shared repositories, flags and image options, while the
 * lead-button flag is pushed to each holder on bind. Taps from both row kinds go to the one
 * OnClickListener.
 */
package com.talrinia.browselisting.listing.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.talrinia.browselisting.BaseFilterConstrainsts;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.RecentlyViewedHelper;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.InlineLocationsViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.ItemListingViewHolder;
import com.talrinia.browselisting.ui.LeadButton;
import com.talrinia.browselisting.utils.ranges.RangeGeneratorBase;
import com.talrinia.common.model.ListingRow;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the search results: the listings, page after page, and a row of suggested locations
 * (the inline location filter) after the first few listings. The app's subclass makes the listing
 * rows it wants (createListingViewHolder).
 */
public class ListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The inline location filter comes after this many listings.
     */
    public static final int INLINE_LOCATIONS_POSITION = 3;
    /**
     * Any element that is not a PropertyInfo is treated as the inline location row, which the
     * instanceof checks in this class rely on.
     */
    private static final int VIEW_TYPE_LISTING = 0;
    private static final int VIEW_TYPE_INLINE_LOCATIONS = 1;

    protected final FragmentActivity activity;
    protected final MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator;
    protected final CurrencyRepository currencyRepository;
    protected final AreaRepository areaRepository;
    protected final OnClickListener onClickListener;
    protected final PropertySearchQueryModel searchQueryModel;
    protected final RecentlyViewedHelper recentlyViewedHelper;
    protected final BaseFilterConstrainsts filterConstrainsts;
    protected final boolean isFromNewBuildingPage;
    protected final boolean isAgentListingActivity;
    protected final boolean isFromSavedSearches;
    protected final BaseStringResourceFormatter stringResourceFormatter;
    /**
     * Built once and passed to every listing bind, so all cover pictures share the same loading
     * and error drawable.
     */
    private final RequestOptions imageOptions = new RequestOptions().placeholder(R.drawable.img_loading_pics).error(R.drawable.img_loading_pics);
    /**
     * Owned by the adapter; each change made to it here is paired with a notify call so
     * RecyclerView stays in step.
     */
    private final List<Object> rows = new ArrayList<>();
    /**
     * Read only at bind time and not followed by a notify, so rows already on screen change only
     * when they are rebound.
     */
    private boolean isShowLeadsButton;

    public ListingAdapter(FragmentActivity activity, MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator, CurrencyRepository currencyRepository,
                          AreaRepository areaRepository, ListingRow listingRow, OnClickListener onClickListener, PropertySearchQueryModel searchQueryModel,
                          RecentlyViewedHelper recentlyViewedHelper, BaseFilterConstrainsts filterConstrainsts, boolean isFromNewBuildingPage,
                          boolean isAgentListingActivity, boolean isFromSavedSearches, RangeGeneratorBase rangeGenerator,
                          BaseStringResourceFormatter stringResourceFormatter) {
        this.activity = activity;
        this.mapBoxStaticImageGenerator = mapBoxStaticImageGenerator;
        this.currencyRepository = currencyRepository;
        this.areaRepository = areaRepository;
        this.onClickListener = onClickListener;
        this.searchQueryModel = searchQueryModel;
        this.recentlyViewedHelper = recentlyViewedHelper;
        this.filterConstrainsts = filterConstrainsts;
        this.isFromNewBuildingPage = isFromNewBuildingPage;
        this.isAgentListingActivity = isAgentListingActivity;
        this.isFromSavedSearches = isFromSavedSearches;
        this.stringResourceFormatter = stringResourceFormatter;
    }

    /**
     * Whether the listing rows show their lead buttons.
     */
    public void setShowLeadsButton(boolean isShowLeadsButton) {
        this.isShowLeadsButton = isShowLeadsButton;
    }

    /**
     * A result page: the first replaces the rows, a later one is appended.
     */
    public void addProperties(List<PropertyInfo> properties, boolean isFirstPage) {
        // Clearing on the first page also drops any inline location row, so setInlineLocations has
        // to be called again to bring it back.
        if (isFirstPage) {
            rows.clear();
        }
        rows.addAll(properties);
        // A full refresh serves both replacing and appending, rebinding every visible row.
        notifyDataSetChanged();
    }

    /**
     * Puts the suggested locations after the first listings (replacing those shown before); no
     * suggestions remove the row.
     */
    public void setInlineLocations(List<LocationInfo> locations) {
        // Removes the old location row wherever it sits; stopping at the first match relies on
        // there being at most one non-listing element.
        for (int i = 0; i < rows.size(); i++) {
            if (!(rows.get(i) instanceof PropertyInfo)) {
                rows.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
        // Checked after the old row is gone, so all elements are listings here; the row goes in
        // only with at least three of them, e.g. with two listings no row is added, with five it
        // lands at index 3 and the size becomes six.
        if (locations != null && !locations.isEmpty() && rows.size() >= INLINE_LOCATIONS_POSITION) {
            // Copies the list so later changes to the caller's list do not alter the row without a
            // notify.
            rows.add(INLINE_LOCATIONS_POSITION, new ArrayList<>(locations));
            notifyItemInserted(INLINE_LOCATIONS_POSITION);
        }
    }

    public Object getItem(int position) {
        return rows.get(position);
    }

    /**
     * Redraws the row of this position (its listing changed).
     */
    public void notifyItemChange(int position) {
        // Positions outside the rows, such as -1, are ignored instead of reaching
        // notifyItemChanged.
        if (position >= 0 && position < rows.size()) {
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof PropertyInfo ? VIEW_TYPE_LISTING : VIEW_TYPE_INLINE_LOCATIONS;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_INLINE_LOCATIONS) {
            return new InlineLocationsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_inline_location_fat_card, parent, false));
        }
        // Subclasses change the listing holder through createListingViewHolder, but the
        // row_listings layout is inflated here either way.
        return createListingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_listings, parent, false));
    }

    /**
     * The holder of a listing row.
     */
    protected ItemListingViewHolder createListingViewHolder(View itemView) {
        // The update callback is null, which is safe only because the flag passed is false, so the
        // holder never calls it.
        return new ItemListingViewHolder(itemView, false, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class rather than view type, so createListingViewHolder must return
        // an ItemListingViewHolder or the cast below fails.
        if (holder instanceof InlineLocationsViewHolder) {
            ((InlineLocationsViewHolder) holder).bindData((List<LocationInfo>) rows.get(position), onClickListener);
        } else {
            ItemListingViewHolder listingViewHolder = (ItemListingViewHolder) holder;
            // Has to come before bindData, which reads the flag when it sets the lead buttons'
            // visibility.
            listingViewHolder.setShowLeadsButton(isShowLeadsButton);
            listingViewHolder.bindData(activity, (PropertyInfo) rows.get(position), recentlyViewedHelper, currencyRepository, areaRepository,
                    isFromNewBuildingPage, filterConstrainsts, searchQueryModel, mapBoxStaticImageGenerator, imageOptions,
                    isAgentListingActivity, isFromSavedSearches, stringResourceFormatter, onClickListener);
        }
    }

    /**
     * What a tap on a row does: the screen of the results.
     */
    public interface OnClickListener {

        /**
         * The position is the holder's adapter position at tap time, which counts the inline
         * location row if it sits above.
         */
        void onRowClicked(int position, PropertyInfo propertyInfo, PropertySearchQueryModel model);

        void onFavoriteClicked(PropertyInfo propertyInfo, int position);

        void onLeadButtonClicked(PropertyInfo propertyInfo, LeadButton.LeadButtonsEnum leadButtonsEnum, int position);

        void onInlineLocationSelected(LocationInfo locationInfo);
    }
}
