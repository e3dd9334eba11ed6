/*
 * Keeps local master data in step with the server and copies rows from an older SQLite database
 * into UserDatabase. The network methods either block on Retrofit's execute (cities, features,
 * updated locations, deleted locations) or enqueue a BaseNetworkCallBack bound to a view model
 * (property types, currency). Before starting a new request, each one cancels the previous request
 * stored in its own Call field. A successful response is turned into entity lists and written
 * through the DAOs, and only then is a sync time recorded in PreferenceHandler under a
 * DataSyncEnums key. The copy methods open the old database through DatabaseHelper, skip a table
 * that is missing or empty, insert every row with bound parameters, and mark completion with a
 * preference flag.
 */
package com.ixrotor.main.repositries;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.ixrotor.main.di.modules.MasterDataDao;
import com.ixrotor.main.di.modules.UserDatabase;
import com.ixrotor.main.support.CursorUtils;
import com.ixrotor.main.support.DatabaseHelper;
import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.dao.CurrencyUnitsDao;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.dao.UserRolesDao;
import com.talrinia.common.enums.DataSyncEnums;
import com.talrinia.common.model.Features;
import com.talrinia.common.model.FeaturesGroup;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.TypeFeatures;
import com.talrinia.common.model.UserRoles;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.DatabaseQueryUtils;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.api6.ArrayListWithTotalResultCount;
import com.talrinia.networking.models.api6.CitiesInfo;
import com.lamudi.gamoraph.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Three DAOs come through the constructor. The other collaborators are package-visible fields set
 * from outside, so a new instance is not usable until those are filled in.
 */
public class MasterDataRepository {
    /**
     * These five fields are not set by the constructor; they must be assigned before any method
     * that uses them runs, or a NullPointerException follows.
     */
    PreferenceHandler preferenceHandler;
    NetworkUtils networkUtils;
    UserDatabase userDatabase;
    Api6Service api6Service;
    MasterDataDao masterDataDao;
    /**
     * Each Call field keeps the latest request of one kind. The method that owns the field cancels
     * that request before it creates a replacement, so a repeated sync of one kind drops the
     * request that is still running.
     */
    Call<List<PropertyTypeInfo>> fetchTypeApiCall;
    Call<List<UserRoles>> fetchUserRolesApiCall;
    Call<List<LocationInfo>> fetchDeleteApiCall;
    Call<HashMap<String, List<FeaturesGroup>>> fetchFeaturesApiCall;
    Call<HashMap<String, CurrencyInfo>> fetchCurrencyApiCall;
    /**
     * Used only by the paginated branch of getAllUpdatedLocations.
     */
    Call<ArrayListWithTotalResultCount<LocationInfo>> fetchLocatrionsApiCall;
    /**
     * Used only by the non-paginated branch of getAllUpdatedLocations. Both location fields are
     * cancelled together, whichever branch runs.
     */
    Call<List<LocationInfo>> fetchApiCall;
    Call<List<AreaUnitInfo>> fetchAreaUnitsApiCall;
    Call<List<CitiesInfo>> fetchCitiesApiCall;

    private static final String TAG = "com.ixrotor.main.repositries.a";
    /**
     * These DAOs are written from the enqueued callbacks. Each sync replaces the whole table by
     * clearing it first and then saving the fresh list.
     */
    private final CurrencyUnitsDao currencyUnitsDao;
    private final PropertyTypesDao propertyTypesDao;
    private final UserRolesDao userRolesDao;

    public MasterDataRepository(CurrencyUnitsDao currencyUnitsDao, PropertyTypesDao propertyTypesDao,
                                UserRolesDao userRolesDao) {
        this.currencyUnitsDao = currencyUnitsDao;
        this.propertyTypesDao = propertyTypesDao;
        this.userRolesDao = userRolesDao;
    }



    /**
     * Copies every row returned by copyQuery into area_unit_constraint, reading each of the four
     * columns by name as a string. A missing or empty source table returns before the preference
     * flag is set. An exception from a read or an insert reaches copyConstraintTableData's catch,
     * which also leaves the flag unset.
     */
    private void copyDataForAreaUnitConstraintsTable(SQLiteDatabase oldDatabase, UserDatabase database, String copyQuery, String oldTableName) {
        boolean isTable = isTableNotExistsOrEmpty(oldDatabase, oldTableName);
        if (isTable) {
            return;
        }
        String id, property_type_id, area_unit_id, location_id;

        // The do/while runs only if moveToFirst succeeds, so an empty result inserts nothing. The
        // finally always closes the cursor, even when an insert throws partway through.
        Cursor cursor = oldDatabase.rawQuery(copyQuery, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    id = CursorUtils.getString(cursor, "id");
                    property_type_id = CursorUtils.getString(cursor, "property_type_id");
                    area_unit_id = CursorUtils.getString(cursor, "area_unit_id");
                    location_id = CursorUtils.getString(cursor, "location_id");

                    // The four values are bound to the ? placeholders in the same order as the
                    // column list. If a column is added, the SELECT names, the column list and the
                    // array must all change together.
                    DatabaseQueryUtils.executeQuery(
                            database.getOpenHelper().getWritableDatabase()
                            , "INSERT INTO " + "area_unit_constraint" + "(id, property_type_id, area_unit_id, location_id) VALUES(?,?,?,?)"
                            , new String[]{id, property_type_id, area_unit_id, location_id});
                } while (cursor.moveToNext());
            }
        } finally {
            CursorUtils.closeCursor(cursor);
        }
        // Reached only after every row has been inserted without an exception. A failure halfway
        // through therefore leaves the flag unset, even though some rows were already copied.
        preferenceHandler.setActionPerformed("PREF_COPIED_DATA_AREA_CONSTRAINT");
    }

    /**
     * Copies 13 columns of chat metrics, using the same skip, loop and close pattern as the other
     * copy methods. It sets no flag of its own, because copyOvationTableData sets one flag after
     * all three metric tables.
     */
    private void copyDataForOvationChatMetricTable(SQLiteDatabase oldDatabase, UserDatabase database, String copyQuery, String oldTableName) {
        boolean isTable = isTableNotExistsOrEmpty(oldDatabase, oldTableName);
        if (isTable) {
            return;
        }
        String id, client_device_id, client_session_id, ad_source, ad_type, ad_external_id, timestamp, app_type, metric_source, user_name, user_email_address, client_user_external_id, message;

        Cursor cursor = oldDatabase.rawQuery(copyQuery, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    id = CursorUtils.getString(cursor, "id");
                    client_device_id = CursorUtils.getString(cursor, "client_device_id");
                    client_session_id = CursorUtils.getString(cursor, "client_session_id");
                    ad_source = CursorUtils.getString(cursor, "ad_source");
                    ad_type = CursorUtils.getString(cursor, "ad_type");
                    ad_external_id = CursorUtils.getString(cursor, "ad_external_id");
                    timestamp = CursorUtils.getString(cursor, "timestamp");
                    app_type = CursorUtils.getString(cursor, "app_type");
                    metric_source = CursorUtils.getString(cursor, "metric_source");
                    user_name = CursorUtils.getString(cursor, "user_name");
                    user_email_address = CursorUtils.getString(cursor, "user_email_address");
                    client_user_external_id = CursorUtils.getString(cursor, "client_user_external_id");
                    message = CursorUtils.getString(cursor, "message");

                    // Thirteen placeholders match the thirteen named columns and the thirteen
                    // array entries. The three lists must stay aligned.
                    DatabaseQueryUtils.executeQuery(
                            database.getOpenHelper().getWritableDatabase()
                            , "INSERT INTO " + "ovation_chat_metric_info" + "(id, client_device_id, client_session_id, ad_source, ad_type, ad_external_id, timestamp, app_type, metric_source, user_name, user_email_address, client_user_external_id, message) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)"
                            , new String[]{id, client_device_id, client_session_id, ad_source, ad_type, ad_external_id, timestamp, app_type, metric_source, user_name, user_email_address, client_user_external_id, message});
                } while (cursor.moveToNext());
            }
        } finally {
            CursorUtils.closeCursor(cursor);
        }
    }
    /**
     * Copies the email metric table. It has the chat table's columns with message replaced by
     * user_phone_number and email_body, which gives 14 bound values per row.
     */
    private void copyDataForOvationEmailMetricInfoTable(SQLiteDatabase oldDatabase, UserDatabase database, String copyQuery, String oldTableName) {
        boolean isTable = isTableNotExistsOrEmpty(oldDatabase, oldTableName);
        if (isTable) {
            return;
        }
        String id,client_device_id, client_session_id,  ad_source,  ad_type,  ad_external_id,  timestamp,  app_type,  metric_source,  user_name,  user_email_address, client_user_external_id,  user_phone_number,  email_body;

        Cursor cursor = oldDatabase.rawQuery(copyQuery, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    id = CursorUtils.getString(cursor, "id");
                    client_device_id = CursorUtils.getString(cursor, "client_device_id");
                    client_session_id = CursorUtils.getString(cursor, "client_session_id");
                    ad_source = CursorUtils.getString(cursor, "ad_source");
                    ad_type = CursorUtils.getString(cursor, "ad_type");
                    ad_external_id = CursorUtils.getString(cursor, "ad_external_id");
                    timestamp = CursorUtils.getString(cursor, "timestamp");
                    app_type = CursorUtils.getString(cursor, "app_type");
                    metric_source = CursorUtils.getString(cursor, "metric_source");
                    user_name = CursorUtils.getString(cursor, "user_name");
                    user_email_address = CursorUtils.getString(cursor, "user_email_address");
                    client_user_external_id = CursorUtils.getString(cursor, "client_user_external_id");
                    user_phone_number = CursorUtils.getString(cursor, "user_phone_number");
                    email_body = CursorUtils.getString(cursor, "email_body");

                    DatabaseQueryUtils.executeQuery(
                            database.getOpenHelper().getWritableDatabase()
                            , "INSERT INTO " + "ovation_email_metric_info" + "(id, client_device_id, client_session_id, ad_source, ad_type, ad_external_id, timestamp, app_type, metric_source, user_name, user_email_address, client_user_external_id, user_phone_number, email_body) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
                            , new String[]{id, client_device_id, client_session_id, ad_source, ad_type, ad_external_id, timestamp, app_type, metric_source, user_name, user_email_address, client_user_external_id, user_phone_number, email_body});
                } while (cursor.moveToNext());
            }
        } finally {
            CursorUtils.closeCursor(cursor);
        }
    }

    /**
     * Copies the general metric table. Its 13 columns include metric_entity, linked_trace_id,
     * phone and attributions in place of the app and user fields used by the chat and email
     * tables.
     */
    private void copyDataForOvationMetricInfoTable(SQLiteDatabase oldDatabase, UserDatabase database, String copyQuery, String oldTableName) {
        boolean isTable = isTableNotExistsOrEmpty(oldDatabase, oldTableName);
        if (isTable) {
            return;
        }
        String id, client_device_id, client_session_id, ad_source, ad_type, ad_external_id, timestamp, metric_entity, metric_source, client_user_external_id, linked_trace_id, phone, attributions;

        Cursor cursor = oldDatabase.rawQuery(copyQuery, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    id = CursorUtils.getString(cursor, "id");
                    client_device_id = CursorUtils.getString(cursor, "client_device_id");
                    client_session_id = CursorUtils.getString(cursor, "client_session_id");
                    ad_source = CursorUtils.getString(cursor, "ad_source");
                    ad_type = CursorUtils.getString(cursor, "ad_type");
                    ad_external_id = CursorUtils.getString(cursor, "ad_external_id");
                    timestamp = CursorUtils.getString(cursor, "timestamp");
                    metric_entity = CursorUtils.getString(cursor, "metric_entity");
                    metric_source = CursorUtils.getString(cursor, "metric_source");
                    client_user_external_id = CursorUtils.getString(cursor, "client_user_external_id");
                    linked_trace_id = CursorUtils.getString(cursor, "linked_trace_id");
                    phone = CursorUtils.getString(cursor, "phone");
                    attributions = CursorUtils.getString(cursor, "attributions");

                    DatabaseQueryUtils.executeQuery(
                            database.getOpenHelper().getWritableDatabase()
                            , "INSERT INTO " + "ovation_metric_info" + "(id, client_device_id, client_session_id, ad_source, ad_type, ad_external_id, timestamp, metric_entity, metric_source, client_user_external_id, linked_trace_id, phone, attributions) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)"
                            , new String[]{id, client_device_id, client_session_id, ad_source, ad_type, ad_external_id, timestamp, metric_entity, metric_source, client_user_external_id, linked_trace_id, phone, attributions});
                } while (cursor.moveToNext());
            }
        } finally {
            CursorUtils.closeCursor(cursor);
        }
    }

    /**
     * Copies the id and listing_id pairs. Like the area constraint copy, it sets its own flag only
     * after a full pass with no exception.
     */
    private void copyDataForUniqueLeadsTable(SQLiteDatabase oldDatabase, UserDatabase database, String copyQuery, String oldTableName) {
        boolean isTable = isTableNotExistsOrEmpty(oldDatabase, oldTableName);
        if (isTable) {
            return;
        }
        String id, listing_id;

        Cursor cursor = oldDatabase.rawQuery(copyQuery, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    id = CursorUtils.getString(cursor, "id");
                    listing_id = CursorUtils.getString(cursor, "listing_id");

                    DatabaseQueryUtils.executeQuery(
                            database.getOpenHelper().getWritableDatabase()
                            , "INSERT INTO " + "uniqueleads" + "(id, listing_id) VALUES(?,?)"
                            , new String[]{id, listing_id});
                } while (cursor.moveToNext());
            }
        } finally {
            CursorUtils.closeCursor(cursor);
        }
        preferenceHandler.setActionPerformed("PREF_COPIED_DATA_UNIQUE_LEADS");
    }

    /**
     * Returns true when the table is missing from the old database or has no rows.
     */
    private boolean isTableNotExistsOrEmpty(SQLiteDatabase oldDatabase, String oldTableName) {
        // The table name is placed into the query text rather than bound. Every caller here passes
        // a fixed literal name.
        String select_table_name_query = "select DISTINCT tbl_name from sqlite_master where tbl_name = '" + oldTableName + "'";
        String check_count_query = "SELECT count(*) FROM " + oldTableName;

        // Count starts at -1, so a missing table, a failed count query or any caught exception all
        // give a result of true at the end.
        int count = -1;
        boolean exists = false;

        Cursor cursor = oldDatabase.rawQuery(select_table_name_query, null);

        // For an absent table the cursor has no rows and moveToFirst returns false. The column
        // index is still found from the result shape, so getString then throws. The catch swallows
        // that, and count stays -1.
        cursor.moveToFirst();

        int tgetColumnIndex = cursor.getColumnIndex("tbl_name");

        if (tgetColumnIndex >= 0) {
            try {
                if (cursor.getString(tgetColumnIndex).equals(oldTableName)) {
                    // The count query runs only when the returned name equals the requested one.
                    Cursor countCursor = oldDatabase.rawQuery(check_count_query, null);
                    countCursor.moveToFirst();

                    count = countCursor.getInt(0);
                    CursorUtils.closeCursor(countCursor);
                }
            } catch (Exception e) {

            } finally {
                CursorUtils.closeCursor(cursor);
            }
        }

        CursorUtils.closeCursor(cursor);

        // Worked cases: a count of 5 gives false, so the copy goes ahead. A count of 0 or -1 gives
        // true, so the caller returns without copying.
        exists = (count > 0 ? false : true);

        return exists;
    }

    /**
     * Opens the old database read-only through DatabaseHelper and copies area_unit_constraint into
     * userDatabase. Any exception is printed and sent to Crashlytics, then swallowed, so callers
     * cannot tell success from failure except by the preference flag.
     */
    public void copyConstraintTableData(Context context){
        SQLiteDatabase oldDatabase = null;
        try {
            DatabaseHelper oldDatabaseHelper = new DatabaseHelper(context);
            oldDatabase = oldDatabaseHelper.getReadableDatabase();
            if (oldDatabase != null && oldDatabase.isOpen()) {
                String copyQuery = "SELECT * FROM `area_unit_constraint`";
                copyDataForAreaUnitConstraintsTable(oldDatabase, userDatabase, copyQuery, "area_unit_constraint");
                // This close covers the success path. The finally block checks isOpen, so the
                // database is not closed twice. It also still closes the database when the copy
                // throws.
                oldDatabase.close();
            }
        } catch (Exception e) {
            e.printStackTrace();

            Logger.logCrashlyticsException(e);
        } finally {
            if (oldDatabase != null && oldDatabase.isOpen()) {
                oldDatabase.close();
            }
        }
    }
    /**
     * Copies the three metric tables in a fixed order. An exception in any of them skips the
     * tables after it and skips the shared flag.
     */
    public void copyOvationTableData(Context context){
        SQLiteDatabase oldDatabase = null;
        try {
            DatabaseHelper oldDatabaseHelper = new DatabaseHelper(context);
            oldDatabase = oldDatabaseHelper.getReadableDatabase();
            if (oldDatabase != null && oldDatabase.isOpen()) {
                copyDataForOvationMetricInfoTable(oldDatabase, userDatabase, "SELECT * FROM `ovation_metric_info`", "ovation_metric_info");
                copyDataForOvationEmailMetricInfoTable(oldDatabase, userDatabase, "SELECT * FROM `ovation_email_metric_info`", "ovation_email_metric_info");
                copyDataForOvationChatMetricTable(oldDatabase, userDatabase, "SELECT * FROM `ovation_chat_metric_info`", "ovation_chat_metric_info");
                oldDatabase.close();
                // The shared flag is set once all three copy calls return. That includes the case
                // where some tables were skipped as missing or empty.
                preferenceHandler.setActionPerformed("PREF_COPIED_DATA_OVATION");

            }
        } catch (Exception e) {
            e.printStackTrace();

            Logger.logCrashlyticsException(e);
        } finally {
            if (oldDatabase != null && oldDatabase.isOpen()) {
                oldDatabase.close();
            }
        }
    }
    /**
     * Same open, copy, close and log structure as copyConstraintTableData, applied to the
     * uniqueleads table. The flag is set inside copyDataForUniqueLeadsTable.
     */
    public void copyUniqueLeadsTableData(Context context) {
        SQLiteDatabase oldDatabase = null;
        try {
            DatabaseHelper oldDatabaseHelper = new DatabaseHelper(context);
            oldDatabase = oldDatabaseHelper.getReadableDatabase();
            if (oldDatabase != null && oldDatabase.isOpen()) {
                String copyQuery = "SELECT * FROM `uniqueleads`";
                copyDataForUniqueLeadsTable(oldDatabase, userDatabase, copyQuery, "uniqueleads");
                oldDatabase.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logCrashlyticsException(e);
        } finally {
            if (oldDatabase != null && oldDatabase.isOpen()) {
                oldDatabase.close();
            }
        }
    }
    /**
     * Fetches all cities with a blocking execute, so it must run off Android's main thread. It
     * returns quietly when offline. On success it saves the cities as LocationInfo rows and
     * records CITIES_SYNC.
     */
    public void getAllCitiesServer() {
        if (!networkUtils.isConnectedToInternet()) {
            return;
        }
        // Cancelling the stored call stops an earlier cities request before the field is
        // overwritten.
        if (fetchCitiesApiCall != null) {
            fetchCitiesApiCall.cancel();
        }
        fetchCitiesApiCall = api6Service.getAllCities("lc_get_property_cities_list",
                "location", false);
        try {
            Response<List<CitiesInfo>> response = fetchCitiesApiCall.execute();
            if (response.isSuccessful() && response.body() != null) {
                List<CitiesInfo> cities = response.body();

                List<LocationInfo> locationInfoList = new ArrayList<>();
                // Each city becomes a LocationInfo that is its own city. The city title fields
                // copy the location titles, and cityId is set to the city's own locationId.
                for (CitiesInfo citiesInfo : cities) {

                    LocationInfo locationInfo = new LocationInfo();
                    locationInfo.setParentId(citiesInfo.getParentId());
                    locationInfo.setBreadCrumb(citiesInfo.getBreadCrumb());
                    locationInfo.setLevel(citiesInfo.getLevel());
                    locationInfo.setLatitude(String.valueOf(citiesInfo.getLatitude()));
                    locationInfo.setLongitude(String.valueOf(citiesInfo.getLongitude()));
                    locationInfo.setTitleLang1(citiesInfo.getTitleLang1());
                    locationInfo.setTitleLang2(citiesInfo.getTitleLang2());
                    locationInfo.setCityTitleLang1(citiesInfo.getTitleLang1());
                    locationInfo.setCityTitleLang2(citiesInfo.getTitleLang2());
                    locationInfo.setLocationBreadCrumbMapLang1(citiesInfo.getLocationBreadcrumbLang1());
                    locationInfo.setLocationBreadCrumbMapLang2(citiesInfo.getLocationBreadcrumbLang2());
                    locationInfo.setLocationKey(citiesInfo.getLocationKey());
                    locationInfo.setLocationId(citiesInfo.getLocationId());

                    // The property count is parsed only when non-empty. A non-numeric value throws
                    // NumberFormatException, which the catch below logs. The whole batch is then
                    // not saved and the sync time is not advanced.
                    if (!TextUtils.isEmpty(citiesInfo.getPropertyCount()))
                        locationInfo.setPropertyCount(Integer.valueOf(citiesInfo.getPropertyCount()));
                    locationInfo.setCityId(citiesInfo.getLocationId());
                    locationInfoList.add(locationInfo);
                }
                // The save happens only after every city has been mapped, and the sync time is
                // written only after the save. A mapping failure therefore leaves the stored
                // locations and the sync time untouched.
                masterDataDao.saveOrEditLocations(locationInfoList);

                preferenceHandler.setLastSyncTime(DataSyncEnums.CITIES_SYNC);

            }
        } catch (Exception e) {
            // Failures are only logged. Because the sync time does not change, the next sync asks
            // again from the same point.
            Logger.e("getAllCitiesServer", e.getMessage());
            return;
        }
    }
    /**
     * Blocking fetch of the features map. The map is keyed by property type id as a string, and
     * each value is a list of feature groups. The method flattens it into three lists: groups,
     * features, and type-to-feature links.
     */
    public void getAllFeaturesServer() {
        if (!networkUtils.isConnectedToInternet()) {
            return;
        }
        if (fetchFeaturesApiCall != null) {
            fetchFeaturesApiCall.cancel();
        }
        fetchFeaturesApiCall = api6Service.getAllFeaturesServer("get_all_feature_list",
                "property", false);
        try {
            Response<HashMap<String, List<FeaturesGroup>>> response = fetchFeaturesApiCall.execute();
            if (response.isSuccessful() && response.body() != null) {
                List<Features> features = new ArrayList<>();
                List<TypeFeatures> typesFeatures = new ArrayList<>();
                List<FeaturesGroup> featuresGroups = new ArrayList<>();
                Iterator<Map.Entry<String, List<FeaturesGroup>>> iterator = response.body().entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, List<FeaturesGroup>> entry = iterator.next();
                    for (FeaturesGroup featuresGroup : entry.getValue()) {
                        // The contains checks depend on the models' equals, so a group or feature
                        // shared by several types is stored once. Example: types "1" and "2" both
                        // hold group G with feature F. This gives groups [G], features [F] and
                        // links [(1,F),(2,F)].
                        if (!featuresGroups.contains(featuresGroup)) {
                            featuresGroups.add(featuresGroup);
                        }

                        for (Features feature : featuresGroup.getFeaturesList()) {
                            // Each feature gets its group's id before the contains check. A
                            // duplicate feature found under another group is not added again, so
                            // the first group seen wins.
                            feature.setFeatureGroupFk(featuresGroup.getGroupId());
                            TypeFeatures typeFeatures = new TypeFeatures();
                            // The map key is parsed as an int type id. A non-numeric key throws,
                            // and the catch then stops the sync before anything is written.
                            typeFeatures.setTypeId(Integer.parseInt(entry.getKey()));
                            typeFeatures.setFeatureId(feature.getFeatureId());
                            typesFeatures.add(typeFeatures);
                            if (!features.contains(feature)) {
                                features.add(feature);
                            }
                        }
                    }
                    // Removing each entry after it is processed empties the response map as the
                    // loop goes.
                    iterator.remove();

                }
                // The type-to-feature links are cleared before saving. Links for types missing
                // from this response are therefore gone, while groups and features are saved or
                // edited in place.
                masterDataDao.nukeTypesFeatures();
                masterDataDao.saveOrEditFeatures(featuresGroups, features, typesFeatures);
                preferenceHandler.setLastSyncTime(DataSyncEnums.PROPERTY_FEATURES_SYNC);
            }
        } catch (Exception e) {
            Logger.e("DatabaseSynFeature", e.getMessage());
            return;
        }
    }
    /**
     * Enqueues the property types request asynchronously, with callbacks handled by
     * BaseNetworkCallBack for the given view model. Unlike the other fetch methods, it starts
     * without a connectivity check.
     */
    public void getAllPropertyTypesServer(BaseViewModel baseViewModel) {
        if (fetchTypeApiCall != null) {
            fetchTypeApiCall.cancel();
        }
        fetchTypeApiCall = api6Service.getAllPropertyTypesServer("find",
                "type", false);
        fetchTypeApiCall.enqueue(new BaseNetworkCallBack<List<PropertyTypeInfo>>(baseViewModel) {
            @Override
            public void onResponse(Call<List<PropertyTypeInfo>> call, Response<List<PropertyTypeInfo>> response) {
                // The base callback handles the response first. The method's own work runs only
                // for a successful, non-null body.
                super.onResponse(call, response);
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                List<PropertyTypeInfo> propertyTypeTranslations = new ArrayList<>();
                // Each parent's children are added before the parent, and the parent's child list
                // is cleared, so the table stores a flat list. Example: parent P with children C1
                // and C2 gives [C1, C2, P]. Null parents are skipped.
                for (PropertyTypeInfo propertyTypeInfo : response.body()) {
                    if (propertyTypeInfo != null) {
                        propertyTypeTranslations.addAll(propertyTypeInfo.getChilds());
                        propertyTypeInfo.setChilds(null);
                        propertyTypeTranslations.add(propertyTypeInfo);
                    }
                }
                // Clearing the table first means types dropped by the server do not survive a
                // sync.
                propertyTypesDao.nukeTable();
                propertyTypesDao.saveOrEditPropertyTypes(propertyTypeTranslations);
                preferenceHandler.setLastSyncTime(DataSyncEnums.PROPERTY_TYPES_SYNC);
            }
        });

    }
    /**
     * Blocks on a synchronous Retrofit execute. Returns null when offline or on failure; the
     * pagination resource flag chooses the endpoint.
     */
    public ArrayListWithTotalResultCount<LocationInfo> getAllUpdatedLocations(long lastSyncTime, int country, int limit) {
        // Returns null when offline, when the request throws, or when the response is unsuccessful
        // or has no body. Callers must therefore treat null as "nothing fetched" rather than "no
        // changes".
        if (!networkUtils.isConnectedToInternet()) {
            return null;
        }
        if (fetchApiCall != null) {
            fetchApiCall.cancel();
        }
        if (fetchLocatrionsApiCall != null) {
            fetchLocatrionsApiCall.cancel();
        }
        // The endpoint choice comes from a boolean resource read through networkUtils' context, so
        // it is fixed per build configuration rather than per call.
        boolean by_pagination = networkUtils.getContext().getResources().getBoolean(R.bool.get_location_by_pagination);
        if (by_pagination) {
            // The paginated endpoint also takes the country and page limit. Its response already
            // carries the ArrayListWithTotalResultCount type, so the body is returned as is.
            fetchLocatrionsApiCall = api6Service.getAllUpdatedLocationsByPagination("lc_get_property_all_locations_list_updated",
                    "location", country, limit, "2,3,4,5,6,7,8", lastSyncTime, "1", false);
            try {
                Response<ArrayListWithTotalResultCount<LocationInfo>> response = fetchLocatrionsApiCall.execute();
                if (response.isSuccessful() && response.body() != null) {
                    return response.body();
                }
            } catch (Exception e) {
                Logger.e("getAllUpdatedLocations", e.getMessage());
                return null;
            }
        } else {
            fetchApiCall = api6Service.getAllUpdatedLocations("lc_get_property_all_locations_list_updated",
                    "location", lastSyncTime, "1", false);
            try {
                Response<List<LocationInfo>> response = fetchApiCall.execute();
                if (response.isSuccessful() && response.body() != null) {
                    // The plain list is wrapped so that both branches hand callers the same return
                    // type.
                    return new ArrayListWithTotalResultCount<>(response.body());
                }
            } catch (Exception e) {
                Logger.e("getAllUpdatedLocations", e.getMessage());
                return null;
            }
        }
        return null;
    }
    /**
     * Enqueues the currency settings request asynchronously when online. The map values become the
     * currency list and the keys are dropped.
     */
    public void getCurrencySettings(BaseViewModel baseViewModel) {
        if (!networkUtils.isConnectedToInternet()) {
            return;
        }
        if (fetchCurrencyApiCall != null) {
            fetchCurrencyApiCall.cancel();
        }
        fetchCurrencyApiCall = api6Service.getCurrencySettings("cmn_currency_settings",
                "common", false);
        fetchCurrencyApiCall.enqueue(new BaseNetworkCallBack<HashMap<String, CurrencyInfo>>(baseViewModel) {
            @Override
            public void onResponse(Call<HashMap<String, CurrencyInfo>> call, Response<HashMap<String, CurrencyInfo>> response) {
                super.onResponse(call, response);
                if (response.isSuccessful() && response.body() != null) {
                    List<CurrencyInfo> currencyInfoList = new ArrayList<>();
                    Iterator<Map.Entry<String, CurrencyInfo>> iterator = response.body().entrySet().iterator();
                    while (iterator.hasNext()) {
                        currencyInfoList.add(iterator.next().getValue());
                        // Each entry is removed after its value is copied, which empties the
                        // response map during the loop.
                        iterator.remove();
                    }
                    // The table is cleared and refilled, and the sync time is recorded only after
                    // the save returns.
                    currencyUnitsDao.nukeTable();
                    currencyUnitsDao.saveOrEditCurrencyUnits(currencyInfoList);
                    preferenceHandler.setLastSyncTime(DataSyncEnums.CURRENCY_UNITS_SYNC);
                }
            }
        });
    }

    /**
     * Blocking request for the locations deleted since timeOfSync. The returned location ids are
     * collected and removed from the local table in one DAO call.
     */
    public void getDeletedLocations(long timeOfSync) {
        if (!networkUtils.isConnectedToInternet()) {
            return;
        }
        if (fetchDeleteApiCall != null) {
            fetchDeleteApiCall.cancel();
        }
        fetchDeleteApiCall = api6Service.getDeletedLocations("get_deleted_locations",
                "location", timeOfSync);
        try {
            Response<List<LocationInfo>> response = fetchDeleteApiCall.execute();
            if (response.isSuccessful() && response.body() != null) {
                List<String> deleteInfoList = new ArrayList<>();

                for (LocationInfo deletedInfo : response.body()) {
                    deleteInfoList.add(deletedInfo.getLocationId());
                }
                masterDataDao.deleteLocationsByIds(deleteInfoList);
                // Written only after the deletion call returns. Any failure falls into the empty
                // catch, which leaves both the local rows and the sync time unchanged and logs
                // nothing.
                preferenceHandler.setLastSyncTime(DataSyncEnums.DELETED_LOCATIONS_SYNC);
            }
        } catch (Exception e) {
        }
    }
}
