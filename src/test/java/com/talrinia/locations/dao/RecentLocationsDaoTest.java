/*
 * Checks the two DAOs of the app's user database that keep recently used locations and cities.
 * Saving is an upsert: rows come back newest date first, and saving a known id again renews its
 * date instead of adding a row. The delete call trims each location type, or the cities, to the
 * newest five. The test saves first, then trims, then reads, since the kept rows depend on the
 * dates as they stand when the delete runs.
 */
package com.talrinia.locations.dao;

import static org.junit.Assert.assertEquals;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.di.modules.UserDatabase;
import com.talrinia.locations.model.RecentCitiesModel;
import com.talrinia.locations.model.RecentLocationsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * L4: the recent locations and cities kept in the app's user database (the rules LocationsRepository's
 * saves rest on: newest first, a repeat renews its date, at most five kept, each type apart).
 */
@RunWith(RobolectricTestRunner.class)
public class RecentLocationsDaoTest {
    /**
     * Comes from the application's graph, so both tests use the one database the app itself uses.
     */
    private final UserDatabase database = AppApplication.getInstance().getGraph().getUserDatabase();

    @Test
    public void recentLocationsKeepTheNewestFiveOfEachType() {
        RecentLocationsDao dao = database.recentLocationsDao();
        List<RecentLocationsModel> added = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            // Six ADD rows for city "11": ids 101 to 106, dated 1000 to 6000 ms, so 106 is the
            // newest.
            added.add(new RecentLocationsModel("11", "10" + i, new Date(1000L * i), RecentLocationsModel.LOCATION_TYPE_ADD));
        }
        // This id also appears among the ADD rows, and its date is the oldest of all, yet it
        // survives because trimming and reading are done per type.
        added.add(new RecentLocationsModel("12", "104", new Date(500), RecentLocationsModel.LOCATION_TYPE_EXCLUDE));
        dao.saveOrUpdateRecentLocations(added);
        // a repeat of the oldest renews its date instead of adding a row
        dao.saveOrUpdateRecentLocations(Collections.singletonList(
                new RecentLocationsModel("11", "101", new Date(9000), RecentLocationsModel.LOCATION_TYPE_ADD)));

        // After the renewal the ADD order is 101 (9000), 106, 105, 104, 103, 102, so trimming to
        // five drops 102.
        dao.deleteMoreThenLimitRecords(RecentLocationsModel.LOCATION_TYPE_ADD, 5);

        assertEquals(Arrays.asList("101", "106", "105", "104", "103"), dao.getIdsOfRecentLocations(RecentLocationsModel.LOCATION_TYPE_ADD));
        // The EXCLUDE row was untouched by the ADD trim.
        assertEquals(Collections.singletonList("104"), dao.getIdsOfRecentLocations(RecentLocationsModel.LOCATION_TYPE_EXCLUDE));
        // City "12" holds only the EXCLUDE row, so its ADD lookup is empty.
        assertEquals(Collections.emptyList(), dao.getIdsOfRecentLocationsAgainstCityId("12", RecentLocationsModel.LOCATION_TYPE_ADD));
    }

    @Test
    public void recentCitiesKeepTheNewestFiveAndHonourALimit() {
        RecentCitiesDao dao = database.recentCitiesDao();
        // Seven cities, c1 to c7, dated 1000 to 7000 ms and tagged odd or even by index: odd gets
        // c1, c3, c5 and c7.
        for (int i = 1; i <= 7; i++) {
            dao.saveOrUpdateRecentCities(Collections.singletonList(new RecentCitiesModel(i % 2 == 0 ? "even" : "odd", "c" + i, new Date(1000L * i))));
        }
        // Takes no limit: it keeps the newest five, c7 to c3, and drops c2 and c1.
        dao.deleteMoreThenLimitRecords();

        assertEquals(Arrays.asList("c7", "c6", "c5", "c4", "c3"), dao.getAllIdsOfRecentCities());
        // Of the odd cities that are left (c7, c5, c3), the limit of 2 returns the newest two.
        assertEquals(Arrays.asList("c7", "c5"), dao.getIdsOfRecentCitiesAgainstCityId("odd", 2));
    }
}
