package com.talrinia.common.manager;

import android.text.TextUtils;

import com.algolia.search.saas.AbstractQuery;
import com.algolia.search.saas.AlgoliaException;
import com.algolia.search.saas.Client;
import com.algolia.search.saas.CompletionHandler;
import com.algolia.search.saas.Query;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.api7.InlineLocationObjectModel;
import com.talrinia.common.util.Configuration;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds the Algolia queries of the locations index and runs them with the Algolia client. The
 * index holds one record per location: externalID, slug, name, level (numeric: 2 for a city),
 * adCount, geography (_geoloc) and hierarchy (the locations above it, each with its externalID
 * and slug). Filters use Algolia's filter syntax.
 */
public class AlgoliaManagerBase {

    protected final Client client;
    protected final String locationIndexName;

    public AlgoliaManagerBase(Client client, String locationIndexName) {
        this.client = client;
        this.locationIndexName = locationIndexName;
    }

    public String makeLocationAlgoliaIndex() {
        return locationIndexName;
    }

    // region filters

    /**
     * The cities (locations of that level), less those of the ids given, and only those under the
     * parent given, where given.
     */
    public String getExcludeCitiesQueryFilterAgainstId(List<String> excludedIds, String parentId, String level) {
        StringBuilder filters = new StringBuilder(levelFilter(level));
        if (excludedIds != null) {
            for (String id : excludedIds) {
                filters.append(" AND NOT externalID:").append(quote(id));
            }
        }
        if (!TextUtils.isEmpty(parentId)) {
            filters.append(" AND hierarchy.externalID:").append(quote(parentId));
        }
        return filters.toString();
    }

    public String getCityQueryFiltersAgainstId(String cityId, String level) {
        return levelFilter(level) + " AND externalID:" + quote(cityId);
    }

    public String getCityQueryFiltersByLevel(String level) {
        return levelFilter(level);
    }

    /**
     * The cities that also match the filters given (Algolia syntax), where given.
     */
    public String getCitiesQueryFilters(String filters) {
        String cities = levelFilter(Configuration.ALGOLIA_CITY_LEVEL);
        return TextUtils.isEmpty(filters) ? cities : cities + " AND (" + filters + ")";
    }

    public String getLocationQueryFilter(String locationId) {
        return "externalID:" + quote(locationId);
    }

    /**
     * The locations of the slugs given.
     */
    public String getLocationQueryFilters(List<String> locationSlugs) {
        List<String> parts = new ArrayList<>();
        if (locationSlugs != null) {
            for (String slug : locationSlugs) {
                parts.add("slug:" + quote(slug));
            }
        }
        return TextUtils.join(" OR ", parts);
    }

    /**
     * The locations of the level given, less those excluded, and matching the filters given
     * (Algolia syntax). A location search (any order but by position) leaves out the cities.
     */
    public String getLocationQueryFilters(List<LocationInfo> excludedKeys, String level, Boolean inPhoenix, String orderBy, String filterString) {
        List<String> parts = new ArrayList<>();
        if (!TextUtils.isEmpty(level)) {
            parts.add(levelFilter(level));
        } else if (!"lat_lng".equals(orderBy)) {
            parts.add("level > " + Configuration.ALGOLIA_CITY_LEVEL);
        }
        if (excludedKeys != null) {
            for (LocationInfo excluded : excludedKeys) {
                parts.add("NOT externalID:" + quote(excluded.getLocationId()));
            }
        }
        if (!TextUtils.isEmpty(filterString)) {
            parts.add("(" + filterString + ")");
        }
        return TextUtils.join(" AND ", parts);
    }

    /**
     * The filters given, narrowed to the locations inside the city.
     */
    public String getLocationQueryFiltersForCity(String filters, LocationInfo city) {
        String cityFilter = "hierarchy.slug:" + quote(city.getLocationSlug());
        return TextUtils.isEmpty(filters) ? cityFilter : "(" + filters + ") AND " + cityFilter;
    }

    /**
     * The locations of the ids given, of the level given where given.
     */
    public String getLocationsQueryFilterAgainstIds(List<String> ids, String level) {
        List<String> parts = new ArrayList<>();
        if (ids != null) {
            for (String id : ids) {
                parts.add("externalID:" + quote(id));
            }
        }
        String filters = "(" + TextUtils.join(" OR ", parts) + ")";
        return TextUtils.isEmpty(level) ? filters : filters + " AND " + levelFilter(level);
    }

    private static String levelFilter(String level) {
        return "level=" + level;
    }

    private static String quote(String value) {
        return "\"" + (value == null ? "" : value.replace("\"", "\\\"")) + "\"";
    }

    // endregion

    // region queries

    /**
     * hitsPerPage 0 or less leaves the index's own page size.
     */
    public Query getCitiesQuery(String filters, int hitsPerPage) {
        Query query = new Query().setFilters(filters);
        if (hitsPerPage > 0) {
            query.setHitsPerPage(hitsPerPage);
        }
        return query;
    }

    /**
     * As above, at the page given, searching the title where useSearch is set.
     */
    public Query getCitiesQuery(String filters, int hitsPerPage, String title, boolean useSearch, int page) {
        Query query = getCitiesQuery(filters, hitsPerPage);
        query.setPage(page);
        if (useSearch && !TextUtils.isEmpty(title)) {
            query.setQuery(title);
        }
        return query;
    }

    /**
     * A search of the title given (none: all that match the filters), at the page given.
     */
    public Query getLocationQuery(String filters, int page, int hitsPerPage, String title) {
        Query query = getCitiesQuery(filters, hitsPerPage);
        query.setPage(page);
        if (!TextUtils.isEmpty(title)) {
            query.setQuery(title);
        }
        return query;
    }

    /**
     * The locations nearest to the position given, nearest first.
     */
    public Query getLocationQueryByLatLng(String filters, int page, int hitsPerPage, String latitude, String longitude) {
        Query query = getLocationQuery(filters, page, hitsPerPage, null);
        query.setAroundLatLng(new AbstractQuery.LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
        return query;
    }

    /**
     * The locations of the slugs the models hold (their location keys).
     */
    public Query getLocationsAgainstSlugQuery(int page, int hitsPerPage, List<InlineLocationObjectModel> models) {
        List<String> slugs = new ArrayList<>();
        for (InlineLocationObjectModel model : models) {
            slugs.add(model.getLocationInfo().getLocationKey());
        }
        return getLocationQuery(getLocationQueryFilters(slugs), page, hitsPerPage, null);
    }

    /**
     * Search settings that rank the locations with the most ads first.
     */
    public JSONObject getLocationQuerySettingsForPropertyCount() {
        JSONObject settings = new JSONObject();
        try {
            settings.put("customRanking", "desc(adCount)");
        } catch (Exception ignored) {
            // a constant key and value cannot fail
        }
        return settings;
    }

    /**
     * Search settings that rank the locations by distance alone.
     */
    public JSONObject getLocationQuerySettingsForLatLng() {
        JSONObject settings = new JSONObject();
        try {
            settings.put("getRankingInfo", true);
            settings.put("aroundPrecision", 1);
        } catch (Exception ignored) {
            // constant keys and values cannot fail
        }
        return settings;
    }

    // endregion

    // region search

    /**
     * Runs the query on the index in the background; the handler gets the answer on the main
     * thread. The settings given are added to the query's parameters.
     */
    public void searchOnIndex(String indexName, Query query, JSONObject requestOptions, CompletionHandler completionHandler) {
        client.getIndex(indexName).searchAsync(withSettings(query, requestOptions), null, completionHandler);
    }

    /**
     * Runs the query on the calling thread.
     */
    public JSONObject searchOnIndex(String indexName, Query query, JSONObject requestOptions) throws AlgoliaException {
        return client.getIndex(indexName).searchSync(withSettings(query, requestOptions), null);
    }

    private static Query withSettings(Query query, JSONObject settings) {
        if (settings != null) {
            Iterator<String> keys = settings.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                query.set(key, String.valueOf(settings.opt(key)));
            }
        }
        return query;
    }

    // endregion
}
