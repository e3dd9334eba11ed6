/*
 * Routes each request to an answer built from the seed. dispatch merges the URL query with the
 * url-encoded or multipart form fields into one map. It then serves an uploaded listing photo, or
 * a .png or .jpg path that the seed's JSON names. Otherwise it asks UserAccounts, SearchRoutes and
 * the api6, api7 and toblerone routes in turn. A RuntimeException from any of these becomes a 400
 * with {"message"}, and a null answer becomes a 404. The seed's lists, among them posted_listings,
 * campaign_leads and each user's quota object, are shared by all requests; posting a listing or
 * changing its status recomputes the owner's quota through countQuota, as the constructor does
 * once for every seeded user.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the app's REST API (the app's Retrofit interfaces Api6Service, Api7Service and
 * TobleroneService): a MockWebServer on 127.0.0.1 whose Dispatcher answers each request from the seed
 * data (Seed) it keeps in memory, computing the answer from the request's path, query and form fields.
 * Paths: api6/{module}/{action}, api7/..., toblerone/... (the scheme the Retrofit interfaces use);
 * a photo uploaded for a listing: its bytes as uploaded; another picture the seed names (a listing's,
 * a banner's, a news article's, a floor plan's): one colour, computed from its path.
 * Answers name the seed's paths as absolute URLs on this server. Unknown paths answer 404.
 */
public final class ApiStandIn extends Dispatcher {
    private final Seed seed;
    private final MockWebServer server = new MockWebServer();
    private final SearchRoutes searchRoutes;
    /** Messages sent through the contact forms, kept for look-up. */
    final JsonArray contactMessages = new JsonArray();
    /** The photos uploaded for listings, by their paths. */
    private final Map<String, byte[]> photos = new HashMap<>();
    /** Sign-in and profile requests. */
    private final UserAccounts accounts;

    ApiStandIn(Seed seed) {
        this.seed = seed;
        this.accounts = new UserAccounts(seed);
        this.searchRoutes = new SearchRoutes(seed, this::baseUrl);
        seed.list("users").forEach(user -> countQuota(user.getAsJsonObject()));
        server.setDispatcher(this);
    }

    void start() throws IOException {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
    }

    /** The base URL the app's Retrofit services take, e.g. http://127.0.0.1:41234/ */
    public String baseUrl() {
        return server.url("/").toString();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        Map<String, String> in = new HashMap<>();
        for (String name : url.queryParameterNames()) {
            in.put(name, url.queryParameter(name));
        }
        String contentType = String.valueOf(request.getHeader("Content-Type"));
        String body = "";
        if (contentType.startsWith("multipart/form-data")) {
            in.putAll(multipart(request.getBody().readByteArray(), contentType.substring(contentType.indexOf("boundary=") + 9)));
        } else {
            body = request.getBody().readUtf8();
            in.putAll(form(body));
        }
        String path = url.encodedPath();
        JsonElement answer;
        synchronized (seed) {
            if (photos.containsKey(path)) {
                return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(photos.get(path)));
            }
            if (path.matches(".*\\.(png|jpg)") && seed.data.toString().contains("\"" + path + "\"")) {
                return picture(path);
            }
        }
        try {
            MockResponse account = accounts.answer(path, in);
            if (account != null) {
                return account;
            }
            if ((answer = searchRoutes.answer(path, in, body)) != null) {
                // a search request (SearchRoutes)
            } else if (path.startsWith("/api6/")) {
                answer = api6(path.substring("/api6/".length()), in, request);
            } else if (path.startsWith("/api7/")) {
                answer = api7(path.substring("/api7/".length()), in);
            } else if (path.startsWith("/toblerone/")) {
                answer = toblerone(path.substring("/toblerone/".length()), in);
            } else {
                answer = null;
            }
        } catch (RuntimeException e) {
            return json(400, error(String.valueOf(e.getMessage())));
        }
        return answer == null ? json(404, error("no such request: " + path)) : json(200, answer);
    }

    private JsonElement api6(String route, Map<String, String> in, RecordedRequest request) {
        JsonElement homeFeed = HomeFeed.api6(seed, route, in);
        if (homeFeed != null) {
            return absolute(homeFeed);
        }
        switch (route) {
            case "type/find":
                return propertyTypeTree();
            case "common/cmn_currency_settings":
                return currencies();
            case "location/lc_get_property_cities_list":
                return cities();
            case "property/get_all_feature_list":
                return featuresByType();
            case "location/lc_get_property_all_locations_list_updated":
                return updatedLocations(in);
            case "location/get_deleted_locations":
                return deletedLocations(Long.parseLong(in.get("time_of_sync")));
            case "common/get_app_configurations": {
                JsonObject config = new JsonObject();
                config.addProperty("ip_address", request.getRequestUrl().host());
                return config;
            }
            case "aap_add_banner/get_app_banners":
                return absolute(where(seed.list("banners"), "city_id", in.get("ctid")));
            case "property/get_price_percentage_status_msg":
                return priceCheck(in);
            case "messages/ms_get_app_wellcome_message":
                return welcomeMessages(System.currentTimeMillis());
            case "retargeting_campaigns/get_retargeting_campaign_data":
                return seed.find("campaigns", "url", in.get("campaign_url"));
            case "retargeting_campaigns/record_campaign_lead":
                return campaignLead(in);
            default:
                return addProperty(route, in);
        }
    }

    private JsonElement api7(String route, Map<String, String> in) {
        JsonElement homeFeed = HomeFeed.api7(seed, route, in);
        if (homeFeed != null) {
            return absolute(homeFeed);
        }
        if (route.equals("floor-plans")) {
            return absolute(floorPlans(in.get("location")));
        }
        if (route.equals("contact-us")) {
            contact(in);
            return new JsonObject();
        }
        return null;
    }

    /**
     * The floor plans of the location of that slug: the location, its projects (those placed in it
     * or under it) and each project's plans; null for an unknown slug.
     */
    private JsonObject floorPlans(String slug) {
        JsonObject location = seed.find("locations", "slug", slug);
        if (location == null) {
            return null;
        }
        JsonObject tree = new JsonObject();
        tree.addProperty("id", Seed.str(location, "loc_id"));
        tree.addProperty("title", Seed.str(location, "title_lang_1"));
        tree.addProperty("type", "location");
        JsonArray projects = new JsonArray();
        for (JsonElement e : seed.list("floor_plans")) {
            JsonObject project = e.getAsJsonObject();
            JsonObject at = seed.location(Seed.str(project, "location_id"));
            if (at == null || !seed.isWithin(at, Seed.str(location, "loc_id"))) {
                continue;
            }
            JsonObject node = new JsonObject();
            node.addProperty("id", Seed.str(project, "id"));
            node.addProperty("title", Seed.str(project, "project"));
            node.addProperty("type", "project");
            JsonArray plans = new JsonArray();
            for (JsonElement plan : project.getAsJsonArray("plans")) {
                JsonObject leaf = plan.getAsJsonObject().deepCopy();
                leaf.addProperty("type", "floor_plan");
                plans.add(leaf);
            }
            node.add("children", plans);
            projects.add(node);
        }
        tree.add("children", projects);
        return tree;
    }

    private JsonElement toblerone(String route, Map<String, String> in) {
        if (route.equals("amenities")) {
            return amenities();
        }
        if (route.startsWith("locations/")) {
            return neighbourhood(route.substring("locations/".length()), in.get("include"));
        }
        return null;
    }

    /** Property types as a tree: each top type with its children in "childs", by "order". */
    private JsonArray propertyTypeTree() {
        JsonArray tree = new JsonArray();
        for (JsonElement e : sorted(seed.list("property_types"), "order")) {
            JsonObject type = e.getAsJsonObject();
            if (type.get("parent_id").getAsInt() == 1) {
                JsonObject top = type.deepCopy();
                JsonArray childs = new JsonArray();
                for (JsonElement c : sorted(seed.list("property_types"), "order")) {
                    if (c.getAsJsonObject().get("parent_id").getAsInt() == type.get("type_id").getAsInt()) {
                        childs.add(c.deepCopy());
                    }
                }
                top.add("childs", childs);
                tree.add(top);
            }
        }
        return tree;
    }

    /** Currencies keyed by their code. */
    private JsonObject currencies() {
        JsonObject map = new JsonObject();
        for (JsonElement e : seed.list("currencies")) {
            JsonObject currency = e.getAsJsonObject().deepCopy();
            map.add(currency.remove("code").getAsString(), currency);
        }
        return map;
    }

    /** The cities (level 2), each with its breadcrumb and its count of listings. */
    private JsonArray cities() {
        JsonArray cities = new JsonArray();
        int id = 0;
        for (JsonElement e : seed.list("locations")) {
            JsonObject l = e.getAsJsonObject();
            if (!"2".equals(Seed.str(l, "level"))) {
                continue;
            }
            JsonObject city = new JsonObject();
            city.addProperty("id", ++id);
            city.addProperty("loc_id", Seed.str(l, "loc_id"));
            city.add("latitude", l.get("latitude"));
            city.add("longitude", l.get("longitude"));
            city.addProperty("parent_id", Seed.str(l, "parent_id"));
            city.add("popular", l.get("popular"));
            city.addProperty("level", Seed.str(l, "level"));
            city.addProperty("location_key", Seed.str(l, "slug"));
            city.addProperty("title_lang_1", Seed.str(l, "title_lang_1"));
            city.addProperty("title_lang_2", Seed.str(l, "title_lang_2"));
            addBreadcrumbs(city, l);
            city.addProperty("property_count", String.valueOf(seed.listingCount(Seed.str(l, "loc_id"))));
            cities.add(city);
        }
        return cities;
    }

    /** Location as the app's location model reads it (the columns of the locations table). */
    private JsonObject locationInfo(JsonObject l) {
        JsonObject info = new JsonObject();
        String id = Seed.str(l, "loc_id");
        info.addProperty("loc_id", id);
        info.addProperty("original_id", Seed.str(l, "original_id"));
        info.addProperty("title_lang_1", Seed.str(l, "title_lang_1"));
        info.addProperty("title_lang_2", Seed.str(l, "title_lang_2"));
        info.addProperty("location_key", Seed.str(l, "slug"));
        info.addProperty("location_slug", Seed.str(l, "slug"));
        info.addProperty("latitude", Seed.str(l, "latitude"));
        info.addProperty("longitude", Seed.str(l, "longitude"));
        info.addProperty("level", Seed.str(l, "level"));
        info.addProperty("parent_id", Seed.str(l, "parent_id"));
        JsonObject city = seed.cityOf(l);
        if (city != null) {
            info.addProperty("city_id", Seed.str(city, "loc_id"));
            info.addProperty("city_title_lang_1", Seed.str(city, "title_lang_1"));
            info.addProperty("city_title_lang_2", Seed.str(city, "title_lang_2"));
        }
        addBreadcrumbs(info, l);
        info.addProperty("property_count", seed.listingCount(id));
        info.addProperty("child_count", seed.childCount(id));
        return info;
    }

    /** bread_crumb ";top;...;self;" and the titles from the location up, comma-ended. */
    private void addBreadcrumbs(JsonObject target, JsonObject l) {
        JsonArray chain = seed.ancestry(l);
        StringBuilder ids = new StringBuilder(";");
        StringBuilder lang1 = new StringBuilder();
        StringBuilder lang2 = new StringBuilder();
        for (int i = 0; i < chain.size(); i++) {
            ids.append(Seed.str(chain.get(i).getAsJsonObject(), "loc_id")).append(';');
            JsonObject up = chain.get(chain.size() - 1 - i).getAsJsonObject();
            lang1.append(Seed.str(up, "title_lang_1")).append(',');
            lang2.append(Seed.str(up, "title_lang_2")).append(',');
        }
        target.addProperty("bread_crumb", ids.toString());
        target.addProperty("location_breadcrumb_lang_1", lang1.toString());
        target.addProperty("location_breadcrumb_lang_2", lang2.toString());
    }

    /**
     * Locations changed after last_sync_time, of the given levels and country when asked; with a
     * limit, the page-th (from 1) run of limit locations.
     */
    private JsonArray updatedLocations(Map<String, String> in) {
        long since = Long.parseLong(in.get("last_sync_time"));
        String levels = in.get("levels");
        JsonArray all = new JsonArray();
        for (JsonElement e : seed.list("locations")) {
            JsonObject l = e.getAsJsonObject();
            boolean levelOk = levels == null || ("," + levels + ",").contains("," + Seed.str(l, "level") + ",");
            boolean countryOk = in.get("country") == null || in.get("country").equals(Seed.str(l, "country_id"));
            if (l.get("updated_at").getAsLong() > since && levelOk && countryOk) {
                all.add(locationInfo(l));
            }
        }
        if (in.get("limit") == null) {
            return all;
        }
        int limit = Integer.parseInt(in.get("limit"));
        int page = in.get("page") == null ? 1 : Integer.parseInt(in.get("page"));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            slice.add(all.get(i));
        }
        return slice;
    }

    private JsonArray deletedLocations(long since) {
        JsonArray deleted = new JsonArray();
        for (JsonElement e : seed.list("deleted_locations")) {
            if (e.getAsJsonObject().get("deleted_at").getAsLong() > since) {
                JsonObject l = new JsonObject();
                l.add("loc_id", e.getAsJsonObject().get("loc_id"));
                deleted.add(l);
            }
        }
        return deleted;
    }

    /** Property type id -> its feature groups, each with the features of that type in "features". */
    private JsonObject featuresByType() {
        JsonObject byType = new JsonObject();
        for (JsonElement t : seed.list("property_types")) {
            int typeId = t.getAsJsonObject().get("type_id").getAsInt();
            JsonArray groups = new JsonArray();
            for (JsonElement g : seed.list("feature_groups")) {
                JsonArray features = new JsonArray();
                for (JsonElement f : seed.list("features")) {
                    JsonObject feature = f.getAsJsonObject();
                    if (feature.get("group_id").equals(g.getAsJsonObject().get("group_id"))
                            && feature.getAsJsonArray("type_ids").contains(new JsonPrimitive(typeId))) {
                        features.add(featureRow(feature));
                    }
                }
                if (features.size() > 0) {
                    JsonObject group = g.getAsJsonObject().deepCopy();
                    group.add("features", features);
                    groups.add(group);
                }
            }
            if (groups.size() > 0) {
                byType.add(String.valueOf(typeId), groups);
            }
        }
        return byType;
    }

    private static JsonObject featureRow(JsonObject feature) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"feature_id", "feature_format", "feature_value", "feature_icon",
                "feature_title_primary", "feature_title_secondary"}) {
            row.add(key, feature.get(key));
        }
        row.addProperty("feature_option_primary", join(feature.getAsJsonArray("options_primary")));
        row.addProperty("feature_option_secondary", join(feature.getAsJsonArray("options_secondary")));
        return row;
    }

    /** The amenity list in the Toblerone form: title, group and options by language. */
    private JsonArray amenities() {
        JsonArray list = new JsonArray();
        for (JsonElement f : seed.list("features")) {
            JsonObject feature = f.getAsJsonObject();
            JsonObject a = new JsonObject();
            a.add("id", feature.get("feature_id"));
            a.add("slug", feature.get("feature_icon"));
            a.add("value", feature.get("feature_value"));
            a.add("type", feature.get("feature_format"));
            a.add("title", byLanguage(feature.get("feature_title_primary"), feature.get("feature_title_secondary")));
            JsonObject g = seed.find("feature_groups", "group_id", feature.get("group_id").getAsString());
            JsonObject group = new JsonObject();
            group.add("id", g.get("group_id"));
            group.add("title", byLanguage(g.get("group_title_primary"), g.get("group_title_secondary")));
            a.add("group", group);
            a.add("options", byLanguage(feature.get("options_primary"), feature.get("options_secondary")));
            list.add(a);
        }
        return list;
    }

    /** The location with its parent (relatedLocations) and its children, two levels down. */
    private JsonObject neighbourhood(String locationId, String include) {
        JsonObject l = seed.location(locationId);
        JsonObject answer = new JsonObject();
        JsonArray data = new JsonArray();
        if (l != null) {
            JsonObject item = toblerLocation(l, 2);
            JsonArray related = new JsonArray();
            JsonObject parent = seed.location(Seed.str(l, "parent_id"));
            if (include != null && include.contains("relatedLocations") && parent != null) {
                related.add(toblerLocation(parent, 0));
            }
            item.add("relatedLocations", related);
            if (include == null || !include.contains("childLocations")) {
                item.remove("childLocations");
            }
            data.add(item);
        }
        answer.add("data", data);
        answer.addProperty("nbHits", data.size());
        return answer;
    }

    private JsonObject toblerLocation(JsonObject l, int depth) {
        JsonObject item = new JsonObject();
        item.addProperty("id", Seed.str(l, "loc_id"));
        item.addProperty("externalID", Seed.str(l, "loc_id"));
        item.addProperty("slug", Seed.str(l, "slug"));
        item.add("name", byLanguage(l.get("title_lang_1"), l.get("title_lang_2")));
        item.addProperty("level", Seed.str(l, "level"));
        JsonObject type = new JsonObject();
        type.addProperty("level", Seed.str(l, "level"));
        item.add("locationType", type);
        if (depth > 0) {
            JsonArray children = new JsonArray();
            for (JsonElement e : seed.list("locations")) {
                if (Seed.str(l, "loc_id").equals(Seed.str(e.getAsJsonObject(), "parent_id"))) {
                    children.add(toblerLocation(e.getAsJsonObject(), depth - 1));
                }
            }
            item.add("childLocations", children);
        }
        return item;
    }

    /**
     * Compares the asked price per square foot (the area in its area_unit) with the mean of the listings
     * of the same location, type and purpose: status -1 below, 0 within 10%, 1 above; percentage is the difference.
     */
    private JsonObject priceCheck(Map<String, String> in) {
        double asked = Double.parseDouble(in.get("price")) / (Double.parseDouble(in.get("area")) * searchRoutes.sqft(in.get("area_unit")));
        double sum = 0;
        int n = 0;
        for (JsonElement e : seed.list("listings")) {
            JsonObject listing = e.getAsJsonObject();
            if (in.get("location_id").equals(Seed.str(listing, "location_id"))
                    && in.get("type_id").equals(Seed.str(listing, "type_id"))
                    && in.get("purpose_id").equals(Seed.str(listing, "purpose_id"))
                    && listing.get("area").getAsDouble() > 0) {
                sum += listing.get("price").getAsDouble() / (listing.get("area").getAsDouble() * searchRoutes.sqft(Seed.str(listing, "area_unit")));
                n++;
            }
        }
        JsonObject answer = new JsonObject();
        if (n == 0) {
            answer.addProperty("status", 0);
            answer.addProperty("percentage", 0);
            answer.addProperty("message", "No comparable listings in this location yet.");
            return answer;
        }
        long percentage = Math.round((asked - sum / n) * 100 / (sum / n));
        int status = Math.abs(percentage) <= 10 ? 0 : (percentage < 0 ? -1 : 1);
        answer.addProperty("status", status);
        answer.addProperty("percentage", percentage);
        answer.addProperty("message", status == 0 ? "The price is in line with this area."
                : "The price is " + Math.abs(percentage) + "% " + (status < 0 ? "below" : "above") + " this area's average.");
        return answer;
    }

    /** The welcome messages whose from..to window holds the time. */
    private JsonArray welcomeMessages(long now) {
        JsonArray shown = new JsonArray();
        for (JsonElement e : seed.list("welcome_messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("from").getAsLong() <= now && now <= m.get("to").getAsLong()) {
                shown.add(m);
            }
        }
        return shown;
    }

    /** Stores the lead of an existing campaign; an unknown campaign is refused. */
    private JsonObject campaignLead(Map<String, String> in) {
        JsonObject campaign = seed.find("campaigns", "id", in.get("campaign_id"));
        if (campaign == null) {
            throw new IllegalArgumentException("no such campaign: " + in.get("campaign_id"));
        }
        JsonObject lead = new JsonObject();
        in.forEach(lead::addProperty);
        synchronized (seed) {
            seed.list("campaign_leads").add(lead);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Thank you " + in.get("name") + ", " + Seed.str(campaign, "title") + " will contact you.");
        return answer;
    }

    private void contact(Map<String, String> in) {
        JsonObject message = new JsonObject();
        for (Map.Entry<String, String> field : in.entrySet()) {
            message.addProperty(field.getKey(), field.getValue());
        }
        synchronized (contactMessages) {
            contactMessages.add(message);
        }
    }

    private static JsonObject byLanguage(JsonElement primary, JsonElement secondary) {
        JsonObject o = new JsonObject();
        o.add("en", primary);
        o.add("ar", secondary);
        return o;
    }

    /** A picture of one colour, computed from its path. */
    private static MockResponse picture(String path) {
        BufferedImage picture = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 32; y++) {
                picture.setRGB(x, y, 0x404040 | (path.hashCode() & 0x7f7f7f));
            }
        }
        String format = path.endsWith(".png") ? "png" : "jpeg";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(picture, format, bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new MockResponse().setHeader("Content-Type", "image/" + format).setBody(new Buffer().write(bytes.toByteArray()));
    }

    /** A copy of the answer whose relative paths ("/news/...") are absolute URLs on this server. */
    private JsonElement absolute(JsonElement answer) {
        return Seed.absolute(answer, baseUrl());
    }

    static JsonArray where(JsonArray list, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            if (value != null && value.equals(Seed.str(e.getAsJsonObject(), key))) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonArray sorted(JsonArray list, String key) {
        java.util.List<JsonElement> items = new java.util.ArrayList<>();
        list.forEach(items::add);
        items.sort(java.util.Comparator.comparingDouble(e -> e.getAsJsonObject().get(key).getAsDouble()));
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    private static String join(JsonArray values) {
        StringBuilder s = new StringBuilder();
        for (JsonElement v : values) {
            s.append(s.length() == 0 ? "" : ",").append(v.getAsString());
        }
        return s.toString();
    }

    /** Form fields (or URL query parameters) of an x-www-form-urlencoded string; none for JSON or null. */
    static Map<String, String> form(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (body == null || body.isEmpty() || body.startsWith("{") || body.startsWith("[")) {
            return fields;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** The parts of a multipart/form-data body: a text part's value; a file part's file name, and its bytes (one char each) under name_bytes. */
    static Map<String, String> multipart(byte[] body, String boundary) {
        Map<String, String> fields = new LinkedHashMap<>();
        // ISO-8859-1 keeps each byte as one char, so a file part's length is its size in bytes
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
            if (headersEnd < 0 || !name.find() || name.start() > headersEnd) {
                continue;
            }
            String content = part.substring(headersEnd + 4, part.length() - 2);
            if (name.group(3) == null) {
                fields.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                fields.put(name.group(1), name.group(3));
                fields.put(name.group(1) + "_bytes", content);
            }
        }
        return fields;
    }

    static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        return error;
    }

    static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }

    // ---- add property and my properties (the add-property slice) ----
    // A user is named by the auth_key of a login (and user_id). The listings a user holds (not deleted
    // or inactive) each take the quota of their zone (zoneQuota) up to its quota's total_quota, and its
    // quota (which the user's details show) counts them; a listing
    // posted here waits for review ("pending"; "rejected" when its title is under 10 characters) and is kept apart from the seed's listings
    // ("posted_listings"), which the other requests search. Refusals answer 400 with {"message"}.
    // A photo comes as a multipart part "image"; it joins the listing's "images" with its size, and is served as uploaded.

    private JsonElement addProperty(String route, Map<String, String> in) {
        switch (route) {
            case "property/add_property":
                return postListing(owner(in), in);
            case "property/upload_property_image":
                return addImage(ownListing(owner(in), in.get("property_id")), in.getOrDefault("image_bytes", "").getBytes(StandardCharsets.ISO_8859_1));
            case "property/delete_property_image": {
                JsonObject listing = ownListing(owner(in), in.get("property_id"));
                JsonArray images = listing.has("images") ? listing.getAsJsonArray("images") : new JsonArray();
                for (int i = 0; i < images.size(); i++) {
                    if (Seed.str(images.get(i).getAsJsonObject(), "image_id").equals(in.get("image_id"))) {
                        listing.addProperty("images_removed", listing.has("images_removed") ? listing.get("images_removed").getAsInt() + 1 : 1);
                        return images.remove(i);
                    }
                }
                throw new IllegalArgumentException("no such image: " + in.get("image_id"));
            }
            case "property/get_user_properties":
                return userListings(owner(in));
            case "property/change_property_status": {
                String status = in.get("status");
                if (!java.util.Arrays.asList("active", "inactive", "deleted").contains(status)) {
                    throw new IllegalArgumentException("unknown status: " + status);
                }
                JsonObject user = owner(in);
                JsonObject listing = ownListing(user, in.get("property_id"));
                if ("active".equals(status) && java.util.Arrays.asList("pending", "rejected").contains(listingStatus(listing))) {
                    throw new IllegalStateException("This listing goes live once its review passes.");
                }
                if ("active".equals(status) && !"active".equals(listingStatus(listing))
                        && quotaLeft(user) < zoneQuota(seed.location(Seed.str(listing, "location_id")))) {
                    throw new IllegalStateException(QUOTA_REFUSAL);
                }
                listing.addProperty("status", status);
                countQuota(user);
                return listingRow(listing);
            }
            case "property/get_premium_listing_quota_msg_new":
                return zoneFactor(in);
            default:
                return null;
        }
    }

    static final String QUOTA_REFUSAL = "Listing quota of respective user unavailable for this action";

    /** The user logged in under auth_key (UserAccounts), who must be the user_id named. */
    private JsonObject owner(Map<String, String> in) {
        Integer id = accounts.userOf(in.get("auth_key"));
        if (id == null || !String.valueOf(id).equals(in.get("user_id"))) {
            throw new IllegalArgumentException("not logged in");
        }
        return seed.find("users", "id", String.valueOf(id));
    }

    private JsonObject ownListing(JsonObject user, String id) {
        JsonObject listing = seed.find("listings", "id", String.valueOf(id));
        if (listing == null) {
            listing = seed.find("posted_listings", "id", String.valueOf(id));
        }
        if (listing == null || !Seed.str(listing, "user_id").equals(Seed.str(user, "id")) || "deleted".equals(listingStatus(listing))) {
            throw new IllegalArgumentException("no such listing of yours: " + id);
        }
        return listing;
    }

    /** The seed's listings and those posted here. */
    private JsonArray userListingsAll() {
        JsonArray all = new JsonArray();
        all.addAll(seed.list("listings"));
        all.addAll(seed.list("posted_listings"));
        return all;
    }

    private static String listingStatus(JsonObject listing) {
        return listing.has("status") ? Seed.str(listing, "status") : "active";
    }

    /** The user's listings that hold the quota (not deleted, not inactive). */
    private java.util.List<JsonObject> holding(JsonObject user) {
        java.util.List<JsonObject> holding = new java.util.ArrayList<>();
        for (JsonElement e : userListingsAll()) {
            String status = listingStatus(e.getAsJsonObject());
            if (Seed.str(e.getAsJsonObject(), "user_id").equals(Seed.str(user, "id")) && !"deleted".equals(status) && !"inactive".equals(status)) {
                holding.add(e.getAsJsonObject());
            }
        }
        return holding;
    }

    /** The user's total quota (none without a quota) less what the listings holding it take. */
    private int quotaLeft(JsonObject user) {
        int total = user.has("quota") ? user.getAsJsonObject("quota").get("total_quota").getAsInt() : 0;
        return total - used(user);
    }

    /** The quota the user's listings take, each that of its zone. */
    private int used(JsonObject user) {
        int used = 0;
        for (JsonObject listing : holding(user)) {
            used += zoneQuota(seed.location(Seed.str(listing, "location_id")));
        }
        return used;
    }

    /** The quota a listing in the location takes: 2 in a popular city, else 1. */
    private int zoneQuota(JsonObject location) {
        JsonObject city = location == null ? null : seed.cityOf(location);
        return city != null && city.get("popular").getAsInt() == 1 ? 2 : 1;
    }

    /** Keeps the quota the user's details show (used, available, used by city) to the listings held. */
    private void countQuota(JsonObject user) {
        if (!user.has("quota")) {
            return;
        }
        JsonObject quota = user.getAsJsonObject("quota");
        Map<String, Integer> byCity = new LinkedHashMap<>();
        for (JsonObject listing : holding(user)) {
            JsonObject location = seed.location(Seed.str(listing, "location_id"));
            JsonObject city = location == null ? null : seed.cityOf(location);
            byCity.merge(city == null ? "" : Seed.str(city, "title_lang_1"), zoneQuota(location), Integer::sum);
        }
        JsonArray breakdown = new JsonArray();
        byCity.forEach((zone, used) -> {
            JsonObject entry = new JsonObject();
            entry.addProperty("zone", zone);
            entry.addProperty("used_quota", used);
            breakdown.add(entry);
        });
        quota.addProperty("used_quota", used(user));
        quota.addProperty("available_quota", quotaLeft(user));
        quota.add("breakdown", breakdown);
    }

    /** A new listing (no property_id) takes its zone's quota of the user's; a changed one goes back to review. */
    private JsonObject postListing(JsonObject user, Map<String, String> in) {
        for (String field : new String[]{"purpose_id", "type_id", "location_id", "price", "area", "title"}) {
            if (in.get(field) == null || in.get(field).isEmpty()) {
                throw new IllegalArgumentException("The " + field.replace("_id", "").replace('_', ' ') + " is missing.");
            }
        }
        if (seed.location(in.get("location_id")) == null) {
            throw new IllegalArgumentException("Unknown location: " + in.get("location_id"));
        }
        JsonObject listing;
        synchronized (seed) {
            if (in.get("property_id") != null) {
                listing = ownListing(user, in.get("property_id"));
            } else {
                if (quotaLeft(user) < zoneQuota(seed.location(in.get("location_id")))) {
                    throw new IllegalStateException(QUOTA_REFUSAL);
                }
                long id = 0;
                for (JsonElement e : userListingsAll()) {
                    id = Math.max(id, e.getAsJsonObject().get("id").getAsLong());
                }
                listing = new JsonObject();
                listing.addProperty("id", id + 1);
                listing.add("user_id", user.get("id"));
                listing.add("images", new JsonArray());
                seed.list("posted_listings").add(listing);
            }
            for (String field : new String[]{"title", "description", "location_id", "area_unit", "rent_frequency", "email", "mobile", "phone", "features"}) {
                if (in.get(field) != null) {
                    listing.addProperty(field, in.get(field));
                }
            }
            for (String field : new String[]{"purpose_id", "type_id", "price", "area", "beds", "baths"}) {
                if (in.get(field) != null && !in.get(field).isEmpty()) {
                    double value = Double.parseDouble(in.get(field));
                    listing.addProperty(field, value == Math.rint(value) ? (Number) (long) value : (Number) value);
                }
            }
            // the review refuses a title too short to tell what is offered
            listing.addProperty("status", Seed.str(listing, "title").trim().length() < 10 ? "rejected" : "pending");
            listing.addProperty("updated_at", System.currentTimeMillis());
            countQuota(user);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("property_id", Seed.str(listing, "id"));
        answer.addProperty("status", Seed.str(listing, "status"));
        return answer;
    }

    private JsonObject addImage(JsonObject listing, byte[] photo) {
        if (photo.length == 0) {
            throw new IllegalArgumentException("The photo is empty.");
        }
        if (!listing.has("images")) {
            listing.add("images", new JsonArray());
        }
        JsonArray images = listing.getAsJsonArray("images");
        JsonObject image = new JsonObject();
        // numbered on from every photo the listing had, so that no id comes again after a removal
        String id = Seed.str(listing, "id") + "-" + (images.size() + 1 + (listing.has("images_removed") ? listing.get("images_removed").getAsInt() : 0));
        image.addProperty("image_id", id);
        image.addProperty("url", "/images/" + id + ".jpg");
        image.addProperty("bytes", photo.length);
        images.add(image);
        photos.put("/images/" + id + ".jpg", photo);
        return image;
    }

    /** The user's listings that are not deleted, newest first. */
    private JsonArray userListings(JsonObject user) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : sorted(userListingsAll(), "updated_at")) {
            JsonObject listing = e.getAsJsonObject();
            if (Seed.str(listing, "user_id").equals(Seed.str(user, "id")) && !"deleted".equals(listingStatus(listing))) {
                rows.add(listingRow(listing));
            }
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            newestFirst.add(rows.get(i));
        }
        return newestFirst;
    }

    private JsonObject listingRow(JsonObject listing) {
        JsonObject row = new JsonObject();
        row.addProperty("property_id", Seed.str(listing, "id"));
        row.addProperty("status", listingStatus(listing));
        for (String field : new String[]{"title", "description", "purpose_id", "type_id", "location_id", "price", "area", "area_unit", "beds", "baths",
                "rent_frequency", "email", "mobile", "phone", "features"}) {
            if (listing.has(field)) {
                row.add(field, listing.get(field));
            }
        }
        JsonObject location = seed.location(Seed.str(listing, "location_id"));
        row.addProperty("location_title", location == null ? "" : Seed.str(location, "title_lang_1"));
        JsonObject city = location == null ? null : seed.cityOf(location);
        if (city != null) {
            row.addProperty("city_id", Seed.str(city, "loc_id"));
            row.addProperty("city_title", Seed.str(city, "title_lang_1"));
        }
        row.add("images", absolute(listing.has("images") ? listing.get("images") : new JsonArray()));
        return row;
    }

    /**
     * The quota a listing of this type and purpose takes in the location's zone (zoneQuota); a user's
     * first listing (is_quota_for_new_user=1) takes none.
     */
    private JsonObject zoneFactor(Map<String, String> in) {
        JsonObject location = seed.location(in.get("location_id"));
        JsonObject type = seed.find("property_types", "type_id", String.valueOf(in.get("type_id")));
        JsonObject model = new JsonObject();
        if (location == null || type == null || !java.util.Arrays.asList("1", "2").contains(in.get("purpose_id"))) {
            model.addProperty("is_error", 1);
            model.addProperty("error_message", "Premium listing is not offered for this location and type.");
        } else {
            JsonObject city = seed.cityOf(location);
            int factor = "1".equals(in.get("is_quota_for_new_user")) ? 0 : zoneQuota(location);
            model.addProperty("is_error", 0);
            model.addProperty("quota", factor);
            model.addProperty("message", factor == 0 ? "Your first listing is free."
                    : "A listing in " + Seed.str(location, "title_lang_1") + (city == null || city == location ? "" : ", " + Seed.str(city, "title_lang_1"))
                    + " takes " + factor + (factor == 1 ? " listing" : " listings") + " of your quota.");
        }
        JsonObject answer = new JsonObject();
        answer.add("model", model);
        return answer;
    }
}
