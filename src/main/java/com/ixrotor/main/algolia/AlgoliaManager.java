package com.ixrotor.main.algolia;

import android.content.Context;
import android.text.TextUtils;

import com.algolia.search.saas.Client;
import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Algolia manager: the module's location queries (AlgoliaManagerBase) on the app's client
 * and locations index. The index name carries the language of the titles (the location parsers read
 * the secondary-language titles from an index whose name holds that language's code).
 */
public class AlgoliaManager extends AlgoliaManagerBase {
    public AlgoliaManager(Client client, String locationIndexName) {
        super(client, locationIndexName);
    }

    /**
     * The search's filters in Algolia's filter syntax over the listings: purpose, type (else its
     * category), price (given in the currency, kept in the base currency: value / rate), area (given
     * in the area unit, kept in square feet: value / rate), beds and baths; with withLocations, the
     * search's locations too (a listing lies in one when the location is in its hierarchy).
     */
    public String makeAlgoliaSearchQuery(Context context, PropertySearchQueryModel model, AreaUnitInfo areaUnitInfo,
                                         CurrencyInfo currencyInfo, boolean withLocations) {
        List<String> parts = new ArrayList<>();
        if (model.getPurpose() != null) {
            parts.add("purpose_id=" + model.getPurpose().getId());
        }
        if (model.getPropertyType() != null) {
            parts.add("type_id=" + model.getPropertyType().getTypeId());
        } else if (model.getTypeParentId() > 0) {
            parts.add("type_parent_id=" + model.getTypeParentId());
        }
        double priceRate = currencyInfo != null && currencyInfo.getRate() != null && currencyInfo.getRate() > 0 ? currencyInfo.getRate() : 1;
        addRange(parts, "price", model.getPriceMin() / priceRate, model.getPriceMax() / priceRate);
        double areaRate = areaUnitInfo != null && areaUnitInfo.getConversionRate() > 0 ? areaUnitInfo.getConversionRate() : 1;
        addRange(parts, "area", model.getAreaMin() / areaRate, model.getAreaMax() / areaRate);
        addAnyOf(parts, "beds", model.getBeds());
        addAnyOf(parts, "baths", model.getBaths());
        if (withLocations && model.getLocationList() != null) {
            List<String> ids = new ArrayList<>();
            for (LocationInfo location : model.getLocationList()) {
                ids.add("\"" + location.getLocationId() + "\"");
            }
            addAnyOf(parts, "location.hierarchy.externalID", ids);
        }
        return TextUtils.join(" AND ", parts);
    }

    private static void addRange(List<String> parts, String attribute, double min, double max) {
        if (min > 0) {
            parts.add(attribute + " >= " + Math.round(min));
        }
        if (max > 0) {
            parts.add(attribute + " <= " + Math.round(max));
        }
    }

    private static void addAnyOf(List<String> parts, String attribute, List<String> values) {
        if (values == null || values.isEmpty()) {
            return;
        }
        List<String> any = new ArrayList<>();
        for (String value : values) {
            any.add(attribute + ":" + value);
        }
        parts.add("(" + TextUtils.join(" OR ", any) + ")");
    }
}
