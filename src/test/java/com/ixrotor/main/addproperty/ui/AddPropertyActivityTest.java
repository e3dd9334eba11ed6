/*
 * Drives the add-listing wizard end to end against the servers. It logs user 1 in and loads
 * property types, then uploads one listing beforehand so that listing is already waiting for
 * review. Each wizard step is then left through next, which asserts the ViewFlipper moved forward
 * by exactly one child. Child screens (city list, location picker, features picker) are either
 * built with Robolectric from the intents the wizard started, or skipped by handing a result
 * straight back. In both cases receiveResult feeds the result to the wizard. Posting starts
 * PropertyUploadService, which the test runs by hand before checking the review dialog and the
 * result that goes back to the home.
 */
package com.ixrotor.main.addproperty.ui;

import static com.ixrotor.main.modules.propertymanagement.AddPropertyTestSupport.house;
import static com.ixrotor.main.modules.propertymanagement.AddPropertyTestSupport.logIn;
import static com.ixrotor.main.views.HomeScreens.launch;
import static com.ixrotor.main.views.HomeScreens.started;
import static com.ixrotor.main.views.HomeScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.Await;
import com.ixrotor.main.locations.ui.activity.AddLocationActivity;
import com.ixrotor.main.locations.ui.activity.SelectCityActivity;
import com.ixrotor.main.modules.propertymanagement.service.PropertyUploadService;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.lamudi.gamoraph.R;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.pm.service.PropertyUploadServiceBase;
import com.talrinia.pm.ui.features.PropertyFeaturesAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import standin.StandIns;

/**
 * P1: a listing (from the home's add-property card) goes through the wizard's steps (the draft kept for the user between visits) and is
 * posted: saved on the device, sent by the upload service, and told to be under review (with the user's listings waiting for
 * review), the review dialog leading to My properties.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class AddPropertyActivityTest {

    /**
     * Runs once before the test, so every request below reaches a running server.
     */
    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    @Test
    public void listingGoesThroughTheStepsAndIsPosted() {
        AppApplication app = AppApplication.getInstance();
        logIn(app, 1);
        // Fetches types from the server into the local database; waiting until the DAO returns
        // some ensures the wizard's type spinner will have entries.
        app.getGraph().getMasterDataRepository().getAllPropertyTypesServer(new BaseViewModel(app));
        Await.until(() -> !app.getGraph().getAppDataBase().propertyTypesDao().getPropertyTypesSync().isEmpty());
        PropertyInfoApi6 underReview = house(15000000d, 5d);
        underReview.setTitleLang1("House near the Gulberg park");
        underReview.setUserId("1");
        // savePropertyInfoLocal returns the local row id as a long and upload takes an int;
        // sending this listing first means two listings wait for review at the end.
        Robolectric.buildService(PropertyUploadService.class).create().get()
                .upload((int) app.getGraph().getPropertyRepository().savePropertyInfoLocal(underReview));

        // From the home's card; the purpose chosen is the user's draft: the wizard opened again goes on with it.
        HomeActivity home = launch();
        tap(home, "Post an ad");
        // started asserts that the home started the wizard and returns the intent it used; keeping
        // it lets the wizard's result be routed back to the home at the end.
        Intent fromHome = started(home, AddPropertyActivity.class);
        AddPropertyActivity first = Robolectric.buildActivity(AddPropertyActivity.class, fromHome).setup().get();
        // Picking Sale and advancing one step stores the draft; the wizard is then finished and
        // rebuilt with no intent, and the Sale radio turning checked shows the draft was restored.
        first.findViewById(R.id.add_property_purpose_sale).performClick();
        next(first);
        first.finish();
        AddPropertyActivity wizard = Robolectric.buildActivity(AddPropertyActivity.class).setup().get();
        Await.until(() -> ((RadioButton) wizard.findViewById(R.id.add_property_purpose_sale)).isChecked());
        next(wizard);

        Spinner types = wizard.findViewById(R.id.add_property_type);
        // The spinner fills asynchronously from the types loaded earlier, so the test waits for
        // the count the servers give, which is 4.
        Await.until(() -> types.getCount() == 4);
        select(types, "House");
        next(wizard);

        // A location in another city than the one then picked is dropped; the location search looks in the city picked.
        chooseLocation(wizard, "104", "12", "Clifton");
        wizard.findViewById(R.id.add_property_city).performClick();
        // Takes the request the city click started, so the picker can be built from its intent and
        // its result sent back under the same intent.
        ShadowActivity.IntentForResult request = shadowOf(wizard).getNextStartedActivityForResult();
        SelectCityActivity cities = Robolectric.buildActivity(SelectCityActivity.class, request.intent).setup().get();
        ((EditText) cities.findViewById(R.id.search_city_et)).setText("lah");
        RecyclerView list = cities.findViewById(R.id.cities_recycler);
        // Waits both for the filter on "lah" to leave one city and for that row to be laid out,
        // since getChildAt(0) needs a view.
        Await.until(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        shadowOf(wizard).receiveResult(request.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        // The Clifton location belonged to city 12, so choosing Lahore clears it; the preferred
        // city stored for the user also becomes city 11.
        assertEquals("Lahore", text(wizard, R.id.add_property_city));
        assertEquals("", text(wizard, R.id.add_property_location));
        assertEquals("11", app.getGraph().getConsumerAppRepository().getUserPreferredCity(app, null).getValue().getCityId());
        // The intent the location picker got carries the selected city, here 11, which is how the
        // search is limited to the city picked.
        assertEquals("11", chooseLocation(wizard, "101", "11", "Gulberg").<LocationInfo>getParcelableExtra(AddLocationActivity.SELECTED_CITY).getCityId());
        next(wizard);

        ((TextView) wizard.findViewById(R.id.add_property_price)).setText("54000000");
        // 2250 square feet (the unit first offered) are 10 marla: 20% above Gulberg's house of 4.5M a marla.
        ((TextView) wizard.findViewById(R.id.add_property_area)).setText("2250");
        // Worked check: 54,000,000 over 10 marla is 5,400,000 a marla, and 5.4M divided by 4.5M is
        // 1.2, so the dialog reports 20% above.
        wizard.findViewById(R.id.add_property_price_check).performClick();
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("The price is 20% above this area's average.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        // select asserts that the spinner then shows Square Yards, failing if the unit list lacks
        // it.
        select(wizard.findViewById(R.id.add_property_area_unit), "Square Yards");
        next(wizard);
        next(wizard);
        ((TextView) wizard.findViewById(R.id.add_property_title)).setText("10 Marla House near the Gulberg market");
        next(wizard);
        // The contact step arrives prefilled with the logged-in user's email.
        assertEquals("ayesha@example.com", text(wizard, R.id.add_property_email));
        next(wizard);

        // The picker lists the features of the type chosen, which the wizard fetched; its Done hands those ticked back.
        wizard.findViewById(R.id.add_property_features).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(wizard).getNextStartedActivityForResult();
        // The features the wizard fetched for the chosen type travel to the picker in this extra.
        assertNotNull(pick.intent.getParcelableArrayListExtra("featureWithGroups"));
        AddPropertyFeaturesActivity picker = Robolectric.buildActivity(AddPropertyFeaturesActivity.class, pick.intent).setup().get();
        assertEquals("Amenities", text(picker, R.id.add_property_features_title));
        RecyclerView groups = picker.findViewById(R.id.property_features_recycler_view);
        Await.until(() -> groups.getChildCount() > 0);
        // A house's five features, by their groups.
        int listed = 0;
        // Counts items across all expandable groups; five means each of the house's features is
        // listed under some group.
        for (ExpandableGroup group : ((PropertyFeaturesAdapter) groups.getAdapter()).getGroups()) {
            listed += group.getItemCount();
        }
        assertEquals(5, listed);
        int nearby = 0;
        // Scans the rows for the Nearby header; if none matches, getChildAt eventually returns
        // null and text throws.
        while (!"Nearby".equals(text(groups.getChildAt(nearby), R.id.parent_name_tv))) {
            nearby++;
        }
        // Expanding inserts the group's rows, but they get views only after measure and layout;
        // the 4000-pixel height leaves room for all of them.
        groups.getChildAt(nearby).performClick();
        groups.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 1080, 4000);
        // The row right after the Nearby header is its first feature; ticking it makes one chosen
        // feature, hence "Features (1)".
        groups.getChildAt(nearby + 1).findViewById(R.id.check_child_parent).performClick();
        picker.findViewById(R.id.add_property_features_done).performClick();
        shadowOf(wizard).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Features (1)", text(wizard, R.id.add_property_features));
        next(wizard);

        // Lahore is a popular city: a listing there takes two of the quota.
        Await.until(() -> !text(wizard, R.id.add_property_quota_message).isEmpty());
        assertEquals("A listing in Gulberg, Lahore takes 2 listings of your quota.", text(wizard, R.id.add_property_quota_message));
        wizard.findViewById(R.id.add_property_post_now).performClick();

        // Robolectric records startService without running the service, so the test builds it and
        // calls upload with the local id from the extra (0 if missing).
        Intent upload = shadowOf(app).getNextStartedService();
        assertEquals(PropertyUploadService.class.getName(), upload.getComponent().getClassName());
        PropertyInfoApi6 sent = Robolectric.buildService(PropertyUploadService.class, upload).create().get()
                .upload(upload.getIntExtra(PropertyUploadServiceBase.EXTRA_PROPERTY_LOCAL_ID, 0));
        assertEquals(ApiStatusEnum.UPLOADED, sent.getApiStatus());
        assertEquals("pending", sent.getStatus());
        assertNotNull(sent.getPropertyId());

        // Once sent, the review dialog counts the user's listings waiting for review; its button leads to My properties.
        int waiting = 0;
        // Counts the pending listings on page 0 of the user's listings from the server; both this
        // listing and the one sent first should be there.
        for (PropertyInfoApi6 listing : Await.value(app.getGraph().getPropertyRepository().getMyProperties(new BaseViewModel(app), 0))) {
            waiting += "pending".equals(listing.getStatus()) ? 1 : 0;
        }
        assertTrue(waiting >= 2);
        // Waits for a dialog holding pm_dialog_title, because the price dialog can otherwise still
        // be the latest one.
        Await.until(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.pm_dialog_title) != null);
        assertEquals("Your listing is under review", text(ShadowDialog.getLatestDialog().findViewById(R.id.pm_dialog_title)));
        assertEquals(waiting + " listings are waiting for review. They go live once they are approved.",
                text(ShadowDialog.getLatestDialog().findViewById(R.id.pm_dialog_message)));
        ShadowDialog.getLatestDialog().findViewById(R.id.pm_dialog_positive).performClick();
        // The positive button ends the wizard with a result; handing that result to the home under
        // the original intent makes the home start MyPropertiesActivity.
        shadowOf(home).receiveResult(fromHome, shadowOf(wizard).getResultCode(), shadowOf(wizard).getResultIntent());
        started(home, MyPropertiesActivity.class);
    }

    /**
     * Reads the step before and after the click, so a step that refuses to advance (for example on
     * failed validation) fails right here.
     */
    private static void next(AddPropertyActivity wizard) {
        int step = ((ViewFlipper) wizard.findViewById(R.id.add_property_steps)).getDisplayedChild();
        wizard.findViewById(R.id.add_property_next).performClick();
        assertEquals(step + 1, ((ViewFlipper) wizard.findViewById(R.id.add_property_steps)).getDisplayedChild());
    }

    /**
     * Never runs AddLocationActivity: it hands back a one-item ADDED_LOCATIONS list with RESULT_OK
     * and returns the intent the wizard started, so callers can read its extras.
     */
    private static Intent chooseLocation(AddPropertyActivity wizard, String id, String cityId, String title) {
        wizard.findViewById(R.id.add_property_choose_location).performClick();
        Intent picker = shadowOf(wizard).getNextStartedActivity();
        assertEquals(AddLocationActivity.class.getName(), picker.getComponent().getClassName());
        LocationInfo location = new LocationInfo();
        location.setLocationId(id);
        location.setCityId(cityId);
        location.setTitleLang1(title);
        ArrayList<LocationInfo> picked = new ArrayList<>();
        picked.add(location);
        shadowOf(wizard).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(AddLocationActivity.ADDED_LOCATIONS, picked));
        assertEquals(title, text(wizard, R.id.add_property_location));
        return picker;
    }

    /**
     * Compares each item to the title with equals, so it only finds String items; when several
     * match, the last wins, and the assertion fails if none does.
     */
    private static void select(Spinner spinner, String title) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (title.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
            }
        }
        assertEquals(title, spinner.getSelectedItem());
    }

    private static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    private static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }

    /**
     * Throws ClassCastException when the view is not a TextView, and NullPointerException when
     * findViewById found nothing.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
