/*
 * Calls LoginRepository directly, with no screens, and waits on the LiveData it fills. Each call
 * passes the shared view model, which receives the repository's events, and the reset test reads
 * its failures from there. Sign-ups use a nanoTime address, so each run creates a new account.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.AppGraph;
import com.ixrotor.main.Await;
import com.lamudi.gamoraph.R;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.base.ViewModelEvent;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.api6.UserDetail;
import com.talrinia.common.model.useraccounts.UserDataInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.StandIns;

/**
 * The server side of e-mail login (A4), sign-up (A5) and the password reset (A7), through the
 * app's LoginRepository against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRepositoryTest {

    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppGraph graph = ((AppApplication) app).getGraph();
    /**
     * Every repository call here posts its events to this one view model.
     */
    private final BaseViewModel viewModel = new BaseViewModel(app);

    @Test
    public void aRegisteredUserLogsInAndTheKeyTheLoginGaveOpensTheUsersDetails() {
        // The returned LiveData is empty at first and filled when the reply arrives.
        MutableLiveData<UserDataInfo> user = graph.getLoginRepository().login(viewModel, null, "bilal@example.com", "secret-2");
        Await.until(() -> user.getValue() != null);

        assertEquals("Bilal Ahmed", user.getValue().getProfile().getName());
        assertEquals("bilal@example.com", graph.getAppUserManager().getEmail());
        MutableLiveData<UserDetail> detail = new MutableLiveData<>();
        // The auth key comes from the login reply, so this call depends on the login above
        // succeeding.
        graph.getLoginRepository().fetchUserDetail(viewModel, detail, user.getValue().getProfile().getAuthKey(), "1", 0);
        // Any non-null detail passes; its contents are not checked.
        Await.until(() -> detail.getValue() != null);
    }

    @Test
    public void aNewUserSignsUpAndCanThenLogInWithThatPassword() {
        // A new address on each run, so the sign-up never hits a taken e-mail.
        String email = "new-" + System.nanoTime() + "@example.com";
        MutableLiveData<UserDataInfo> registered = new MutableLiveData<>();
        // Registers with role 2.
        graph.getLoginRepository().registerUser(viewModel, null, registered, "Sara Malik", email, "pass-3", 2, "+923001112223");
        Await.until(() -> registered.getValue() != null);
        assertEquals(email, registered.getValue().getProfile().getEmail());

        // Logs in with the password just set, which proves the account was stored.
        MutableLiveData<UserDataInfo> loggedIn = graph.getLoginRepository().login(viewModel, null, email, "pass-3");
        Await.until(() -> loggedIn.getValue() != null);
        assertEquals("Sara Malik", loggedIn.getValue().getProfile().getName());
    }

    @Test
    public void aResetLinkGoesToAKnownEmailAndAnUnknownOneIsRefused() {
        List<ViewModelEvent> events = new ArrayList<>();
        // observeForever needs no lifecycle owner and collects every event in order.
        viewModel.getViewModelEvents().observeForever(events::add);
        MutableLiveData<Object> sent = new MutableLiveData<>();
        graph.getLoginRepository().requestForgotPassword(viewModel, null, sent, "ayesha@example.com");
        Await.until(() -> sent.getValue() != null);

        // A separate LiveData keeps the first request's value from being overwritten.
        graph.getLoginRepository().requestForgotPassword(viewModel, null, new MutableLiveData<>(), "nobody@example.com");
        // Waits until the latest event is a request failure, and its data holds the app's message.
        Await.until(() -> events.get(events.size() - 1).getEvent() == ViewModelEventsEnum.ON_API_REQUEST_FAILURE);
        assertEquals(app.getString(R.string.ERROR_EMAIL_NOT_REGISTERED), events.get(events.size() - 1).getData());
        // The first value stays set: the second request's failure went to the events, not to this
        // LiveData.
        assertNotNull(sent.getValue());
    }
}
