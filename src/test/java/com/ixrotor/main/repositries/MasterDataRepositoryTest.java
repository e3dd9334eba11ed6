package com.ixrotor.main.repositries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.AppGraph;
import com.ixrotor.main.Await;
import com.ixrotor.main.di.modules.UserDatabase;
import com.ixrotor.main.support.DatabaseHelper;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.enums.DataSyncEnums;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.preference.PreferenceHandler;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import standin.StandIns;

/**
 * H19 master-data sync into AppDataBase and H20 the one-time copy of the old app_db.db tables,
 * through the app's MasterDataRepository against the stand-in API.
 */
@RunWith(RobolectricTestRunner.class)
public class MasterDataRepositoryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppGraph graph = AppApplication.getInstance().getGraph();
    private final MasterDataRepository repository = graph.getMasterDataRepository();
    private final PreferenceHandler preferences = graph.getPreferenceHandler();

    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    private int count(String sql) {
        SupportSQLiteDatabase db = graph.getAppDataBase().getOpenHelper().getReadableDatabase();
        try (Cursor cursor = db.query(sql)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void syncStoresTypesCurrenciesCitiesAndFeaturesAndRecordsEachSyncTime() {
        BaseViewModel viewModel = new BaseViewModel(app);
        BaseViewModel_MembersInjector.injectNetworkUtils(viewModel, graph.getNetworkUtils());
        repository.getAllPropertyTypesServer(viewModel);
        repository.getCurrencySettings(viewModel);
        Await.until(() -> preferences.getLastSyncTime(DataSyncEnums.PROPERTY_TYPES_SYNC) > 0
                && preferences.getLastSyncTime(DataSyncEnums.CURRENCY_UNITS_SYNC) > 0);
        // the type tree is stored flat, parents and children
        assertEquals(Arrays.asList(9, 8), Arrays.asList(graph.getAppDataBase().propertyTypesDao().getPropertyTypesByParentId(2).get(0).getTypeId(),
                graph.getAppDataBase().propertyTypesDao().getPropertyTypesByParentId(2).get(1).getTypeId()));
        assertEquals(7, graph.getAppDataBase().propertyTypesDao().getPropertyTypesSync().size());
        assertEquals(3, graph.getAppDataBase().priceUnitsDao().getCurrencyUnits().size());

        repository.getAllCitiesServer();
        assertEquals(31, count("SELECT count(*) FROM locations WHERE level = '2' AND city_id = loc_id"));
        assertEquals(1, count("SELECT count(*) FROM locations WHERE loc_id = '11' AND title_lang_1 = 'Lahore' AND property_count = 4"));
        assertTrue(preferences.getLastSyncTime(DataSyncEnums.CITIES_SYNC) > 0);

        repository.getAllFeaturesServer();
        repository.getAllFeaturesServer();
        assertEquals(3, count("SELECT count(*) FROM features_group"));
        assertEquals(1, count("SELECT count(*) FROM features WHERE feature_id = 7 AND feature_group_fk = 1 AND feature_option_primary LIKE 'Tiles%'"));
        // one link a type and feature, not doubled by the second sync
        assertEquals(13, count("SELECT count(*) FROM types_features"));
        assertTrue(preferences.getLastSyncTime(DataSyncEnums.PROPERTY_FEATURES_SYNC) > 0);
    }

    @Test
    public void deletedLocationsAreRemovedOnlyWhenDeletedAfterTheTimeGiven() {
        LocationInfo early = new LocationInfo();
        early.setLocationId("109");
        LocationInfo late = new LocationInfo();
        late.setLocationId("110");
        graph.getAppDataBase().masterDataDao().saveOrEditLocations(Arrays.asList(early, late));

        repository.getDeletedLocations(5000);

        assertEquals(1, count("SELECT count(*) FROM locations WHERE loc_id = '109'"));
        assertEquals(0, count("SELECT count(*) FROM locations WHERE loc_id = '110'"));
        assertTrue(preferences.getLastSyncTime(DataSyncEnums.DELETED_LOCATIONS_SYNC) > 0);
    }

    @Test
    public void updatedLocationsComeAPageAtATime() {
        // eight locations changed after 2500 (Multan, the areas and the sub-area), in pages of 4
        assertEquals(4, repository.getAllUpdatedLocations(2500, 1, 4).size());
    }

    @Test
    public void oldTablesAreCopiedOnceAndEmptyOnesLeaveTheirFlagUnset() {
        SQLiteDatabase old = new DatabaseHelper(app).getWritableDatabase();
        old.execSQL("CREATE TABLE uniqueleads (id INTEGER PRIMARY KEY, listing_id TEXT)");
        old.execSQL("INSERT INTO uniqueleads VALUES (1, '9001'), (2, '9004')");
        old.execSQL("CREATE TABLE ovation_metric_info (id INTEGER PRIMARY KEY, client_device_id TEXT, ad_external_id TEXT, phone TEXT)");
        old.execSQL("INSERT INTO ovation_metric_info (id, client_device_id, ad_external_id, phone) VALUES (7, 'device-1', '9002', '+923001234567')");
        old.execSQL("CREATE TABLE area_unit_constraint (id INTEGER PRIMARY KEY, property_type_id INTEGER, area_unit_id INTEGER, location_id TEXT)");
        old.close();

        repository.copyUniqueLeadsTableData(app);
        repository.copyOvationTableData(app);
        repository.copyConstraintTableData(app);

        UserDatabase user = graph.getUserDatabase();
        try (Cursor leads = user.getOpenHelper().getReadableDatabase().query("SELECT listing_id FROM uniqueleads ORDER BY id")) {
            assertEquals(2, leads.getCount());
            leads.moveToLast();
            assertEquals("9004", leads.getString(0));
        }
        try (Cursor metric = user.getOpenHelper().getReadableDatabase().query("SELECT client_device_id, phone, metric_source FROM ovation_metric_info")) {
            metric.moveToFirst();
            assertEquals(Arrays.asList("device-1", "+923001234567", null),
                    Arrays.asList(metric.getString(0), metric.getString(1), metric.getString(2)));
        }
        assertTrue(preferences.isActionPerformed("PREF_COPIED_DATA_UNIQUE_LEADS"));
        assertTrue(preferences.isActionPerformed("PREF_COPIED_DATA_OVATION"));
        assertFalse(preferences.isActionPerformed("PREF_COPIED_DATA_AREA_CONSTRAINT"));
    }
}
