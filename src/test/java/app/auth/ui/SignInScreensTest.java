/*
 * Drives the sign-in flows under Robolectric: a test launches the home, taps its way into the
 * login prompt and then walks each screen that screen starts. The open helper builds the next
 * activity from the intent its predecessor recorded, and returnResult hands a closed screen's code
 * and data back to its opener. Await.until polls until asynchronous repository work shows up on
 * screen or in the app graph. Each sign-up puts a nanoTime suffix in its e-mail, so every run
 * registers an address the server has not seen before.
 */
package app.auth.ui;

import static com.ixrotor.main.views.HomeScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.AppGraph;
import com.ixrotor.main.Await;
import com.ixrotor.main.addproperty.ui.AddPropertyActivity;
import com.ixrotor.main.views.HomeScreens;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.lamudi.gamoraph.R;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.phonefield.PhoneEditTextRevision1;
import com.talrinia.common.repositories.CurrencyRepository;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.manager.FacebookManager;
import app.manager.GoogleSdkManager;
import standin.StandIns;

/**
 * The sign-in and profile screens (A1-A8) from the app's start: the login prompt that the home's
 * add-property card opens (logged in, the add-property screen follows: H12), and the profile tab's
 * settings row, against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class SignInScreensTest {

    /**
     * Runs once for the whole class, before any test builds an activity, not once per test.
     */
    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    /**
     * Read when each test instance is created; the assertions check the user manager, repositories
     * and preferences through it.
     */
    private final AppGraph graph = AppApplication.getInstance().getGraph();

    /** The login prompt that the home's add-property card opens for a guest; email typed in if given. */
    private static LoginActivity openLoginPrompt(String email) {
        HomeActivity home = HomeScreens.launch();
        HomeScreens.tap(home, "Post an ad");
        // A guest's tap only records the intent for the login screen, and open builds that screen
        // from it.
        LoginActivity login = open(home, LoginActivity.class);
        // Null leaves the email field untouched.
        if (email != null) {
            type(login, R.id.email_et, email);
        }
        return login;
    }

    /** The screen the activity started last, created and shown. */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        // Robolectric records started intents instead of launching them; peek reads the latest one
        // without removing it from the list.
        Intent started = shadowOf(from).peekNextStartedActivity();
        // Fails at once if the last screen started is not the class the caller expects.
        assertEquals(type.getName(), started.getComponent().getClassName());
        // setup runs create, start, post-create, resume and visible, so the screen's views are
        // laid out and can be clicked.
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** The screen closed with a result: its opener receives it. */
    private static void returnResult(Activity opener, Activity closed) {
        // Waits for the closed screen to finish, so its result code and data are final before they
        // are read.
        Await.until(closed::isFinishing);
        // Takes the opener's pending for-result request and removes it, so each closed screen can
        // be returned only once.
        ShadowActivity.IntentForResult request = shadowOf(opener).getNextStartedActivityForResult();
        // Calls the opener's onActivityResult with the closed screen's code and data, which
        // Robolectric does not do between activities built this way.
        shadowOf(opener).receiveResult(request.intent, shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
    }

    /**
     * Sets the text directly, which fires the field's text watchers; an id that names any view
     * other than an EditText fails with a ClassCastException.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void awaitShown(Activity activity, int message) {
        // Resolves the resource before polling, because the message shows up only after an
        // asynchronous reply, for example a failed request.
        String text = activity.getString(message);
        Await.until(() -> shows(activity, text));
    }

    @Test
    public void socialLoginLandingOpensOverTheLoginPromptAndLogInLeadsToTheEmailForm() {
        LoginActivity login = openLoginPrompt(null);
        SocialLoginActivity landing = open(login, SocialLoginActivity.class);
        View screen = landing.getWindow().getDecorView();
        assertTrue(shows(screen, landing.getString(R.string.social_login_facebook)));
        assertTrue(shows(screen, landing.getString(R.string.social_login_email)));
        assertTrue(shows(screen, landing.getString(R.string.slide_search)));

        // Log in on the landing closes it and uncovers the prompt's email form beneath it.
        landing.findViewById(R.id.lytLogin).performClick();
        assertTrue(landing.isFinishing());
        assertTrue(login.findViewById(R.id.email_et).isShown());
    }

    @Test
    public void aRegisteredUserLogsInWithEmailAndPassword() {
        LoginActivity login = openLoginPrompt("ayesha@example.com");
        type(login, R.id.password_et, "secret-1");
        login.findViewById(R.id.login_btn).performClick();

        // A successful login closes the prompt itself, and its result code is then RESULT_OK.
        Await.until(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("ayesha@example.com", graph.getAppUserManager().getEmail());
        HomeActivity home = HomeScreens.controller.get();
        // Clears the login intent recorded earlier, so the started check below sees only what the
        // result triggers.
        shadowOf(home).clearNextStartedActivities();
        // receiveResult finds the request code through an intent equal to the one the home
        // started, so this new intent names the same LoginActivity component.
        shadowOf(home).receiveResult(new Intent(home, LoginActivity.class), shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        // the login answers the home's request: the home goes on to post the ad
        HomeScreens.started(home, AddPropertyActivity.class);
    }

    @Test
    public void anEmptyEmailAndAWrongPasswordAreRefusedWithTheAppsMessages() {
        LoginActivity login = openLoginPrompt("ayesha@example.com");
        // Clears the pre-typed email to reach the empty-email check.
        type(login, R.id.email_et, "");
        type(login, R.id.password_et, "secret-1");
        login.findViewById(R.id.login_btn).performClick();
        // The error is read straight after the click, so this check has to run locally, without
        // waiting on the network.
        assertEquals(login.getString(R.string.STR_VALID_EMAIL_REQUIRED),
                ((TextInputLayout) login.findViewById(R.id.email_textinput_et)).getError().toString());

        type(login, R.id.email_et, "ayesha@example.com");
        type(login, R.id.password_et, "not-her-password");
        login.findViewById(R.id.login_btn).performClick();
        // A wrong password does reach the server, so its message shows only after the reply, and
        // the prompt stays open.
        awaitShown(login, R.string.ERROR_LOGIN_FAILED);
        assertFalse(login.isFinishing());
    }

    /** The landing's "Sign up with e-mail", as the login prompt opens it. */
    private static RegisterActivity openSignUp(SocialLoginActivity landing) {
        landing.findViewById(R.id.signupWithEmail).performClick();
        return open(landing, RegisterActivity.class);
    }

    private static void fillSignUp(RegisterActivity register, String email) {
        type(register, R.id.name_et, "Sara Malik");
        type(register, R.id.email_et, email);
        ((PhoneEditTextRevision1) register.findViewById(R.id.phone_et)).setText("+923001112223");
        type(register, R.id.password_et, "pass-3");
    }

    /** The role of that title picked in the sign-up's role dialog. */
    private static void pickRole(RegisterActivity register, String title) {
        register.findViewById(R.id.select_role).performClick();
        // Commits the dialog's fragment transaction now; without it findFragmentByTag would return
        // null.
        register.getSupportFragmentManager().executePendingTransactions();
        UserRolesDialog dialog = (UserRolesDialog) register.getSupportFragmentManager().findFragmentByTag("dialog");
        // The roles list fills asynchronously, so the helper waits until the adapter is set and
        // the wanted title is on screen.
        Await.until(() -> dialog.binding.rvUserRoles.getAdapter() != null
                && shows(dialog.binding.getRoot(), title));

        RecyclerView roles = dialog.binding.rvUserRoles;
        // Only rows that are laid out are children of the list; if no visible row shows the title,
        // no role gets picked.
        for (int i = 0; i < roles.getChildCount(); i++) {
            if (shows(roles.getChildAt(i), title)) {
                roles.getChildAt(i).performClick();
            }
        }
        dialog.binding.btnDone.performClick();
    }

    /** The profile that the home's More tab shows once the login prompt has closed. */
    private static void awaitProfile(String name, int role) {
        HomeActivity home = HomeScreens.controller.get();
        HomeScreens.tap(home, "More");
        // The role text is awaited first because the profile data arrives after the tab is shown;
        // the name is then checked at once.
        awaitShown(home, role);
        assertTrue(shows(home, name));
    }

    @Test
    public void aNewUserSignsUpByEmailOnlyWithARoleAndTheProfileShowsItsNameAndRole() {
        LoginActivity login = openLoginPrompt(null);
        SocialLoginActivity landing = open(login, SocialLoginActivity.class);
        RegisterActivity register = openSignUp(landing);
        // The nanoTime suffix makes the address new on every run, so the sign-up never hits the
        // already-registered error.
        String email = "sara-" + System.nanoTime() + "@example.com";
        fillSignUp(register, email);
        register.findViewById(R.id.create_acc_btn).performClick();
        // Without a role the app refuses the form with its role message and keeps the screen open.
        awaitShown(register, R.string.ERROR_ROLE);
        assertFalse(register.isFinishing());

        // the same e-mail signs up with a role: the first try made no account
        pickRole(register, "Agent");
        // Waits until the role field shows the picked title, so the submit below carries that
        // role.
        Await.until(() -> shows(register.findViewById(R.id.select_role), "Agent"));
        register.findViewById(R.id.create_acc_btn).performClick();
        // Results go back down the stack: the register screen to the landing, then the landing to
        // the prompt, which then closes.
        returnResult(landing, register);
        returnResult(login, landing);
        Await.until(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(email, graph.getAppUserManager().getEmail());
        awaitProfile("Sara Malik", R.string.user_role_agent);
    }

    @Test
    public void aTakenEmailIsRefusedWithTheAppsMessage() {
        RegisterActivity register = openSignUp(open(openLoginPrompt(null), SocialLoginActivity.class));
        fillSignUp(register, "bilal@example.com");
        pickRole(register, "Agent");
        register.findViewById(R.id.create_acc_btn).performClick();

        // This address is expected to exist on the server already, so the refusal comes back
        // asynchronously.
        awaitShown(register, R.string.ERROR_EMAIL_ALREADY_REGISTERED);
        assertFalse(register.isFinishing());
        // After the refusal the create button is enabled again, so the user can try once more.
        assertTrue(register.findViewById(R.id.create_acc_btn).isEnabled());
    }

    @Test
    public void continueWithFacebookLogsTheFacebookAccountInToTheServer() {
        // Prepares the Facebook manager with the account the button will sign in as: id, name and
        // e-mail in that order.
        FacebookManager.signInAs("fb-7001", "Nadia Raza", "nadia@example.com");
        SocialLoginActivity landing = open(openLoginPrompt(null), SocialLoginActivity.class);
        landing.findViewById(R.id.facebook_login_btn).performClick();

        // The landing closes itself here, without going back through the prompt.
        Await.until(landing::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(landing).getResultCode());
        assertEquals("nadia@example.com", graph.getAppUserManager().getEmail());
        // a new account: the individual role
        awaitProfile("Nadia Raza", R.string.user_role_individual);
    }

    @Test
    public void continueWithGoogleLogsTheGoogleAccountInToTheServer() throws Exception {
        // The Google helper takes the id, e-mail and name in a different order from the Facebook
        // one.
        GoogleSdkManager.signInAs("g-8001", "omar@example.com", "Omar Shah");
        SocialLoginActivity landing = open(openLoginPrompt(null), SocialLoginActivity.class);
        // Google's button shows where Play services are installed; the click is the same.
        landing.findViewById(R.id.gm_login_btn).performClick();
        // The click starts Google's sign-in for a result, and the request code is checked before a
        // result is fed back.
        ShadowActivity.IntentForResult signIn = shadowOf(landing).getNextStartedActivityForResult();
        assertEquals(GoogleSdkManager.REQUEST_CODE_SIGN_IN, signIn.requestCode);
        // Returns the account prepared above as the answer of the sign-in screen.
        shadowOf(landing).receiveResult(signIn.intent, Activity.RESULT_OK, GoogleSdkManager.signInResult());

        Await.until(landing::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(landing).getResultCode());
        assertEquals("Omar Shah", graph.getAppUserManager().getName());
    }

    @Test
    public void forgotPasswordSendsTheResetLinkAndSaysSo() {
        LoginActivity login = openLoginPrompt("ayesha@example.com");
        login.findViewById(R.id.forgot_password).performClick();
        ForgotPasswordActivity forgot = open(login, ForgotPasswordActivity.class);
        type(forgot, R.id.email_et, "ayesha@example.com");
        forgot.findViewById(R.id.reset_password_btn).performClick();

        Await.until(forgot::isFinishing);
        // The expected toast is the resource formatted with the typed address, and it is read
        // after the screen has closed.
        assertEquals(forgot.getString(R.string.forgot_password_sent, "ayesha@example.com"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theProfileTabsSettingsRowSavesTheNameAndTheCurrencyPicked() {
        HomeActivity home = HomeScreens.launch();
        HomeScreens.tap(home, "More");
        // a guest is asked to log in first
        HomeScreens.tap(home, home.getString(R.string.lbl_profile_login));
        // A guest tapping the login row only starts the login screen, which this test never opens.
        HomeScreens.started(home, LoginActivity.class);

        // A bare view model gives the repository calls somewhere to post their events, outside any
        // screen.
        BaseViewModel sync = new BaseViewModel(AppApplication.getInstance());
        // Loads the currency settings into the local database, where the settings spinner later
        // reads them.
        graph.getMasterDataRepository().getCurrencySettings(sync);
        MutableLiveData<UserDataInfo> user = new MutableLiveData<>();
        // Registers through the repository, skipping the sign-up screens, with role 1.
        graph.getLoginRepository().registerUser(sync, null, user, "Hina Iqbal", "hina-" + System.nanoTime() + "@example.com",
                "pass-4", 1, "+923005556667");
        // Waits for both the new user and the stored currency units before the home is refreshed.
        Await.until(() -> user.getValue() != null && !graph.getAppDataBase().priceUnitsDao().getCurrencyUnits().isEmpty());
        // Pausing and resuming runs the home's resume path again with a user logged in, and the
        // next second of looper time lets its work settle.
        HomeScreens.controller.pause().resume();
        HomeScreens.run(Duration.ofSeconds(1));
        HomeScreens.tap(home, home.getString(R.string.lbl_profile_settings));
        ProfileSettingsActivity settings = open(home, ProfileSettingsActivity.class);
        assertEquals("Hina Iqbal", ((EditText) settings.findViewById(R.id.name_et)).getText().toString());
        type(settings, R.id.name_et, "Hina Q. Iqbal");
        AppCompatSpinner currencies = settings.findViewById(R.id.currency_spinner);
        // PHP is the selection before anything is changed.
        assertEquals("PHP", ((CurrencyInfo) currencies.getSelectedItem()).getBankCode());
        // USD is looked up by its bank code, because its position depends on the order of the
        // list.
        for (int i = 0; i < currencies.getCount(); i++) {
            if ("USD".equals(((CurrencyInfo) currencies.getItemAtPosition(i)).getBankCode())) {
                currencies.setSelection(i);
            }
        }
        settings.findViewById(R.id.save_settings_btn).performClick();

        Await.until(settings::isFinishing);
        assertEquals("Hina Q. Iqbal", graph.getAppUserManager().getName());
        // The picked currency is stored under the currency repository's key.
        assertEquals("USD", graph.getPreferenceHandler().getString(CurrencyRepository.KEY_SELECTED_CURRENCY, null));
    }
}
