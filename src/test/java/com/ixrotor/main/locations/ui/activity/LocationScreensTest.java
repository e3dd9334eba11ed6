/*
 * Drives the app's city picker, its bottom-sheet variant and the location search as real screens
 * under Robolectric. Each screen is built with buildActivity(...).setup(). The intents it starts
 * are captured with shadowOf, and results are handed back with receiveResult, so each test replays
 * a launch, pick and return round trip by hand. List contents are read from the TextViews a
 * RecyclerView has actually laid out, so every check on asynchronously loaded results polls with
 * Await.until. Picks that persist (the user's city, recent cities and locations) go through
 * AppGraph, and Await.serialTasks is awaited before they are read back.
 */
package com.ixrotor.main.locations.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.AppGraph;
import com.ixrotor.main.Await;
import com.ixrotor.main.browselisting.ui.FilterFragment2;
import com.ixrotor.main.browselisting.ui.FilterSearchActivity;
import com.ixrotor.main.views.HomeScreens;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.ixrotor.main.views.activities.LocationPickerLauncher;
import com.lamudi.gamoraph.R;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.locations.LocationParserBase;
import com.talrinia.locations.interfaces.OnSelectCityBottomSheetCallback;
import com.talrinia.locations.ui.activity.SelectCityBottomSheet;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandIns;

/**
 * H3 and L1-L4 from the screens: the app's city picker (from the home's city, and as a bottom sheet)
 * and its location search (from the filter screen's locations field), against the stand-in search service.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationScreensTest {
    /**
     * Both fields come from the AppApplication singleton when each test instance is constructed.
     */
    private final Application app = AppApplication.getInstance();
    private final AppGraph graph = AppApplication.getInstance().getGraph();

    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    /**
     * Reads only attached children, not adapter items, so only rows laid out on screen count;
     * every child must be a TextView or the cast throws.
     */
    private static List<String> rows(RecyclerView recycler) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            rows.add(((TextView) recycler.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    /**
     * Request code 303 goes in as an extra; the picker echoes it back under key_request_code_city
     * in its result.
     */
    private SelectCityActivity openCityPicker() {
        Intent intent = new Intent(app, SelectCityActivity.class).putExtra(SelectCityActivity.REQUEST_CODE, 303);
        return Robolectric.buildActivity(SelectCityActivity.class, intent).setup().get();
    }

    /**
     * Launches through LocationPickerLauncher from a bare FragmentActivity with the chosen
     * locations as the model's list. Asserting request code 300 checks that the launcher passed on
     * the code it was given, and the captured intent then builds the search screen.
     */
    private AddLocationActivity openLocationSearch(LocationInfo city, List<LocationInfo> chosen) {
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PropertySearchQueryModel model = new PropertySearchQueryModel();
        model.setLocationList(chosen);
        LocationPickerLauncher.open(caller, model, city, "", false, 300);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(300, started.requestCode);
        return Robolectric.buildActivity(AddLocationActivity.class, started.intent).setup().get();
    }

    /** The filter opened from the home's search bar, its locations field tapped. */
    private FilterFragment2 locationsTappedOnTheFilter() {
        HomeActivity home = HomeScreens.launch();
        // Tapping the search bar only records the start intent; HomeScreens.started retrieves it
        // so the filter can be built from it.
        home.findViewById(R.id.searchViewContainer).performClick();
        FilterSearchActivity filter = Robolectric.buildActivity(FilterSearchActivity.class,
                HomeScreens.started(home, FilterSearchActivity.class)).setup().get();
        FilterFragment2 form = (FilterFragment2) filter.getSupportFragmentManager().findFragmentById(R.id.search_container);
        // Clicking the locations field starts the location search for result on the filter
        // activity; callers fetch it with getNextStartedActivityForResult.
        form.requireView().findViewById(R.id.location_click).performClick();
        return form;
    }

    @Test
    public void theHomesCityOpensThePickerWhichPagesSearchesByTitleAndSavesThePickAsTheUsersCity() throws InterruptedException {
        // Lahore is picked before launch so the home shows a "Lahore" label to tap.
        HomeScreens.pickLahore();
        HomeActivity home = HomeScreens.launch();
        HomeScreens.tap(home, "Lahore");
        Intent request = HomeScreens.started(home, SelectCityActivity.class);
        SelectCityActivity picker = Robolectric.buildActivity(SelectCityActivity.class, request).setup().get();
        RecyclerView cities = picker.findViewById(R.id.cities_recycler);
        // The first page holds 25 cities; scrolling to position 24, the last loaded one, loads the
        // next page, giving 25 + 15 = 40.
        Await.until(() -> cities.getAdapter().getItemCount() > 0);
        assertEquals(25, cities.getAdapter().getItemCount());
        cities.scrollToPosition(24);
        Await.until(() -> cities.getAdapter().getItemCount() > 25);
        assertEquals(40, cities.getAdapter().getItemCount());

        ((EditText) picker.findViewById(R.id.search_city_et)).setText("kar");
        // Both counts are awaited because the adapter can hold the filtered result before the
        // RecyclerView has laid it out.
        Await.until(() -> cities.getAdapter().getItemCount() == 1 && cities.getChildCount() == 1);
        assertEquals(Arrays.asList("Karachi"), rows(cities));
        cities.getChildAt(0).performClick();

        ShadowActivity shadow = shadowOf(picker);
        // The click finishes the picker and returns the request code it was opened with.
        assertTrue(picker.isFinishing());
        assertEquals(303, shadow.getResultIntent().getIntExtra("key_request_code_city", 0));
        // Robolectric does not deliver results by itself, so the picker's result is fed to the
        // home by hand.
        shadowOf(home).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
        HomeScreens.text(home, "Karachi");
        // The pick is saved as the user's preferred city, id 12 for Karachi.
        assertEquals("12", graph.getConsumerAppRepository().getUserPreferredCity(app, null).getValue().getCityId());
        // Recent cities are written on a serial task queue, so the test waits for it before
        // reading their ids.
        Await.serialTasks();
        assertEquals(Arrays.asList("12"), graph.getLocationsRepository().getIdsOfRecentCities());
    }

    @Test
    public void thePickersPopularCitiesShowTheirIconsAndThePickedOneItsCheckedIcon() {
        HomeScreens.pickLahore();
        HomeActivity home = HomeScreens.launch();
        HomeScreens.tap(home, "Lahore");
        Intent request = HomeScreens.started(home, SelectCityActivity.class);
        SelectCityActivity picker = Robolectric.buildActivity(SelectCityActivity.class, request).setup().get();
        RecyclerView popular = picker.findViewById(R.id.popular_cities_recycler);
        // the popular cities in the app's order, side by side
        Await.until(() -> popular.getChildCount() > 1);
        assertEquals(Arrays.asList("Makati", "Quezon City"), rows(popular).subList(0, 2));
        TextView quezonCity = (TextView) popular.getChildAt(1);
        // getCreatedFromResId shows which drawable resource the start drawable came from: the
        // plain icon before the click, the selected variant after it.
        assertEquals(R.drawable.ic_city_quezon_city, shadowOf(quezonCity.getCompoundDrawablesRelative()[0]).getCreatedFromResId());
        quezonCity.performClick();
        assertEquals(R.drawable.ic_city_quezon_city_selected, shadowOf(quezonCity.getCompoundDrawablesRelative()[0]).getCreatedFromResId());
        // The pick is read from the picker's result intent right after the click, under
        // selected_cities.
        ArrayList<LocationInfo> picked = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("selected_cities");
        // The returned location id for Quezon City is 1988.
        assertEquals("1988", picked.get(0).getLocationId());
        // the city it names (H27), on the home
        shadowOf(home).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        HomeScreens.text(home, "Quezon City");
    }

    @Test
    public void cityPickerSheetHandsThePickToTheCallersCallback() {
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Intent> picks = new ArrayList<>();
        List<String> dismissed = new ArrayList<>();
        // The test creates the sheet instance itself so it can reach the sheet's view afterwards.
        SelectCityBottomSheetActivity sheet = new SelectCityBottomSheetActivity();
        SelectCityBottomSheet.show(caller.getSupportFragmentManager(), sheet, 303, new OnSelectCityBottomSheetCallback() {
            @Override
            public void onCitySelected(Intent intent) {
                picks.add(intent);
            }

            @Override
            public void onDismissDialog() {
                dismissed.add("dismissed");
            }
        });
        // show() commits the fragment asynchronously, so the test waits until its view exists
        // before typing.
        Await.until(() -> sheet.getView() != null);
        // The sheet is added under the tag "SelectCityBottomSheet".
        assertTrue(caller.getSupportFragmentManager().findFragmentByTag("SelectCityBottomSheet") instanceof SelectCityBottomSheetActivity);
        ((EditText) sheet.requireView().findViewById(R.id.search_city_et)).setText("mul");
        RecyclerView cities = sheet.requireView().findViewById(R.id.cities_recycler);
        Await.until(() -> cities.getChildCount() == 1);
        cities.getChildAt(0).performClick();
        // The test waits for the dismiss callback; by then the pick list is expected to hold
        // exactly one intent.
        Await.until(() -> !dismissed.isEmpty());

        // The sheet hands back the same extras as the activity picker: the selected_cities list
        // and key_request_code_city.
        ArrayList<LocationInfo> picked = picks.get(0).getParcelableArrayListExtra("selected_cities");
        assertEquals("Multan", picked.get(0).getTitleLang1());
        assertEquals(303, picks.get(0).getIntExtra("key_request_code_city", 0));
    }

    @Test
    public void theFilterScreensLocationsFieldSearchesTheCitysLocationsAndTakesTheChosenOnes() {
        // the city as the picker saved it
        graph.getConsumerAppRepository().saveUserSelectedCity(graph.getLocationsRepository().getCityById("11"));
        FilterFragment2 form = locationsTappedOnTheFilter();
        FilterSearchActivity filter = (FilterSearchActivity) form.requireActivity();
        ShadowActivity.IntentForResult started = shadowOf(filter).getNextStartedActivityForResult();
        AddLocationActivity search = Robolectric.buildActivity(AddLocationActivity.class, started.intent).setup().get();
        RecyclerView suggestions = search.findViewById(R.id.locations_recycler);
        // nothing typed: the city's locations, most ads first
        Await.until(() -> suggestions.getChildCount() > 0);
        assertEquals("Gulberg, Lahore", rows(suggestions).get(0));

        ((EditText) search.findViewById(R.id.type_location_et)).setText("gul");
        // The exact list is awaited because rows from the earlier empty query may still be on
        // screen while "gul" is searched.
        Await.until(() -> rows(suggestions).equals(Arrays.asList("Gulberg, Lahore", "Gulberg 3, Lahore")));
        suggestions.getChildAt(0).performClick();
        // the chosen location leaves the suggestions
        Await.until(() -> suggestions.getChildCount() > 0 && !rows(suggestions).contains("Gulberg, Lahore"));
        // Done returns RESULT_OK with the chosen locations.
        search.findViewById(R.id.done_tv).performClick();

        ShadowActivity shadow = shadowOf(search);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Fed back to the filter, the result puts location 101 first in the fragment's search
        // model.
        shadowOf(filter).receiveResult(started.intent, shadow.getResultCode(), shadow.getResultIntent());
        assertEquals("101", form.viewModel.getPropertySearchQueryModel().getLocationList().get(0).getLocationId());
    }

    @Test
    public void theDefaultCitysLocationSearchFindsItsAreas() {
        // No city is saved first in this test, so the search runs in the filter's default city;
        // the expected rows are in Makati.
        ShadowActivity.IntentForResult started = shadowOf(locationsTappedOnTheFilter().requireActivity()).getNextStartedActivityForResult();
        AddLocationActivity search = Robolectric.buildActivity(AddLocationActivity.class, started.intent).setup().get();
        RecyclerView suggestions = search.findViewById(R.id.locations_recycler);
        ((EditText) search.findViewById(R.id.type_location_et)).setText("village");
        Await.until(() -> rows(suggestions).equals(Arrays.asList("Legaspi Village, Makati", "Salcedo Village, Makati")));
    }

    @Test
    public void recentCitiesAndLocationsAreShownAgain() throws InterruptedException {
        // Picking Islamabad in a fresh picker records it as a recent city.
        SelectCityActivity first = openCityPicker();
        ((EditText) first.findViewById(R.id.search_city_et)).setText("islamabad");
        RecyclerView found = first.findViewById(R.id.cities_recycler);
        Await.until(() -> found.getChildCount() == 1);
        found.getChildAt(0).performClick();
        // Waits for the queued save before reopening, so the second picker can find the recent
        // city.
        Await.serialTasks();

        SelectCityActivity again = openCityPicker();
        RecyclerView recent = again.findViewById(R.id.recent_cities_recycler);
        Await.until(() -> recent.getChildCount() == 1);
        assertEquals(Arrays.asList("Islamabad"), rows(recent));
        // The recent-cities title is expected to be visible once a recent city exists.
        assertEquals(View.VISIBLE, again.findViewById(R.id.recent_cities_title_tv).getVisibility());

        LocationInfo karachi = graph.getLocationsRepository().getCityById("12");
        // Opened for Karachi with no locations chosen, so every match is offered.
        AddLocationActivity search = openLocationSearch(karachi, new ArrayList<>());
        RecyclerView suggestions = search.findViewById(R.id.locations_recycler);
        ((EditText) search.findViewById(R.id.type_location_et)).setText("clif");
        Await.until(() -> suggestions.getChildCount() == 1);
        suggestions.getChildAt(0).performClick();
        search.findViewById(R.id.done_tv).performClick();
        // Waits for the queued recent-location save before the search is reopened.
        Await.serialTasks();

        AddLocationActivity searchAgain = openLocationSearch(karachi, new ArrayList<>());
        RecyclerView recentLocations = searchAgain.findViewById(R.id.recent_locations_recycler);
        Await.until(() -> recentLocations.getChildCount() == 1);
        // A recent location is shown as "title, city".
        assertEquals(Arrays.asList("Clifton, Karachi"), rows(recentLocations));
    }

    @Test
    public void aLocationWhoseHierarchyTopHasNoIdIsStillFound() throws Exception {
        // The top hierarchy entry has no externalID; the expected breadcrumb ";101;11;" keeps the
        // ids from the location upward, skips that entry and wraps them in semicolons.
        JSONObject answer = new JSONObject("{\"hits\":[{\"externalID\":\"101\",\"name\":\"Gulberg\",\"hierarchy\":["
                + "{\"name\":\"Pakistan\"},{\"externalID\":\"11\",\"name\":\"Lahore\"},{\"externalID\":\"101\",\"name\":\"Gulberg\"}]}]}");
        // The parser is called directly with index name "location" and language "en".
        List<LocationInfo> found = new LocationParserBase().parseLocationResultsOfAlgolia(answer, "location", "en").getListItems();
        assertEquals(";101;11;", found.get(0).getBreadCrumb());
    }
}
