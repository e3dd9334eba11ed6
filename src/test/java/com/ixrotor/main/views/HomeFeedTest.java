package com.ixrotor.main.views;

import static com.ixrotor.main.views.HomeScreens.launch;
import static com.ixrotor.main.views.HomeScreens.pickLahore;
import static com.ixrotor.main.views.HomeScreens.text;
import static org.junit.Assert.assertTrue;

import com.ixrotor.main.views.activities.home.HomeActivity;
import com.ixrotor.main.views.fragments.HomeFragment;
import com.lamudi.gamoraph.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandIns;

/**
 * The home feed from the app's start (H1, H2) and what its sections open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class HomeFeedTest {

    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    @Test
    public void startShowsTheHomeFeedOfTheUsersCity() {
        pickLahore();
        HomeActivity home = launch();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        text(home, "Lahore");
        text(home, "House");
        text(home, "Gulberg Heights");
        text(home, "New metro line opens in Lahore");
        text(home, "Tour of a family home");
    }
}
