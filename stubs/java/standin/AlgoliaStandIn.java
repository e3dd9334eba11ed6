/*
 * Answers the Algolia search calls from in-memory records built once from the seed. The
 * constructor derives a location index and an agency index, each record carrying its count of
 * listings as adCount, and start binds the TLS server. dispatch hands each query's parameters to
 * search, which filters, orders and pages the records.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the Algolia search service that the app's AlgoliaManager reaches through the served
 * Algolia client (com.algolia:algoliasearch-android, which speaks only HTTPS): a MockWebServer with TLS
 * on 127.0.0.1 serving the search REST calls the client makes (POST /1/indexes/{index}/query,
 * GET /1/indexes/{index}). It searches for real
 * over small indices built from the seed data: "locations" (each location with its hierarchy and its
 * count of listings) and "agencies"; an index whose name contains "location" or "agenc" is served by the matching one.
 * Supported: query (every word a prefix of a word of the record), filters (AND, OR, NOT, parentheses,
 * attr:value, attr:lo TO hi, attr op number, dotted attributes through arrays), page/hitsPerPage,
 * aroundLatLng/aroundRadius (hits by distance), getRankingInfo and customRanking.
 */
public final class AlgoliaStandIn extends Dispatcher {
    private final Map<String, List<JsonObject>> indices = new LinkedHashMap<>();
    private final MockWebServer server = new MockWebServer();

    AlgoliaStandIn(Seed seed) {
        indices.put("location", locationRecords(seed));
        List<JsonObject> agencies = new ArrayList<>();
        for (JsonElement e : seed.list("agencies")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("objectID", Seed.str(a, "id"));
            a.addProperty("externalID", Seed.str(a, "id"));
            int ads = 0;
            for (JsonElement l : seed.list("listings")) {
                ads += Seed.str(a, "id").equals(Seed.str(l.getAsJsonObject(), "agency_id")) ? 1 : 0;
            }
            a.addProperty("adCount", ads);
            agencies.add(a);
        }
        indices.put("agenc", agencies);
        server.setDispatcher(this);
        server.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
    }

    void start(SSLSocketFactory tls) throws IOException {
        server.useHttps(tls, false);
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
    }

    /** The host the Algolia client takes: 127.0.0.1:port */
    public String host() {
        return "127.0.0.1:" + server.getPort();
    }

    /** One record a location: the fields the app's location parsers read, plus _geoloc for geo search. */
    private static List<JsonObject> locationRecords(Seed seed) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : seed.list("locations")) {
            JsonObject l = e.getAsJsonObject();
            String id = Seed.str(l, "loc_id");
            JsonObject r = seed.locationRecord(l);
            r.addProperty("objectID", id);
            r.addProperty("originalID", Seed.str(l, "original_id"));
            r.addProperty("adCount", seed.listingCount(id));
            r.add("popular", l.get("popular"));
            JsonObject geo = new JsonObject();
            geo.add("lat", l.get("latitude"));
            geo.add("lng", l.get("longitude"));
            r.add("geography", geo);
            r.add("_geoloc", geo.deepCopy());
            records.add(r);
        }
        return records;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String[] parts = request.getRequestUrl().encodedPath().split("/");
        // "", "1", "indexes", name[, "query"]
        if (parts.length < 4 || !"indexes".equals(parts[2])) {
            return error(404, "Not found");
        }
        String index = URLDecoder.decode(parts[3], StandardCharsets.UTF_8);
        String op = parts.length > 4 ? parts[4] : "";
        String body = request.getBody().readUtf8();
        try {
            if (op.equals("query")) {
                String p = body.isEmpty() ? "" : Seed.str(JsonParser.parseString(body).getAsJsonObject(), "params");
                return ApiStandIn.json(200, search(index, ApiStandIn.form(p)));
            }
            if (op.isEmpty() && "GET".equals(request.getMethod())) {
                return ApiStandIn.json(200, search(index, ApiStandIn.form(request.getRequestUrl().encodedQuery())));
            }
        } catch (IllegalArgumentException | IllegalStateException e) {
            return error(400, String.valueOf(e.getMessage()));
        }
        return error(404, "Not found");
    }

    private JsonObject search(String indexName, Map<String, String> p) {
        long start = System.nanoTime();
        List<JsonObject> records = null;
        for (Map.Entry<String, List<JsonObject>> index : indices.entrySet()) {
            // An index is picked by a part of its name, unlike Algolia, which serves only the
            // exact index name.
            if (indexName.toLowerCase(Locale.ROOT).contains(index.getKey())) {
                records = index.getValue();
            }
        }
        if (records == null) {
            // An unknown index answers 400 here, through dispatch's IllegalArgumentException
            // catch, whereas Algolia answers 404.
            throw new IllegalArgumentException("Index " + indexName + " does not exist");
        }
        String query = p.getOrDefault("query", "");
        Filter filter = Filter.parse(p.get("filters"));
        double[] around = latLng(p.get("aroundLatLng"));
        String radius = p.get("aroundRadius");
        List<JsonObject> hits = new ArrayList<>();
        Map<JsonObject, Double> distance = new HashMap<>();
        for (JsonObject r : records) {
            if (!matchesQuery(r, query) || !filter.test(r)) {
                continue;
            }
            if (around != null) {
                JsonObject geo = r.getAsJsonObject("_geoloc");
                if (geo == null) {
                    continue;
                }
                double d = metres(around[0], around[1], geo.get("lat").getAsDouble(), geo.get("lng").getAsDouble());
                if (radius != null && !radius.equals("all") && d > Double.parseDouble(radius)) {
                    continue;
                }
                distance.put(r, d);
            }
            hits.add(r);
        }
        // customRanking is read from the query's parameters, while Algolia takes it from the index
        // settings. When it is not given, hits keep seed order rather than Algolia's relevance
        // ranking.
        Comparator<JsonObject> order = customRanking(p.containsKey("customRanking")
                ? SearchRoutes.list(p.get("customRanking")) : Collections.emptyList());
        if (around != null) {
            order = Comparator.<JsonObject>comparingDouble(distance::get).thenComparing(order);
        }
        hits.sort(order);

        int hitsPerPage = Integer.parseInt(p.getOrDefault("hitsPerPage", "20"));
        int page = Integer.parseInt(p.getOrDefault("page", "0"));
        JsonArray pageHits = new JsonArray();
        for (int i = page * hitsPerPage; i < Math.min((page + 1) * hitsPerPage, hits.size()); i++) {
            JsonObject hit = hits.get(i).deepCopy();
            if ("true".equals(p.get("getRankingInfo")) && around != null) {
                // Only geoDistance is given in _rankingInfo, where Algolia reports further ranking
                // criteria.
                JsonObject ranking = new JsonObject();
                ranking.addProperty("geoDistance", Math.round(distance.get(hits.get(i))));
                hit.add("_rankingInfo", ranking);
            }
            pageHits.add(hit);
        }
        JsonObject answer = new JsonObject();
        answer.add("hits", pageHits);
        answer.addProperty("nbHits", hits.size());
        answer.addProperty("page", page);
        answer.addProperty("nbPages", hitsPerPage == 0 ? 0 : (hits.size() + hitsPerPage - 1) / hitsPerPage);
        answer.addProperty("hitsPerPage", hitsPerPage);
        answer.addProperty("exhaustiveNbHits", true);
        answer.addProperty("query", query);
        answer.addProperty("params", p.toString());
        answer.addProperty("processingTimeMS", (System.nanoTime() - start) / 1_000_000);
        return answer;
    }

    /** Every word of the query is the start of some word in the record's text values. */
    private static boolean matchesQuery(JsonObject record, String query) {
        List<String> words = words(query);
        if (words.isEmpty()) {
            return true;
        }
        List<String> text = new ArrayList<>();
        collectText(record, text);
        for (String w : words) {
            boolean found = false;
            for (String t : text) {
                if (t.startsWith(w)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    private static void collectText(JsonElement e, List<String> out) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                if (!field.getKey().equals("objectID")) {
                    collectText(field.getValue(), out);
                }
            }
        } else if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(v -> collectText(v, out));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            out.addAll(words(e.getAsString()));
        }
    }

    private static List<String> words(String s) {
        List<String> out = new ArrayList<>();
        for (String w : s.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!w.isEmpty()) {
                out.add(w);
            }
        }
        return out;
    }

    /** customRanking rules of the query, e.g. desc(adCount); seed order otherwise. */
    private static Comparator<JsonObject> customRanking(List<String> rules) {
        Comparator<JsonObject> order = (a, b) -> 0;
        for (String r : rules) {
            String attribute = r.substring(r.indexOf('(') + 1, r.indexOf(')'));
            Comparator<JsonObject> by = Comparator.comparingDouble(o -> o.has(attribute) ? o.get(attribute).getAsDouble() : 0);
            order = order.thenComparing(r.startsWith("desc") ? by.reversed() : by);
        }
        return order;
    }

    private static double[] latLng(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        String[] ll = value.split(",");
        return new double[]{Double.parseDouble(ll[0].trim()), Double.parseDouble(ll[1].trim())};
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static MockResponse error(int status, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("message", message);
        e.addProperty("status", status);
        return ApiStandIn.json(status, e);
    }
}
