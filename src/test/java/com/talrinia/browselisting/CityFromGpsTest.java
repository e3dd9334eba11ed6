/*
 * Checks which city the search view model takes from the device position. The platform Geocoder is
 * replaced by a Robolectric shadow that passes each reverse lookup to GeocoderStandIn. First,
 * without the location permission, the lookup falls back to the default city. Then the permission
 * is granted, a GPS fix is placed as the provider's last known location, and the geocoded locality
 * and province are expected.
 */
package com.talrinia.browselisting;

import static com.talrinia.browselisting.SearchTestSupport.searchViewModel;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;

import standin.GeocoderStandIn;

/**
 * S15: the city of the device's position (GPS fix from the location manager, city from the
 * geocoder); without the location permission the default city.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CityFromGpsTest.StandInGeocoder.class)
public class CityFromGpsTest {

    /** The platform geocoder, answered by the geocoding stand-in. */
    @Implements(Geocoder.class)
    public static class StandInGeocoder {
        /**
         * Only getFromLocation is replaced; any other Geocoder call runs through Robolectric's own
         * handling.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return GeocoderStandIn.fromLocation(latitude, longitude, maxResults);
        }
    }

    @Test
    public void theCityOfTheGpsFixElseTheDefaultCity() {
        Application app = RuntimeEnvironment.getApplication();
        // No location permission has been granted yet, so the locality returned is the default
        // city's.
        assertEquals("Lahore", searchViewModel().getCityFromGPS().getLocality());

        // Only fine location is granted, which is enough for the GPS provider read below.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(24.85);
        fix.setLongitude(67.02);
        // The provider has to be enabled as well as given a last known fix, or the fix would not
        // be read.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        // A fresh view model is built so the new permission and fix are read again.
        Address address = searchViewModel().getCityFromGPS();
        assertEquals("Karachi", address.getLocality());
        assertEquals("Sindh", address.getAdminArea());
    }
}
