package com.talrinia.browselisting.listing;

import com.talrinia.browselisting.listing.model.RecentlyViewedProperty;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.enums.PropertyViewedStatusEnum;

/**
 * Tells the listing rows which listings the user viewed or contacted.
 */
public class RecentlyViewedHelper {

    private final ListingRepository listingRepository;

    public RecentlyViewedHelper(ListingRepository listingRepository) {
        this.listingRepository = listingRepository;
    }

    /**
     * The stored status of the listing (viewed, or contacted from its card), or null when none is.
     */
    public PropertyViewedStatusEnum getPropertyViewedStatus(String propertyId) {
        for (RecentlyViewedProperty viewed : listingRepository.readRecentlyViewed()) {
            if (viewed.getPropertyId().equals(propertyId)) {
                for (PropertyViewedStatusEnum status : PropertyViewedStatusEnum.values()) {
                    if (status.getViewedStatus() == viewed.getViewedStatus()) {
                        return status;
                    }
                }
            }
        }
        return null;
    }
}
