/*
 * Exercises ConsumerAppRepository, taken from the application's graph, against the servers
 * StandIns.start() brings up once for the class. setUp gives each test a fresh AppBaseViewModel
 * from the app's own factory. Await.first unwraps the first value a LiveData emits, so most calls
 * read as if they were synchronous. The refusal case watches the view model's event stream
 * instead, because its LiveData never gets a value. The city and feedback tests check the saved
 * state that later reads return.
 */
package com.ixrotor.main.repositries;

import static com.ixrotor.main.Await.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.Await;
import com.ixrotor.main.base.AppBaseViewModel;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.ixrotor.main.model.UserFeedbackModel;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.util.Utils;
import com.talrinia.networking.models.CpmlFormData;
import com.talrinia.networking.models.CpmlFormSubmissionResponse;
import com.talrinia.networking.models.api6.WelcomeMessageResponseModel;
import com.talrinia.networking.models.api6.addatamodels.AdResponseModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import standin.StandIns;

/**
 * The general repository's calls, made for a view model of the app's own factory, against the API
 * stand-in: H16 (welcome message, banner ads, app configuration), H18 (the retargeting campaign
 * form: load and submit), the user's city the view models start from, and the feedback store (H14).
 */
@RunWith(RobolectricTestRunner.class)
public class ConsumerAppRepositoryTest {

    /**
     * Passed to most repository calls; the refusal test also observes its event stream to learn
     * when a request has finished.
     */
    private AppBaseViewModel viewModel;
    private ConsumerAppRepository repository;

    @BeforeClass
    public static void startStandIns() {
        // Runs once, before the first @Before; every test calls the repository and expects these
        // servers to answer.
        StandIns.start();
    }

    @Before
    public void setUp() {
        AppApplication application = (AppApplication) RuntimeEnvironment.getApplication();
        // Built through the app's default factory rather than with new, so whatever that factory
        // wires into the view model is present.
        viewModel = application.getDefaultViewModelProviderFactory().create(AppBaseViewModel.class);
        repository = application.getGraph().getConsumerAppRepository();
    }

    @Test
    public void welcomeMessageBannersOfTheCityAndConfiguration() {
        ArrayList<WelcomeMessageResponseModel> messages = first(repository.getWelcomeMessage(viewModel));
        assertEquals(1, messages.size());
        assertEquals("Welcome", messages.get(0).getTitle());

        ArrayList<AdResponseModel> banners = first(repository.loadAdDataRequest(viewModel, "11"));
        assertEquals(1, banners.size());
        assertEquals("11", banners.get(0).getCityId());
        // Round-trips the banner list through preferences; only the first item's image URL is
        // compared with what comes back.
        repository.saveAdResponseToPreference(banners);
        assertEquals(banners.get(0).getImageUrl(), repository.getAdResponseFromPreference().get(0).getImageUrl());

        // Cleared first so the wait below can end only once getAppConfigurations, which returns
        // nothing, has stored an address; a value left over from another test would otherwise pass
        // at once.
        Utils.globalIpAddress = null;
        repository.getAppConfigurations();
        Await.until(() -> Utils.globalIpAddress != null);
        // The configuration names the address the server saw the app at: the host of the API base URL.
        assertEquals(HttpUrl.get(System.getProperty("app.api.baseUrl")).host(), Utils.globalIpAddress);
    }

    @Test
    public void campaignFormLoadsAndTakesALead() {
        CpmlFormData form = first(repository.getCpmlFormData(viewModel, "spring-homes"));
        assertEquals("c-1", form.getId());
        assertEquals("Spring homes fair", form.getTitle());

        // Thirteen strings follow the view model in the repository's order; the reply message
        // echoes the name given and the form's title.
        CpmlFormSubmissionResponse response = first(repository.submitCpmlForm(viewModel, form.getId(), "client", "ref",
                "Sara", "+923001112233", "Call me", "sara@example.com", "spring", "Lahore", "11", "phone", "high", ""));
        assertEquals("Thank you Sara, Spring homes fair will contact you.", response.getMessage());
    }

    @Test
    public void leadOfAnUnknownCampaignIsRefused() {
        // Collects each event the view model posts; ON_API_CALL_STOP marks the end of the request,
        // after which the LiveData for the unknown id c-404 must still hold no value.
        List<ViewModelEventsEnum> events = new ArrayList<>();
        viewModel.getViewModelEvents().observeForever(event -> events.add(event.getEvent()));
        LiveData<CpmlFormSubmissionResponse> response = repository.submitCpmlForm(viewModel, "c-404", "client", "ref",
                "Sara", "+923001112233", "Call me", "sara@example.com", "spring", "Lahore", "11", "phone", "high", "");
        Await.until(() -> events.contains(ViewModelEventsEnum.ON_API_CALL_STOP));
        assertNull(response.getValue());
    }

    @Test
    public void userCityIsTheSavedOneOnceElseTheDefaultCity() {
        // Before anything is saved, the city comes back with id 1977.
        assertEquals("1977", first(viewModel.getUserSelectedCity()).getCityId());

        LocationInfo lahore = new LocationInfo();
        lahore.setCityId("11");
        lahore.setCityTitleLang1("Lahore");
        repository.saveUserSelectedCity(lahore);
        List<LocationInfo> emitted = new ArrayList<>();
        // Observing after the save and draining the looper, exactly one emission shows that the
        // saved city is given once and is not followed by the fallback.
        viewModel.getUserSelectedCity().observeForever(emitted::add);
        idle();
        assertEquals(1, emitted.size());
        assertEquals("Lahore", emitted.get(0).getCityTitleLang1());
    }

    @Test
    public void feedbackIsStoredForTheFirebaseUserAndTakesTheProfileLater() {
        // The signed-in Firebase user's uid is used as the document id of the feedback store.
        String uid = first(viewModel.authenticateWithFirebase()).getUid();
        UserFeedbackModel feedback = new UserFeedbackModel();
        feedback.setRating(4);
        assertEquals(uid, first(repository.sendUserFeedback(uid, feedback)));
        assertNotNull(first(repository.getUserFeedbackByDocId(uid)));
        assertEquals(uid, first(repository.updateUserFeedback(uid, new Profile())));

        // An unknown document id reads as null, and an update to it yields an empty string rather
        // than an error.
        assertNull(first(repository.getUserFeedbackByDocId("nobody")));
        assertEquals("", first(repository.updateUserFeedback("nobody", new Profile())));
    }

    /**
     * Robolectric's main looper is paused, so queued tasks such as posted LiveData values are only
     * delivered when this drains it.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
