/*
 * Helpers and tests for the search screens, reached as a user would: from the home launched by
 * HomeScreens, through its search bar or a recent search, or from a site link resolved through the
 * package manager. openSearch, shown, rows and idleFor are static and package-private so
 * ListingScreensTest reuses them, and saleInLahore builds the query stored as a recent search so
 * the home has a row to offer. The tests click views and answer started intents with receiveResult
 * instead of building the picker screens. They then assert on the live PropertySearchQueryModel of
 * the shown fragment's view model and on the counts and rows shown. idleFor drives the paused main
 * looper where a view needs posted tasks to run before it can be clicked.
 */
package com.ixrotor.main.browselisting.ui;

import static com.ixrotor.main.views.HomeScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import app.auth.ui.LoginActivity;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.Await;
import com.ixrotor.main.browse.GalleryImagesActivity;
import com.ixrotor.main.detail.ui.PropertyDetailsActivity;
import com.talrinia.browselisting.listing.ui.fragment.MapBaseSearchFragment;
import com.ixrotor.main.propertytype.PropertyTypeCategoryBottomSheet;
import com.ixrotor.main.views.HomeScreens;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.lamudi.gamoraph.R;
import com.talrinia.browselisting.listing.enums.FavouriteStatusEnum;
import com.talrinia.common.enums.ImageLoadingPriortiesEnum;
import com.talrinia.common.enums.PropertyTypeEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.util.Configuration;
import com.talrinia.locations.ui.activity.AddLocationActivity;
import com.talrinia.locations.ui.activity.SelectCityActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import standin.StandIns;

/**
 * The search screens from the home: S1 the filter screen (S6 its search kept); S2 the results, with S4
 * the map, S5 the suggested locations, S8 a heart and S6/S7 a guest's saved search; a deep link (S3)
 * opening its results, or (S9) the listings it recommends.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {

    @BeforeClass
    public static void startStandIns() {
        // Runs once per class, before the first test; JUnit requires a @BeforeClass method to be
        // static.
        StandIns.start();
    }

    /** A sale search in Lahore, as the home hands it to the search screen. */
    private static PropertySearchQueryModel saleInLahore() {
        PropertySearchQueryModel query = new PropertySearchQueryModel();
        // The purpose is stored as the enum's value, and the tests later compare it through
        // getPurpose().getSlug().
        query.setPurpose(PurposeEnum.for_sale.getValue());
        LocationInfo lahore = new LocationInfo();
        // Lahore is both the location and its city, id 11 with key lahore-11; the deep link test's
        // path uses that same key.
        lahore.setLocationId("11");
        lahore.setLocationKey("lahore-11");
        lahore.setTitleLang1("Lahore");
        lahore.setCityTitleLang1("Lahore");
        query.setSelectedCity(lahore);
        // getTypeId takes a Context; the Robolectric application serves here, since no activity
        // exists yet when the query is built.
        query.setTypeParentId(PropertyTypeEnum.RESIDENTIAL.getTypeId(RuntimeEnvironment.getApplication()));

        return query;
    }

    /** Opens the search from the app's start: the home's search bar (the filters) or a recent search (its results). */
    static FilterSearchActivity openSearch(boolean results) {
        // pickLahore runs first on both paths, before the home is launched.
        HomeScreens.pickLahore();
        if (results) {
            // For results, the Lahore sale search is saved through the search repository before
            // launch, so the home's recent searches list has a row to click.
            AppApplication.getInstance().getGraph().getSearch().getPropertySearchQueryRepository().saveOrUpdatePropertySearchQueryDao(saleInLahore());
        }
        HomeActivity home = HomeScreens.launch();
        if (results) {
            RecyclerView recent = home.findViewById(R.id.recycler_recent_searches);
            // The recent list can still be empty right after launch, so its first child is clicked
            // only once waitFor sees one.
            HomeScreens.waitFor(() -> recent.getChildCount() > 0);
            recent.getChildAt(0).findViewById(R.id.lyt_root_recent_searches).performClick();
        } else {
            home.findViewById(R.id.searchViewContainer).performClick();
        }
        // Both paths end with the home starting FilterSearchActivity; the search screen is built
        // from that started intent, which is why the search bar path shows the filter fragment and
        // the recent search path shows the results.
        return Robolectric.buildActivity(FilterSearchActivity.class, HomeScreens.started(home, FilterSearchActivity.class)).setup().get();
    }

    static Fragment shown(FilterSearchActivity search) {
        // Returns whichever fragment sits in search_container, whether the filters, the results or
        // the map; callers cast it to the one they expect.
        return search.getSupportFragmentManager().findFragmentById(R.id.search_container);
    }

    static RecyclerView rows(FilterSearchActivity search) {
        // requireView throws if the shown fragment has no view yet, so callers ask for rows only
        // once the fragment is on screen.
        return shown(search).requireView().findViewById(R.id.recycler_listings);
    }

    static void idleFor(long millis) {
        // Advances the paused main looper's clock by the given span, running every task that falls
        // due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String rowTitle(RecyclerView rows, int position) {
        // The view at that adapter position is looked up through row(), and its tv_listing_title
        // is read as a TextView.
        return ((TextView) row(rows, position).findViewById(R.id.tv_listing_title)).getText().toString();
    }

    @Test
    public void filterScreenBuildsTheSearchCountsItAndShowsItsResults() {
        FilterSearchActivity search = openSearch(false);
        FilterFragment2 filter = (FilterFragment2) shown(search);
        View view = filter.requireView();
        TextView searchButton = view.findViewById(R.id.tv_search);
        PropertySearchQueryModel query = filter.viewModel.getPropertySearchQueryModel();
        // The Lahore sale search starts at three matches, and the search button's text carries
        // that live count.
        Await.until(() -> searchButton.getText().toString().equals("Show 3 properties"));
        // the Homes tab shown is the type searched: its beds row shows
        assertTrue(view.findViewById(R.id.ll_beds).isShown());
        assertEquals("Lahore", ((TextView) view.findViewById(R.id.tv_selected_city)).getText().toString());
        // the price row names the app's currency (PHP)
        assertEquals("Philippine Peso", ((TextView) view.findViewById(R.id.tv_currency_unit)).getText().toString());

        // buy / rent (the toggle is bound once the screen has settled)
        idleFor(200);
        ((ViewGroup) view.findViewById(R.id.segBuyRent)).getChildAt(1).performClick();
        // Child 1 of the toggle is rent; the purpose changes at once, while the button's count
        // only later reads 1.
        assertEquals(PurposeEnum.to_rent.getSlug(), query.getPurpose().getSlug());
        Await.until(() -> searchButton.getText().toString().equals("Show 1 properties"));
        ((ViewGroup) view.findViewById(R.id.segBuyRent)).getChildAt(0).performClick();
        // Back to buy (child 0) restores the count of 3.
        Await.until(() -> searchButton.getText().toString().equals("Show 3 properties"));

        // a price bound typed in narrows the live count
        EditText minPrice = view.findViewById(R.id.et_min_price);
        minPrice.setText("30000000");
        // The bound is taken when the done action fires: 30000000 typed becomes 30_000_000L in the
        // query, and the count drops from 3 to 2.
        minPrice.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(30_000_000L, query.getPriceMin());
        Await.until(() -> searchButton.getText().toString().equals("Show 2 properties"));

        // the area unit sheet
        view.findViewById(R.id.tv_area_unit).performClick();
        // The latest dialog Robolectric saw is the area unit sheet just opened, so its selection
        // list is read from it.
        RecyclerView units = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_selection);
        idleFor(100);
        // Position 1 is picked; the check is only that the label matches the view model's title
        // for the new area info, not a particular unit.
        units.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.selection_list_item).performClick();
        assertEquals(((TextView) view.findViewById(R.id.tv_area_unit)).getText().toString(),
                filter.viewModel.getAreaUnitTitle(query.getAreaInfo()));

        // the type sheet (on the types the home synced at start, H19): a category, then one of its types
        Await.until(() -> filter.viewModel.getPropertyTypesRepository().getPropertyTypeByNameSync("houses") != null);
        // The sheet is opened only after the houses type exists in the repository, so it has
        // categories to show.
        view.findViewById(R.id.property_type_click).performClick();
        idleFor(100);
        // idleFor lets the pending fragment transaction run, after which the sheet is the filter's
        // first child fragment.
        PropertyTypeCategoryBottomSheet types = (PropertyTypeCategoryBottomSheet) filter.getChildFragmentManager().getFragments().get(0);
        Await.until(() -> ((RecyclerView) types.requireView().findViewById(R.id.recycler_view_categories)).getAdapter() != null);
        row(types.requireView().findViewById(R.id.recycler_view_categories), 0).findViewById(R.id.cb_property_type).performClick();
        RecyclerView subTypes = types.requireView().findViewById(R.id.recycler_view_sub_categories);
        // Category 0 lists two subtypes; subtype 0 is House, whose type id is 9.
        Await.until(() -> subTypes.getAdapter().getItemCount() == 2);
        row(subTypes, 0).findViewById(R.id.cb_property_type).performClick();
        types.requireView().findViewById(R.id.confirm_tv).performClick();
        assertEquals(9, (int) query.getPropertyType().getTypeId());
        Await.until(() -> "House".contentEquals(((TextView) view.findViewById(R.id.tv_property_type)).getText()));

        // beds (4), a location (Gulberg, from the location search) and a keyword
        row(view.findViewById(R.id.recycler_beds), 3).findViewById(R.id.frequency_cb).performClick();
        // Index 3 of the beds list is the value 4, stored in the query as a one-string list.
        assertEquals(Collections.singletonList("4"), query.getBeds());
        // the keywords label, in a column, takes its text's width
        assertTrue(HomeScreens.text(search, search.getString(R.string.lbl_keywords)).getWidth() > 0);
        view.findViewById(R.id.location_click).performClick();
        // The location picker's intent is answered directly with a Gulberg LocationInfo under
        // ADDED_LOCATIONS, without building the picker screen.
        Intent pick = shadowOf(search).getNextStartedActivity();
        LocationInfo gulberg = new LocationInfo();
        gulberg.setLocationId("101");
        gulberg.setLocationKey("gulberg-101");
        gulberg.setTitleLang1("Gulberg");
        shadowOf(search).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(AddLocationActivity.ADDED_LOCATIONS,
                new ArrayList<>(Collections.singletonList(gulberg))));
        assertEquals("101", query.getLocationList().get(0).getLocationId());
        EditText keywords = view.findViewById(R.id.et_keywords);
        keywords.setText("corner");
        keywords.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(Collections.singletonList("corner"), query.getKeywords());

        // the type tabs
        ((TabLayout) view.findViewById(R.id.propertyTypeTabView)).getTabAt(1).select();
        // Tab 1 is plots, so the query's parent type id follows it to the plots type.
        assertEquals((int) PropertyTypeEnum.PLOTS.getTypeId(search), query.getTypeParentId());

        // the city picker: Karachi becomes the search's city, Gulberg (in Lahore) goes
        view.findViewById(R.id.city_v).performClick();
        // The city picker's intent is answered the same way, with Karachi under SELECTED_CITIES.
        Intent city = shadowOf(search).getNextStartedActivity();
        LocationInfo karachi = new LocationInfo();
        karachi.setLocationId("12");
        karachi.setCityId("12");
        karachi.setLocationKey("karachi-12");
        karachi.setTitleLang1("Karachi");
        karachi.setCityTitleLang1("Karachi");
        shadowOf(search).receiveResult(city, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(SelectCityActivity.SELECTED_CITIES,
                new ArrayList<>(Collections.singletonList(karachi))));
        assertEquals("Karachi", ((TextView) view.findViewById(R.id.tv_selected_city)).getText().toString());
        // Gulberg belonged to Lahore, so the city change empties the location chips.
        assertEquals(0, ((ViewGroup) view.findViewById(R.id.flow_layout_locations)).getChildCount());

        // reset clears the filters
        view.findViewById(R.id.tv_reset).performClick();
        // Reset brings priceMin back to 0, and the count of 1 is for the city that reset kept.
        assertEquals(0L, query.getPriceMin());
        Await.until(() -> searchButton.getText().toString().equals("Show 1 properties"));

        // apply: the search is kept as the last one (S6), and its results show
        searchButton.performClick();
        // The last search stored for the guest user id carries Karachi's id 12, so applying stored
        // it and reset had left the city in place.
        assertEquals("12", AppApplication.getInstance().getGraph().getSearch().getPropertySearchQueryRepository()
                .getLastSearchQueryModel(Configuration.GUEST_USER_ID).getSelectedCity().getLocationId());
        // Applying swaps the container's fragment from the filters to the results.
        Await.until(() -> shown(search) instanceof BrowseListingResultsFragment);
        Await.until(() -> rows(search).getAdapter().getItemCount() >= 1);
    }

    @Test
    public void resultsSortNarrowByChipsAndSuggestedLocationsAndShowTheMap() {
        FilterSearchActivity search = openSearch(true);
        // The recent Lahore sale search shows four rows here, the fourth holding the suggested
        // locations used further down.
        Await.until(() -> rows(search).getAdapter() != null && rows(search).getAdapter().getItemCount() == 4);
        BrowseListingResultsFragment results = (BrowseListingResultsFragment) shown(search);
        PropertySearchQueryModel query = results.viewModel.getPropertySearchQueryModel();

        // sort: the sort tab's sheet, lowest price first
        RecyclerView tabs = results.requireView().findViewById(R.id.rv_quick_filters);
        idleFor(100);
        // Quick filter 1 opens the sort sheet, which becomes the latest dialog.
        row(tabs, 1).performClick();
        RecyclerView sorts = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_selection);
        idleFor(100);
        // Sort option 2 puts the lowest price first, checked by the first row's title.
        sorts.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.selection_list_item).performClick();
        Await.until(() -> rowTitle(rows(search), 0).equals("5 Marla House in Model Town"));

        // a row opens its listing's details (H6); their photo header, the gallery of its photos on the API's server (S13)
        row(rows(search), 0).performClick();
        // The details screen is built from the intent the row's click started.
        PropertyDetailsActivity details = Robolectric.buildActivity(PropertyDetailsActivity.class,
                HomeScreens.started(search, PropertyDetailsActivity.class)).setup().get();
        // its header pages through its photos, previous and next moving between them (issue 28, H6)
        ViewPager pager = details.findViewById(R.id.view_pager);
        // The listing has two photos, so the pager has two pages; next moves to page 1 and
        // previous back to page 0.
        assertEquals(2, pager.getAdapter().getCount());
        details.findViewById(R.id.ib_next).performClick();
        assertEquals(1, pager.getCurrentItem());
        details.findViewById(R.id.ib_previous).performClick();
        assertEquals(0, pager.getCurrentItem());
        details.findViewById(R.id.rl_view_pager).performClick();
        // The gallery intent carries the listing as the property_info parcelable, external id
        // 9007.
        Intent photos = HomeScreens.started(details, GalleryImagesActivity.class);
        PropertyInfo listing = photos.getParcelableExtra("property_info");
        assertEquals("9007", listing.getExternalID());
        // The large image URL must begin with the base URL taken from the app.api.baseUrl system
        // property.
        assertTrue(listing.getImages().get(0).getUrl(ImageLoadingPriortiesEnum.LARGE, true).startsWith(System.getProperty("app.api.baseUrl")));
        GalleryImagesActivity gallery = Robolectric.buildActivity(GalleryImagesActivity.class, photos).setup().get();
        assertEquals(2, ((RecyclerView) gallery.findViewById(R.id.rv_gallery)).getAdapter().getItemCount());

        // its heart: a guest's favourite waits on the device (S8)
        row(rows(search), 0).findViewById(R.id.iv_favourite).performClick();
        // A guest's heart is kept on the device as an IS_TO_ADD favourite under the guest user id,
        // holding listing 9007.
        Await.until(() -> AppApplication.getInstance().getGraph().getSearch().getFavouritesRepository()
                .getFavouriteIdsByStatus(FavouriteStatusEnum.IS_TO_ADD.getValue(), Configuration.GUEST_USER_ID).contains("9007"));

        // the suggested locations among the results (S5): Gulberg narrows the search
        Await.until(() -> rows(search).getAdapter().getItemCount() == 4);
        // Row 3 holds the suggested locations, and its first child is Gulberg.
        ViewGroup suggestions = row(rows(search), 3).findViewById(R.id.flow_inline_locations);
        suggestions.getChildAt(0).performClick();
        assertEquals("gulberg-101", query.getLocationList().get(0).getLocationKey());
        // With Gulberg added, the results narrow from 4 rows to 1.
        Await.until(() -> rows(search).getAdapter().getItemCount() == 1);

        // its chip removes it again
        ViewGroup chips = results.requireView().findViewById(R.id.flow_applied_filters);
        // The first applied chip is Gulberg's; its remove icon empties the location list and
        // brings back four rows.
        chips.getChildAt(0).findViewById(R.id.iv_chip_remove).performClick();
        Await.until(() -> rows(search).getAdapter().getItemCount() == 4);
        assertTrue(query.getLocationList().isEmpty());

        // "clear all" after Gulberg again: every type (the root of the type tree) of the city
        row(rows(search), 3).<ViewGroup>findViewById(R.id.flow_inline_locations).getChildAt(0).performClick();
        Await.until(() -> rows(search).getAdapter().getItemCount() == 1);
        // The last chip is clear all; it sets the parent type id to 1 and restores four rows.
        chips.getChildAt(chips.getChildCount() - 1).performClick();
        assertEquals(1, query.getTypeParentId());
        Await.until(() -> rows(search).getAdapter().getItemCount() == 4);

        // the map (S4): the search's points in clusters; back to the results
        results.requireView().findViewById(R.id.tv_map_view).performClick();
        // The map fragment replaces the results, and its count reads eight listings against four
        // result rows.
        Await.until(() -> shown(search) instanceof MapBaseSearchFragment
                && ((TextView) shown(search).requireView().findViewById(R.id.tv_map_count)).getText().toString().equals("8 listings on the map"));
        shown(search).requireView().findViewById(R.id.iv_back).performClick();
        // Back from the map restores the results fragment with its four rows.
        Await.until(() -> shown(search) instanceof BrowseListingResultsFragment && rows(search).getAdapter().getItemCount() == 4);
    }

    @Test
    public void theDefaultCitysFilterSuggestsItsAreas() {
        // No city is picked before launch, so the filter opens on the default city, whose three
        // areas are awaited.
        HomeActivity home = HomeScreens.launch();
        home.findViewById(R.id.searchViewContainer).performClick();
        FilterSearchActivity search = Robolectric.buildActivity(FilterSearchActivity.class, HomeScreens.started(home, FilterSearchActivity.class)).setup().get();
        ViewGroup suggestions = shown(search).requireView().findViewById(R.id.flow_inline_locations);
        Await.until(() -> suggestions.getChildCount() == 3 && HomeScreens.shows(suggestions, "Legaspi Village")
                && HomeScreens.shows(suggestions, "Salcedo Village") && HomeScreens.shows(suggestions, "Poblacion"));
    }

    @Test
    public void anAreaSuggestedAfterTheCityChangedJoinsTheSearch() {
        FilterSearchActivity search = openSearch(false);
        FilterFragment2 filter = (FilterFragment2) shown(search);
        View view = filter.requireView();
        ViewGroup suggestions = view.findViewById(R.id.flow_inline_locations);
        // The first suggestions must be bound before the city changes, so the refresh after the
        // change is what the test sees.
        Await.until(() -> suggestions.getChildCount() > 0);
        view.findViewById(R.id.city_v).performClick();
        LocationInfo karachi = new LocationInfo();
        karachi.setLocationId("12");
        karachi.setCityId("12");
        karachi.setLocationKey("karachi-12");
        karachi.setTitleLang1("Karachi");
        // The city picker's intent is taken and answered with Karachi in one step.
        shadowOf(search).receiveResult(shadowOf(search).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra(SelectCityActivity.SELECTED_CITIES, new ArrayList<>(Collections.singletonList(karachi))));
        ((TabLayout) view.findViewById(R.id.propertyTypeTabView)).getTabAt(1).select();
        // After the city change and the switch to the plots tab, the suggestions must come to
        // include Clifton.
        Await.until(() -> HomeScreens.shows(suggestions, "Clifton"));
        suggestions.getChildAt(0).performClick();
        // Clicking the first suggestion adds exactly one location to the query.
        assertEquals(1, filter.viewModel.getPropertySearchQueryModel().getLocationList().size());
    }

    @Test
    public void aGuestsSaveSearchLogsInThenSavesTheSearchWithAnAlert() {
        FilterSearchActivity search = openSearch(true);
        Await.until(() -> rows(search).getAdapter() != null && rows(search).getAdapter().getItemCount() == 4);
        BrowseListingResultsFragment results = (BrowseListingResultsFragment) shown(search);
        TextView save = results.requireView().findViewById(R.id.tv_save_search);
        save.performClick();

        // the login prompt, for result; logged in, it hands the result back (S7)
        ShadowActivity.IntentForResult request = shadowOf(search).getNextStartedActivityForResult();
        // For a guest, save starts the login for a result instead of saving at once.
        assertEquals(LoginActivity.class.getName(), request.intent.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, request.intent).setup().get();
        ((EditText) login.findViewById(R.id.email_et)).setText("ayesha@example.com");
        ((EditText) login.findViewById(R.id.password_et)).setText("secret-1");
        login.findViewById(R.id.login_btn).performClick();
        // The login screen is done once it is finishing, after it has set its result.
        Await.until(login::isFinishing);
        // The login's own result code and intent are passed back as the answer to the original
        // request.
        shadowOf(search).receiveResult(request.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        Await.until(() -> results.viewModel.getSavedSearchInfo() != null);
        // The stored search's id begins with search-, and the save button then reads Saved.
        assertTrue(results.viewModel.getSavedSearchInfo().getSearchId().startsWith("search-"));
        assertEquals("Saved", save.getText().toString());
    }

    /** A link of the site, opened by the screen the manifest names for it. */
    private static FilterSearchActivity openLink(String url) {
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url));
        // resolveActivity returns the manifest's match for this view intent; its package and class
        // are set on the intent, which then builds FilterSearchActivity.
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo;
        link.setClassName(target.packageName, target.name);
        return Robolectric.buildActivity(FilterSearchActivity.class, link).setup().get();
    }

    @Test
    public void aDeepLinkOpensItsResultsOrTheListingsItRecommends() {
        // The path carries the city key lahore-11, the location gulberg-101 and buy, and yields a
        // single result.
        FilterSearchActivity search = openLink("https://www.listings.example/lahore-11/gulberg-101/buy");
        Await.until(() -> shown(search) instanceof BrowseListingResultsFragment && rows(search).getAdapter() != null
                && rows(search).getAdapter().getItemCount() == 1);
        assertEquals("10 Marla House in Gulberg", rowTitle(rows(search), 0));

        // S9: an e-mail's link to the listings recommended for the user
        FilterSearchActivity recommended = openLink("https://www.listings.example/search?listing_ids=9007,9002&src=email");
        Await.until(() -> shown(recommended) instanceof BrowseListingResultsFragment && rows(recommended).getAdapter() != null
                && rows(recommended).getAdapter().getItemCount() == 2);
        assertEquals("5 Marla House in Model Town", rowTitle(rows(recommended), 0));
        // A recommendation link titles the results Recommended properties, and both the title and
        // the back button must be shown.
        TextView title = shown(recommended).requireView().findViewById(R.id.title_tv);
        assertEquals("Recommended properties", title.getText().toString());
        assertTrue(title.isShown() && shown(recommended).requireView().findViewById(R.id.iv_back).isShown());
    }
}
