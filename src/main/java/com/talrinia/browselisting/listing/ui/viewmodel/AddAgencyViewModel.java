/*
 * Keeps the state of an agency picker and builds one mixed list of String headers and Agency rows
 * for it. Searches go through AgencyRepository, with this view model as the receiver of failures,
 * and fill both a result list and a total count. isLastPageLoaded then compares that total with
 * the page counter of the current mode. For recent agencies, the city's stored ids are read,
 * fetched, put back into stored order and placed at the top of the list. addAgenciesToList appends
 * search results but skips picked agencies, and also skips recent ones when recents are saved, so
 * one agency does not appear in two places.
 */
package com.talrinia.browselisting.listing.ui.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.repository.AgencyRepository;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.Agency;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.util.Configuration;

import java.util.ArrayList;
import java.util.List;

/**
 * The agency picker: pages of agencies (of all, or of those matching a typed title, each with its
 * own page counter), the agencies picked, and the city's recent agencies shown first under their
 * own header.
 */
public class AddAgencyViewModel extends BaseViewModel {

    /**
     * The constructor leaves this null, so it must be assigned before searchAgency or any
     * recent-agency method runs.
     */
    public AgencyRepository agencyRepository;
    /**
     * page and pageByTitle are separate counters, so switching between the whole list and a title
     * search keeps each mode's progress; isLastPageLoaded reads whichever one matches the mode.
     */
    public int page;
    public int pageByTitle;
    /**
     * addAgenciesToList checks against this list by id, while addRecentAgenciesToList removes
     * these entries by equality.
     */
    public List<Agency> recentSelectedAgencies = new ArrayList<>();
    private final List<Agency> selectedAgencyList = new ArrayList<>();
    private final List<Agency> previousSelectedList = new ArrayList<>();
    private int requestCode;

    public AddAgencyViewModel(@NonNull Application application) {
        super(application);
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * Returns the held list itself rather than a copy, so a caller's additions change what the
     * filters in this class exclude.
     */
    public List<Agency> getSelectedAgencyList() {
        return selectedAgencyList;
    }

    public List<Agency> getPreviousSelectedList() {
        return previousSelectedList;
    }

    /**
     * The pages loaded in the mode (typed title or all) hold all the total found.
     */
    public boolean isLastPageLoaded(boolean isTitleTyped, Long totalCount) {
        // A null or zero total gives false, so an unknown or empty result never counts as the end.
        // The cast to long keeps the product from overflowing int. With a counter of 3, a total of
        // exactly three pages' worth gives true, and one more item gives false.
        return totalCount != null && totalCount > 0
                && (long) (isTitleTyped ? pageByTitle : page) * Configuration.AGENCIES_PAGE_SIZE_COUNT >= totalCount;
    }

    public LiveData<List<Agency>> searchAgency(String title, boolean isCityBased, boolean isTypoTolerance, int page, int pageSize,
                                               LocationInfo city, boolean isSortByAdCount, MutableLiveData<Long> totalCount) {
        // The city is passed only when isCityBased is set, so the repository adds its city filter
        // only in that case. The repository sets totalCount before the list, so the list's
        // observers can already read the new total.
        return agencyRepository.searchAgencies(this, title, isCityBased ? city : null, isTypoTolerance, page, pageSize, isSortByAdCount, totalCount);
    }

    /**
     * Adds the agencies found that are not picked or shown as recent; the whole list (no title
     * typed) gets its header first when headers are shown.
     */
    public void addAgenciesToList(Context context, boolean isShowHeaders, List<Agency> agencies, boolean isAllAgencies,
                                  boolean isSaveRecentEnabled, LocationInfo city, List<Object> agencyList) {
        String header = getHeaderTitle(context, false, city);
        // The contains check stops the header from being added again with each later page.
        if (isShowHeaders && isAllAgencies && !agencyList.contains(header)) {
            agencyList.add(header);
        }
        for (Agency agency : agencies) {
            // Picked agencies never appear here. Recent agencies are left out only from the whole
            // list with saving enabled, because addRecentAgenciesToList already shows them at the
            // top.
            if (!contains(selectedAgencyList, agency) && !(isSaveRecentEnabled && isAllAgencies && contains(recentSelectedAgencies, agency))) {
                agencyList.add(agency);
            }
        }
    }

    private static boolean contains(List<Agency> agencies, Agency agency) {
        for (Agency other : agencies) {
            // An entry with a null id never matches, so two agencies with no ids never count as
            // the same.
            if (other.getId() != null && other.getId().equals(agency.getId())) {
                return true;
            }
        }
        return false;
    }

    public List<Long> getIdsOfRecentAgencies(LocationInfo city) {
        List<Long> ids = new ArrayList<>();
        for (String id : agencyRepository.getIdsOfRecentAgencies(city.getLocationId())) {
            // The stored order is kept, latest first. Long.parseLong throws if a stored id is not
            // a plain number.
            ids.add(Long.parseLong(id));
        }
        return ids;
    }

    public LiveData<List<Agency>> getRecentAgencies(LocationInfo city, List<Long> ids) {
        List<String> agencyIds = new ArrayList<>();
        for (Long id : ids) {
            agencyIds.add(String.valueOf(id));
        }
        // The repository loads these on a background thread and posts the result, which is why
        // getOrderedRecentAgencies re-sorts them afterwards.
        return agencyRepository.getAgenciesByIds(agencyIds);
    }

    /**
     * The agencies in the order of the ids.
     */
    public List<Agency> getOrderedRecentAgencies(List<Agency> agencies, List<Long> ids) {
        List<Agency> ordered = new ArrayList<>();
        // For ids [7, 3] and agencies with ids "3" and "7", the result is 7 then 3. Agencies whose
        // id is not in the list are dropped, and a repeated id adds its agency twice.
        for (Long id : ids) {
            for (Agency agency : agencies) {
                if (String.valueOf(id).equals(agency.getId())) {
                    ordered.add(agency);
                }
            }
        }
        return ordered;
    }

    /**
     * Puts the recent agencies (not picked) first, under their header, replacing any shown before.
     */
    public void addRecentAgenciesToList(Context context, boolean isShowHeader, List<Object> agencyList, LocationInfo city, boolean isSaveRecentEnabled) {
        String header = getHeaderTitle(context, true, city);
        // The old header and the old recent rows are removed first, so that repeated calls replace
        // the section instead of stacking copies of it.
        agencyList.remove(header);
        agencyList.removeAll(recentSelectedAgencies);
        List<Object> recent = new ArrayList<>();
        for (Agency agency : recentSelectedAgencies) {
            // When saving is disabled nothing is added back, which in effect clears the recent
            // section.
            if (isSaveRecentEnabled && !contains(selectedAgencyList, agency)) {
                recent.add(agency);
            }
        }
        if (!recent.isEmpty() && isShowHeader) {
            recent.add(0, header);
        }
        // Inserting at index 0 puts the section above the city header and the search results.
        agencyList.addAll(0, recent);
    }

    public String getHeaderTitle(Context context, boolean isRecent, LocationInfo city) {
        // With no city, the city header is formatted with an empty title.
        return isRecent ? context.getString(R.string.lbl_recent_agencies)
                : context.getString(R.string.lbl_agencies_in_city, city != null ? city.getCityTitle(preferenceHandler.getLanguage()) : "");
    }

    public boolean containsRecentHeader(String headerTitle, List<Object> agencyList) {
        // Only the first position is checked, because addRecentAgenciesToList always inserts the
        // header at index 0.
        return !agencyList.isEmpty() && headerTitle.equals(agencyList.get(0));
    }
}
