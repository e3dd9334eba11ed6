/*
 * Checks where favourites are stored. While no one is logged in, toggling a favourite stores it on
 * the device under the guest id with a to-add status, and toggling it off removes that entry. Once
 * a user is logged in, a toggle goes to the server and is stored as synced under that user's id,
 * while a listing the server refuses leaves nothing stored. The second test sends the pending
 * additions and removals for a freshly logged-in user and then fetches the server's list back into
 * local storage.
 */
package com.talrinia.browselisting;

import static com.ixrotor.main.Await.first;
import static com.talrinia.browselisting.SearchTestSupport.logIn;
import static com.talrinia.browselisting.SearchTestSupport.searchViewModel;
import static com.ixrotor.main.Await.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talrinia.browselisting.listing.enums.FavouriteStatusEnum;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.common.util.Configuration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import standin.StandIns;

/**
 * S8: a favourite is kept on the device for a guest and on the server for a logged-in user;
 * H21: after login the guest's favourites go to the server and the user's come back.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    @Test
    public void aGuestsFavouriteWaitsOnTheDeviceAndAUsersGoesToTheServer() {
        SearchResultsViewModelBase viewModel = searchViewModel();
        // The repository comes from the same graph the view model uses, so its local table shows
        // what each toggle stored.
        FavouritesRepository favourites = SearchTestSupport.graph().getSearch().getFavouritesRepository();

        // first waits for the toggle's result; true here means the favourite was kept, for now
        // only on the device.
        assertTrue(first(viewModel.toggleFavorite("9001", true)));
        assertEquals(Collections.singletonList("9001"), favourites.getFavouriteIdsByStatus(FavouriteStatusEnum.IS_TO_ADD.getValue(), Configuration.GUEST_USER_ID));
        assertTrue(first(viewModel.toggleFavorite("9001", false)));
        // Toggling off an entry that is still waiting to be added deletes it rather than marking
        // it for removal.
        assertTrue(favourites.getFavouriteIdsByStatus(FavouriteStatusEnum.IS_TO_ADD.getValue(), Configuration.GUEST_USER_ID).isEmpty());

        // From here on toggles carry user id 2 and are sent to the server.
        logIn(viewModel.getUserManager(), 2, "bilal@example.com");
        assertTrue(first(viewModel.toggleFavorite("9004", true)));
        // A successful server call stores the id as synced under user 2, not under the guest id.
        assertEquals(Collections.singletonList("9004"), favourites.getFavouriteIdsByStatus(FavouriteStatusEnum.IS_SYNCED.getValue(), 2));
        // the server refuses a listing it does not have, and nothing is kept
        assertFalse(first(viewModel.toggleFavorite("1", true)));
        // The list of synced ids is unchanged after the refused toggle.
        assertEquals(Collections.singletonList("9004"), favourites.getFavouriteIdsByStatus(FavouriteStatusEnum.IS_SYNCED.getValue(), 2));
    }

    @Test
    public void afterLoginTheGuestsFavouritesAreSentAndTheUsersFetched() {
        SearchResultsViewModelBase viewModel = searchViewModel();
        FavouritesRepository favourites = SearchTestSupport.graph().getSearch().getFavouritesRepository();
        first(viewModel.toggleFavorite("9002", true));
        // Both toggles happen before login, so both ids wait on the device as guest favourites.
        first(viewModel.toggleFavorite("9007", true));

        logIn(viewModel.getUserManager(), 1, "ayesha@example.com");
        // Pending additions are sent as user 1's, so the guest favourites have to be listed under
        // user 1 after login.
        favourites.addToFavoriteRequest(viewModel, favourites.getFavouriteIdsByStatus(FavouriteStatusEnum.IS_TO_ADD.getValue(), 1), null, "1");
        // until polls, because the request finishes off the calling thread and then clears the
        // pending-add entries.
        until(() -> favourites.getFavouriteIdsByStatus(FavouriteStatusEnum.IS_TO_ADD.getValue(), 1).isEmpty());

        // a removal waiting on the device is sent too; then the server's list comes back
        favourites.saveOrEditFavourite(new com.talrinia.common.model.FavouritesModel("9002", 1, FavouriteStatusEnum.IS_TO_REMOVE.getValue()));
        // Only the ids marked to be removed for user 1 are sent; the list is empty once the server
        // confirms.
        favourites.removeFromFavoriteRequest(viewModel, favourites.getFavouriteIdsByStatus(FavouriteStatusEnum.IS_TO_REMOVE.getValue(), 1), null, "1");
        until(() -> favourites.getFavouriteIdsByStatus(FavouriteStatusEnum.IS_TO_REMOVE.getValue(), 1).isEmpty());
        favourites.getFavoriteListingIds(viewModel, "1");
        // After the fetch only 9007 is synced for user 1, since 9002 was removed on the server
        // above.
        until(() -> favourites.getFavouriteIdsByStatus(FavouriteStatusEnum.IS_SYNCED.getValue(), 1).equals(Collections.singletonList("9007")));
    }
}
