/*
 * Drives the my-properties screen end to end under Robolectric. Each test logs a user in, seeds
 * listings through the property repository and PropertyUploadService, and opens
 * MyPropertiesActivity from the intent HomeActivity started. It then acts on the screen's
 * RecyclerView rows. Rows are found by title through row, which lays the list out first so that
 * children exist. status and text read a row's labels and return null or an empty string when the
 * row is absent, so Await.until conditions can poll without throwing. The editing test continues
 * into AddPropertyActivity and hands the wizard's result back to the list screen before checking
 * both the row and the repository.
 */
package com.ixrotor.main.addproperty.ui;

import static com.ixrotor.main.modules.propertymanagement.AddPropertyTestSupport.house;
import static com.ixrotor.main.modules.propertymanagement.AddPropertyTestSupport.logIn;
import static com.ixrotor.main.views.HomeScreens.launch;
import static com.ixrotor.main.views.HomeScreens.run;
import static com.ixrotor.main.views.HomeScreens.started;
import static com.ixrotor.main.views.HomeScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.Await;
import com.ixrotor.main.api.errors.PropertyApiErrorHandler;
import com.ixrotor.main.modules.propertymanagement.service.PropertyUploadService;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.lamudi.gamoraph.R;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.Features;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.pm.service.PropertyUploadServiceBase;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import standin.StandIns;

/**
 * P7: my properties (the profile tab's my-properties and drafts rows) lists the user's listings with their status, manages them (deactivate and
 * activate; a listing under review is refused with the server's message; delete) and lists the
 * drafts kept on the device; a listing edited from it keeps what was posted and is listed anew.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class MyPropertiesActivityTest {

    /**
     * JUnit runs this once, before the first test of the class, so StandIns is started before any
     * repository, service or activity call below.
     */
    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    /**
     * Covers the management cycle on one screen. A posted listing and a device-only draft are
     * seeded. Toggling and deleting are checked on the listings tab. The draft is then found both
     * through the drafts tab and through the home's My drafts row.
     */
    @Test
    public void listingsAreManagedAndDraftsListed() {
        AppApplication app = AppApplication.getInstance();
        // The seeded listings below carry user id "1", matching the user logged in here.
        logIn(app, 1);
        PropertyApiErrorHandler repository = app.getGraph().getPropertyRepository();
        PropertyInfoApi6 posted = house(12000000d, 5d);
        posted.setTitleLang1("Corner house near Liberty market");
        posted.setUserId("1");
        // savePropertyInfoLocal returns the local row id, cast to int for upload; uploading it
        // right away is what makes the listing appear with the pending status asserted below.
        Robolectric.buildService(PropertyUploadService.class).create().get().upload((int) repository.savePropertyInfoLocal(posted));
        PropertyInfoApi6 draft = house(8000000d, 4d);
        draft.setTitleLang1("Plot draft");
        draft.setUserId("1");
        draft.setInDraft(true);
        // The draft is only saved locally with inDraft set and is not uploaded, so it is looked
        // for on the drafts tab rather than among the listings.
        repository.savePropertyInfoLocal(draft);

        HomeActivity home = launch();
        tap(home, "More");
        tap(home, "My properties");
        // The screen is built from the intent the My properties tap made the home screen start,
        // not from a bare intent.
        MyPropertiesActivity screen = Robolectric.buildActivity(MyPropertiesActivity.class, started(home, MyPropertiesActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.my_properties_list);
        // "5 Marla House in Model Town" is not seeded by this test, so it must come from the
        // listings the logged-in user already has. The list loads asynchronously, hence the wait
        // for both rows.
        Await.until(() -> row(list, "5 Marla House in Model Town") != null && row(list, "Corner house near Liberty market") != null);
        assertEquals("Status: pending", status(row(list, "Corner house near Liberty market")));

        // Each click is followed by a wait for the status text to change before the next click,
        // and the row is looked up again every time because it is rebound after the update.
        row(list, "5 Marla House in Model Town").findViewById(R.id.my_property_toggle).performClick();
        Await.until(() -> "Status: inactive".equals(status(row(list, "5 Marla House in Model Town"))));
        row(list, "5 Marla House in Model Town").findViewById(R.id.my_property_toggle).performClick();
        Await.until(() -> "Status: active".equals(status(row(list, "5 Marla House in Model Town"))));

        // Toggling the pending listing is refused: a dialog with the message shows instead of a
        // status change.
        row(list, "Corner house near Liberty market").findViewById(R.id.my_property_toggle).performClick();
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("This listing goes live once its review passes.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        row(list, "Corner house near Liberty market").findViewById(R.id.my_property_delete).performClick();
        // row returns null once no child carries the title, which ends this wait.
        Await.until(() -> row(list, "Corner house near Liberty market") == null);

        TabLayout tabs = screen.findViewById(R.id.my_properties_tabs);
        // Index 1 is the drafts tab; the same RecyclerView is reused, so the draft is searched for
        // in list.
        tabs.selectTab(tabs.getTabAt(1));
        Await.until(() -> row(list, "Plot draft") != null);
        // Lets a second of scheduled work run before tapping My drafts on the home screen, which
        // starts a second MyPropertiesActivity whose list should also show the draft.
        run(Duration.ofSeconds(1));
        tap(home, "My drafts");
        RecyclerView drafts = Robolectric.buildActivity(MyPropertiesActivity.class, started(home, MyPropertiesActivity.class)).setup().get()
                .findViewById(R.id.my_properties_list);
        Await.until(() -> row(drafts, "Plot draft") != null);
        row(drafts, "Plot draft").findViewById(R.id.my_property_delete).performClick();
        Await.until(() -> row(drafts, "Plot draft") == null);
    }

    /**
     * Checks that editing a posted listing restores each posted field in the wizard and accepts a
     * new price. After upload, the list row must show the change while the stored area and unit
     * stay the same.
     */
    @Test
    public void editedListingKeepsWhatWasPostedAndIsListedAnew() {
        AppApplication app = AppApplication.getInstance();
        logIn(app, 1);
        app.getGraph().getMasterDataRepository().getAllPropertyTypesServer(new BaseViewModel(app));
        // Property types are fetched and saved to the local database first; the wizard's type
        // spinner is expected to select House, which needs them.
        Await.until(() -> !app.getGraph().getAppDataBase().propertyTypesDao().getPropertyTypesSync().isEmpty());
        PropertyInfoApi6 posted = house(13000000d, 12d);
        posted.setTitleLang1("House with a roof terrace");
        posted.setDescriptionLang1("Three floors and a terrace on top.");
        posted.setMobile("+923001234567");
        // The unit is looked up by its short title; the wizard is expected to show it as Square
        // Yards and the repository to return Sq. Yd again.
        posted.setAreaUnit(app.getGraph().getAreaRepository().getAreaUnitByShortTitle("Sq. Yd"));
        Features schools = new Features();
        schools.setFeatureId(30);
        schools.setFeatureValue("true");
        posted.setFeaturesList(new ArrayList<>(Collections.singletonList(schools)));
        posted.setUserId("1");
        PropertyApiErrorHandler repository = app.getGraph().getPropertyRepository();
        PropertyUploadService service = Robolectric.buildService(PropertyUploadService.class).create().get();
        // The server's property id from the upload result is kept to pick this listing out of
        // getMyProperties after the edit.
        String propertyId = service.upload((int) repository.savePropertyInfoLocal(posted)).getPropertyId();

        HomeActivity home = launch();
        tap(home, "More");
        tap(home, "My properties");
        MyPropertiesActivity screen = Robolectric.buildActivity(MyPropertiesActivity.class, started(home, MyPropertiesActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.my_properties_list);
        Await.until(() -> row(list, "House with a roof terrace") != null);

        // Edit opens the wizard with all that was posted, the area in its unit; the contact step passes as it is.
        row(list, "House with a roof terrace").findViewById(R.id.my_property_edit).performClick();
        // Edit starts the wizard for a result; the captured intent both builds the wizard and is
        // handed back with receiveResult later.
        ShadowActivity.IntentForResult edit = shadowOf(screen).getNextStartedActivityForResult();
        AddPropertyActivity wizard = Robolectric.buildActivity(AddPropertyActivity.class, edit.intent).setup().get();
        Await.until(() -> "House".equals(((Spinner) wizard.findViewById(R.id.add_property_type)).getSelectedItem()));
        assertEquals("Lahore", text(wizard, R.id.add_property_city));
        assertEquals("Three floors and a terrace on top.", text(wizard, R.id.add_property_description));
        assertEquals("+923001234567", text(wizard, R.id.add_property_mobile));
        assertEquals("Features (1)", text(wizard, R.id.add_property_features));
        // Area 12 comes from house(13000000d, 12d) and is shown in the posted unit, not converted.
        assertEquals("12", text(wizard, R.id.add_property_area));
        assertEquals("Square Yards", ((Spinner) wizard.findViewById(R.id.add_property_area_unit)).getSelectedItem());
        // Walks the wizard's 8 steps with Next, checking after each click that the ViewFlipper
        // moved to child step + 1. At step 3, before its click, the price is changed to 13500000,
        // the one edited field.
        for (int step = 0; step < 8; step++) {
            if (step == 3) {
                ((TextView) wizard.findViewById(R.id.add_property_price)).setText("13500000");
            }
            wizard.findViewById(R.id.add_property_next).performClick();
            assertEquals(step + 1, ((ViewFlipper) wizard.findViewById(R.id.add_property_steps)).getDisplayedChild());
        }
        // Post now starts the upload service; the test reads the local id from that intent and
        // uploads through its own service instance.
        wizard.findViewById(R.id.add_property_post_now).performClick();
        Intent upload = shadowOf(app).getNextStartedService();
        service.upload(upload.getIntExtra(PropertyUploadServiceBase.EXTRA_PROPERTY_LOCAL_ID, 0));

        // Closing the review dialog ends the wizard; the list shows the listing as changed, its area kept.
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.pm_dialog_close) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.pm_dialog_close).performClick();
        // The wizard's result code and intent are read only after it is finishing.
        Await.until(wizard::isFinishing);
        // The wizard and the list screen are built separately, so the wizard's result is passed to
        // the list screen by hand.
        shadowOf(screen).receiveResult(edit.intent, shadowOf(wizard).getResultCode(), shadowOf(wizard).getResultIntent());
        // The new price is expected at the end of the details text with thousands separators,
        // 13500000 becoming 13,500,000.
        Await.until(() -> text(row(list, "House with a roof terrace"), R.id.my_property_details).endsWith("13,500,000"));
        // Reads page 0 of the user's listings and checks only the edited one, matched by property
        // id: area 12 and unit Sq. Yd survive the edit.
        for (PropertyInfoApi6 listing : Await.value(repository.getMyProperties(new BaseViewModel(app), 0))) {
            if (propertyId.equals(listing.getPropertyId())) {
                assertEquals(12d, listing.getArea(), 0);
                assertEquals("Sq. Yd", listing.getAreaUnit().getShortTitleLang1());
            }
        }
    }

    /**
     * Picks the drafts tab after create and start but before resume, so the tab is chosen before
     * the listings could arrive. A second later the list still must not show the user's listing.
     */
    @Test
    public void draftsTabPickedBeforeTheListingsCameShowsNoListing() {
        logIn(AppApplication.getInstance(), 1);
        ActivityController<MyPropertiesActivity> controller = Robolectric.buildActivity(MyPropertiesActivity.class).create().start();
        MyPropertiesActivity screen = controller.get();
        TabLayout tabs = screen.findViewById(R.id.my_properties_tabs);
        tabs.selectTab(tabs.getTabAt(1));
        controller.resume().visible();
        run(Duration.ofSeconds(1));
        assertNull(row(screen.findViewById(R.id.my_properties_list), "5 Marla House in Model Town"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Unlike the Activity overload, this one returns an empty string for a missing row, so
     * endsWith inside an Await.until condition does not throw while the row is not yet bound.
     */
    private static String text(View row, int id) {
        return row == null ? "" : ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, String title) {
        // Measures and lays out the list at 1080 by 10000 pixels on every call so the RecyclerView
        // binds rows even though nothing draws it; the tall height lets rows far down the list
        // become children too.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        // Returns the first child whose title text equals the given title, or null when none does.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView rowTitle = list.getChildAt(i).findViewById(R.id.my_property_title);
            if (title.equals(rowTitle.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String status(View row) {
        // null for a missing row keeps checks such as "Status: inactive".equals(...) false while
        // waiting.
        return row == null ? null : ((TextView) row.findViewById(R.id.my_property_status)).getText().toString();
    }
}
