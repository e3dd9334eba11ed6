package com.ixrotor.main.repositries;

import static com.ixrotor.main.Await.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.AppGraph;
import com.ixrotor.main.Await;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.api7.InlineLocationObjectModel;
import com.talrinia.locations.model.RecentCitiesModel;
import com.talrinia.locations.model.RecentLocationsModel;
import com.talrinia.locations.ui.activity.SelectCityActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import standin.StandIns;

/**
 * L1-L4 through the app's AppLocationsRepository (its Algolia manager and parsers) against the
 * stand-in search service and API.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLocationsRepositoryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppGraph graph = AppApplication.getInstance().getGraph();
    private final AppLocationsRepository repository = graph.getLocationsRepository();
    private final BaseViewModel viewModel = new BaseViewModel(app);
    private final List<ViewModelEventsEnum> events = new ArrayList<>();

    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    @Before
    public void observeEvents() {
        BaseViewModel_MembersInjector.injectNetworkUtils(viewModel, graph.getNetworkUtils());
        viewModel.getViewModelEvents().observeForever(event -> events.add(event.getEvent()));
    }

    private static List<String> titles(List<LocationInfo> locations) {
        List<String> titles = new ArrayList<>();
        for (LocationInfo location : locations) {
            titles.add(location.getTitleLang1());
        }
        return titles;
    }

    private LocationInfo lahore() {
        return repository.getCityById("11");
    }

    @Test
    public void citiesComeTwentyFiveAPageAndByTitle() {
        assertEquals(25, value(repository.getCitiesAsyncAlgolia(app, 54421, viewModel, null, true, 0, false, false)).size());
        assertEquals(6, value(repository.getCitiesAsyncAlgolia(app, 54421, viewModel, null, true, 1, false, false)).size());
        repository.getCitiesAsyncAlgolia(app, 54421, viewModel, null, true, 2, false, false);
        Await.until(() -> events.contains(ViewModelEventsEnum.ON_LAST_PAGE_REACHED));
        assertEquals(31, value(repository.getCitiesFromAlgolia(viewModel, null)).size());

        List<LocationInfo> found = value(repository.getCitiesAsyncAlgolia(app, 54422, viewModel, "kar", true, 0, true, false));
        assertEquals(Collections.singletonList("Karachi"), titles(found));
        assertEquals(1, SelectCityActivity.mTotalCitiesCountByTitle);
        // the app's city parser: a city is its own city, under its province
        LocationInfo karachi = found.get(0);
        assertEquals(Arrays.asList("12", "12", "Karachi", "2", "karachi-12", "2"),
                Arrays.asList(karachi.getLocationId(), karachi.getCityId(), karachi.getCityTitleLang1(), karachi.getParentId(),
                        karachi.getLocationSlug(), karachi.getLevel()));
    }

    @Test
    public void cityByIdAndByName() {
        assertEquals("Karachi", repository.getCityById("12").getTitleLang1());
        assertEquals("Multan", repository.getCityByIdSync(app, "14").get(0).getTitleLang1());
        assertNull(repository.getCityByIdSync(app, "101"));
        // a city's name, not the province that holds the same word
        assertEquals("13", value(repository.getCityAsync(app, "Islamabad")).getCityId());
    }

    @Test
    public void locationsAreSearchedInTheCityByTitleByAdsAndByProximity() {
        LocationInfo lahore = lahore();
        List<LocationInfo> gul = value(repository.getLocationsFromAlgolia(viewModel, 0, "gul", null, null, null, lahore, "title", null, false, null));
        assertEquals(Arrays.asList("Gulberg", "Gulberg 3"), titles(gul));
        assertEquals(Arrays.asList("11", "Lahore", ";101;11;1;"),
                Arrays.asList(gul.get(0).getCityId(), gul.get(0).getCityTitleLang1(), gul.get(0).getBreadCrumb()));
        assertEquals(Collections.singletonList("Gulberg 3"), titles(value(repository.getLocationsFromAlgolia(viewModel, 0, "gul", null, null,
                null, lahore, "title", Collections.singletonList(gul.get(0)), false, null))));
        assertEquals("Gulberg", value(repository.getLocationsFromAlgolia(viewModel, 0, null, null, null, null, lahore, "property_count",
                null, false, null)).get(0).getTitleLang1());
        assertEquals("Clifton", value(repository.getLocationsFromAlgolia(viewModel, 0, null, "24.8138", "67.0300", null, null, "lat_lng",
                null, false, null)).get(0).getTitleLang1());

        repository.getLocationsFromAlgolia(viewModel, 0, "nowhere", null, null, null, lahore, "title", null, false, null);
        Await.until(() -> events.contains(ViewModelEventsEnum.ON_NO_LOCATION_FOUND));
    }

    @Test
    public void locationsByIdAndSlugWithAdCountsNearbyPopularAndNeighbourhood() {
        assertEquals("Clifton", value(repository.getLocationAgainstId(viewModel, "104")).getTitleLang1());
        assertEquals("102", repository.getLocationByLocKey("dha-defence-lahore-102").getLocationId());

        Gson gson = new Gson();
        List<InlineLocationObjectModel> counts = Arrays.asList(
                gson.fromJson("{\"locationInfo\":{\"location_key\":\"gulberg-101\"},\"adCount\":3}", InlineLocationObjectModel.class),
                gson.fromJson("{\"locationInfo\":{\"location_key\":\"model-town-103\"},\"adCount\":9}", InlineLocationObjectModel.class));
        List<LocationInfo> suggested = value(repository.getLocationsListAgainstSlugs(counts));
        assertEquals(Arrays.asList("Model Town", "Gulberg"), titles(suggested));
        assertEquals(Integer.valueOf(9), suggested.get(0).getPropertyCount());

        // within 5 km of Gulberg, below city level
        List<String> nearby = titles(value(repository.getNearbyLocationsFromAlgolia(viewModel, "31.5120", "74.3450", "2", 5000)));
        assertTrue(nearby.containsAll(Arrays.asList("Gulberg", "Gulberg 3", "Model Town")));
        assertEquals(3, nearby.size());

        List<String> popular = titles(value(repository.getPopularCitiesAsync(viewModel, Arrays.asList("11", "12"), "2")));
        assertEquals(2, popular.size());
        assertTrue(popular.containsAll(Arrays.asList("Lahore", "Karachi")));

        LocationInfo gulberg = value(repository.getNeighbourhoodForLocation(viewModel, "101"));
        assertEquals(Arrays.asList("Gulberg", "11", "gulberg-101"), Arrays.asList(gulberg.getTitleLang1(), gulberg.getParentId(), gulberg.getLocationSlug()));
    }

    @Test
    public void recentCitiesAndLocationsKeepTheLatestFive() throws InterruptedException {
        for (int i = 1; i <= 6; i++) {
            repository.saveOrUpdateRecentCities(Collections.singletonList(new RecentCitiesModel(String.valueOf(10 + i), String.valueOf(10 + i), new Date(1000L * i))));
        }
        // picking a recent city again moves it to the front, once
        repository.saveOrUpdateRecentCities(Collections.singletonList(new RecentCitiesModel("13", "13", new Date(9000))));
        Await.serialTasks();
        assertEquals(Arrays.asList("13", "16", "15", "14", "12"), repository.getIdsOfRecentCities());

        List<RecentLocationsModel> added = new ArrayList<>();
        for (String id : Arrays.asList("101", "102", "103", "104", "105", "106")) {
            added.add(new RecentLocationsModel("x", id, new Date(Long.parseLong(id)), RecentLocationsModel.LOCATION_TYPE_ADD));
        }
        repository.saveOrUpdateRecentLocations(added);
        Await.serialTasks();
        // shown again: those of the city, from the search service
        List<String> ids = repository.getIdsOfRecentLocations(RecentLocationsModel.LOCATION_TYPE_ADD);
        assertEquals(Arrays.asList("106", "105", "104", "103", "102"), ids);
        List<String> shown = titles(value(repository.getRecentLocationsAsync(viewModel, ids, null, lahore())));
        assertEquals(2, shown.size());
        assertTrue(shown.containsAll(Arrays.asList("DHA Defence", "Model Town")));
    }
}
