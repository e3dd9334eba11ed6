package com.talrinia.browselisting;

import static com.talrinia.browselisting.SearchTestSupport.ids;
import static com.ixrotor.main.Await.first;
import static com.talrinia.browselisting.SearchTestSupport.searchViewModel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import standin.StandIns;

/**
 * S9: the listings recommended for a search (the recommender of the API stand-in), and those a deep
 * link names, loaded by their ids.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendedListingsTest {

    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    @Test
    public void theRecommenderAnswersForTheSearchsDeepestLocation() {
        SearchResultsViewModelBase viewModel = searchViewModel();
        PropertySearchQueryModel query = new PropertySearchQueryModel();
        // The purpose must be for sale, since Gulberg 3 holds no sale listing and the answer has
        // to come from its parent.
        query.setPurpose(PurposeEnum.for_sale.getValue());
        // Gulberg 3 has no listing for sale: the recommender looks in Gulberg
        query.getLocationList().add(new Gson().fromJson("{\"loc_id\":\"1001\",\"hierarchy\":["
                + "{\"loc_id\":\"1\",\"level\":\"1\"}, {\"loc_id\":\"11\",\"level\":\"2\"},"
                + "{\"loc_id\":\"101\",\"level\":\"3\"}, {\"loc_id\":\"1001\",\"level\":\"4\"}]}", LocationInfo.class));
        viewModel.updatePropertySearchQueryModel(query);

        // The recommender's ids compare as Double values, so the expected list holds 9001.0 and
        // not the text "9001".
        assertEquals(Arrays.asList(9001.0), first(viewModel.fetchRecommendedPropertiesIds()));
    }

    @Test
    public void aDeepLinksListingsLoadInItsOrder() {
        SearchResultsViewModelBase viewModel = searchViewModel();
        // The listing_ids parameter carries the ids separated by commas, and the extra src
        // parameter must stay out of the id list.
        viewModel.setRecommendedPropertiesIds(new Intent(Intent.ACTION_VIEW, Uri.parse("https://listings.example/search?listing_ids=9007,9002&src=email")));

        // In this test the call returns true because the intent gave ids; the last test shows
        // false when it gave none.
        assertTrue(viewModel.loadRecommendedProperties());
        // The loaded listings keep the link's order, 9007 before 9002, not the numeric order of
        // the ids.
        assertEquals(Arrays.asList("9007", "9002"), ids(first(viewModel.getRecommendedListingByIds(viewModel.getRecommendedPropertiesIds()))));
    }

    @Test
    public void aDeepLinkWithoutListingIdsRecommendsNone() {
        SearchResultsViewModelBase viewModel = searchViewModel();
        // The listing_ids value is present but empty, with src still after it; this must yield no
        // ids at all rather than one empty id.
        viewModel.setRecommendedPropertiesIds(new Intent(Intent.ACTION_VIEW, Uri.parse("https://listings.example/search?listing_ids=&src=email")));

        assertFalse(viewModel.loadRecommendedProperties());
    }
}
