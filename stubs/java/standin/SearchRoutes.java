package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Stand-in for the search side of the app's REST API (part of ApiStandIn, which asks it first):
 * listings searched by the query's filters, sorted and paged; listings by id; the map points of a
 * purpose and category; the locations under a parent with their listing counts; e-mail alerts of
 * saved searches; the recommender (listings recommended for a search, interactions kept); the
 * ovation metrics and leads (kept); and each user's favourites (kept). Every answer is computed from
 * the seed data and the request.
 */
final class SearchRoutes {
    private static final Map<String, String> PURPOSES = Map.of("for-sale", "1", "for-rent", "2");

    private final Seed seed;
    private final Map<String, Set<String>> favourites = new HashMap<>();
    private final JsonArray alerts = new JsonArray();
    private final JsonArray interactions = new JsonArray();
    private final Map<String, JsonArray> metrics = new HashMap<>();
    /** The stand-in's own address, which a listing's photo paths are made absolute on. */
    private final Supplier<String> baseUrl;

    SearchRoutes(Seed seed, Supplier<String> baseUrl) {
        this.seed = seed;
        this.baseUrl = baseUrl;
    }

    /** The answer to a search request, or null when the path is not one of them. */
    synchronized JsonElement answer(String path, Map<String, String> in, String body) {
        switch (path) {
            case "/api7/listings/search":
                return search(in);
            case "/api7/listings":
                return byIds(in.get("ids"));
            case "/api7/listings/map":
                return mapPoints(in);
            case "/api7/listings/locations":
                return locationCounts(in);
            case "/api7/alerts":
                return alert(in);
            case "/api7/recommender/recommendations":
                return recommendations(JsonParser.parseString(body).getAsJsonObject());
            case "/api7/recommender/search-interactions":
            case "/api7/recommender/property-interactions":
                interactions.add(JsonParser.parseString(body));
                return new JsonObject();
            case "/api7/ovation/metrics":
            case "/api7/ovation/whatsapp-confirmations":
            case "/api7/ovation/email-leads":
            case "/api7/ovation/chat-leads":
                return ingest(path.substring("/api7/ovation/".length()), JsonParser.parseString(body));
            case "/api6/favourites/get_favourite_ids":
                return ids(favouritesOf(in.get("user_id")));
            case "/api6/favourites/add_to_favourites":
            case "/api6/favourites/remove_from_favourites":
                return updateFavourites(path.endsWith("add_to_favourites"), in);
            default:
                return null;
        }
    }

    // region listings

    /** The listings that match every filter given (see matches). */
    private List<JsonObject> matching(Map<String, String> in) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : seed.list("listings")) {
            if (matches(e.getAsJsonObject(), in)) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /**
     * purpose (slug), category (a type or one above it), locations / excluded_locations (ids; within),
     * price_min / price_max (in currency, default PKR), area_min / area_max (in area_unit), beds /
     * baths ("n", "n+" for at least n), rent_frequency ("any" for all), completion_status /
     * furnishing_status ("all" for all), keywords (each in the title), agencies, verified, videos.
     */
    private boolean matches(JsonObject l, Map<String, String> in) {
        String purpose = in.get("purpose");
        if (purpose != null && !str(l, "purpose_id").equals(PURPOSES.get(purpose))) {
            return false;
        }
        String category = in.get("category");
        if (category != null && !isOfCategory(str(l, "type_id"), category)) {
            return false;
        }
        JsonObject at = seed.location(str(l, "location_id"));
        if (in.get("locations") != null && list(in.get("locations")).stream().noneMatch(id -> seed.isWithin(at, id))) {
            return false;
        }
        if (in.get("excluded_locations") != null && list(in.get("excluded_locations")).stream().anyMatch(id -> seed.isWithin(at, id))) {
            return false;
        }
        double rate = rate(in.get("currency"));
        double price = l.get("price").getAsDouble();
        if (!within(price, bound(in, "price_min") / rate, bound(in, "price_max") / rate)) {
            return false;
        }
        double area = l.get("area").getAsDouble() * sqft(str(l, "area_unit")) / sqft(in.get("area_unit"));
        if (!within(area, bound(in, "area_min"), bound(in, "area_max"))) {
            return false;
        }
        if (!countIn(l.get("beds").getAsInt(), in.get("beds")) || !countIn(l.get("baths").getAsInt(), in.get("baths"))) {
            return false;
        }
        if (!valueIn(l, "rent_frequency", in.get("rent_frequency"), "any") || !valueIn(l, "completion_status", in.get("completion_status"), "all")
                || !valueIn(l, "furnishing_status", in.get("furnishing_status"), "all")) {
            return false;
        }
        String title = str(l, "title").toLowerCase(Locale.ROOT);
        if (in.get("keywords") != null && !list(in.get("keywords")).stream().allMatch(k -> title.contains(k.trim().toLowerCase(Locale.ROOT)))) {
            return false;
        }
        if (in.get("agencies") != null && !list(in.get("agencies")).contains(str(l, "agency_id"))) {
            return false;
        }
        return (!"1".equals(in.get("verified")) || flag(l, "verified")) && (!"1".equals(in.get("videos")) || flag(l, "has_video"));
    }

    /** Whether the type is the category or lies under it, however deep (the root of the type tree, 1, included). */
    private boolean isOfCategory(String type, String category) {
        for (String t = type; !t.isEmpty(); t = str(seed.find("property_types", "type_id", t), "parent_id")) {
            if (t.equals(category)) {
                return true;
            }
        }
        return false;
    }

    private static boolean within(double value, double min, double max) {
        return (min <= 0 || value >= min) && (max <= 0 || value <= max);
    }

    private static double bound(Map<String, String> in, String name) {
        return in.get(name) == null ? 0 : Double.parseDouble(in.get(name));
    }

    /** How many of the currency one PKR buys (the seed's rate); 1 for none. */
    private double rate(String currency) {
        JsonObject c = currency == null ? null : seed.find("currencies", "code", currency);
        return c == null ? 1 : c.get("rate").getAsDouble();
    }

    /** Square feet in one of the area unit (by its name or short title); 1 for none or unknown. */
    double sqft(String unit) {
        JsonObject units = seed.data.getAsJsonObject("area_unit_sqft");
        JsonElement v = unit == null || units == null ? null : units.get(unit.toLowerCase(Locale.ROOT));
        return v == null ? 1 : v.getAsDouble();
    }

    private static boolean countIn(int count, String wanted) {
        if (wanted == null) {
            return true;
        }
        for (String w : list(wanted)) {
            if (w.endsWith("+") ? count >= Integer.parseInt(w.substring(0, w.length() - 1)) : count == Integer.parseInt(w)) {
                return true;
            }
        }
        return false;
    }

    private static boolean valueIn(JsonObject l, String field, String wanted, String all) {
        return wanted == null || wanted.isEmpty() || wanted.equals(all) || wanted.equalsIgnoreCase(str(l, field));
    }

    /** sort: date-desc-, price-asc-, price-desc-; else popularity (verified first, then newest). */
    private static Comparator<JsonObject> order(String sort) {
        Comparator<JsonObject> newest = Comparator.comparingLong((JsonObject l) -> l.get("updated_at").getAsLong()).reversed();
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(l -> l.get("price").getAsDouble());
        if (sort == null) {
            sort = "";
        }
        if (sort.startsWith("date-desc")) {
            return newest;
        } else if (sort.startsWith("price-asc")) {
            return byPrice;
        } else if (sort.startsWith("price-desc")) {
            return byPrice.reversed();
        }
        return Comparator.comparing((JsonObject l) -> !flag(l, "verified")).thenComparing(newest);
    }

    /** {"total": matches, "hits": the page-th (from 0) run of hits_per_page (default 25)}. */
    private JsonObject search(Map<String, String> in) {
        List<JsonObject> found = matching(in);
        found.sort(order(in.get("sort")));
        int size = in.get("hits_per_page") == null ? 25 : Integer.parseInt(in.get("hits_per_page"));
        int page = in.get("page") == null ? 0 : Integer.parseInt(in.get("page"));
        JsonArray hits = new JsonArray();
        for (int i = page * size; i < Math.min(found.size(), (page + 1) * size); i++) {
            hits.add(listing(found.get(i)));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total", found.size());
        answer.add("hits", hits);
        return answer;
    }

    private JsonObject byIds(String ids) {
        JsonArray hits = new JsonArray();
        for (String id : list(ids == null ? "" : ids)) {
            JsonObject l = seed.find("listings", "id", id);
            if (l != null) {
                hits.add(listing(l));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("hits", hits);
        return answer;
    }

    /** A listing as the app reads it; its location as the locations index has it, its photos on this server. */
    private JsonObject listing(JsonObject l) {
        JsonObject out = new JsonObject();
        String id = str(l, "id");
        out.addProperty("externalID", id);
        out.addProperty("referenceNumber", "REF-" + id);
        out.addProperty("title", str(l, "title"));
        out.addProperty("slug", id + "-" + str(l, "title").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-"));
        out.add("updatedAt", l.get("updated_at"));
        out.addProperty("purpose", "1".equals(str(l, "purpose_id")) ? "for-sale" : "for-rent");
        for (String field : new String[]{"price", "area", "area_unit", "beds", "baths", "type_id", "agency_id", "rent_frequency"}) {
            out.add(field, l.get(field));
        }
        out.add("location", seed.locationRecord(seed.location(str(l, "location_id"))));
        out.add("images", Seed.absolute(l.has("images") ? l.get("images") : new JsonArray(), baseUrl.get()));
        JsonObject agency = seed.find("agencies", "id", str(l, "agency_id"));
        if (agency != null) {
            JsonObject phone = new JsonObject();
            phone.addProperty("mobile", str(agency, "phone"));
            out.add("phone_number", phone);
        }
        return out;
    }

    /**
     * The listings of the purpose and category as GeoJSON points (at their location, spread a
     * little by id), with what the map filters and sorts by.
     */
    private JsonObject mapPoints(Map<String, String> in) {
        Map<String, String> filter = new HashMap<>();
        filter.put("purpose", in.get("purpose"));
        filter.put("category", in.get("category"));
        JsonArray features = new JsonArray();
        for (JsonObject l : matching(filter)) {
            JsonObject at = seed.location(str(l, "location_id"));
            long id = l.get("id").getAsLong();
            JsonObject point = new JsonObject();
            point.addProperty("type", "Point");
            JsonArray coordinates = new JsonArray();
            coordinates.add(at.get("longitude").getAsDouble() + (id % 7) * 0.001);
            coordinates.add(at.get("latitude").getAsDouble() + (id % 5) * 0.001);
            point.add("coordinates", coordinates);
            JsonObject p = new JsonObject();
            p.addProperty("object_id", String.valueOf(id));
            p.add("price", l.get("price"));
            p.add("area", l.get("area"));
            p.add("bed_count", l.get("beds"));
            p.add("bath_count", l.get("baths"));
            for (String field : new String[]{"rent_frequency", "completion_status", "furnishing_status"}) {
                if (l.has(field)) {
                    p.add(field, l.get(field));
                }
            }
            p.addProperty("product_score", 0);
            p.addProperty("verified_score", flag(l, "verified") ? 1 : 0);
            p.addProperty("score", 1);
            p.addProperty("score_l1", 1);
            p.add("created_at", l.get("updated_at"));
            JsonObject feature = new JsonObject();
            feature.addProperty("type", "Feature");
            feature.add("geometry", point);
            feature.add("properties", p);
            features.add(feature);
        }
        JsonObject collection = new JsonObject();
        collection.addProperty("type", "FeatureCollection");
        collection.add("features", features);
        return collection;
    }

    /** The locations right under the parent (by slug, of a path "/region/city" the last), most listings first. */
    private JsonArray locationCounts(Map<String, String> in) {
        String slug = in.get("parent") == null ? "" : in.get("parent").replaceFirst("^.*/", "");
        JsonObject parent = seed.find("locations", "slug", slug);
        List<JsonObject> counted = new ArrayList<>();
        for (JsonElement e : seed.list("locations")) {
            JsonObject child = e.getAsJsonObject();
            if (parent != null && str(parent, "loc_id").equals(str(child, "parent_id"))) {
                Map<String, String> filter = new HashMap<>(in);
                filter.remove("parent");
                filter.put("locations", str(child, "loc_id"));
                JsonObject item = new JsonObject();
                JsonObject info = new JsonObject();
                info.addProperty("location_key", str(child, "slug"));
                item.add("locationInfo", info);
                item.addProperty("adCount", matching(filter).size());
                counted.add(item);
            }
        }
        counted.sort(Comparator.comparingInt((JsonObject o) -> o.get("adCount").getAsInt()).reversed());
        JsonArray answer = new JsonArray();
        counted.forEach(answer::add);
        return answer;
    }

    // endregion

    /** Keeps the search with an alert to the e-mail address given (one is needed). */
    private JsonObject alert(Map<String, String> in) {
        String email = in.get("email");
        if (email == null || !email.contains("@")) {
            throw new IllegalArgumentException("An e-mail address is needed for an alert.");
        }
        JsonObject alert = new JsonObject();
        String searchId = "search-" + (alerts.size() + 1);
        alert.addProperty("search_id", searchId);
        in.forEach(alert::addProperty);
        alerts.add(alert);
        JsonObject answer = new JsonObject();
        answer.addProperty("search_id", searchId);
        answer.addProperty("message", "We will e-mail " + email + " the new listings of this search (" + matching(in).size() + " now).");
        return answer;
    }

    /**
     * Up to 10 listings of the search's purpose and category (0: any) in its deepest location (the
     * next location up when that has none), newest first.
     */
    private JsonObject recommendations(JsonObject body) {
        Map<String, String> filter = new HashMap<>();
        filter.put("purpose", body.has("purpose") ? body.get("purpose").getAsString() : null);
        JsonArray category = body.getAsJsonArray("category");
        if (category != null && category.size() > 0 && category.get(0).getAsJsonObject().get("externalID").getAsInt() > 0) {
            filter.put("category", category.get(0).getAsJsonObject().get("externalID").getAsString());
        }
        List<JsonObject> places = new ArrayList<>();
        if (body.getAsJsonArray("location") != null) {
            body.getAsJsonArray("location").forEach(e -> places.add(e.getAsJsonObject()));
        }
        places.sort(Comparator.comparingInt((JsonObject p) -> p.get("level").getAsInt()).reversed());
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject place : places) {
            filter.put("locations", place.get("externalID").getAsString());
            found = matching(filter);
            if (!found.isEmpty()) {
                break;
            }
        }
        if (places.isEmpty()) {
            found = matching(filter);
        }
        found.sort(order("date-desc-"));
        JsonArray ids = new JsonArray();
        found.stream().limit(10).forEach(l -> ids.add(l.get("id")));
        JsonObject answer = new JsonObject();
        answer.add("listing_ids", ids);
        return answer;
    }

    /** Keeps metrics of existing listings (one object or an array); any other is refused. */
    private JsonObject ingest(String kind, JsonElement body) {
        JsonArray items = body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
        if (body.isJsonObject()) {
            items.add(body);
        }
        for (JsonElement item : items) {
            JsonElement ad = item.getAsJsonObject().get("ad_external_id");
            if (ad == null || ad.isJsonNull() || seed.find("listings", "id", ad.getAsString()) == null) {
                throw new IllegalArgumentException("no such listing: " + ad);
            }
        }
        metrics.computeIfAbsent(kind, k -> new JsonArray()).addAll(items);
        JsonObject answer = new JsonObject();
        answer.addProperty("ingested", items.size());
        return answer;
    }

    // region favourites

    private Set<String> favouritesOf(String userId) {
        if (userId == null || seed.find("users", "id", userId) == null) {
            throw new IllegalArgumentException("no such user: " + userId);
        }
        return favourites.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    /** Adds (or removes) the existing listings of listing_ids to the user's favourites. */
    private JsonArray updateFavourites(boolean add, Map<String, String> in) {
        Set<String> ids = favouritesOf(in.get("user_id"));
        for (String id : list(in.get("listing_ids") == null ? "" : in.get("listing_ids"))) {
            if (seed.find("listings", "id", id) == null) {
                throw new IllegalArgumentException("no such listing: " + id);
            }
            if (add) {
                ids.add(id);
            } else {
                ids.remove(id);
            }
        }
        return ids(ids);
    }

    // endregion

    private static JsonArray ids(Set<String> ids) {
        JsonArray out = new JsonArray();
        ids.forEach(out::add);
        return out;
    }

    /** A list parameter: comma-separated values, trimmed, empty ones dropped. */
    static List<String> list(String commaSeparated) {
        List<String> out = new ArrayList<>();
        for (String s : Arrays.asList(commaSeparated.split(","))) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    private static boolean flag(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static String str(JsonObject o, String key) {
        return o == null ? "" : String.valueOf(Seed.str(o, key));
    }
}
