package com.ixrotor.main.support;

import android.content.Context;

import com.lamudi.gamoraph.R;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;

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
}
