/*
 * Specializes the property section for recently viewed properties. bindData copies each property's
 * viewed time from a separate list of timestamp records, sorts the properties newest first, passes
 * them to the inherited adapter and scrolls back to the start. When there are no timestamp
 * records, the properties are shown in the order given.
 */
package com.ixrotor.main.viewholder;

import android.view.View;

import com.ixrotor.main.listeners.HomeScreenActionListener;
import com.ixrotor.main.populararea.PropertySectionType;
import com.ixrotor.main.support.PropertyListingConfig;
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;
import com.talrinia.common.util.MultiLangMarginItemDecoration;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RecentlyViewedSectionViewHolder extends PropertySectionViewHolder {

    /**
     * Timestamp records matched to properties by id; they are kept from the last bindData call and
     * read by the sort.
     */
    private List<RecentlyViewedProperty> recentlyViewedPropertiesTimestamp;

    public RecentlyViewedSectionViewHolder(View view, String sectionTitle, CurrencyRepository currencyRepository, AreaRepository areaRepository, PropertyListingConfig listingConfig, PropertySectionType sectionTypeEnum, MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator, HomeScreenActionListener listener, MultiLangMarginItemDecoration multiLangMarginItemDecoration) {
        super(view, sectionTitle, currencyRepository, areaRepository, listingConfig, sectionTypeEnum, mapBoxStaticImageGenerator, listener, multiLangMarginItemDecoration);
    }

    public void bindData(List<PropertyInfo> propertyInfos, List<RecentlyViewedProperty> recentlyViewedPropertiesTimestamp) {
        this.propertyInfos = propertyInfos;
        this.recentlyViewedPropertiesTimestamp = recentlyViewedPropertiesTimestamp;
        // When timestamps exist, the sort runs in place before the adapter gets the list, so the
        // caller's list is reordered too.
        sortPropertyInfoOnViewedTime(propertyInfos);
        listingAdapter.updateDataSet(propertyInfos);
        // Returns to the first item so the newest entry is visible after a rebind.
        binding.recyclerViewPropertiesListing.scrollToPosition(0);
    }

    public void sortPropertyInfoOnViewedTime(List<PropertyInfo> propertyInfos) {

        if ((recentlyViewedPropertiesTimestamp != null) && (recentlyViewedPropertiesTimestamp.size() > 0)) {
            // set viewedTime on propertyInfo object
            for (PropertyInfo propertyInfo : propertyInfos) {
                // Linear scan in which the first record whose property id equals the external id
                // wins; properties with no match keep whatever viewed time they already had.
                for (int j = 0; j < recentlyViewedPropertiesTimestamp.size(); j++) {
                    if (recentlyViewedPropertiesTimestamp.get(j).getPropertyId().equals(propertyInfo.getExternalID())) {
                        propertyInfo.setLastViewedTime(recentlyViewedPropertiesTimestamp.get(j).getViewedTime());
                        break;
                    }
                }

            }

            // sort list on the basis of viewed time.
            Collections.sort(propertyInfos, new Comparator<PropertyInfo>() {
                public int compare(PropertyInfo o1, PropertyInfo o2) {
                    // Descending order
                    return Long.compare(o2.getLastViewedTime(), o1.getLastViewedTime());
                }
            });
        }
    }
}
