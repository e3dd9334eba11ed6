/*
 * Launches HomeActivity through the HomeScreens helpers and checks each section of the home feed
 * against data from the servers StandIns.start() brings up, then follows taps into the activities
 * they start. pickLahore() sets the user's city before launch wherever a test relies on Lahore's
 * feed. text() serves as the assertion that a text is on screen and returns its view, shows()
 * tests for one without failing, and started() yields the intent the activity started for the
 * given class. Some tests build adapters or view holders directly to check rebinding and odd
 * input. The tall screen qualifier lets the whole feed lay out.
 */
package com.ixrotor.main.views;

import static com.ixrotor.main.views.HomeScreens.launch;
import static com.ixrotor.main.views.HomeScreens.pickLahore;
import static com.ixrotor.main.views.HomeScreens.run;
import static com.ixrotor.main.views.HomeScreens.shows;
import static com.ixrotor.main.views.HomeScreens.started;
import static com.ixrotor.main.views.HomeScreens.tap;
import static com.ixrotor.main.views.HomeScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static com.ixrotor.main.views.HomeScreens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.ixrotor.main.AppApplication;
import com.google.gson.Gson;
import com.ixrotor.main.browse.BrowseShortcutTileAdapter;
import com.ixrotor.main.browse.GalleryImagesActivity;
import com.ixrotor.main.browse.category.BrowseByCategoryViewHolder;
import com.ixrotor.main.browselisting.ui.FilterSearchActivity;
import com.ixrotor.main.detail.ui.PropertyDetailsActivity;
import com.ixrotor.main.locations.ui.activity.SelectCityActivity;
import com.ixrotor.main.views.activities.ProjectWebViewActivity;
import com.ixrotor.main.views.activities.YoutubePlayerActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.ixrotor.main.views.fragments.HomeFragment;
import com.ixrotor.main.views.fragments.NewProjectsFragment;
import com.ixrotor.main.views.fragments.YoutubeWebViewFragment;
import com.lamudi.gamoraph.R;
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty;
import com.talrinia.common.base.BaseWebViewActivity;
import com.talrinia.common.enums.DataSyncEnums;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.browsebycategory.BrowseByCategoryModel;
import com.talrinia.common.model.browsebycategory.SearchItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.StandIns;

/**
 * The home feed from the app's start (H1, H2 with a recent search's row; the master data synced, H19) and what its sections do: the city (H3), the welcome
 * message and banner ad (H16), the buy/rent toggle (H4),
 * search by id (H5) and the details (H6), a tile's search (H8), news (H9), a project (H10), a
 * video (H11) and the filter's area presets (H27); a recent search (H7) and the add-property card
 * (H12) are run by SearchScreensTest, SignInScreensTest and AddPropertyActivityTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class HomeFeedTest {

    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    @Test
    public void startShowsTheHomeFeedOfTheUsersCity() {
        // Saved before launch so that the home opens on Lahore.
        pickLahore();
        List<LocationInfo> places = new ArrayList<>();
        // Two location titles for the recent search; the row shows them joined with ", ".
        for (String title : new String[]{"Gulberg", "DHA Defence"}) {
            places.add(new LocationInfo());
            places.get(places.size() - 1).setTitleLang1(title);
        }
        // for_sale is expected to show as "Buy" in the row, and a search without a property type
        // as "Properties".
        PropertySearchQueryModel search = new PropertySearchQueryModel(PurposeEnum.for_sale.getValue(), "yearly");
        search.setLocationList(places);
        // Stored before launch so that the recent-searches section has a row when the home first
        // loads.
        AppApplication.getInstance().getGraph().getSearch().getPropertySearchQueryRepository().saveOrUpdatePropertySearchQueryDao(search);
        HomeActivity home = launch();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        text(home, "Lahore");
        text(home, "House");
        text(home, "Gulberg Heights");
        text(home, "New metro line opens in Lahore");
        text(home, "Tour of a family home");
        // The row is the text's parent, which also holds the purpose and type labels.
        View recentSearch = ((View) text(home, "Gulberg, DHA Defence").getParent());
        assertEquals("Buy", ((TextView) recentSearch.findViewById(R.id.tv_purpose)).getText().toString());
        assertEquals("Properties", ((TextView) recentSearch.findViewById(R.id.tv_property_type)).getText().toString());
        PreferenceHandler preferences = AppApplication.getInstance().getGraph().getPreferenceHandler();
        // Launch also starts the master-data sync; the test ends only once property types and
        // currency units both have a sync time.
        waitFor(() -> preferences.getLastSyncTime(DataSyncEnums.PROPERTY_TYPES_SYNC) > 0 && preferences.getLastSyncTime(DataSyncEnums.CURRENCY_UNITS_SYNC) > 0);
    }

    @Test
    public void choosingACityShowsItsFeed() {
        pickLahore();
        HomeActivity home = launch();
        tap(home, "Lahore");
        // Tapping the city label must start SelectCityActivity; its result is supplied by hand
        // below.
        Intent picker = started(home, SelectCityActivity.class);
        LocationInfo karachi = new LocationInfo();
        karachi.setCityId("12");
        karachi.setLocationId("12");
        karachi.setCityTitleLang1("Karachi");
        // The result carries request code 303 and a selected_cities list holding one city,
        // Karachi, with id 12.
        Intent picked = new Intent().putExtra("key_request_code_city", 303)
                .putParcelableArrayListExtra("selected_cities", new ArrayList<>(Collections.singletonList(karachi)));
        // receiveResult hands the result to the home as if the picker had finished, and the feed
        // must then show Karachi's projects.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, picked);
        text(home, "Karachi");
        text(home, "Clifton Towers");
    }

    @Test
    public void welcomeMessageAndTheCitysBannerAdShow() {
        pickLahore();
        HomeActivity home = launch();
        // The welcome message is expected to appear as a toast.
        waitFor(() -> "Find homes, plots and offices across the country.".equals(ShadowToast.getTextOfLatestToast()));
        // The banner shows up after launch, so the wait covers both the view existing and its
        // being shown.
        waitFor(() -> home.findViewById(R.id.iv_banner) != null && home.findViewById(R.id.iv_banner).isShown());
        home.findViewById(R.id.iv_banner).performClick();
        // The banner opens the base URL plus projects/lahore in the web view activity.
        assertEquals(System.getProperty("app.api.baseUrl") + "projects/lahore", started(home, BaseWebViewActivity.class).getStringExtra("url_to_load"));
    }

    @Test
    public void rentReloadsTheTilesAndIsKept() {
        pickLahore();
        HomeActivity home = launch();
        text(home, "House");
        // Switching to Rent replaces the tiles (Flat in place of House) and stores to_rent as the
        // user's purpose.
        tap(home, "Rent");
        text(home, "Flat");
        assertFalse(shows(home, "House"));
        assertEquals(PurposeEnum.to_rent.getId(),
                AppApplication.getInstance().getGraph().getPreferenceHandler().getUserSelectedPurpose().getId());
    }

    @Test
    public void searchByIdOpensTheDetailsOfThatIdAndAnEmptyIdIsRefused() {
        HomeActivity home = launch();
        home.findViewById(R.id.iv_search_by_id).performClick();
        // Half a second of clock passes after the id search opens, before its button is used.
        run(Duration.ofMillis(500));
        // Searching with the field empty shows a dialog instead of starting the details screen.
        home.findViewById(R.id.iv_search_btn).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("Please enter a property ID", ((TextView) prompt.findViewById(R.id.dialog_message)).getText().toString());
        prompt.dismiss();

        ((EditText) home.findViewById(R.id.et_search_by_id)).setText("9003");
        home.findViewById(R.id.iv_search_btn).performClick();
        Intent details = started(home, PropertyDetailsActivity.class);
        assertEquals("9003", details.getStringExtra("property_id"));

        PreferenceHandler preferences = AppApplication.getInstance().getGraph().getPreferenceHandler();
        // Waits for the property-type sync before the details screen is built from the intent.
        waitFor(() -> preferences.getLastSyncTime(DataSyncEnums.PROPERTY_TYPES_SYNC) > 0);
        PropertyDetailsActivity screen = Robolectric.buildActivity(PropertyDetailsActivity.class, details).setup().get();
        text(screen, "Flat for rent in Gulberg 3");
        // Only the end of the price is fixed; whatever comes before " 85,000" is not checked.
        assertTrue(((TextView) screen.findViewById(R.id.tv_price)).getText().toString().endsWith(" 85,000"));
        // Listing 9003's values: rent period, type, purpose, bedrooms and area.
        for (String fact : new String[]{"Monthly", "Flat", "To Rent", "2", "1,200 sqft"}) {
            text(screen, fact);
        }
        // the facts table's labels and its price row; type and purpose apart in the header (issue 28, H6)
        for (String label : new String[]{"Property type", "Price", "Bedrooms", "Bathrooms", "Area", "Purpose", "Location"}) {
            text(screen, label);
        }
        TextView price = screen.findViewById(R.id.tv_price_value);
        // The price value must sit inside the ll_property_price row and repeat tv_price's text.
        assertEquals(R.id.ll_property_price, ((View) price.getParent()).getId());
        assertEquals(((TextView) screen.findViewById(R.id.tv_price)).getText().toString(), price.getText().toString());
        // tv_purpose must have a start margin above zero.
        assertTrue(((ViewGroup.MarginLayoutParams) screen.findViewById(R.id.tv_purpose).getLayoutParams()).getMarginStart() > 0);
        screen.findViewById(R.id.rl_view_pager).performClick();
        started(screen, GalleryImagesActivity.class);
    }

    @Test
    public void aRecentlyViewedCardOpensItsDetails() {
        RecentlyViewedProperty viewed = new RecentlyViewedProperty();
        viewed.setPropertyId("9002");
        // Recorded before launch so that the recently viewed section has a card for listing 9002.
        AppApplication.getInstance().getGraph().getSearch().getListingRepository().addContactedFromCardProperty(viewed);
        HomeActivity home = launch();
        tap(home, "1 Kanal House in DHA Defence");
        PropertyDetailsActivity screen = Robolectric.buildActivity(PropertyDetailsActivity.class, started(home, PropertyDetailsActivity.class)).setup().get();
        text(screen, "1 Kanal House in DHA Defence");
    }

    @Test
    public void aTileRunsItsSearch() {
        pickLahore();
        HomeActivity home = launch();
        tap(home, "House");
        Intent search = started(home, FilterSearchActivity.class);
        // The tile's search reaches the filter as the intent data, a URL with the tile name as q.
        assertEquals("https://www.example.com/buy/?q=House", search.getDataString());
    }

    @Test
    public void aTileRecycledFromOneWithoutADescriptionShowsItsOwn() {
        // One tile without a description and one with one, parsed by Gson from the JSON keys the
        // model maps.
        SearchItem bare = new Gson().fromJson("{\"name\":\"Plot\"}", SearchItem.class);
        SearchItem counted = new Gson().fromJson("{\"name\":\"House\",\"description_lang_1\":\"3 properties\"}", SearchItem.class);
        // The adapter takes a list of lists; positions 0 and 1 are bound below.
        BrowseShortcutTileAdapter tiles = new BrowseShortcutTileAdapter(List.of(new ArrayList<>(List.of(bare)), new ArrayList<>(List.of(counted))),
                LanguageEnum.PRIMARY_LANGUAGE, null);
        RecyclerView.ViewHolder row = tiles.onCreateViewHolder(new FrameLayout(launch()), 0);
        // One holder is bound to the bare tile and then to the counted one, as recycling does; the
        // description must be visible after the second bind.
        tiles.onBindViewHolder(row, 0);
        tiles.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.txt_description).getVisibility());
    }

    @Test
    public void aTileTappedOnATabTheTilesLackDoesNotCrash() {
        // A section holder is inflated on its own, with no parent and null as its last argument.
        BrowseByCategoryViewHolder section = new BrowseByCategoryViewHolder(LayoutInflater.from(launch())
                .inflate(R.layout.row_browse_shortcuts_section, null, false), LanguageEnum.PRIMARY_LANGUAGE, null);
        // The model holds a single search item, under home and popular.
        section.bindData(new Gson().fromJson("{\"home\":{\"popular\":{\"search_items\":[{\"name\":\"House\"}]}}}", BrowseByCategoryModel.class));
        ((TabLayout) section.itemView.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // With tab 2 selected, which has no tiles of its own, a tile is created, bound and clicked
        // by hand; the test passes if nothing throws.
        RecyclerView tiles = section.itemView.findViewById(R.id.recycler_view);
        RecyclerView.ViewHolder row = tiles.getAdapter().createViewHolder(tiles, 0);
        tiles.getAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.tile_root).performClick();
    }

    @Test
    public void aRecentSearchTappedWhileItsListRedrawsIsIgnored() {
        List<LocationInfo> places = new ArrayList<>();
        for (String title : new String[]{"Gulberg", "DHA Defence"}) {
            places.add(new LocationInfo());
            places.get(places.size() - 1).setTitleLang1(title);
        }
        PropertySearchQueryModel search = new PropertySearchQueryModel(PurposeEnum.for_sale.getValue(), "yearly");
        search.setLocationList(places);
        AppApplication.getInstance().getGraph().getSearch().getPropertySearchQueryRepository().saveOrUpdatePropertySearchQueryDao(search);
        // The row is clicked after notifyDataSetChanged and before any layout, while the adapter
        // has no position for it; the test passes if nothing throws.
        View row = (View) text(launch(), "Gulberg, DHA Defence").getParent();
        ((RecyclerView) row.getParent()).getAdapter().notifyDataSetChanged();
        row.performClick();
    }

    @Test
    public void aShortVideoLinkWithAQueryPlaysItsVideo() {
        // A youtu.be short link with a ?t= query must still give the embed URL for the bare video
        // id, without the query.
        assertTrue(new YoutubeWebViewFragment().createHtmlString(RuntimeEnvironment.getApplication(), false, "https://youtu.be/v-home-tour?t=5")
                .contains("src=\"https://www.youtube.com/embed/v-home-tour?autoplay=1"));
    }

    @Test
    public void aNewsCardBoundAgainToAnArticleWithoutAPictureShowsNone() {
        // The card's picture loads asynchronously, so the wait makes sure it is set before the
        // rebind.
        View card = (View) text(launch(), "Home prices steady across the big cities").getParent();
        ImageView picture = card.findViewById(R.id.iv_image);
        waitFor(() -> picture.getDrawable() != null);
        RecyclerView cards = (RecyclerView) card.getParent();
        // The card is bound again to position 0, and the picture must be cleared rather than keep
        // the earlier image.
        cards.getAdapter().bindViewHolder(cards.getChildViewHolder(card), 0);
        assertNull(picture.getDrawable());
    }

    @Test
    public void theSearchBarOpensTheFilterWithTheAreaPresets() {
        // "300 Sq. M." is the preset's label in the primary language.
        tapTheFiltersAreaPreset("300 Sq. M.");
    }

    @Test
    public void theAreaPresetsShowTheirNamesInTheSecondLanguage() {
        // Written before launch; commit() finishes the write before the activity reads the
        // language.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", 0).edit().putString("current_language", "ar").commit();
        tapTheFiltersAreaPreset("300 مرلہ");
    }

    /**
     * Shared by the two preset tests: opens the filter from the search bar, selects property-type
     * tab 1 and then tab 0, and taps the preset by its label. In either language the preset must
     * put 300 into the minimum area field.
     */
    private static void tapTheFiltersAreaPreset(String preset) {
        HomeActivity home = launch();
        home.findViewById(R.id.searchViewContainer).performClick();
        FilterSearchActivity search = Robolectric.buildActivity(FilterSearchActivity.class, started(home, FilterSearchActivity.class)).setup().get();
        TabLayout types = search.findViewById(R.id.propertyTypeTabView);
        types.getTabAt(1).select();
        types.getTabAt(0).select();
        tap(search, preset);
        assertEquals("300", ((EditText) search.findViewById(R.id.et_min_area)).getText().toString());
    }

    @Test
    public void newsProjectsAndVideosOpenTheirPages() {
        pickLahore();
        HomeActivity home = launch();
        tap(home, "New metro line opens in Lahore");
        // News and project pages both open with ?webview=1 added to their path.
        assertEquals(System.getProperty("app.api.baseUrl") + "news/metro-line-lahore?webview=1", started(home, BaseWebViewActivity.class).getStringExtra("url_to_load"));

        tap(home, "Gulberg Heights");
        assertEquals(System.getProperty("app.api.baseUrl") + "projects/gulberg-heights?webview=1", started(home, ProjectWebViewActivity.class).getStringExtra("url_to_load"));
        ((android.view.View) text(home, "New projects").getParent()).findViewById(R.id.tv_view_all).performClick();
        // The fragment switch completes only as the clock advances, so the container is checked
        // after 300 ms.
        run(Duration.ofMillis(300));
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof NewProjectsFragment);
        // Back returns to the home feed so that the video card can be tapped.
        home.onBackPressed();
        run(Duration.ofMillis(300));

        tap(home, "Tour of a family home");
        Intent video = started(home, YoutubePlayerActivity.class);
        YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class, video).setup().get();
        // The player's first fragment is the web view page that builds the embed HTML from the
        // started intent's url_to_load.
        YoutubeWebViewFragment page = (YoutubeWebViewFragment) player.getSupportFragmentManager().getFragments().get(0);
        assertTrue(page.createHtmlString(player, false, video.getStringExtra("url_to_load"))
                .contains("src=\"https://www.youtube.com/embed/v-home-tour?autoplay=1&fs=0"));
    }
}
