package com.talrinia.browselisting.repository;

import android.text.TextUtils;

import com.algolia.search.saas.AlgoliaException;
import com.algolia.search.saas.Client;
import com.algolia.search.saas.Query;
import com.talrinia.common.model.Agency;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The agencies a search can be narrowed to, from the Algolia agencies index (one record per
 * agency: id, name, the ids of the cities it works in).
 */
public class AgencyRepository {

    private final Client algoliaClient;
    private final String agencyIndexName;

    public AgencyRepository(Client algoliaClient, String agencyIndexName) {
        this.algoliaClient = algoliaClient;
        this.agencyIndexName = agencyIndexName;
    }

    /**
     * The agencies of the ids, read on the calling thread; empty when the index can't be reached.
     */
    public List<Agency> getAgenciesByIdsSync(List<String> ids) {
        List<String> filters = new ArrayList<>();
        for (String id : ids) {
            filters.add("externalID:\"" + id.trim() + "\"");
        }
        try {
            JSONObject content = algoliaClient.getIndex(agencyIndexName)
                    .searchSync(new Query().setFilters(TextUtils.join(" OR ", filters)).setHitsPerPage(ids.size()), null);
            return parseAgencies(content);
        } catch (AlgoliaException e) {
            return new ArrayList<>();
        }
    }

    static List<Agency> parseAgencies(JSONObject content) {
        List<Agency> agencies = new ArrayList<>();
        JSONArray hits = content == null ? null : content.optJSONArray("hits");
        for (int i = 0; hits != null && i < hits.length(); i++) {
            JSONObject hit = hits.optJSONObject(i);
            Agency agency = new Agency();
            agency.setId(hit.optString("id"));
            agency.setExternalID(hit.optString("externalID"));
            agency.setTitleLang1(hit.optString("name"));
            agency.setTitleLang2(hit.optString("name_l1", hit.optString("name")));
            agencies.add(agency);
        }
        return agencies;
    }
}
