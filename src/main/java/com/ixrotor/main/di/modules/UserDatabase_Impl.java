/*
 * Builds and opens the SQLite database behind UserDatabase through Room's RoomOpenHelper, and
 * hands out its DAOs. createOpenHelper wires a version-1 delegate; Room calls its createAllTables,
 * dropAllTables, onCreate, onOpen and onValidateSchema while opening the file.
 * createInvalidationTracker names the tables whose changes observers can watch. The same nine
 * table names recur in dropAllTables, createInvalidationTracker and clearAllTables, so a table
 * added to createAllTables needs adding to all three. Each DAO is built lazily, once per database
 * instance, by double-checked locking on a volatile field.
 */
package com.ixrotor.main.di.modules;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.talrinia.locations.dao.RecentCitiesDao;
import com.talrinia.locations.dao.RecentCitiesDao_Impl;
import com.talrinia.locations.dao.RecentLocationsDao;
import com.talrinia.locations.dao.RecentLocationsDao_Impl;

import shared.listing.core.dao.PropertyInfoDao;
import shared.listing.core.dao.PropertyInfoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * What Room generates for UserDatabase (written by hand in the style of AppDataBase_Impl: no
 * annotation processor runs in this build). Room.databaseBuilder finds it by its name.
 */
public final class UserDatabase_Impl extends UserDatabase {
  /**
   * Null until recentLocationsDao first runs. It is volatile, so a thread that sees it non-null
   * also sees the fully built RecentLocationsDao_Impl without taking the lock.
   */
  private volatile RecentLocationsDao _recentLocationsDao;

  /**
   * Same lazy, volatile holder for the RecentCitiesDao_Impl, filled by recentCitiesDao.
   */
  private volatile RecentCitiesDao _recentCitiesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 1 is the schema version RoomOpenHelper compares with the version on disk to
    // choose between create, migrate and open. The two strings passed after the delegate are the
    // hashes it checks the stored schema against, and the first must stay equal to the value
    // inserted into room_master_table below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets a statement pass when a table of that name already exists, leaving
        // its columns as they are. Only onValidateSchema catches a column mismatch in such a
        // table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `uniqueleads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `listing_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `area_unit_constraint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `property_type_id` INTEGER, `area_unit_id` INTEGER, `location_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ovation_metric_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `client_device_id` TEXT, `client_session_id` TEXT, `ad_source` TEXT, `ad_type` TEXT, `ad_external_id` TEXT, `timestamp` TEXT, `metric_entity` TEXT, `metric_source` TEXT, `client_user_external_id` TEXT, `linked_trace_id` TEXT, `phone` TEXT, `attributions` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ovation_email_metric_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `client_device_id` TEXT, `client_session_id` TEXT, `ad_source` TEXT, `ad_type` TEXT, `ad_external_id` TEXT, `timestamp` TEXT, `app_type` TEXT, `metric_source` TEXT, `user_name` TEXT, `user_email_address` TEXT, `client_user_external_id` TEXT, `user_phone_number` TEXT, `email_body` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ovation_chat_metric_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `client_device_id` TEXT, `client_session_id` TEXT, `ad_source` TEXT, `ad_type` TEXT, `ad_external_id` TEXT, `timestamp` TEXT, `app_type` TEXT, `metric_source` TEXT, `user_name` TEXT, `user_email_address` TEXT, `client_user_external_id` TEXT, `message` TEXT)");
        // recent_locations has no row id: location_id and type together form the primary key. The
        // same location can be stored once per type, and a second insert of the same pair
        // conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_locations` (`city_id` TEXT, `location_id` TEXT NOT NULL, `date` INTEGER, `type` INTEGER NOT NULL, PRIMARY KEY(`location_id`, `type`))");
        // Unlike recent_locations, recent_cities keys rows by an autoincrement id, so nothing in
        // the schema stops the same city_id from being stored twice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_cities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `city_id` TEXT, `location_id` TEXT, `date` INTEGER)");
        // The listing tables come from PropertyInfoDao_Impl.CREATE_TABLES, run in array order.
        // dropAllTables, the invalidation tracker and clearAllTables refer to them as
        // property_info and property_images, so those names must stay in step with these
        // statements.
        for (String _create : PropertyInfoDao_Impl.CREATE_TABLES) {
          _db.execSQL(_create);
        }
        // room_master_table holds a single row, id 42. On later opens Room reads its identity_hash
        // and compares it with the hash given to RoomOpenHelper; if they differ, the open throws
        // instead of using a schema it does not recognise.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps the table at one row when createAllTables
        // runs again after a destructive migration, overwriting the hash instead of adding a
        // second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9b3d3f9ef249c76c7dee10a66d527272')");
      }

      // Room calls this only on a destructive migration and then rebuilds through createAllTables.
      // IF EXISTS lets it run on a file where some of the tables were never created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `uniqueleads`");
        _db.execSQL("DROP TABLE IF EXISTS `area_unit_constraint`");
        _db.execSQL("DROP TABLE IF EXISTS `ovation_metric_info`");
        _db.execSQL("DROP TABLE IF EXISTS `ovation_email_metric_info`");
        _db.execSQL("DROP TABLE IF EXISTS `ovation_chat_metric_info`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_locations`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_cities`");
        // property_info and property_images are dropped by name, not through PropertyInfoDao_Impl.
        // A table that CREATE_TABLES adds under another name would survive this step.
        _db.execSQL("DROP TABLE IF EXISTS `property_info`");
        _db.execSQL("DROP TABLE IF EXISTS `property_images`");
        // mCallbacks is the list given to the Room builder and is null when none was added. Each
        // callback hears of the wipe only after all nine tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Room calls this once, right after createAllTables on a new file, so builder callbacks can
      // seed the freshly created tables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration and their schema validation have
      // succeeded.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened database on this instance; RoomDatabase reads mDatabase, for example
        // in isOpen, so this assignment comes first.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection before any callback runs, so the
        // tracker is ready before callbacks touch the tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before a migration, Room's FTS content-sync triggers are dropped through DBUtil;
      // onPostMigrate adds nothing back.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: no work runs after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Room calls this after creating or migrating the file, and fails the open on a false
      // result. Tables are checked one at a time in a fixed order, and the first mismatch returns
      // at once, so the message names only that table.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each expected column gives its name, declared type, not-null flag and primary-key
        // position (0 for columns outside the key), with no default value. The map's initial size
        // is the column count.
        final HashMap<String, TableInfo.Column> _columnsUniqueleads = new HashMap<String, TableInfo.Column>(2);
        // id is non-null with primary-key position 1, as created by INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL in createAllTables. The two places must change together, or
        // creating a new file fails validation.
        _columnsUniqueleads.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniqueleads.put("listing_id", new TableInfo.Column("listing_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUniqueleads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUniqueleads = new HashSet<TableInfo.Index>(0);
        // Empty foreign-key and index sets mean the stored table must have neither to match.
        final TableInfo _infoUniqueleads = new TableInfo("uniqueleads", _columnsUniqueleads, _foreignKeysUniqueleads, _indicesUniqueleads);
        // TableInfo.read fetches the table's actual columns, foreign keys and indices from the
        // open database. A missing table reads back with no columns and fails the comparison.
        final TableInfo _existingUniqueleads = TableInfo.read(_db, "uniqueleads");
        // For example, if listing_id had been created as INTEGER, its type would differ from the
        // TEXT expected here. The failed result would carry both descriptions in its message.
        if (! _infoUniqueleads.equals(_existingUniqueleads)) {
          return new RoomOpenHelper.ValidationResult(false, "uniqueleads(UserDatabase).\n"
                  + " Expected:\n" + _infoUniqueleads + "\n"
                  + " Found:\n" + _existingUniqueleads);
        }
        // area_unit_constraint has four columns, and only id is non-null and in the key.
        // property_type_id and area_unit_id are nullable INTEGERs, and location_id is a nullable
        // TEXT.
        final HashMap<String, TableInfo.Column> _columnsAreaUnitConstraint = new HashMap<String, TableInfo.Column>(4);
        _columnsAreaUnitConstraint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaUnitConstraint.put("property_type_id", new TableInfo.Column("property_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaUnitConstraint.put("area_unit_id", new TableInfo.Column("area_unit_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaUnitConstraint.put("location_id", new TableInfo.Column("location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAreaUnitConstraint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAreaUnitConstraint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAreaUnitConstraint = new TableInfo("area_unit_constraint", _columnsAreaUnitConstraint, _foreignKeysAreaUnitConstraint, _indicesAreaUnitConstraint);
        final TableInfo _existingAreaUnitConstraint = TableInfo.read(_db, "area_unit_constraint");
        if (! _infoAreaUnitConstraint.equals(_existingAreaUnitConstraint)) {
          return new RoomOpenHelper.ValidationResult(false, "area_unit_constraint(UserDatabase).\n"
                  + " Expected:\n" + _infoAreaUnitConstraint + "\n"
                  + " Found:\n" + _existingAreaUnitConstraint);
        }
        // The thirteen columns of ovation_metric_info (all but id nullable TEXT) mirror its CREATE
        // statement column for column.
        final HashMap<String, TableInfo.Column> _columnsOvationMetricInfo = new HashMap<String, TableInfo.Column>(13);
        _columnsOvationMetricInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("client_device_id", new TableInfo.Column("client_device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("client_session_id", new TableInfo.Column("client_session_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("ad_source", new TableInfo.Column("ad_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("ad_type", new TableInfo.Column("ad_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("ad_external_id", new TableInfo.Column("ad_external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("metric_entity", new TableInfo.Column("metric_entity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("metric_source", new TableInfo.Column("metric_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("client_user_external_id", new TableInfo.Column("client_user_external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("linked_trace_id", new TableInfo.Column("linked_trace_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationMetricInfo.put("attributions", new TableInfo.Column("attributions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOvationMetricInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOvationMetricInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOvationMetricInfo = new TableInfo("ovation_metric_info", _columnsOvationMetricInfo, _foreignKeysOvationMetricInfo, _indicesOvationMetricInfo);
        final TableInfo _existingOvationMetricInfo = TableInfo.read(_db, "ovation_metric_info");
        if (! _infoOvationMetricInfo.equals(_existingOvationMetricInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ovation_metric_info(com.talrinia.recommenderovation.ovations.models.OvationMetricInfo).\n"
                  + " Expected:\n" + _infoOvationMetricInfo + "\n"
                  + " Found:\n" + _existingOvationMetricInfo);
        }
        // ovation_email_metric_info shares its first seven columns with ovation_metric_info, then
        // continues with app_type, metric_source and the user, email and phone fields, fourteen in
        // all. The metric tables differ after timestamp, so one table's definition cannot be
        // copied to another.
        final HashMap<String, TableInfo.Column> _columnsOvationEmailMetricInfo = new HashMap<String, TableInfo.Column>(14);
        _columnsOvationEmailMetricInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("client_device_id", new TableInfo.Column("client_device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("client_session_id", new TableInfo.Column("client_session_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("ad_source", new TableInfo.Column("ad_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("ad_type", new TableInfo.Column("ad_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("ad_external_id", new TableInfo.Column("ad_external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("app_type", new TableInfo.Column("app_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("metric_source", new TableInfo.Column("metric_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("user_email_address", new TableInfo.Column("user_email_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("client_user_external_id", new TableInfo.Column("client_user_external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("user_phone_number", new TableInfo.Column("user_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationEmailMetricInfo.put("email_body", new TableInfo.Column("email_body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOvationEmailMetricInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOvationEmailMetricInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOvationEmailMetricInfo = new TableInfo("ovation_email_metric_info", _columnsOvationEmailMetricInfo, _foreignKeysOvationEmailMetricInfo, _indicesOvationEmailMetricInfo);
        final TableInfo _existingOvationEmailMetricInfo = TableInfo.read(_db, "ovation_email_metric_info");
        if (! _infoOvationEmailMetricInfo.equals(_existingOvationEmailMetricInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ovation_email_metric_info(com.talrinia.recommenderovation.ovations.models.OvationEmailMetricInfo).\n"
                  + " Expected:\n" + _infoOvationEmailMetricInfo + "\n"
                  + " Found:\n" + _existingOvationEmailMetricInfo);
        }
        // ovation_chat_metric_info has the email table's columns up to client_user_external_id,
        // then message in place of user_phone_number and email_body: thirteen columns.
        final HashMap<String, TableInfo.Column> _columnsOvationChatMetricInfo = new HashMap<String, TableInfo.Column>(13);
        _columnsOvationChatMetricInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationChatMetricInfo.put("client_device_id", new TableInfo.Column("client_device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationChatMetricInfo.put("client_session_id", new TableInfo.Column("client_session_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationChatMetricInfo.put("ad_source", new TableInfo.Column("ad_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationChatMetricInfo.put("ad_type", new TableInfo.Column("ad_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationChatMetricInfo.put("ad_external_id", new TableInfo.Column("ad_external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationChatMetricInfo.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationChatMetricInfo.put("app_type", new TableInfo.Column("app_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationChatMetricInfo.put("metric_source", new TableInfo.Column("metric_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationChatMetricInfo.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationChatMetricInfo.put("user_email_address", new TableInfo.Column("user_email_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationChatMetricInfo.put("client_user_external_id", new TableInfo.Column("client_user_external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvationChatMetricInfo.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOvationChatMetricInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOvationChatMetricInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOvationChatMetricInfo = new TableInfo("ovation_chat_metric_info", _columnsOvationChatMetricInfo, _foreignKeysOvationChatMetricInfo, _indicesOvationChatMetricInfo);
        final TableInfo _existingOvationChatMetricInfo = TableInfo.read(_db, "ovation_chat_metric_info");
        if (! _infoOvationChatMetricInfo.equals(_existingOvationChatMetricInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ovation_chat_metric_info(com.talrinia.recommenderovation.ovations.models.OvationChatMetricInfo).\n"
                  + " Expected:\n" + _infoOvationChatMetricInfo + "\n"
                  + " Found:\n" + _existingOvationChatMetricInfo);
        }
        // recent_locations is the only table here with a composite key, so two of its columns
        // carry non-zero key positions.
        final HashMap<String, TableInfo.Column> _columnsRecentLocations = new HashMap<String, TableInfo.Column>(4);
        _columnsRecentLocations.put("city_id", new TableInfo.Column("city_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // location_id is non-null with key position 1, matching TEXT NOT NULL and its first place
        // in PRIMARY KEY(`location_id`, `type`).
        _columnsRecentLocations.put("location_id", new TableInfo.Column("location_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentLocations.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // type has key position 2 although it is the last column declared, because the position
        // follows the PRIMARY KEY clause, not the column order.
        _columnsRecentLocations.put("type", new TableInfo.Column("type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentLocations = new TableInfo("recent_locations", _columnsRecentLocations, _foreignKeysRecentLocations, _indicesRecentLocations);
        final TableInfo _existingRecentLocations = TableInfo.read(_db, "recent_locations");
        if (! _infoRecentLocations.equals(_existingRecentLocations)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_locations(com.talrinia.locations.model.RecentLocationsModel).\n"
                  + " Expected:\n" + _infoRecentLocations + "\n"
                  + " Found:\n" + _existingRecentLocations);
        }
        // recent_cities uses an autoincrement id as the sole key, and its other three columns are
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsRecentCities = new HashMap<String, TableInfo.Column>(4);
        _columnsRecentCities.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentCities.put("city_id", new TableInfo.Column("city_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentCities.put("location_id", new TableInfo.Column("location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentCities.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentCities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentCities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentCities = new TableInfo("recent_cities", _columnsRecentCities, _foreignKeysRecentCities, _indicesRecentCities);
        final TableInfo _existingRecentCities = TableInfo.read(_db, "recent_cities");
        if (! _infoRecentCities.equals(_existingRecentCities)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_cities(com.talrinia.locations.model.RecentCitiesModel).\n"
                  + " Expected:\n" + _infoRecentCities + "\n"
                  + " Found:\n" + _existingRecentCities);
        }
        // Reached only when every table checked above matched; a successful result carries no
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9b3d3f9ef249c76c7dee10a66d527272", "498a747aba17e2cacbb8478c4cc5eb51");
    // configuration.name is the file name set on the Room builder, or null for an in-memory
    // database. The callback built above is what makes the helper run Room's create, upgrade and
    // open logic.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the builder decides which SQLite implementation
    // opens the file. Nothing opens yet; the file is opened on the first getWritableDatabase or
    // getReadableDatabase.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * There are no shadow tables and no views, so both maps are empty. The nine names are the only
   * tables observers may watch, and the tracker throws when asked to observe any other name.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // property_info and property_images are included, so changes made through PropertyInfoDao
    // reach observers in the same way as changes to the other tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "uniqueleads", "area_unit_constraint", "ovation_metric_info", "ovation_email_metric_info", "ovation_chat_metric_info", "recent_locations", "recent_cities", "property_info", "property_images");
  }

  /**
   * Deletes every row of all nine tables but keeps the tables themselves, unlike dropAllTables.
   */
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since the deletes
    // and VACUUM can be slow.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All deletes run in one transaction. If any fails, setTransactionSuccessful is skipped and
    // endTransaction rolls every table back, so no table is left half cleared.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `uniqueleads`");
      _db.execSQL("DELETE FROM `area_unit_constraint`");
      _db.execSQL("DELETE FROM `ovation_metric_info`");
      _db.execSQL("DELETE FROM `ovation_email_metric_info`");
      _db.execSQL("DELETE FROM `ovation_chat_metric_info`");
      _db.execSQL("DELETE FROM `recent_locations`");
      _db.execSQL("DELETE FROM `recent_cities`");
      _db.execSQL("DELETE FROM `property_info`");
      _db.execSQL("DELETE FROM `property_images`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so the transaction is closed even when a DELETE throws.
      // The checkpoint and VACUUM then still run before the exception propagates.
      super.endTransaction();
      // A full WAL checkpoint writes the deleted pages back into the main file before VACUUM. The
      // returned cursor is closed at once, since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When clearAllTables is called from within an
      // outer transaction, the rows are gone but the file keeps its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns one RecentLocationsDao_Impl per database instance, created on the first call from any
   * thread.
   */
  @Override
  public RecentLocationsDao recentLocationsDao() {
    // Once the field is set, the volatile read lets every later call return without taking the
    // lock.
    if (_recentLocationsDao != null) {
      return _recentLocationsDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, because another thread may have built the DAO between the
        // first check and entering the monitor. Without this second check, two instances could be
        // made.
        if(_recentLocationsDao == null) {
          _recentLocationsDao = new RecentLocationsDao_Impl(this);
        }
        return _recentLocationsDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as recentLocationsDao, for RecentCitiesDao_Impl. Both lock on this
   * instance, so the two DAOs are never built at the same time.
   */
  @Override
  public RecentCitiesDao recentCitiesDao() {
    if (_recentCitiesDao != null) {
      return _recentCitiesDao;
    } else {
      synchronized(this) {
        if(_recentCitiesDao == null) {
          _recentCitiesDao = new RecentCitiesDao_Impl(this);
        }
        return _recentCitiesDao;
      }
    }
  }

  /**
   * Holder for propertyInfoDao, declared apart from the other two fields but used the same way:
   * null until the first call, then fixed.
   */
  private volatile PropertyInfoDao _propertyInfoDao;

  /**
   * Same double-checked creation of a single PropertyInfoDao_Impl. It is handed this database, so
   * its queries run on the connection whose createAllTables ran CREATE_TABLES.
   */
  @Override
  public PropertyInfoDao propertyInfoDao() {
    if (_propertyInfoDao != null) {
      return _propertyInfoDao;
    } else {
      synchronized(this) {
        if(_propertyInfoDao == null) {
          _propertyInfoDao = new PropertyInfoDao_Impl(this);
        }
        return _propertyInfoDao;
      }
    }
  }
}
