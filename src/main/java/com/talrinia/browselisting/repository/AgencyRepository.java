package com.talrinia.browselisting.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.algolia.search.saas.AlgoliaException;
import com.algolia.search.saas.Client;
import com.algolia.search.saas.Query;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.Agency;
import com.talrinia.common.model.LocationInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The agencies a search can be narrowed to, from the Algolia agencies index (one record per
 * agency: id, name, the ids of the cities it works in, its count of ads); and the agencies last
 * searched for in each city, kept on the device.
 */
public class AgencyRepository {

    private final Client algoliaClient;
    private final String agencyIndexName;
    private final SharedPreferences recentAgencies;

    public AgencyRepository(Context context, Client algoliaClient, String agencyIndexName) {
        this.algoliaClient = algoliaClient;
        this.agencyIndexName = agencyIndexName;
        this.recentAgencies = context.getSharedPreferences("recent_agencies", Context.MODE_PRIVATE);
    }

    /**
     * A page of the agencies whose name matches the title (all for none), of the city when one is
     * given, with the most ads first when asked; the total of matches goes to totalCount.
     */
    public LiveData<List<Agency>> searchAgencies(BaseViewModel baseViewModel, String title, LocationInfo city, boolean isTypoTolerance,
                                                 int page, int pageSize, boolean isSortByAdCount, MutableLiveData<Long> totalCount) {
        MutableLiveData<List<Agency>> agencies = new MutableLiveData<>();
        Query query = new Query(title).setPage(page).setHitsPerPage(pageSize)
                .setTypoTolerance(isTypoTolerance ? Query.TypoTolerance.TRUE : Query.TypoTolerance.FALSE);
        if (city != null) {
            query.setFilters("city_ids:\"" + city.getLocationId() + "\"");
        }
        if (isSortByAdCount) {
            query.set("customRanking", "desc(adCount)");
        }
        algoliaClient.getIndex(agencyIndexName).searchAsync(query, null, (content, error) -> {
            if (error != null || content == null) {
                baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, error == null ? null : error.getMessage());
                return;
            }
            totalCount.setValue(content.optLong("nbHits"));
            agencies.setValue(parseAgencies(content));
        });
        return agencies;
    }

    /**
     * The agencies of the ids, in the background.
     */
    public LiveData<List<Agency>> getAgenciesByIds(List<String> ids) {
        MutableLiveData<List<Agency>> agencies = new MutableLiveData<>();
        new Thread(() -> agencies.postValue(getAgenciesByIdsSync(ids))).start();
        return agencies;
    }

    /**
     * Remembers the agencies searched for in the city, the latest first (five at most).
     */
    public void saveRecentAgencies(String cityId, List<String> agencyIds) {
        List<String> ids = new ArrayList<>(agencyIds);
        for (String id : getIdsOfRecentAgencies(cityId)) {
            if (!ids.contains(id)) {
                ids.add(id);
            }
        }
        recentAgencies.edit().putString(cityId, TextUtils.join(",", ids.subList(0, Math.min(5, ids.size())))).apply();
    }

    public List<String> getIdsOfRecentAgencies(String cityId) {
        String ids = recentAgencies.getString(cityId, "");
        return ids.isEmpty() ? new ArrayList<>() : new ArrayList<>(java.util.Arrays.asList(ids.split(",")));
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
