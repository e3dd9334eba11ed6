/*
 * Checks how the agency picker's view model builds its rows for one city. A first search with an
 * empty query returns the city's agencies and reports their total, and the page count then marks
 * the last page. Recent agency ids are saved, fetched and put back in saved order, then merged
 * with the search results. The expected row list puts the recent header and agency ahead of the
 * city's header.
 */
package com.talrinia.browselisting;

import static com.ixrotor.main.Await.first;
import static com.talrinia.browselisting.SearchTestSupport.location;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.talrinia.browselisting.listing.ui.viewmodel.AddAgencyViewModel;
import com.talrinia.common.model.Agency;
import com.talrinia.common.model.LocationInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.StandIns;

/**
 * S12's data: the agencies of a city from the Algolia stand-in, page by page, with the city's
 * recent agencies first under their own header.
 */
@RunWith(RobolectricTestRunner.class)
public class AgencyPickerTest {

    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    @Test
    public void theCitysAgenciesComeAfterItsRecentOnes() {
        Context context = RuntimeEnvironment.getApplication();
        AddAgencyViewModel viewModel = SearchTestSupport.viewModel(AddAgencyViewModel.class);
        LocationInfo islamabad = location("13", "islamabad-13");
        islamabad.setCityTitleLang1("Islamabad");
        // The view model writes the search's total hit count into this LiveData; starting at 0
        // shows that the search set it.
        MutableLiveData<Long> total = new MutableLiveData<>(0L);

        // first blocks until the search's first result arrives.
        List<Agency> found = first(viewModel.searchAgency("", true, true, 0, 20, islamabad, true, total));
        assertEquals("Pearl Estate", found.get(0).getTitleLang1());
        assertEquals(Long.valueOf(1), total.getValue());
        // The page counter is advanced by hand, as a list scrolled past the first page would do.
        viewModel.page++;
        // With a total of 1 and one page already taken, no further page is left to load.
        assertTrue(viewModel.isLastPageLoaded(false, total.getValue()));

        viewModel.agencyRepository.saveRecentAgencies("13", Collections.singletonList("501"));
        List<Long> recentIds = viewModel.getIdsOfRecentAgencies(islamabad);
        // The fetched agencies are reordered to match recentIds, so the row order follows the
        // order they were saved in.
        viewModel.recentSelectedAgencies = viewModel.getOrderedRecentAgencies(first(viewModel.getRecentAgencies(islamabad, recentIds)), recentIds);
        List<Object> rows = new ArrayList<>();
        viewModel.addAgenciesToList(context, true, found, true, true, islamabad, rows);
        // Added after the search rows, the recent block still lands at the top of the list, ahead
        // of the city header.
        viewModel.addRecentAgenciesToList(context, true, rows, islamabad, true);

        // The city's header is the only search row checked, with no agency below it; its title
        // comes from the Islamabad name set above.
        assertEquals(Arrays.asList("Recent agencies", viewModel.recentSelectedAgencies.get(0), "Agencies in Islamabad"), rows);
        assertTrue(viewModel.containsRecentHeader("Recent agencies", rows));
    }
}
