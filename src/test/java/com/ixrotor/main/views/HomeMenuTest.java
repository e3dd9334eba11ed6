/*
 * Drives the home's drawer, bottom tabs and dialogs with the HomeScreens helpers against the
 * servers StandIns.start() brings up. logIn() signs a user in through the login repository and
 * waits for the result, so a later launch starts logged in; where the login follows launch, the
 * controller is paused and resumed so the home can react. Firebase Auth and Firestore are read
 * directly to check stored feedback, and FirebaseRemoteConfig's defaults map is written by
 * reflection to turn on the prompt flag. run() moves the clock past dialog delays.
 */
package com.ixrotor.main.views;

import static com.ixrotor.main.views.HomeScreens.launch;
import static com.ixrotor.main.views.HomeScreens.run;
import static com.ixrotor.main.views.HomeScreens.shows;
import static com.ixrotor.main.views.HomeScreens.started;
import static com.ixrotor.main.views.HomeScreens.tap;
import static com.ixrotor.main.views.HomeScreens.tapDrawerRow;
import static com.ixrotor.main.views.HomeScreens.text;
import static com.ixrotor.main.views.HomeScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.browselisting.ui.FilterSearchActivity;
import com.ixrotor.main.events.UserLoginStatusEvent;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.ixrotor.main.views.fragments.ContactUsFragment;
import com.ixrotor.main.views.fragments.ProfileFragment;
import com.ixrotor.main.views.fragments.SavedFragment;
import com.lamudi.gamoraph.R;
import com.talrinia.browselisting.listing.enums.FavouriteStatusEnum;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.common.base.BaseWebViewActivity;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.pm.ui.dialogs.DownloadAppDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.StandIns;

/**
 * The home's menus: the side drawer (H13) and its pages, the last search with none made, contact us (H17), the profile tab with
 * the quota and its breakdown (H24), the saved tab, the user's data synced at start (H21, H26), the
 * feedback prompt from the profile and from the remote-config flag (H14), the login-state refresh (H15)
 * and the companion app (H25).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class HomeMenuTest {

    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    private static void logIn(String email, String password) {
        AppApplication application = AppApplication.getInstance();
        // loginWithEmail needs a view model from the app's factory and is passed null as its
        // second argument; the wait ends once a user has been emitted.
        AppBaseViewModel viewModel = application.getDefaultViewModelProviderFactory().create(AppBaseViewModel.class);
        LiveData<UserDataInfo> user = application.getGraph().getLoginRepository().loginWithEmail(viewModel, null, email, password);
        waitFor(() -> user.getValue() != null);
    }

    @Test
    public void drawerShowsTheGuestsRowsAndOpensTheirPages() {
        HomeActivity home = launch();
        // Opens the side drawer.
        home.findViewById(R.id.iv_drawer_secondary).performClick();
        text(home, "New search");
        text(home, "Last search");
        // A guest's drawer has no Log out row.
        assertFalse(shows(home, "Log out"));

        tapDrawerRow(home, "New search");
        // A missing query must not reach the filter as the text "null".
        assertFalse("null".equals(started(home, FilterSearchActivity.class).getStringExtra("search_query")));
        tapDrawerRow(home, "Last search");
        assertFalse("no search made yet", "null".equals(started(home, FilterSearchActivity.class).getStringExtra("search_query")));
        // After a to_rent search is saved, Last search must carry it; "yearly" appears in the
        // passed query.
        AppApplication.getInstance().getGraph().getSearch().getPropertySearchQueryRepository()
                .saveOrUpdatePropertySearchQueryDao(new PropertySearchQueryModel(PurposeEnum.to_rent.getValue(), "yearly"));
        tapDrawerRow(home, "Last search");
        assertTrue(started(home, FilterSearchActivity.class).getStringExtra("search_query").contains("yearly"));
        tapDrawerRow(home, "About us");
        assertEquals("https://www.example.com/about-us/", started(home, BaseWebViewActivity.class).getStringExtra("url_to_load"));
        tapDrawerRow(home, "Contact us");
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ContactUsFragment);
    }

    @Test
    public void contactUsSendsTheMessageToThePortal() {
        HomeActivity home = launch();
        tapDrawerRow(home, "Contact us");
        text(home, "+63 2 8123 4567");
        ((EditText) home.findViewById(R.id.et_contact_name)).setText("Sara");
        ((EditText) home.findViewById(R.id.et_contact_email)).setText("sara@example.com");
        ((EditText) home.findViewById(R.id.et_contact_phone)).setText("+923001112233");
        ((EditText) home.findViewById(R.id.et_contact_message)).setText("Please call me");
        // The thank-you text shows the portal accepted the message.
        tap(home, "Send");
        text(home, "Thank you, your message was sent.");
    }

    @Test
    public void profileTabShowsTheAgentsQuotaAndItsBreakdown() {
        logIn("bilal@example.com", "secret-2");
        HomeActivity home = launch();
        // Waits for the home's own refresh of the badge count, then sets it to 1 so the badge has
        // something to show on the profile tab.
        waitFor(() -> home.viewModel.getPropertyStatusBadgeCountLiveData().getValue() != null);
        home.viewModel.getPropertyStatusBadgeCountLiveData().setValue(1);
        tap(home, "More");
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ProfileFragment);
        text(home, "Bilal Ahmed");
        assertTrue("the count the home refreshed", home.findViewById(R.id.view_badge_count).isShown());
        // The quota row is found by its string resource, so the test follows the app's wording.
        tap(home, home.getString(R.string.lbl_quota_and_credits));
        // Bilal holds one listing in Lahore and two in Karachi, popular cities: two of the quota each.
        text(home, "6 of 10 used");
        tap(home, "View breakdown");
        // zone may still be null before the dialog lays out, so the wait also looks the view up
        // again in the latest dialog.
        TextView zone = ShadowDialog.getLatestDialog().findViewById(R.id.tv_zone);
        waitFor(() -> zone != null || ShadowDialog.getLatestDialog().findViewById(R.id.tv_zone) != null);
        assertEquals("Lahore", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_zone)).getText().toString());
        // "4" may appear anywhere in the dialog's decor view.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "4"));
        assertNotNull(((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.btn_close)).getDrawable());
    }

    @Test
    public void savedTabShowsTheFavouritesAndSearchesTabs() {
        HomeActivity home = launch();
        tap(home, "Saved");
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SavedFragment);
        // The static IS_SAVED_TAB flag is expected to be set while the saved tab shows.
        assertTrue(HomeActivity.IS_SAVED_TAB);
        text(home, "No favourites yet: tap the heart of a property to keep it here.");
        tap(home, "Saved searches");
        text(home, "No saved searches yet.");
        PropertySearchQueryModel sale = new PropertySearchQueryModel(PurposeEnum.for_sale.getValue(), "yearly");
        LocationInfo lahore = new LocationInfo();
        lahore.setCityTitleLang1("Lahore");
        sale.setSelectedCity(lahore);
        // Saved sale first, then rent; the list shows the newest first, so the rent search is row
        // 0.
        for (PropertySearchQueryModel search : new PropertySearchQueryModel[]{sale, new PropertySearchQueryModel(PurposeEnum.to_rent.getValue(), "yearly")}) {
            AppApplication.getInstance().getGraph().getSearch().getPropertySearchQueryRepository().saveOrUpdatePropertySearchQueryDao(search);
        }
        // Gives the list time to pick up the new searches and redraw.
        run(Duration.ofMillis(300));
        RecyclerView searches = home.findViewById(R.id.rv_saved);
        assertEquals("every search, newest first", "To Rent", ((TextView) HomeScreens.row(searches, 0)).getText().toString());
        assertEquals("For Sale in Lahore", ((TextView) HomeScreens.row(searches, 1)).getText().toString());
    }

    @Test
    public void aSearchSavedWhileTheFavouritesShowStaysOffThatTab() {
        HomeActivity home = launch();
        tap(home, "Saved");
        tap(home, "Saved searches");
        tap(home, "Favourites");
        AppApplication.getInstance().getGraph().getSearch().getPropertySearchQueryRepository()
                .saveOrUpdatePropertySearchQueryDao(new PropertySearchQueryModel(PurposeEnum.to_rent.getValue(), "yearly"));
        // With Favourites shown again, saving a search must not fill rv_saved with searches, so
        // its count stays 0.
        run(Duration.ofMillis(300));
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.rv_saved)).getAdapter().getItemCount());
    }

    @Test
    public void aLoggedInStartSyncsTheFavouritesAndTagsTheEmail() {
        FavouritesRepository favourites = AppApplication.getInstance().getGraph().getSearch().getFavouritesRepository();
        // A favourite kept only locally; after a logged-in start it must be listed under
        // IS_SYNCED.
        favourites.toggleFavoritesLocal("9001", true);
        logIn("bilal@example.com", "secret-2");
        HomeActivity home = launch();
        waitFor(() -> favourites.getFavouriteIdsByStatus(FavouriteStatusEnum.IS_SYNCED.getValue(), 2).contains("9001"));
        assertTrue(AppApplication.getInstance().getGraph().getPreferenceHandler().isOneSignalEmailSubscribed());
        tap(home, "Saved");
        text(home, "10 Marla House in Gulberg");
    }

    @Test
    public void feedbackFromTheProfileGoesToTheFeedbackStore() {
        HomeActivity home = launch();
        tap(home, "More");
        // A guest's More tab shows neither My properties nor Log out.
        assertFalse("a guest's More tab", shows(home, home.getString(R.string.lbl_my_properties)) || shows(home, "Log out"));
        tap(home, home.getString(R.string.lbl_feedback));
        // The feedback dialog appears after a delay; four seconds of clock cover it.
        run(Duration.ofSeconds(4));
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RatingBar) prompt.findViewById(R.id.rb_feedback_rating)).setRating(4);
        ((EditText) prompt.findViewById(R.id.et_feedback_comment)).setText("Easy to use");
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run(Duration.ofSeconds(1));
        JsonObject[] stored = new JsonObject[1];
        // Firestore reads are asynchronous, so each poll starts a new read and waits until a
        // listener has stored a document that exists; before sign-in there is no uid to read.
        waitFor(() -> {
            if (FirebaseAuth.getInstance().getCurrentUser() == null) {
                return false;
            }
            FirebaseFirestore.getInstance().collection("user_feedback").document(FirebaseAuth.getInstance().getCurrentUser().getUid())
                    .get().addOnSuccessListener(snapshot -> stored[0] = snapshot.exists() ? snapshot.toObject(JsonObject.class) : null);
            return stored[0] != null;
        });
        assertEquals(4, stored[0].get("rating").getAsInt());
        assertEquals("Easy to use", stored[0].get("comment").getAsString());

        tap(home, home.getString(R.string.lbl_feedback));
        run(Duration.ofSeconds(4));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        run(Duration.ofSeconds(1));
        // The document is read again after "No, thanks", and the earlier rating of 4 must still be
        // there.
        FirebaseFirestore.getInstance().collection("user_feedback").document(FirebaseAuth.getInstance().getCurrentUser().getUid())
                .get().addOnSuccessListener(snapshot -> stored[0] = snapshot.toObject(JsonObject.class));
        assertEquals("kept after \"No, thanks\"", 4, stored[0].get("rating").getAsInt());
    }

    @Test
    public void theRemoteConfigFlagPromptsForFeedbackOnTheHome() throws Exception {
        // Puts the flag into the instance's private defaults map by reflection, so the home reads
        // it as true without a fetch.
        java.lang.reflect.Field defaults = FirebaseRemoteConfig.class.getDeclaredField("defaults");
        defaults.setAccessible(true);
        ((java.util.Map<String, String>) defaults.get(FirebaseRemoteConfig.getInstance())).put("is_show_user_feedback_dialog", "true");
        launch();
        run(Duration.ofSeconds(4));
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.findViewById(R.id.rb_feedback_rating).isShown());
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        run(Duration.ofMillis(300));
        // A pause and resume gives the home another chance to prompt; the latest dialog must still
        // be the one dismissed.
        HomeScreens.controller.pause().resume();
        run(Duration.ofSeconds(4));
        assertSame("no prompt again after \"No, thanks\"", prompt, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aLoginRefreshesTheDrawerAndTheHome() {
        HomeActivity home = launch();
        logIn("bilal@example.com", "secret-2");
        HomeScreens.controller.pause().resume();
        run(Duration.ofMillis(500));
        // A sticky UserLoginStatusEvent still on the default EventBus would mean the home never
        // consumed it; null shows it was removed.
        assertNull("the home took the login event", EventBus.getDefault().getStickyEvent(UserLoginStatusEvent.class));
        home.findViewById(R.id.iv_drawer_secondary).performClick();
        text(home, "Log out");
    }

    @Test
    public void anAgentsPropertiesPromoteTheCompanionApp() {
        logIn("bilal@example.com", "secret-2");
        HomeActivity home = launch();
        tap(home, "More");
        // Opening My properties as a logged-in agent must show DownloadAppDialog for the companion
        // app.
        tap(home, home.getString(R.string.lbl_my_properties));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadAppDialog);
    }
}
