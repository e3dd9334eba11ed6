package com.talrinia.browselisting;

import static com.talrinia.browselisting.SearchTestSupport.ids;
import static com.ixrotor.main.Await.first;
import static com.talrinia.browselisting.SearchTestSupport.location;
import static com.talrinia.browselisting.SearchTestSupport.next;
import static com.talrinia.browselisting.SearchTestSupport.searchViewModel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talrinia.browselisting.listing.enums.QuickFilterEnum;
import com.talrinia.browselisting.listing.model.QuickFilter;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.common.enums.PropertyTypeEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.Agency;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.util.Configuration;
import com.mapbox.geojson.Feature;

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
 * S2: the results of a search (pages from the API stand-in, sort, count), its quick-filter tabs and
 * applied-filter chips; S4's on-device filter of the map points.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {

    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    private static PropertySearchQueryModel saleInLahore() {
        PropertySearchQueryModel query = new PropertySearchQueryModel();
        query.setPurpose(PurposeEnum.for_sale.getValue());
        query.setSelectedCity(location("11", "lahore-11"));
        return query;
    }

    @Test
    public void aSearchLoadsItsSortedPageAndCountsTheResults() {
        SearchResultsViewModelBase viewModel = searchViewModel();
        PropertySearchQueryModel query = saleInLahore();
        query.setSort(Configuration.PRICE_LOW_TO_HIGH);
        viewModel.updatePropertySearchQueryModel(query);
        viewModel.setToClearLastLoadedContent(true);

        // next subscribes before processSearchListingRequest runs, so the page read here is this
        // request's answer and not an older value.
        List<PropertyInfo> page = next(viewModel.getPropertyInfoList(), viewModel::processSearchListingRequest);

        // Sorted by price from low to high, the three sale listings of city 11 come in this order.
        assertEquals(Arrays.asList("9007", "9001", "9002"), ids(page));
        // The breadcrumb lists the location names from the deepest up to the province, each
        // followed by a comma, so it ends with one.
        assertEquals("Gulberg,Lahore,Punjab,", page.get(1).getLocationBreadCrumb());
        assertEquals(3, viewModel.getNoOfProperties());
        // One page holds all three results, so page 1 is also the last page.
        assertEquals(1, viewModel.getCurrentPageNumber());
        assertTrue(viewModel.isLastPageLoaded());

        // the filters narrow the next search: 3+ beds, under 50M, the newest first
        query.setBeds(new ArrayList<>(Collections.singletonList("3+")));
        query.setPriceMax(50_000_000L);
        query.setSort(Configuration.DATE_HIGH_TO_LOW);
        // The same query object is changed after updatePropertySearchQueryModel and is not passed
        // in again, yet the next request applies the changes; 9002 drops out.
        assertEquals(Arrays.asList("9007", "9001"), ids(next(viewModel.getPropertyInfoList(), viewModel::processSearchListingRequest)));
        // The count follows the narrowed search: two results remain.
        assertEquals(2, viewModel.getNoOfProperties());
        assertFalse(viewModel.isNoResultFound());
    }

    @Test
    public void quickFilterTabsFollowTheTypeAndTheSort() {
        SearchResultsViewModelBase viewModel = searchViewModel();
        PropertySearchQueryModel query = saleInLahore();
        // Type ids are read through a Context, so the Robolectric application is passed in.
        query.setTypeParentId(PropertyTypeEnum.RESIDENTIAL.getTypeId(RuntimeEnvironment.getApplication()));
        query.setSort(Configuration.PRICE_HIGH_TO_LOW);
        viewModel.updatePropertySearchQueryModel(query);
        viewModel.getAppliedFiltersAdapterList();

        List<QuickFilter> tabs = viewModel.getQuickFiltersTabList(true);
        assertTrue(viewModel.isShowingResidentialQuickFilters());
        // The More tab comes last in the tab list.
        assertEquals(QuickFilterEnum.FILTER_MORE, tabs.get(tabs.size() - 1).getQuickFilterEnum());
        assertTrue("a sort other than popularity selects the sort tab", tabs.get(1).isSelected());

        // Only the shared query's parent type changes, to plots; the next call makes the view
        // model rebuild its tabs from it.
        query.setTypeParentId(PropertyTypeEnum.PLOTS.getTypeId(RuntimeEnvironment.getApplication()));
        // This call returns true here and also with no query at all (see below), so true does not
        // tell whether anything changed.
        assertTrue(viewModel.updateQFilterTabAccordingPropertyType());
        assertFalse(viewModel.isShowingResidentialQuickFilters());

        // no query yet: nothing to change, and no failure
        assertTrue(searchViewModel().updateQFilterTabAccordingPropertyType());
    }

    @Test
    public void appliedChipsListTheFiltersInOrderOnceEach() {
        SearchResultsViewModelBase viewModel = searchViewModel();
        PropertySearchQueryModel query = saleInLahore();
        query.getLocationList().add(location("101", "gulberg-101"));
        // The bed values 0 and 2 are shown in the chip as Studio and 2 Bed.
        query.setBeds(new ArrayList<>(Arrays.asList("0", "2")));
        query.setKeywords(new ArrayList<>(Collections.singletonList("corner")));
        Agency agency = new Agency();
        agency.setId("501");
        // The agency is given by id only.
        query.getAgencyList().add(agency);
        viewModel.updatePropertySearchQueryModel(query);

        // The filters were set as location, beds, keywords, agency, but the chips come as
        // location, beds, agency, keywords, so the chip order is fixed and does not follow the
        // order of setting.
        List<QuickFilter> chips = viewModel.getNewAppliedFilters();
        List<QuickFilterEnum> kinds = new ArrayList<>();
        for (QuickFilter chip : chips) {
            kinds.add(chip.getQuickFilterEnum());
        }
        assertEquals(Arrays.asList(QuickFilterEnum.FILTER_LOCATION, QuickFilterEnum.FILTER_BED_ROOM,
                QuickFilterEnum.FILTER_AGECNY, QuickFilterEnum.FILTER_KEYWORD), kinds);
        // One chip holds all bed values, joined by a comma with no space.
        assertEquals("Studio,2 Bed", chips.get(1).getSelectedValue());
        // an agency already shown as a chip gets no second one
        assertTrue(viewModel.getAgencyQuickFilter(new ArrayList<>(chips)).isEmpty());
    }

    @Test
    public void priceChipNamesItsCurrencyAndAOneSidedAreaChipItsBound() {
        SearchResultsViewModelBase viewModel = searchViewModel();
        PropertySearchQueryModel query = saleInLahore();
        CurrencyInfo peso = new CurrencyInfo();
        // The bank code and the title are both set, but the chip text uses the title.
        peso.setBankCode("PHP");
        peso.setCurrencyTitleLang1("Philippine Peso");
        query.setCurrencyInfo(peso);
        // With only a minimum price set, the chip reads "From" and shows the amount unformatted.
        query.setPriceMin(30_000_000L);
        // The area unit is the repository's default, shown as Sq. M. in the chip; the minimum of
        // 200.0 prints as 200.
        query.setAreaInfo(viewModel.getAreaRepository().getDefaultSelectedAreaUnit());
        query.setAreaMin(200.0);
        viewModel.updatePropertySearchQueryModel(query);

        List<QuickFilter> chips = viewModel.getNewAppliedFilters();
        // The price chip comes before the area chip.
        assertEquals("From 30000000 Philippine Peso", chips.get(0).getSelectedValue());
        assertEquals("From 200 Sq. M.", chips.get(1).getSelectedValue());
    }

    @Test
    public void aNewSearchCancelsTheOneStillRunning() throws InterruptedException {
        SearchResultsViewModelBase viewModel = searchViewModel();
        PropertySearchQueryModel query = saleInLahore();
        viewModel.updatePropertySearchQueryModel(query);
        viewModel.setToClearLastLoadedContent(true);
        // This first search has no bed filter; its answer would list the three sale listings of
        // city 11.
        viewModel.processSearchListingRequest();
        Thread.sleep(200); // its answer is back, waiting for the main looper
        query.setBeds(new ArrayList<>(Collections.singletonList("5+")));
        // The second request, for 5+ beds, must drop the first answer still waiting. Of the three
        // listings, only 9002 has five or more beds.
        viewModel.processSearchListingRequest();
        // the first answer the list gets is the last search's
        assertEquals(Collections.singletonList("9002"), ids(first(viewModel.getPropertyInfoList())));
    }

    @Test
    public void mapPointsAreFilteredOnTheDeviceByWholeBedCounts() {
        SearchResultsViewModelBase viewModel = searchViewModel();
        PropertySearchQueryModel query = new PropertySearchQueryModel();
        query.setPurpose(PurposeEnum.to_rent.getValue());
        query.setFrequency("monthly");
        query.setTypeParentId(PropertyTypeEnum.RESIDENTIAL.getTypeId(RuntimeEnvironment.getApplication()));
        // Bed value 2 must match listings with exactly two beds.
        query.setBeds(new ArrayList<>(Collections.singletonList("2")));
        viewModel.updatePropertySearchQueryModel(query);

        // getMapBaseSearchResult fills the map feature LiveData, and each point carries its
        // listing id in the object_id property.
        List<Feature> points = next(viewModel.getMapFeatureLiveData(), viewModel::getMapBaseSearchResult);
        assertEquals(1, points.size());
        assertEquals("9003", points.get(0).getStringProperty("object_id"));

        // "12" beds is not "2" (nor "1")
        query.setBeds(new ArrayList<>(Collections.singletonList("12")));
        // The bed value 12 must not match 2 or 1 by their digits, and no listing has twelve beds,
        // so no point is left.
        assertTrue(next(viewModel.getMapFeatureLiveData(), viewModel::getMapBaseSearchResult).isEmpty());
    }
}
