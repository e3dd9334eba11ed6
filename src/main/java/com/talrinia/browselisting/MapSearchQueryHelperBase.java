package com.talrinia.browselisting;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.talrinia.browselisting.repository.AgencyRepository;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.locations.LocationsRepository;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * Turns a search URL (a deep link, a shortcut) into a search query: the path segments, then the
 * query string. The module's own URLs carry no filters of their own, so this base reads none; an
 * app with its URL scheme (the app's SearchQueryParser) overrides the mapping, and the range
 * readers of the last path segment ("name:min-max", "name:min+").
 */
public class MapSearchQueryHelperBase {

    public PropertySearchQueryModel mapSearchQueryModelForSegements(Context context, List<String> segements, PropertyTypesRepository propertyTypesRepository,
                                                                    LocationsRepository locationRepository, AreaRepository areaRepository, String deeplink) {
        return new PropertySearchQueryModel();
    }

    public void mapSearchQueryModelForQueryString(Context context, CurrencyRepository currencyRepository, AreaRepository areaRepository,
                                                  PropertySearchQueryModel propertySearchQueryModel, LocationsRepository locationsRepository,
                                                  AgencyRepository agencyRepository, BaseFilterConstrainsts filterConstrainsts, Uri uri, String deeplink) {
    }

    /**
     * Adds the agencies of the comma-separated ids to the search.
     */
    protected void mapSearchQueryModelForAgency(PropertySearchQueryModel propertySearchQueryModel, AgencyRepository agencyRepository, String agencyIds) {
        if (!TextUtils.isEmpty(agencyIds)) {
            propertySearchQueryModel.getAgencyList().addAll(agencyRepository.getAgenciesByIdsSync(Arrays.asList(agencyIds.split(","))));
        }
    }

    /**
     * The number of decimals the value is written with (0 for a whole number), so that a value
     * formatted with it keeps the precision of the URL's bound. For example, 20.25 gives 2.
     */
    protected int getDecimalPlaces(double value, double quantityValue) {
        return Math.max(0, BigDecimal.valueOf(value).stripTrailingZeros().scale());
    }

    public String getConvertedPrice(String price, CurrencyRepository currencyRepository) {
        return price;
    }

    public double getMaxDecimalplaced(double quantityValue, String value) {
        return quantityValue;
    }

    public double getMinDecimalplaced(double quantityValue, String value) {
        return quantityValue;
    }

    public float getAreaValueMax(String url) {
        return 0;
    }

    public float getAreaValueMin(String url) {
        return 0;
    }

    public double getAreaValueMaxDouble(double quantityValue, String value) {
        return 0;
    }

    public double getAreaValueMinDouble(double quantityValue, String value) {
        return 0;
    }

    public long getAreaValueMaxRounded(double quantityValue, String value) {
        return 0;
    }

    public long getAreaValueMinRounded(double quantityValue, String value) {
        return 0;
    }
}
