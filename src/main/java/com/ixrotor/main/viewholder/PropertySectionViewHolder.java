/*
 * Represents one titled home-screen section that shows properties in a nested list laid out in the
 * horizontal listing view type. The constructor sets the title and decoration, then attaches a
 * listing adapter that starts on an empty list; bindData later supplies the section's properties.
 * Item taps go to the home-screen listener along with the position, the shared image view and this
 * section's type. Favorite taps are ignored.
 */
package com.ixrotor.main.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.databinding.PropertySectionBinding;
import com.ixrotor.main.listeners.HomeScreenActionListener;
import com.ixrotor.main.more.PropertyListingAdapter;
import com.ixrotor.main.populararea.PropertySectionType;
import com.ixrotor.main.support.PropertyListingConfig;
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum;
import com.talrinia.browselisting.ui.MultiViewListingAdapter;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;
import com.talrinia.common.util.MultiLangMarginItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PropertySectionViewHolder extends RecyclerView.ViewHolder {

    HomeScreenActionListener  listener;
    PropertySectionBinding binding;
    /**
     * Public so callers can read which section this holder shows; it is also sent with every item
     * tap.
     */
    public PropertySectionType sectionTypeEnum;
    /**
     * Starts empty so the adapter has a list before bindData runs; bindData replaces the
     * reference.
     */
    List<PropertyInfo> propertyInfos = new ArrayList<>();
    PropertyListingAdapter listingAdapter;
    public PropertySectionViewHolder(View view, String sectionTitle, CurrencyRepository currencyRepository, AreaRepository areaRepository, PropertyListingConfig listingConfig, PropertySectionType sectionTypeEnum,
                                     MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator, HomeScreenActionListener listener, MultiLangMarginItemDecoration multiLangMarginItemDecoration) {
        super(view);
        this.binding = DataBindingUtil.bind(view);
        binding.tvSecctionTitle.setText(sectionTitle);
        this.listener = listener;
        this.sectionTypeEnum = sectionTypeEnum;
        binding.recyclerViewPropertiesListing.addItemDecoration(multiLangMarginItemDecoration);
        // Keeps scrolling of this inner list from being coupled to its enclosing scrolling parent.
        binding.recyclerViewPropertiesListing.setNestedScrollingEnabled(false);
        this.listingAdapter = new PropertyListingAdapter(view.getContext(),
                propertyInfos,
                mapBoxStaticImageGenerator,
                currencyRepository,
                areaRepository,
                null,
                listingConfig,
                new MultiViewListingAdapter.OnClickListener() {
                    @Override
                    public void onItemClick(int position, PropertyInfo model, View sharedImageView, ListingAdapterViewTypeEnum viewType, View sharedTitleView) {
                        // The listener and section type are read through the outer instance at tap
                        // time, and a null listener drops the tap.
                        if(PropertySectionViewHolder.this.listener!=null){
                            PropertySectionViewHolder.this.listener.onPropertyItemSelected(model,position,sharedImageView, PropertySectionViewHolder.this.sectionTypeEnum);
                        }
                    }

                    @Override
                    public void onFavoriteClick(String id, Boolean newFavoriteState, int position) {

                    }
                },
                ListingAdapterViewTypeEnum.VIEW_TYPE_HORIZONTAL,
                false,
                null,
                false);
        binding.recyclerViewPropertiesListing.setAdapter(listingAdapter);
    }

    /**
     * Stores the new list and hands the same reference to the adapter.
     */
    public void bindData(List<PropertyInfo> propertyInfos ){
        this.propertyInfos = propertyInfos;
        listingAdapter.updateDataSet(propertyInfos);
    }
}
