/*
 * Drives the listing screens under Robolectric from a search opened through the home, clicking
 * real views and reading back started intents, activity results and stored database rows. The lead
 * test follows one row's call, chat and mail buttons into their screens, then reopens the search
 * to check that the contacted marks were stored rather than held only in the first screen's views.
 * The two picker tests start AddAgencyActivity from the intent the filter screen fires and pick
 * Pearl Estate. One hands the picked agency back to the filters; the other unpicks it while a
 * title search is typed. Every test starts from SearchScreensTest.openSearch, so they share its
 * home setup.
 */
package com.ixrotor.main.browselisting.ui;

import static com.ixrotor.main.browselisting.ui.SearchScreensTest.rows;
import static com.ixrotor.main.browselisting.ui.SearchScreensTest.idleFor;
import static com.ixrotor.main.browselisting.ui.SearchScreensTest.shown;
import static com.ixrotor.main.views.HomeScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.Await;
import com.ixrotor.main.listings.ui.activity.AddAgencyActivity;
import com.ixrotor.main.views.HomeScreens;
import com.lamudi.gamoraph.R;
import com.talrinia.common.enums.PropertyViewedStatusEnum;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandIns;

/**
 * What a listing of the results offers: S11 the lead buttons; S12 the agency picker of the filters.
 */
@RunWith(RobolectricTestRunner.class)
public class ListingScreensTest {

    @BeforeClass
    public static void startStandIns() {
        // Runs once per class, before the first test; JUnit requires a @BeforeClass method to be
        // static.
        StandIns.start();
    }

    @Test
    public void leadButtonsOfAListingCallAndMailItsAgentAndMarkItContacted() {
        FilterSearchActivity search = SearchScreensTest.openSearch(true);
        RecyclerView rows = rows(search);
        // The adapter stays null until the results fragment attaches it, so that is checked before
        // the count; the clicks and the later checks on the reopened search use only rows 0 and 1.
        Await.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 3);

        // call: the number of the listing's agency, dialled from the call screen
        row(rows, 0).findViewById(R.id.btn_lead_call).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue of started activities,
        // so each later read sees only what was started after it.
        Intent phone = shadowOf(search).getNextStartedActivity();
        assertEquals(SendPhoneActivity.class.getName(), phone.getComponent().getClassName());
        // The call screen is built from the very intent the row fired, so the number it shows is
        // whatever the row handed over; setup() takes it through create, start and resume before
        // its views are read.
        SendPhoneActivity phoneScreen = Robolectric.buildActivity(SendPhoneActivity.class, phone).setup().get();
        assertEquals("+924235550101", ((TextView) phoneScreen.findViewById(R.id.tv_phone_number)).getText().toString());
        phoneScreen.findViewById(R.id.btn_call).performClick();
        // The dial intent's data is the same number under the tel: scheme: +924235550101 becomes
        // tel:+924235550101.
        assertEquals("tel:+924235550101", shadowOf(phoneScreen).getNextStartedActivity().getDataString());
        // The status view is kept in a local so its text can be compared with the reopened
        // search's first row at the end.
        TextView status = row(rows, 0).findViewById(R.id.tv_viewed_status);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals(search.getString(PropertyViewedStatusEnum.CONTACTED_CARD.getStringResId()), status.getText().toString());

        // WhatsApp: a chat with the agency's number
        row(rows, 0).findViewById(R.id.btn_lead_whatsapp).performClick();
        // The chat intent's data carries the agency number without its leading plus sign.
        assertEquals("https://wa.me/924235550101", shadowOf(search).getNextStartedActivity().getDataString());

        // e-mail: the form is checked before the mail app gets it
        row(rows, 1).findViewById(R.id.btn_lead_email).performClick();
        // Row 1 is mailed, not row 0, so the reopened search can check a second mark apart from
        // the call on row 0.
        SendEmailActivity mailScreen = Robolectric.buildActivity(SendEmailActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        mailScreen.findViewById(R.id.btn_send_email).performClick();
        // Sending with the name still empty stops at the form check: the name field carries an
        // error.
        assertTrue(((EditText) mailScreen.findViewById(R.id.et_name)).getError() != null);
        ((EditText) mailScreen.findViewById(R.id.et_name)).setText("Ayesha Khan");
        ((EditText) mailScreen.findViewById(R.id.et_email)).setText("ayesha@example.com");
        mailScreen.findViewById(R.id.btn_send_email).performClick();
        // no mail app (no address): the lead is kept for the home's sync to the listing's advertiser (H22)
        assertNull(shadowOf(mailScreen).getNextStartedActivity());
        // The lead is read straight from the user database through its open helper;
        // try-with-resources closes the cursor even when an assertion inside fails.
        try (Cursor lead = AppApplication.getInstance().getGraph().getUserDatabase().getOpenHelper().getReadableDatabase()
                .query("SELECT ad_external_id, user_name FROM ovation_email_metric_info")) {
            assertTrue(lead.moveToFirst());
            // 9002 is the external id stored for the listing whose mail button was clicked, row 1.
            assertEquals("9002", lead.getString(0));
            assertEquals("Ayesha Khan", lead.getString(1));
        }

        // the marks are stored: the rows of the search opened again show them
        FilterSearchActivity again = SearchScreensTest.openSearch(true);
        // A new FilterSearchActivity is opened from the home, so the rows checked below are bound
        // from stored state, not from the first screen's views.
        Await.until(() -> rows(again).getAdapter() != null && rows(again).getAdapter().getItemCount() >= 3);
        // Row 0 must repeat the contacted text read after the call; for row 1 only its visibility
        // is checked, not its text.
        assertEquals(status.getText().toString(), ((TextView) row(rows(again), 0).findViewById(R.id.tv_viewed_status)).getText().toString());
        assertEquals(View.VISIBLE, row(rows(again), 1).findViewById(R.id.tv_viewed_status).getVisibility());
    }

    @Test
    public void agencyPickerReturnsThePickedAgencyToTheFilters() {
        FilterSearchActivity search = SearchScreensTest.openSearch(false);
        FilterFragment2 filter = (FilterFragment2) shown(search);
        // The agency row of the filter starts the picker; its intent is kept in open because
        // receiveResult below must answer that same request.
        filter.requireView().findViewById(R.id.agency_click).performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        ActivityController<AddAgencyActivity> controller = Robolectric.buildActivity(AddAgencyActivity.class, open).setup();
        AddAgencyActivity picker = controller.get();
        // Advances the main looper's clock by 400 ms, running the tasks posted in that span before
        // the agency list is read.
        idleFor(400);
        RecyclerView agencies = picker.findViewById(R.id.recycler_agency);
        Await.until(() -> agencies.getAdapter().getItemCount() > 1);
        View pearl = null;
        // Walks every position the adapter reports and keeps the last row whose title equals Pearl
        // Estate; if none matches, pearl stays null and the click below fails the test.
        for (int i = 0; i < agencies.getAdapter().getItemCount(); i++) {
            View item = row(agencies, i);
            if ("Pearl Estate".contentEquals(((TextView) item.findViewById(R.id.tv_title)).getText())) {
                pearl = item;
            }
        }
        pearl.performClick();
        picker.findViewById(R.id.done_tv).performClick();
        // Done finishes the pick with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // opened from the bottom, it leaves downwards
        controller.destroy();
        // Robolectric records the pair passed to overridePendingTransition: enter slide_in_up,
        // exit slide_out_down.
        assertEquals(R.anim.slide_in_up, shadowOf(picker).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_down, shadowOf(picker).getPendingTransitionExitAnimationResourceId());

        // The picker's result intent is delivered to the search activity as the answer to the open
        // request, and the filter fragment's query and chips are checked right after.
        shadowOf(search).receiveResult(open, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // 501 is the id Pearl Estate carries; it becomes the first entry of the query's agency
        // list, and its name is the first chip.
        assertEquals("501", filter.viewModel.getPropertySearchQueryModel().getAgencyList().get(0).getId());
        ViewGroup chips = filter.requireView().findViewById(R.id.flow_layout_agencies);
        assertEquals("Pearl Estate", ((TextView) chips.getChildAt(0).findViewById(R.id.agecny_name_tv)).getText().toString());
    }

    @Test
    public void anAgencyUnpickedWhileASearchIsTypedShowsAgain() {
        FilterSearchActivity search = SearchScreensTest.openSearch(false);
        shown(search).requireView().findViewById(R.id.agency_click).performClick();
        AddAgencyActivity picker = Robolectric.buildActivity(AddAgencyActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        idleFor(400);
        RecyclerView agencies = picker.findViewById(R.id.recycler_agency);
        // The unpick only makes sense once Pearl Estate is in the list, so the test waits for it
        // to show before clicking its title's parent.
        Await.until(() -> HomeScreens.shows(agencies, "Pearl Estate"));
        ((View) HomeScreens.text(picker, "Pearl Estate").getParent()).performClick();
        ((EditText) picker.findViewById(R.id.type_agency_et)).setText("Pearl");
        // pageByTitle reaching 1 is taken as the typed Pearl search having loaded, so the chip is
        // closed while that title search is active.
        Await.until(() -> picker.viewModel.pageByTitle == 1);
        ((ViewGroup) picker.findViewById(R.id.flow_layout)).getChildAt(0).findViewById(R.id.close_ib).performClick();
        // Closing Pearl Estate's chip must put it back among the listed agencies even though the
        // typed text still filters the list.
        Await.until(() -> HomeScreens.shows(agencies, "Pearl Estate"));
    }
}
