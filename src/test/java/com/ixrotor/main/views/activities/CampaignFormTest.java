/*
 * Tests the campaign lead form by opening it the way a web link would. A view intent is resolved
 * through the package manager, and the activity is built from it and taken through setup. The
 * first test then checks that a required field is enforced, that the thank-you dialog appears once
 * the lead is sent, and that an unknown campaign shows the error view. The second test starts with
 * no active network, expects only the error view, then restores the network and retries.
 * HomeScreens waits keep stepping the main looper until the expected text or dialog appears.
 */
package com.ixrotor.main.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrotor.main.views.HomeScreens;
import com.lamudi.gamoraph.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

import standin.StandIns;

/**
 * H18: the retargeting campaign's lead form, opened by the site's campaign link.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignFormTest {

    /**
     * Runs once before any test in the class, so both tests share the same started StandIns.
     */
    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    /**
     * Resolves the URL through the app's declared intent filters instead of naming the class, so
     * each test also proves the link reaches this form; if nothing matches, resolveActivity
     * returns null and reading activityInfo fails the test at once.
     */
    private static CpmlRetargetingActivity openLink(String url) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo;
        link.setClassName(target.packageName, target.name);
        // setup() takes the activity through create, start and resume before it is returned, so
        // its first request is already under way.
        return Robolectric.buildActivity(CpmlRetargetingActivity.class, link).setup().get();
    }

    @Test
    public void theCampaignLinkShowsItsFormWhichChecksTheRequiredFieldsAndSendsTheLead() {
        CpmlRetargetingActivity form = openLink("https://campaigns.listings.example/spring-homes");
        // The title appears only after the campaign has loaded; the wait gives up after about ten
        // seconds of real time.
        HomeScreens.text(form, "Spring homes fair");
        LinearLayout rows = form.findViewById(R.id.ll_form_fields);
        // This campaign has five fields; rows 0 and 1 are the name and phone inputs used below.
        assertEquals(5, rows.getChildCount());
        EditText name = rows.getChildAt(0).findViewById(R.id.et_field);
        EditText phone = rows.getChildAt(1).findViewById(R.id.et_field);
        name.setText("Sara");
        form.findViewById(R.id.btn_submit).performClick();
        // The phone is still empty, so submitting sets the error on that field and no dialog
        // opens.
        assertEquals("This field is required.", phone.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());

        phone.setText("+923001112233");
        form.findViewById(R.id.btn_submit).performClick();
        // Sending the lead finishes later on the looper, so the dialog is awaited rather than read
        // at once.
        HomeScreens.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        TextView answer = ShadowDialog.getLatestDialog().findViewById(R.id.tv_submitted_message);
        // The message is built from the name typed into the first field and the campaign title.
        assertEquals("Thank you Sara, Spring homes fair will contact you.", answer.getText().toString());

        CpmlRetargetingActivity unknown = openLink("https://campaigns.listings.example/no-such-campaign");
        // A slug with no campaign behind it ends in the error view, which only becomes visible
        // after the answer arrives.
        HomeScreens.waitFor(() -> unknown.findViewById(R.id.constraint_error).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aFormThatFailsShowsTheErrorViewAloneAndRetryAsksAgain() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The current network is kept so it can be put back before the retry.
        NetworkInfo online = manager.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(manager);
        // With no active network the form fails without waiting on a request, so its error state
        // can be checked straight after setup.
        network.setActiveNetworkInfo(null);
        CpmlRetargetingActivity form = openLink("https://campaigns.listings.example/spring-homes");
        // isShown needs the view and all its parents visible, so these two checks prove the error
        // view is up and the submit button is hidden.
        assertTrue(form.findViewById(R.id.constraint_error).isShown());
        assertFalse(form.findViewById(R.id.btn_submit).isShown());

        network.setActiveNetworkInfo(online);
        // Retry asks again now that a network exists; the title appearing and the error view
        // hiding show the form recovered.
        form.findViewById(R.id.btnRetry).performClick();
        HomeScreens.text(form, "Spring homes fair");
        assertFalse(form.findViewById(R.id.constraint_error).isShown());
    }
}
