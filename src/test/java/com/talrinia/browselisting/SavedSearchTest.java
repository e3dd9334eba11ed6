package com.talrinia.browselisting;

import static com.talrinia.browselisting.SearchTestSupport.graph;
import static com.talrinia.browselisting.SearchTestSupport.location;
import static com.talrinia.browselisting.SearchTestSupport.logIn;
import static com.ixrotor.main.Await.first;
import static com.talrinia.browselisting.SearchTestSupport.searchViewModel;
import static com.ixrotor.main.Await.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api7.ManageAlertsResponseModel;
import com.talrinia.common.util.Configuration;
import com.talrinia.locations.model.RecentLocationsModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import standin.StandIns;

/**
 * S6: a search saved as the last search, with its locations as recent ones; S7: an e-mail alert
 * for a search, kept by the API stand-in for the logged-in user's address.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedSearchTest {

    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    private static PropertySearchQueryModel rentInGulberg() {
        PropertySearchQueryModel query = new PropertySearchQueryModel();
        query.setPurpose(PurposeEnum.to_rent.getValue());
        query.setFrequency("monthly");
        query.getLocationList().add(location("101", "gulberg-101"));
        // Excluding 1001 inside 101 lets the test check that excluded locations are recorded apart
        // from added ones.
        query.setExcludedLocationsList(new ArrayList<>(Collections.singletonList(location("1001", "gulberg-3-1001"))));
        return query;
    }

    @Test
    public void aSavedSearchIsTheLastOneAndAnEmptyResultFallsBackToIt() {
        SearchResultsViewModelBase viewModel = searchViewModel();
        viewModel.updatePropertySearchQueryModel(rentInGulberg());

        // Nobody is logged in, so the search is saved for the guest user.
        viewModel.saveSearchQuery();

        // The test reads the saved query straight from the repository under GUEST_USER_ID, so the
        // check covers what was stored and not what the view model holds.
        PropertySearchQueryModel last = graph().getSearch().getPropertySearchQueryRepository().getLastSearchQueryModel(Configuration.GUEST_USER_ID);
        assertEquals("101", last.getLocationList().get(0).getLocationId());
        assertEquals("monthly", last.getFrequency());
        // The recent locations may appear only after saveSearchQuery returns, so the test polls
        // until the excluded id shows up. The added id is then checked at once.
        until(() -> graph().getLocationsRepository().getIdsOfRecentLocations(RecentLocationsModel.LOCATION_TYPE_EXCLUDE).contains("1001"));
        assertTrue(graph().getLocationsRepository().getIdsOfRecentLocations(RecentLocationsModel.LOCATION_TYPE_ADD).contains("101"));

        // a search that finds nothing is replaced by the last saved one
        PropertySearchQueryModel nothing = new PropertySearchQueryModel();
        nothing.setPurpose(PurposeEnum.for_sale.getValue());
        viewModel.updatePropertySearchQueryModel(nothing);
        // Marking the result as empty lets the fallback run without performing the search.
        viewModel.setNoResultFound(true);
        viewModel.updateSearchQueryIfNoResultFound();
        // The purpose is compared by slug; to_rent shows that the saved query replaced the
        // for-sale one.
        assertEquals(PurposeEnum.to_rent.getSlug(), viewModel.getPropertySearchQueryModel().getPurpose().getSlug());
    }

    @Test
    public void anAlertGoesToTheLoggedInUsersAddressOnly() {
        Context context = RuntimeEnvironment.getApplication();
        SearchResultsViewModelBase viewModel = searchViewModel();
        PropertySearchQueryModel query = rentInGulberg();
        // The alert query carries no excluded locations, only location 101.
        query.setExcludedLocationsList(null);
        viewModel.updatePropertySearchQueryModel(query);

        // a guest has no address: the server's refusal reaches the screen
        viewModel.createAlert(context);
        // The failure comes back as a view-model event and not as a return value. The test
        // therefore polls the events LiveData until its value is ON_API_REQUEST_FAILURE, whose
        // data holds the server's message.
        until(() -> viewModel.getViewModelEvents().getValue() != null
                && viewModel.getViewModelEvents().getValue().getEvent() == ViewModelEventsEnum.ON_API_REQUEST_FAILURE);
        assertEquals("An e-mail address is needed for an alert.", viewModel.getViewModelEvents().getValue().getData());

        logIn(viewModel.getUserManager(), 1, "ayesha@example.com");
        // This time the test waits on the value that createAlert itself returns, which is the
        // response model.
        ManageAlertsResponseModel alert = first(viewModel.createAlert(context));
        assertTrue(alert.getSearchId().startsWith("search-"));
        // The message names the logged-in address and the number of listings matching the search
        // right now, which is one.
        assertEquals("We will e-mail ayesha@example.com the new listings of this search (1 now).", alert.getMessage());
    }
}
