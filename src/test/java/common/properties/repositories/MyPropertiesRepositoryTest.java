/*
 * Checks MyPropertiesRepository against the servers started once per class. Each test logs in user
 * 1 and posts a listing: it is saved locally, then PropertyUploadService uploads it by the local
 * id that the save returns. One test refreshes the status badge through a LiveData tied to an
 * always-resumed Screen owner, and expects one more rejected listing after a rejected upload. The
 * other checks that a sale is listed without a rent frequency and deletes the listing afterward.
 */
package common.properties.repositories;

import static com.ixrotor.main.Await.value;
import static com.ixrotor.main.modules.propertymanagement.AddPropertyTestSupport.house;
import static com.ixrotor.main.modules.propertymanagement.AddPropertyTestSupport.logIn;
import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.modules.propertymanagement.service.PropertyUploadService;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.api6.PropertyInfoApi6;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandIns;

/**
 * H23: the property-status badge counts the user's listings the server's review rejected.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPropertiesRepositoryTest {

    /**
     * Runs once before any test, since both tests reach the servers.
     */
    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    @Test
    public void badgeCountsTheUsersRejectedListings() {
        AppApplication app = AppApplication.getInstance();
        // The badge and the upload belong to user 1, and the listing's user id below must match
        // it.
        logIn(app, 1);
        MyPropertiesRepository repository = app.getGraph().getPropertyRepository();
        // LiveData hands values only to observers whose owner is at least started, so the refresh
        // needs an owner that stays resumed.
        Screen owner = new Screen();
        MutableLiveData<Integer> badge = new MutableLiveData<>();
        repository.refreshPropertyStatusBadgeCount(new BaseViewModel(app), owner, badge);
        // The count before the upload is a baseline, since the user may already have rejected
        // listings from earlier runs or tests.
        int before = value(badge);

        // A title too short to tell what is offered does not pass the review.
        PropertyInfoApi6 listing = house(30000000d, 10d);
        listing.setTitleLang1("House");
        listing.setUserId("1");
        // savePropertyInfoLocal returns a long row id, and upload takes it as an int.
        PropertyInfoApi6 sent = Robolectric.buildService(PropertyUploadService.class).create().get()
                .upload((int) repository.savePropertyInfoLocal(listing));
        assertEquals("rejected", sent.getStatus());

        // Cleared, so the value read next comes from the second refresh and not from the count
        // left by the first.
        badge.setValue(null);
        repository.refreshPropertyStatusBadgeCount(new BaseViewModel(app), owner, badge);
        assertEquals(before + 1, (int) value(badge));
        // The repository keeps the count it last computed as well as posting it to the badge.
        assertEquals(before + 1, (int) repository.getPropertyStatusBadgeCount());
    }

    @Test
    public void saleIsSentWithoutTheRentFrequency() {
        AppApplication app = AppApplication.getInstance();
        logIn(app, 1);
        MyPropertiesRepository repository = app.getGraph().getPropertyRepository();
        // The wizard's listing keeps the frequency of a rent posted before it.
        PropertyInfoApi6 listing = house(30000000d, 10d);
        // Sets a rent frequency on a listing that is for sale, to check that the upload does not
        // post it.
        listing.setRentFrequency("monthly");
        listing.setUserId("1");
        PropertyInfoApi6 sent = Robolectric.buildService(PropertyUploadService.class).create().get()
                .upload((int) repository.savePropertyInfoLocal(listing));
        // Looks through the first page of the user's listings for the one just uploaded, matched
        // by property id.
        for (PropertyInfoApi6 posted : value(repository.getMyProperties(new BaseViewModel(app), 0))) {
            if (sent.getPropertyId().equals(posted.getPropertyId())) {
                assertEquals("", posted.getRentFrequency());
            }
        }
        // deleted: the user's quota stays for the other tests
        value(repository.changePropertyStatus(app, new BaseViewModel(app), sent, MyPropertiesRepository.STATUS_DELETED, 0));
    }

    /** A screen that stays resumed. */
    private static final class Screen implements LifecycleOwner {
        private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        Screen() {
            // Set once at construction, so every observer added with this owner is active straight
            // away.
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }
}
