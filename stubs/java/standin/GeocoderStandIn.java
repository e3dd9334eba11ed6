package standin;

import android.location.Address;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the platform's reverse geocoding (android.location.Geocoder, which needs the
 * device maker's location service): the cities of the seed data nearest to the position, nearest
 * first, as addresses (locality: the city, admin area: its province).
 */
public final class GeocoderStandIn {
    private static Seed seed;

    private GeocoderStandIn() {
    }

    public static synchronized List<Address> fromLocation(double latitude, double longitude, int maxResults) {
        if (seed == null) {
            seed = Seed.load();
        }
        List<JsonObject> cities = new ArrayList<>();
        for (JsonElement e : seed.list("locations")) {
            if ("2".equals(Seed.str(e.getAsJsonObject(), "level"))) {
                cities.add(e.getAsJsonObject());
            }
        }
        cities.sort((a, b) -> Double.compare(distance(a, latitude, longitude), distance(b, latitude, longitude)));
        List<Address> addresses = new ArrayList<>();
        for (JsonObject city : cities.subList(0, Math.min(maxResults, cities.size()))) {
            Address address = new Address(Locale.getDefault());
            address.setLocality(Seed.str(city, "title_lang_1"));
            address.setAdminArea(Seed.str(seed.location(Seed.str(city, "parent_id")), "title_lang_1"));
            address.setLatitude(city.get("latitude").getAsDouble());
            address.setLongitude(city.get("longitude").getAsDouble());
            addresses.add(address);
        }
        return addresses;
    }

    private static double distance(JsonObject city, double latitude, double longitude) {
        return Math.hypot(city.get("latitude").getAsDouble() - latitude, city.get("longitude").getAsDouble() - longitude);
    }
}
