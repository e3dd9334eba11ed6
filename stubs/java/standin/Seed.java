package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in data: the seed data set (stubs/data/seed.json) that the stand-in servers keep in memory,
 * with the lookups over it that both servers share (location ancestry, listing counts, a location
 * as their search answers name it).
 */
final class Seed {
    final JsonObject data;

    private Seed(JsonObject data) {
        this.data = data;
    }

    /** Reads the seed file named by the system property standin.seed, else stubs/data/seed.json. */
    static Seed load() {
        Path path = Paths.get(System.getProperty("standin.seed", "stubs/data/seed.json"));
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return new Seed(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("seed data not readable: " + path.toAbsolutePath(), e);
        }
    }

    synchronized JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    synchronized JsonObject find(String list, String key, String value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    JsonObject location(String id) {
        return id == null ? null : find("locations", "loc_id", id);
    }

    /** The location and its parents, top level first (the location itself last). */
    JsonArray ancestry(JsonObject location) {
        JsonArray chain = new JsonArray();
        for (JsonObject l = location; l != null; l = location(str(l, "parent_id"))) {
            chain.add(l);
        }
        JsonArray topFirst = new JsonArray();
        for (int i = chain.size() - 1; i >= 0; i--) {
            topFirst.add(chain.get(i));
        }
        return topFirst;
    }

    /** The city (level 2) the location lies in, or null above city level. */
    JsonObject cityOf(JsonObject location) {
        for (JsonElement e : ancestry(location)) {
            if ("2".equals(str(e.getAsJsonObject(), "level"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** True when the location is the given one or lies under it. */
    boolean isWithin(JsonObject location, String ancestorId) {
        for (JsonElement e : ancestry(location)) {
            if (ancestorId.equals(str(e.getAsJsonObject(), "loc_id"))) {
                return true;
            }
        }
        return false;
    }

    /** Listings placed in the location or anywhere under it. */
    int listingCount(String locationId) {
        int n = 0;
        for (JsonElement e : list("listings")) {
            JsonObject at = location(str(e.getAsJsonObject(), "location_id"));
            if (at != null && isWithin(at, locationId)) {
                n++;
            }
        }
        return n;
    }

    /** externalID, slug, name, name_l1, level, and the same of each of its hierarchy (top first). */
    JsonObject locationRecord(JsonObject location) {
        JsonObject r = locationName(location);
        JsonArray hierarchy = new JsonArray();
        for (JsonElement up : ancestry(location)) {
            hierarchy.add(locationName(up.getAsJsonObject()));
        }
        r.add("hierarchy", hierarchy);
        return r;
    }

    private static JsonObject locationName(JsonObject l) {
        JsonObject r = new JsonObject();
        r.addProperty("externalID", str(l, "loc_id"));
        r.addProperty("slug", str(l, "slug"));
        r.addProperty("name", str(l, "title_lang_1"));
        r.addProperty("name_l1", str(l, "title_lang_2"));
        r.addProperty("level", l.get("level").getAsInt());
        return r;
    }

    int childCount(String locationId) {
        int n = 0;
        for (JsonElement e : list("locations")) {
            if (locationId.equals(str(e.getAsJsonObject(), "parent_id"))) {
                n++;
            }
        }
        return n;
    }

    /** A copy of the answer whose relative paths ("/news/...", a listing's photos) are absolute URLs on the base URL. */
    static JsonElement absolute(JsonElement answer, String baseUrl) {
        if (answer != null && answer.isJsonArray()) {
            JsonArray copy = new JsonArray();
            answer.getAsJsonArray().forEach(e -> copy.add(absolute(e, baseUrl)));
            return copy;
        }
        if (answer != null && answer.isJsonObject()) {
            JsonObject copy = new JsonObject();
            answer.getAsJsonObject().entrySet().forEach(e -> copy.add(e.getKey(), absolute(e.getValue(), baseUrl)));
            return copy;
        }
        boolean path = answer != null && answer.isJsonPrimitive() && answer.getAsString().startsWith("/");
        return path ? new JsonPrimitive(baseUrl + answer.getAsString().substring(1)) : answer;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
