package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's REST API, its home-feed requests (ApiStandIn hands them here): the latest
 * news and videos, a city's new projects, and the browse-by-category tiles, counted from the seed
 * listings of the city and purpose asked for.
 */
final class HomeFeed {

    private static final String[] TILE_KEYS = {"home", "plots", "commercial"};

    private HomeFeed() {
    }

    /** The answer to api6/{module}/{action}, or null when the route is not a home-feed one. */
    static JsonElement api6(Seed seed, String route, Map<String, String> in) {
        switch (route) {
            case "news/get_latest_news":
                return newestFirst(seed.list("news"), "date_added");
            case "videos/get_latest_videos":
                return newestFirst(seed.list("videos"), "published_at");
            case "projects/get_new_projects":
                return ApiStandIn.where(seed.list("projects"), "city_id", in.get("city_id"));
            case "property_search/browse_by_category":
                return browseByCategory(seed, in.get("city_id"), in.get("purpose"));
            default:
                return null;
        }
    }

    /** api7/browse-by-category/{requestName}: the tiles of the purpose over every city. */
    static JsonElement api7(Seed seed, String route, Map<String, String> in) {
        return route.startsWith("browse-by-category/") ? browseByCategory(seed, null, in.get("purpose")) : null;
    }

    /**
     * For each top property type (home, plots, commercial, by their order), the listings of the
     * purpose (and city, when given) counted by sub-type, by area (level 3) and by size; "popular"
     * holds the three biggest of the sub-types and areas. Only non-empty items are listed.
     */
    private static JsonObject browseByCategory(Seed seed, String cityId, String purposeId) {
        JsonObject answer = new JsonObject();
        if (cityId != null) {
            answer.addProperty("city_id", cityId);
        }
        answer.addProperty("purpose", purposeId);
        List<JsonObject> tops = new ArrayList<>();
        for (JsonElement t : seed.list("property_types")) {
            if (t.getAsJsonObject().get("parent_id").getAsInt() == 1) {
                tops.add(t.getAsJsonObject());
            }
        }
        tops.sort(Comparator.comparingInt(t -> t.get("order").getAsInt()));
        for (int i = 0; i < tops.size() && i < TILE_KEYS.length; i++) {
            String topId = Seed.str(tops.get(i), "type_id");
            Map<String, Integer> types = new LinkedHashMap<>();
            Map<String, Integer> areas = new LinkedHashMap<>();
            Map<String, Integer> sizes = new LinkedHashMap<>();
            for (JsonElement e : seed.list("listings")) {
                JsonObject listing = e.getAsJsonObject();
                JsonObject type = seed.find("property_types", "type_id", Seed.str(listing, "type_id"));
                JsonObject at = seed.location(Seed.str(listing, "location_id"));
                boolean inTop = type != null && (topId.equals(Seed.str(type, "type_id")) || topId.equals(Seed.str(type, "parent_id")));
                if (!inTop || at == null || !Seed.str(listing, "purpose_id").equals(purposeId)
                        || (cityId != null && !seed.isWithin(at, cityId))) {
                    continue;
                }
                types.merge(Seed.str(type, "title_lang_1"), 1, Integer::sum);
                for (JsonElement up : seed.ancestry(at)) {
                    if ("3".equals(Seed.str(up.getAsJsonObject(), "level"))) {
                        areas.merge(Seed.str(up.getAsJsonObject(), "title_lang_1"), 1, Integer::sum);
                    }
                }
                sizes.merge(Seed.str(listing, "area") + " " + Seed.str(listing, "area_unit"), 1, Integer::sum);
            }
            Map<String, Integer> popular = new LinkedHashMap<>(types);
            areas.forEach((name, n) -> popular.merge(name, n, Math::max));
            JsonObject tile = new JsonObject();
            tile.add("popular", category(popular, 3, purposeId));
            tile.add("types", category(types, Integer.MAX_VALUE, purposeId));
            tile.add("location", category(areas, Integer.MAX_VALUE, purposeId));
            tile.add("area_size", category(sizes, Integer.MAX_VALUE, purposeId));
            answer.add(TILE_KEYS[i], tile);
        }
        return answer;
    }

    /**
     * The names with their counts, most first (at most limit), as {search_items: [...]}; each runs
     * the search of its name for the purpose (url: /buy/ or /rent/ with the name as q).
     */
    private static JsonObject category(Map<String, Integer> counts, int limit, String purposeId) {
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray items = new JsonArray();
        for (int i = 0; i < entries.size() && i < limit; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("name", entries.get(i).getKey());
            String count = entries.get(i).getValue() + (entries.get(i).getValue() == 1 ? " property" : " properties");
            item.addProperty("description_lang_1", count);
            item.addProperty("description_lang_2", count);
            item.addProperty("url", "https://www.example.com/" + ("1".equals(purposeId) ? "buy" : "rent") + "/?q="
                    + URLEncoder.encode(entries.get(i).getKey(), StandardCharsets.UTF_8));
            items.add(item);
        }
        JsonObject category = new JsonObject();
        category.add("search_items", items);
        return category;
    }

    private static JsonArray newestFirst(JsonArray list, String key) {
        List<JsonElement> items = new ArrayList<>();
        list.forEach(items::add);
        items.sort(Comparator.comparing((JsonElement e) -> e.getAsJsonObject().get(key).getAsString()).reversed());
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }
}
