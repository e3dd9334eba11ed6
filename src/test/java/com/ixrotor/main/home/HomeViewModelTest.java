/*
 * Tests HomeViewModel built by the application's default view-model factory. Each LiveData result
 * is read through Await.first. Test data is written straight into repositories reached through
 * AppGraph, or into raw user-database tables. Queued repository writes are flushed with idle()
 * before the view model is queried, and the ovation test then checks what the upload left behind.
 * StandIns.start() runs once per class, before any setUp creates a view model.
 */
package com.ixrotor.main.home;

import static com.ixrotor.main.Await.first;
import static com.ixrotor.main.repositries.ConsumerAppRepositoryTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.JsonParser;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.AppGraph;
import com.ixrotor.main.parser.NewsParser;
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty;
import com.talrinia.common.enums.DataSyncEnums;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.browsebycategory.BrowseByCategoryModel;
import com.talrinia.common.model.browsebycategory.SearchItem;
import com.talrinia.networking.models.YoutubeDataModel;
import com.talrinia.networking.models.api6.NewsInfoModel;
import com.talrinia.networking.models.api6.ProjectInfoModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.StandIns;

/**
 * The home's view model, as the app's factory makes it, against the stand-ins: the home feed's
 * data (H2) and the periodic ovation metrics upload (H22).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {

    /**
     * The application's object graph, used to seed and inspect repositories and preferences
     * without going through the view model.
     */
    private AppGraph graph;
    private HomeViewModel viewModel;

    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    @Before
    public void setUp() {
        // Robolectric's application is cast, so the test manifest must name AppApplication as the
        // application class.
        AppApplication application = (AppApplication) RuntimeEnvironment.getApplication();
        graph = application.getGraph();
        // Built through the app's own factory rather than with new, so the view model receives
        // whatever dependencies that factory wires into it.
        viewModel = application.getDefaultViewModelProviderFactory().create(HomeViewModel.class);
    }

    @Test
    public void homeFeedNewsVideosProjectsAndCategoryTilesOfTheCity() {
        // first() takes the first value the LiveData yields, so these asserts check the initial
        // load of each feed.
        List<NewsInfoModel> news = first(viewModel.getLatestNews());
        assertEquals(4, news.size());
        assertEquals("New metro line opens in Lahore", news.get(0).getTitle());
        // The thumbnail is expected as the base URL from the app.api.baseUrl system property plus
        // a relative path, so relative media paths are resolved against that base.
        assertEquals(System.getProperty("app.api.baseUrl") + "news/img/steady-150.jpg", news.get(1).getMedia().getThumbnail().getSourceUrl());

        List<YoutubeDataModel> videos = first(viewModel.getYoutube());
        assertEquals("v-market-update", videos.get(0).getVideoId());

        List<ProjectInfoModel> projects = first(viewModel.getProjectsList("11"));
        assertEquals(2, projects.size());
        assertEquals("Gulberg Heights", projects.get(0).getProjectTitle("en"));

        // Tiles are asked for city 11 with the for-sale purpose id; the commercial types list is
        // expected to be empty rather than null.
        BrowseByCategoryModel tiles = first(viewModel.loadBrowseByCategoryData("11", PurposeEnum.for_sale.getId()));
        SearchItem houses = tiles.getHome().getTypes().getSearchItemList().get(0);
        assertEquals("House", houses.getName());
        assertEquals("3 properties", houses.getDescription(null));
        assertEquals(3, tiles.getHome().getLocation().getSearchItemList().size());
        assertTrue(tiles.getCommercial().getTypes().getSearchItemList().isEmpty());
    }

    @Test
    public void aNewsKeyThatIsNullKeepsItsDefault() {
        // Parses raw JSON with NewsParser alone, without the view model: a null title must not
        // stop the id 305 from being read.
        List<NewsInfoModel> news = NewsParser.parserNewsModel(JsonParser.parseString("[{\"id\":305,\"title\":null}]").getAsJsonArray());
        assertEquals(305, news.get(0).getId());
    }

    @Test
    public void recentlyViewedRecentSearchAndLastSearchText() {
        RecentlyViewedProperty viewed = new RecentlyViewedProperty();
        viewed.setPropertyId("9002");
        // Adding a property contacted from a card is how this test makes it appear among the
        // recently viewed; idle() lets the write land before the read.
        graph.getSearch().getListingRepository().addContactedFromCardProperty(viewed);
        idle();
        List<RecentlyViewedProperty> recentlyViewed = first(viewModel.getRecentlyViewedProperties());
        assertEquals("9002", recentlyViewed.get(0).getPropertyId());
        // Ids are passed as doubles, so 9002.0 must match the property whose id is "9002".
        List<PropertyInfo> properties = first(viewModel.getPropertiesById(Collections.singletonList(9002.0)));
        assertEquals("1 Kanal House in DHA Defence", properties.get(0).getTitle());

        // Before anything is saved, recent searches are expected to be empty, not null.
        assertTrue(first(viewModel.getRecentSearches()).isEmpty());
        PropertySearchQueryModel search = new PropertySearchQueryModel();
        search.setPurpose(PurposeEnum.for_sale.getValue());
        search.setSelectedCity(location("11", "Lahore"));
        search.setLocationList(new ArrayList<>(List.of(location("101", "Gulberg"), location("102", "DHA Defence"))));
        graph.getSearch().getPropertySearchQueryRepository().saveOrUpdatePropertySearchQueryDao(search);
        // The rent search is saved after the Lahore one; with newest first it sits at index 0 and
        // the Lahore search at index 1.
        graph.getSearch().getPropertySearchQueryRepository().saveOrUpdatePropertySearchQueryDao(new PropertySearchQueryModel(PurposeEnum.to_rent.getValue(), "yearly"));
        idle();
        List<PropertySearchQueryModel> recentSearches = first(viewModel.getRecentSearches());
        assertEquals("every search, newest first", 2, recentSearches.size());
        assertEquals("Lahore", recentSearches.get(1).getSelectedCity().getCityTitleLang1());

        // makeLastSearch reads the model set just before, so this order is needed: for-sale gives
        // "Buy Properties in", and the two location titles are joined as "Gulberg, DHA Defence".
        viewModel.setPropertySearchQueryModel(search);
        viewModel.makeLastSearch();
        assertEquals("Buy Properties in Gulberg, DHA Defence", viewModel.getLastSearch().get());

        PropertySearchQueryModel last = new PropertySearchQueryModel();
        // assertSame checks that the view model returns the very object it was given, not an equal
        // copy.
        viewModel.setLastPropertySearchQueryModel(last);
        assertSame(last, viewModel.getLastSearchQueryModel());
    }

    @Test
    public void ovationMetricsAreUploadedAndThoseRefusedKept() {
        // Rows are inserted directly into the user database, bypassing the repository, as if they
        // had been recorded on an earlier run.
        androidx.sqlite.db.SupportSQLiteDatabase db = graph.getUserDatabase().getOpenHelper().getWritableDatabase();
        // One metric has no linked trace id and one has; both lists are expected to be empty after
        // the upload.
        db.insert("ovation_metric_info", SQLiteDatabase.CONFLICT_NONE, metric("9001", null));
        db.insert("ovation_metric_info", SQLiteDatabase.CONFLICT_NONE, metric("9003", "trace-1"));
        ContentValues email = new ContentValues();
        email.put("ad_external_id", "404");
        email.put("user_email_address", "sara@example.com");
        // The email metric for listing 404 is the row the test expects to remain after the upload.
        db.insert("ovation_email_metric_info", SQLiteDatabase.CONFLICT_NONE, email);

        // No idle() or await follows, so the asserts expect the upload, deletions and sync time to
        // be done when this call returns.
        viewModel.populateOvationInfo();

        assertTrue(graph.getSearch().getOvationRepository().getOvationMetricInfoList().isEmpty());
        assertTrue(graph.getSearch().getOvationRepository().getOvationMetricInfoWithLinkedTraceId().isEmpty());
        assertEquals(1, graph.getSearch().getOvationRepository().getOvationEmailInfoList().size());
        // A positive last-sync time shows the upload recorded its run under the ovation sync key.
        assertTrue(graph.getPreferenceHandler().getLastSyncTime(DataSyncEnums.OVATION_METIC_SYNC) > 0);
    }

    /**
     * Builds a location in city 11, titled Lahore at city level, with the given id and title.
     */
    private static LocationInfo location(String id, String title) {
        LocationInfo location = new LocationInfo();
        location.setLocationId(id);
        location.setCityId("11");
        location.setTitleLang1(title);
        location.setCityTitleLang1("Lahore");
        return location;
    }

    /**
     * A phone_view metric row for the given listing; a null linkedTraceId is stored as SQL NULL.
     */
    private static ContentValues metric(String listingId, String linkedTraceId) {
        ContentValues values = new ContentValues();
        values.put("ad_external_id", listingId);
        values.put("metric_entity", "phone_view");
        values.put("linked_trace_id", linkedTraceId);
        return values;
    }
}
