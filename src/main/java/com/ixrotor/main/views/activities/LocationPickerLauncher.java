package com.ixrotor.main.views.activities;

import android.app.Activity;

import com.ixrotor.main.locations.ui.activity.AddLocationActivity;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;

/**
 * Opens the app's location picker from the search screens for a result under the request code: the
 * search's city and the locations it holds already.
 */
public class LocationPickerLauncher {

    private LocationPickerLauncher() {
    }

    /**
     * searchQueryFilters (the search's filters for a map) and hasOtherLocationsSelected (a pin on a
     * map would replace them) are for a map picker, which this build does not have.
     */
    public static void open(Activity activity, PropertySearchQueryModel model, LocationInfo city, String searchQueryFilters,
                            boolean hasOtherLocationsSelected, int requestCode) {
        AddLocationActivity.open(activity, AddLocationActivity.class, city, model.getLocationList(), requestCode);
    }
}
