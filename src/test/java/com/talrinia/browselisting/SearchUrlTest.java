/*
 * Turns search URLs into query models with the view model's map search query helper, then checks
 * each parsed field. The helper works in two passes that must run in order: the path segments
 * build a new query, and the query-string pass adds to that same query. Property types are loaded
 * from the master data repository and awaited first, because the path names the type by its slug.
 */
package com.talrinia.browselisting;

import static com.talrinia.browselisting.SearchTestSupport.graph;
import static com.talrinia.browselisting.SearchTestSupport.searchViewModel;
import static com.ixrotor.main.Await.until;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;

import com.ixrotor.main.home.BrowseListingViewModel;
import com.ixrotor.main.support.SearchQueryParser;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandIns;

/**
 * S3: a search URL (a deep link) becomes the search: the path's locations, type, purpose and
 * ranges, then the query string's locations by slug, sort, keywords, agencies and baths.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchUrlTest {

    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    private static PropertySearchQueryModel parse(BrowseListingViewModel viewModel, String url) {
        Context context = RuntimeEnvironment.getApplication();
        Uri uri = Uri.parse(url);
        // The helper comes from the view model, and the test asserts it is a SearchQueryParser.
        MapSearchQueryHelperBase helper = viewModel.getMapSearchQueryHelper();
        // The full URL is passed along with its path segments.
        PropertySearchQueryModel query = helper.mapSearchQueryModelForSegements(context, uri.getPathSegments(),
                viewModel.getPropertyTypesRepository(), viewModel.getLocationsRepository(), viewModel.getAreaRepository(), url);
        // The second pass edits query in place; its return value is not used.
        helper.mapSearchQueryModelForQueryString(context, viewModel.getCurrencyRepository(), viewModel.getAreaRepository(), query,
                viewModel.getLocationsRepository(), viewModel.getAgencyRepository(), viewModel.getAreaUnitConstraints(), uri, url);
        return query;
    }

    private static List<String> locationIds(PropertySearchQueryModel query) {
        List<String> ids = new ArrayList<>();
        for (LocationInfo location : query.getLocationList()) {
            ids.add(location.getLocationId());
        }
        return ids;
    }

    @Test
    public void aSearchUrlBecomesTheSearch() {
        BrowseListingViewModel viewModel = searchViewModel();
        assertEquals(SearchQueryParser.class, viewModel.getMapSearchQueryHelper().getClass());
        graph().getMasterDataRepository().getAllPropertyTypesServer(viewModel);
        until(() -> viewModel.getPropertyTypesRepository().getPropertyTypeByNameSync("houses") != null);

        // The path gives city, location, type, purpose buy, then ranges for bedrooms, price and
        // land_size. The query string adds a location by slug, a sort, keywords, an agent id and
        // baths.
        PropertySearchQueryModel query = parse(viewModel, "https://www.listings.example/lahore-11/gulberg-101/houses/buy/bedrooms:3,4"
                + "/price:20000000-50000000/land_size:5-12?locations=dha-defence-lahore-102&sort=price_asc&q=corner%20plot&agent_id=501&baths_in=3");

        assertEquals(PurposeEnum.for_sale.getValue(), query.getPurpose());
        assertEquals(9, (int) query.getPropertyType().getTypeId());
        // Path location 101 comes first, and the slug in the query string adds 102 after it; city
        // 11 is not in the list.
        assertEquals(Arrays.asList("101", "102"), locationIds(query));
        assertEquals(Arrays.asList("3", "4"), query.getBeds());
        assertEquals(Arrays.asList("3"), query.getBaths());
        assertEquals(20_000_000L, query.getPriceMin());
        assertEquals(50_000_000L, query.getPriceMax());
        assertEquals(5.0, query.getAreaMin(), 0);
        assertEquals(12.0, query.getAreaMax(), 0);
        // price_asc in the URL becomes the app's sort key price-asc-.
        assertEquals("price-asc-", query.getSort());
        // The q value, once decoded, is split at its space into two keywords.
        assertEquals(Arrays.asList("corner", "plot"), query.getKeywords());
        // Agent id 501 is looked up in the agency repository, which gives its title.
        assertEquals("Pearl Estate", query.getAgencyList().get(0).getTitleLang1());

        // A rent URL whose price has only a lower bound, written as 50000+.
        PropertySearchQueryModel rent = parse(viewModel, "https://www.listings.example/karachi-12/rent/price:50000+");
        assertEquals(PurposeEnum.to_rent.getValue(), rent.getPurpose());
        // The URL names no frequency, and the query gets yearly.
        assertEquals("yearly", rent.getFrequency());
        // With only a city in the path, the city itself becomes the location.
        assertEquals(Arrays.asList("12"), locationIds(rent));
        assertEquals(50_000L, rent.getPriceMin());
        // The open upper bound leaves priceMax at 0.
        assertEquals(0L, rent.getPriceMax());
    }
}
