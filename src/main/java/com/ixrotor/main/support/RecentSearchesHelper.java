package com.ixrotor.main.support;

import android.content.Context;

import com.lamudi.gamoraph.R;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Texts of the recent-search rows.
 */
public class RecentSearchesHelper {

    /**
     * The title of a search around a map pin, in the language: "Near" the pin's place (its title,
     * else its city), or its coordinates when the pin names no place.
     */
    public String getStringForPinMap(PropertySearchQueryModel model, Context context, LanguageEnum language) {
        LocationInfo pin = model.getMapPinLocation();
        String place = pin.getTitle(language.getValue());
        if (place == null || place.isEmpty()) {
            place = pin.getCityTitle(language.getValue());
        }
        if (place == null || place.isEmpty()) {
            place = pin.getLatitude() + ", " + pin.getLongitude();
        }
        return context.getString(R.string.recent_search_map_pin_title, place);
    }

    /**
     * The purpose of the search ("Buy", "Rent").
     */
    public String getPurposeText(PropertySearchQueryModel model, Context context) {
        return model.getPurpose() != null ? PurposeEnum.getTitleFromSingleRefernce(model.getPurpose().getSlug(), context) : "";
    }

    /**
     * The property type searched, in the plural ("Houses"), or "Properties" for every type.
     */
    public String getPropertyTypeText(PropertySearchQueryModel model, Context context, LanguageEnum language) {
        return model.getPropertyType() != null ? model.getPropertyType().getPluralTitle(language) : context.getString(R.string.STR_PROPERTIES);
    }

    /**
     * Where the search looked: near its map pin, its locations, else its city.
     */
    public String getPlaceText(PropertySearchQueryModel model, Context context, LanguageEnum language) {
        if (model.hasPinMapLocation()) {
            return getStringForPinMap(model, context, language);
        }
        if (model.isLocationsSelected()) {
            List<String> titles = new ArrayList<>();
            for (LocationInfo location : model.getLocationList()) {
                titles.add(location.getTitle(language.getValue()));
            }
            return String.join(", ", titles);
        }
        return model.getSelectedCity() != null ? model.getSelectedCity().getCityTitle(language.getValue()) : "";
    }
}
