/*
 * Backs an Android Room database with eight SQLite tables: it creates them on first open, drops
 * them for destructive migrations, checks on each validation that the live schema matches the
 * expected columns, and clears their rows on request. The open helper built in createOpenHelper
 * routes every open through a RoomOpenHelper delegate, which fills in mDatabase and starts the
 * invalidation tracker. That tracker watches the same eight table names. The three DAO getters
 * build their DAO on first use and then hand back the same instance, each DAO being constructed
 * with this database.
 */
package com.ixrotor.main.di.modules;

import com.talrinia.common.dao.CurrencyUnitsDao;
import com.talrinia.common.dao.CurrencyUnitsDao_Impl;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.dao.PropertyTypesDao_Impl;
import com.talrinia.common.dao.UserRolesDao;
import com.talrinia.common.dao.UserRolesDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database class. The table list appears in four places (clearAllTables, the tracker,
 * createAllTables/dropAllTables and onValidateSchema), and adding or renaming a table means
 * changing all of them together.
 */
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Cached DAO instances, null until first requested. They are volatile so the unsynchronized
   * first null check in each getter sees a fully constructed DAO published by another thread.
   */
  private volatile UserRolesDao _userRolesDao;

  private volatile CurrencyUnitsDao _currencyUnitsDao;

  private volatile PropertyTypesDao _propertyTypesDao;

  /**
   * Deletes every row from all eight tables but keeps the schema, then compacts the file; it must
   * be called off the main thread.
   */
  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, because the deletes, checkpoint and VACUUM below
    // are blocking disk work.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes share one transaction, so either every table is emptied or, if any statement
      // throws, none of them are.
      super.beginTransaction();
      // No foreign keys are declared for any table (the validation sets are empty), so the delete
      // order does not depend on references between tables.
      _db.execSQL("DELETE FROM `user_roles`");
      _db.execSQL("DELETE FROM `cities`");
      _db.execSQL("DELETE FROM `currency_units`");
      _db.execSQL("DELETE FROM `locations`");
      _db.execSQL("DELETE FROM `property_types`");
      _db.execSQL("DELETE FROM `features_group`");
      _db.execSQL("DELETE FROM `features`");
      _db.execSQL("DELETE FROM `types_features`");
      // Marks the transaction for commit only after all eight deletes succeed; if one throws, this
      // is skipped and endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is closed even when a delete fails, leaving the
      // connection usable.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deletions reach the main database file;
      // the returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no enclosing transaction
      // is still open on this connection, for example when clearAllTables is called within a
      // caller's own transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Builds the change tracker used to notify observers when these tables are written. The
   * shadow-table and view maps are empty because no FTS tables or views are defined, and the table
   * names must match the ones created below.
   */
  @Override
  protected androidx.room.InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_roles","cities","currency_units","locations","property_types","features_group","features","types_features");
  }

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
    // The delegate is constructed with schema version 1 and, at the end of this call, two hash
    // strings that the helper compares against the value stored in room_master_table to detect a
    // schema that differs from this code.
    final androidx.room.RoomOpenHelper _openCallback = new androidx.room.RoomOpenHelper(config, new androidx.room.RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_roles` (`user_role_id` INTEGER NOT NULL, `user_role_title_lang_1` TEXT, `user_role_title_lang_2` TEXT, `user_role_type_lang_1` TEXT, `user_role_type_lang_2` TEXT, PRIMARY KEY(`user_role_id`))");
        // id is an AUTOINCREMENT key, so SQLite never reuses an id after a row is deleted, even
        // after clearAllTables empties the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loc_id` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `parent_id` TEXT, `popular` INTEGER NOT NULL, `level` TEXT, `bread_crumb` TEXT, `location_key` TEXT, `title_lang_1` TEXT, `location_breadcrumb_lang_1` TEXT, `location_breadcrumb_lang_2` TEXT, `title_lang_2` TEXT, `property_count` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `currency_units` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country_id` INTEGER, `paypal_abbreviate` TEXT, `bank_code` TEXT, `rate` REAL, `currency_title_lang_1` TEXT, `currency_title_lang_2` TEXT, `title_lang_1` TEXT, `title_lang_2` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `locations` (`loc_id` TEXT NOT NULL, `original_id` TEXT, `title_lang_1` TEXT, `title_lang_2` TEXT, `location_key` TEXT, `latitude` TEXT, `sin_lat` TEXT, `cos_lat` TEXT, `sin_lng` TEXT, `cos_lng` TEXT, `longitude` TEXT, `level` TEXT, `city_id` TEXT, `parent_id` TEXT, `city_title_lang_1` TEXT, `city_title_lang_2` TEXT, `location_breadcrumb_lang_1` TEXT, `location_breadcrumb_lang_2` TEXT, `property_count` INTEGER, `child_count` INTEGER, `bread_crumb` TEXT, `location_slug` TEXT, `type` TEXT, PRIMARY KEY(`loc_id`))");
        // Unlike cities and currency_units, this id is declared without NOT NULL, and the
        // validation at 210 expects exactly that; the two must stay in step.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `property_types` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type_id` INTEGER, `order` INTEGER, `htaccess_lang_1` TEXT, `htaccess_lang_2` TEXT, `parent_id` INTEGER, `title_lang_1` TEXT, `title_lang_2` TEXT, `title_alt1_lang_1` TEXT, `title_alt1_lang_2` TEXT, `area_preferred` TEXT)");
        // group_id is the primary key but has no NOT NULL, matching the notNull=false expectation
        // used in validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `features_group` (`group_id` INTEGER, `group_title_primary` TEXT, `group_title_secondary` TEXT, PRIMARY KEY(`group_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `features` (`feature_id` INTEGER, `feature_group_fk` INTEGER, `feature_format` TEXT, `feature_value` TEXT, `feature_icon` TEXT, `feature_title_primary` TEXT, `feature_title_secondary` TEXT, `feature_option_primary` TEXT, `feature_option_secondary` TEXT, PRIMARY KEY(`feature_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `types_features` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `feature_id` INTEGER, `type_id` INTEGER)");
        // Bookkeeping table holding the schema identity; it is not part of the tracked or cleared
        // tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is rewritten with INSERT OR REPLACE, so there is always exactly one identity row.
        // Its hash must equal the first hash passed to the RoomOpenHelper, otherwise opening
        // reports a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '64ffbcac38c25ee7cab406a36cf77748')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user_roles`");
        _db.execSQL("DROP TABLE IF EXISTS `cities`");
        _db.execSQL("DROP TABLE IF EXISTS `currency_units`");
        _db.execSQL("DROP TABLE IF EXISTS `locations`");
        _db.execSQL("DROP TABLE IF EXISTS `property_types`");
        _db.execSQL("DROP TABLE IF EXISTS `features_group`");
        _db.execSQL("DROP TABLE IF EXISTS `features`");
        _db.execSQL("DROP TABLE IF EXISTS `types_features`");
        // mCallbacks may be null when no callbacks were registered; an index loop over the current
        // size visits each one in registration order.
        if (AppDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (AppDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        AppDataBase_Impl.this.mDatabase = _db;
        // Sets up the invalidation tracker on this connection; callbacks run afterward, so any
        // writes they make are seen by observers.
        AppDataBase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      @Override
      protected androidx.room.RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUserRoles = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        // Primary-key position 1 with notNull true matches INTEGER NOT NULL ... PRIMARY
        // KEY(`user_role_id`) in createAllTables.
        _columnsUserRoles.put("user_role_id", new androidx.room.util.TableInfo.Column("user_role_id", "INTEGER", true, 1, null, 1));
        _columnsUserRoles.put("user_role_title_lang_1", new androidx.room.util.TableInfo.Column("user_role_title_lang_1", "TEXT", false, 0, null, 1));
        _columnsUserRoles.put("user_role_title_lang_2", new androidx.room.util.TableInfo.Column("user_role_title_lang_2", "TEXT", false, 0, null, 1));
        _columnsUserRoles.put("user_role_type_lang_1", new androidx.room.util.TableInfo.Column("user_role_type_lang_1", "TEXT", false, 0, null, 1));
        _columnsUserRoles.put("user_role_type_lang_2", new androidx.room.util.TableInfo.Column("user_role_type_lang_2", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysUserRoles = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUserRoles = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUserRoles = new androidx.room.util.TableInfo("user_roles", _columnsUserRoles, _foreignKeysUserRoles, _indicesUserRoles);
        final androidx.room.util.TableInfo _existingUserRoles = androidx.room.util.TableInfo.read(_db, "user_roles");
        // Returns on the first table that differs, so later tables are not checked. The message
        // names the table and model class and prints both the expected and the found descriptions
        // for diagnosis.
        if (! _infoUserRoles.equals(_existingUserRoles)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "user_roles(com.talrinia.common.model.UserRoles).\n"
                  + " Expected:\n" + _infoUserRoles + "\n"
                  + " Found:\n" + _existingUserRoles);
        }
        // The map capacity equals the column count (14); a map with a missing or extra column
        // makes equals fail.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCities = new HashMap<String, androidx.room.util.TableInfo.Column>(14);
        _columnsCities.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCities.put("loc_id", new androidx.room.util.TableInfo.Column("loc_id", "TEXT", false, 0, null, 1));
        // REAL with notNull true mirrors `latitude` REAL NOT NULL; changing only one side breaks
        // validation of existing databases.
        _columnsCities.put("latitude", new androidx.room.util.TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsCities.put("longitude", new androidx.room.util.TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsCities.put("parent_id", new androidx.room.util.TableInfo.Column("parent_id", "TEXT", false, 0, null, 1));
        _columnsCities.put("popular", new androidx.room.util.TableInfo.Column("popular", "INTEGER", true, 0, null, 1));
        _columnsCities.put("level", new androidx.room.util.TableInfo.Column("level", "TEXT", false, 0, null, 1));
        _columnsCities.put("bread_crumb", new androidx.room.util.TableInfo.Column("bread_crumb", "TEXT", false, 0, null, 1));
        _columnsCities.put("location_key", new androidx.room.util.TableInfo.Column("location_key", "TEXT", false, 0, null, 1));
        _columnsCities.put("title_lang_1", new androidx.room.util.TableInfo.Column("title_lang_1", "TEXT", false, 0, null, 1));
        _columnsCities.put("location_breadcrumb_lang_1", new androidx.room.util.TableInfo.Column("location_breadcrumb_lang_1", "TEXT", false, 0, null, 1));
        _columnsCities.put("location_breadcrumb_lang_2", new androidx.room.util.TableInfo.Column("location_breadcrumb_lang_2", "TEXT", false, 0, null, 1));
        _columnsCities.put("title_lang_2", new androidx.room.util.TableInfo.Column("title_lang_2", "TEXT", false, 0, null, 1));
        // property_count is TEXT here but INTEGER in locations; each table's expectation must
        // mirror its own CREATE statement, not the other table's.
        _columnsCities.put("property_count", new androidx.room.util.TableInfo.Column("property_count", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysCities = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesCities = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoCities = new androidx.room.util.TableInfo("cities", _columnsCities, _foreignKeysCities, _indicesCities);
        final androidx.room.util.TableInfo _existingCities = androidx.room.util.TableInfo.read(_db, "cities");
        if (! _infoCities.equals(_existingCities)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "cities(com.talrinia.networking.models.api6.CitiesInfo).\n"
                  + " Expected:\n" + _infoCities + "\n"
                  + " Found:\n" + _existingCities);
        }
        // Nine currency_units columns. Only id is NOT NULL; rate is REAL but nullable.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCurrencyUnits = new HashMap<String, androidx.room.util.TableInfo.Column>(9);
        _columnsCurrencyUnits.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCurrencyUnits.put("country_id", new androidx.room.util.TableInfo.Column("country_id", "INTEGER", false, 0, null, 1));
        _columnsCurrencyUnits.put("paypal_abbreviate", new androidx.room.util.TableInfo.Column("paypal_abbreviate", "TEXT", false, 0, null, 1));
        _columnsCurrencyUnits.put("bank_code", new androidx.room.util.TableInfo.Column("bank_code", "TEXT", false, 0, null, 1));
        _columnsCurrencyUnits.put("rate", new androidx.room.util.TableInfo.Column("rate", "REAL", false, 0, null, 1));
        _columnsCurrencyUnits.put("currency_title_lang_1", new androidx.room.util.TableInfo.Column("currency_title_lang_1", "TEXT", false, 0, null, 1));
        _columnsCurrencyUnits.put("currency_title_lang_2", new androidx.room.util.TableInfo.Column("currency_title_lang_2", "TEXT", false, 0, null, 1));
        _columnsCurrencyUnits.put("title_lang_1", new androidx.room.util.TableInfo.Column("title_lang_1", "TEXT", false, 0, null, 1));
        _columnsCurrencyUnits.put("title_lang_2", new androidx.room.util.TableInfo.Column("title_lang_2", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysCurrencyUnits = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesCurrencyUnits = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoCurrencyUnits = new androidx.room.util.TableInfo("currency_units", _columnsCurrencyUnits, _foreignKeysCurrencyUnits, _indicesCurrencyUnits);
        final androidx.room.util.TableInfo _existingCurrencyUnits = androidx.room.util.TableInfo.read(_db, "currency_units");
        if (! _infoCurrencyUnits.equals(_existingCurrencyUnits)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "currency_units(com.talrinia.common.model.api6.CurrencyInfo).\n"
                  + " Expected:\n" + _infoCurrencyUnits + "\n"
                  + " Found:\n" + _existingCurrencyUnits);
        }
        // Twenty-three columns. Every coordinate value, including the sin/cos columns, is stored
        // as TEXT, as the CREATE statement declares.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsLocations = new HashMap<String, androidx.room.util.TableInfo.Column>(23);
        // loc_id is a TEXT primary key marked NOT NULL, so rows are keyed by string rather than by
        // a generated integer.
        _columnsLocations.put("loc_id", new androidx.room.util.TableInfo.Column("loc_id", "TEXT", true, 1, null, 1));
        _columnsLocations.put("original_id", new androidx.room.util.TableInfo.Column("original_id", "TEXT", false, 0, null, 1));
        _columnsLocations.put("title_lang_1", new androidx.room.util.TableInfo.Column("title_lang_1", "TEXT", false, 0, null, 1));
        _columnsLocations.put("title_lang_2", new androidx.room.util.TableInfo.Column("title_lang_2", "TEXT", false, 0, null, 1));
        _columnsLocations.put("location_key", new androidx.room.util.TableInfo.Column("location_key", "TEXT", false, 0, null, 1));
        _columnsLocations.put("latitude", new androidx.room.util.TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        _columnsLocations.put("sin_lat", new androidx.room.util.TableInfo.Column("sin_lat", "TEXT", false, 0, null, 1));
        _columnsLocations.put("cos_lat", new androidx.room.util.TableInfo.Column("cos_lat", "TEXT", false, 0, null, 1));
        _columnsLocations.put("sin_lng", new androidx.room.util.TableInfo.Column("sin_lng", "TEXT", false, 0, null, 1));
        _columnsLocations.put("cos_lng", new androidx.room.util.TableInfo.Column("cos_lng", "TEXT", false, 0, null, 1));
        _columnsLocations.put("longitude", new androidx.room.util.TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
        _columnsLocations.put("level", new androidx.room.util.TableInfo.Column("level", "TEXT", false, 0, null, 1));
        _columnsLocations.put("city_id", new androidx.room.util.TableInfo.Column("city_id", "TEXT", false, 0, null, 1));
        _columnsLocations.put("parent_id", new androidx.room.util.TableInfo.Column("parent_id", "TEXT", false, 0, null, 1));
        _columnsLocations.put("city_title_lang_1", new androidx.room.util.TableInfo.Column("city_title_lang_1", "TEXT", false, 0, null, 1));
        _columnsLocations.put("city_title_lang_2", new androidx.room.util.TableInfo.Column("city_title_lang_2", "TEXT", false, 0, null, 1));
        _columnsLocations.put("location_breadcrumb_lang_1", new androidx.room.util.TableInfo.Column("location_breadcrumb_lang_1", "TEXT", false, 0, null, 1));
        _columnsLocations.put("location_breadcrumb_lang_2", new androidx.room.util.TableInfo.Column("location_breadcrumb_lang_2", "TEXT", false, 0, null, 1));
        _columnsLocations.put("property_count", new androidx.room.util.TableInfo.Column("property_count", "INTEGER", false, 0, null, 1));
        _columnsLocations.put("child_count", new androidx.room.util.TableInfo.Column("child_count", "INTEGER", false, 0, null, 1));
        _columnsLocations.put("bread_crumb", new androidx.room.util.TableInfo.Column("bread_crumb", "TEXT", false, 0, null, 1));
        _columnsLocations.put("location_slug", new androidx.room.util.TableInfo.Column("location_slug", "TEXT", false, 0, null, 1));
        _columnsLocations.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysLocations = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesLocations = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoLocations = new androidx.room.util.TableInfo("locations", _columnsLocations, _foreignKeysLocations, _indicesLocations);
        final androidx.room.util.TableInfo _existingLocations = androidx.room.util.TableInfo.read(_db, "locations");
        if (! _infoLocations.equals(_existingLocations)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "locations(com.talrinia.common.model.LocationInfo).\n"
                  + " Expected:\n" + _infoLocations + "\n"
                  + " Found:\n" + _existingLocations);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPropertyTypes = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
        // notNull is false because the CREATE for property_types omits NOT NULL on id, although it
        // is still the first key column.
        _columnsPropertyTypes.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPropertyTypes.put("type_id", new androidx.room.util.TableInfo.Column("type_id", "INTEGER", false, 0, null, 1));
        // `order` is an SQL keyword, which is why the CREATE statement backquotes it; the expected
        // column name is the bare word.
        _columnsPropertyTypes.put("order", new androidx.room.util.TableInfo.Column("order", "INTEGER", false, 0, null, 1));
        _columnsPropertyTypes.put("htaccess_lang_1", new androidx.room.util.TableInfo.Column("htaccess_lang_1", "TEXT", false, 0, null, 1));
        _columnsPropertyTypes.put("htaccess_lang_2", new androidx.room.util.TableInfo.Column("htaccess_lang_2", "TEXT", false, 0, null, 1));
        _columnsPropertyTypes.put("parent_id", new androidx.room.util.TableInfo.Column("parent_id", "INTEGER", false, 0, null, 1));
        _columnsPropertyTypes.put("title_lang_1", new androidx.room.util.TableInfo.Column("title_lang_1", "TEXT", false, 0, null, 1));
        _columnsPropertyTypes.put("title_lang_2", new androidx.room.util.TableInfo.Column("title_lang_2", "TEXT", false, 0, null, 1));
        _columnsPropertyTypes.put("title_alt1_lang_1", new androidx.room.util.TableInfo.Column("title_alt1_lang_1", "TEXT", false, 0, null, 1));
        _columnsPropertyTypes.put("title_alt1_lang_2", new androidx.room.util.TableInfo.Column("title_alt1_lang_2", "TEXT", false, 0, null, 1));
        _columnsPropertyTypes.put("area_preferred", new androidx.room.util.TableInfo.Column("area_preferred", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysPropertyTypes = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesPropertyTypes = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoPropertyTypes = new androidx.room.util.TableInfo("property_types", _columnsPropertyTypes, _foreignKeysPropertyTypes, _indicesPropertyTypes);
        final androidx.room.util.TableInfo _existingPropertyTypes = androidx.room.util.TableInfo.read(_db, "property_types");
        if (! _infoPropertyTypes.equals(_existingPropertyTypes)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "property_types(com.talrinia.common.model.api6.PropertyTypeInfo).\n"
                  + " Expected:\n" + _infoPropertyTypes + "\n"
                  + " Found:\n" + _existingPropertyTypes);
        }
        // Three columns. The primary key group_id is nullable, mirroring `features_group` in
        // createAllTables.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFeaturesGroup = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsFeaturesGroup.put("group_id", new androidx.room.util.TableInfo.Column("group_id", "INTEGER", false, 1, null, 1));
        _columnsFeaturesGroup.put("group_title_primary", new androidx.room.util.TableInfo.Column("group_title_primary", "TEXT", false, 0, null, 1));
        _columnsFeaturesGroup.put("group_title_secondary", new androidx.room.util.TableInfo.Column("group_title_secondary", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFeaturesGroup = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesFeaturesGroup = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoFeaturesGroup = new androidx.room.util.TableInfo("features_group", _columnsFeaturesGroup, _foreignKeysFeaturesGroup, _indicesFeaturesGroup);
        final androidx.room.util.TableInfo _existingFeaturesGroup = androidx.room.util.TableInfo.read(_db, "features_group");
        if (! _infoFeaturesGroup.equals(_existingFeaturesGroup)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "features_group(com.talrinia.common.model.FeaturesGroup).\n"
                  + " Expected:\n" + _infoFeaturesGroup + "\n"
                  + " Found:\n" + _existingFeaturesGroup);
        }
        // Nine columns keyed by feature_id. feature_group_fk is a plain nullable INTEGER, with no
        // declared foreign key to features_group.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFeatures = new HashMap<String, androidx.room.util.TableInfo.Column>(9);
        _columnsFeatures.put("feature_id", new androidx.room.util.TableInfo.Column("feature_id", "INTEGER", false, 1, null, 1));
        _columnsFeatures.put("feature_group_fk", new androidx.room.util.TableInfo.Column("feature_group_fk", "INTEGER", false, 0, null, 1));
        _columnsFeatures.put("feature_format", new androidx.room.util.TableInfo.Column("feature_format", "TEXT", false, 0, null, 1));
        _columnsFeatures.put("feature_value", new androidx.room.util.TableInfo.Column("feature_value", "TEXT", false, 0, null, 1));
        _columnsFeatures.put("feature_icon", new androidx.room.util.TableInfo.Column("feature_icon", "TEXT", false, 0, null, 1));
        _columnsFeatures.put("feature_title_primary", new androidx.room.util.TableInfo.Column("feature_title_primary", "TEXT", false, 0, null, 1));
        _columnsFeatures.put("feature_title_secondary", new androidx.room.util.TableInfo.Column("feature_title_secondary", "TEXT", false, 0, null, 1));
        _columnsFeatures.put("feature_option_primary", new androidx.room.util.TableInfo.Column("feature_option_primary", "TEXT", false, 0, null, 1));
        _columnsFeatures.put("feature_option_secondary", new androidx.room.util.TableInfo.Column("feature_option_secondary", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFeatures = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesFeatures = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoFeatures = new androidx.room.util.TableInfo("features", _columnsFeatures, _foreignKeysFeatures, _indicesFeatures);
        final androidx.room.util.TableInfo _existingFeatures = androidx.room.util.TableInfo.read(_db, "features");
        if (! _infoFeatures.equals(_existingFeatures)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "features(com.talrinia.common.model.Features).\n"
                  + " Expected:\n" + _infoFeatures + "\n"
                  + " Found:\n" + _existingFeatures);
        }
        // Link table between features and types. Its own AUTOINCREMENT id is nullable in both the
        // CREATE statement and here, and feature_id/type_id carry no constraints or indices.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTypesFeatures = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsTypesFeatures.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsTypesFeatures.put("feature_id", new androidx.room.util.TableInfo.Column("feature_id", "INTEGER", false, 0, null, 1));
        _columnsTypesFeatures.put("type_id", new androidx.room.util.TableInfo.Column("type_id", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysTypesFeatures = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesTypesFeatures = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoTypesFeatures = new androidx.room.util.TableInfo("types_features", _columnsTypesFeatures, _foreignKeysTypesFeatures, _indicesTypesFeatures);
        final androidx.room.util.TableInfo _existingTypesFeatures = androidx.room.util.TableInfo.read(_db, "types_features");
        if (! _infoTypesFeatures.equals(_existingTypesFeatures)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "types_features(com.talrinia.common.model.TypeFeatures).\n"
                  + " Expected:\n" + _infoTypesFeatures + "\n"
                  + " Found:\n" + _existingTypesFeatures);
        }
        // Reached only when all eight tables matched their expected descriptions.
        return new androidx.room.RoomOpenHelper.ValidationResult(true, null);
      }
    }, "64ffbcac38c25ee7cab406a36cf77748", "0efc54f49a330d292caec023b6332818");
    // Builds the SQLite helper configuration with the app context, the database name from the Room
    // configuration and the callback above, so every open or create passes through _openCallback.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder builderA = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context);
    builderA.name(config.name);
    builderA.callback(_openCallback);
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration configurationCompat = builderA.build();
    // The concrete helper comes from the factory supplied in the configuration; this class does
    // not choose the SQLite implementation.
    final androidx.sqlite.db.SupportSQLiteOpenHelper helperCompat = config.sqliteOpenHelperFactory.create(configurationCompat);
    return helperCompat;
  }

  /**
   * Returns the currency units DAO, creating it at most once. The fast path skips locking when it
   * already exists; otherwise the null check is repeated inside the lock so two racing threads
   * cannot both construct one.
   */
  @Override
  public CurrencyUnitsDao priceUnitsDao() {
    if (_currencyUnitsDao != null) {
      return _currencyUnitsDao;
    } else {
      synchronized(this) {
        if(_currencyUnitsDao == null) {
          _currencyUnitsDao = new CurrencyUnitsDao_Impl(this);
        }
        // Returns inside the lock so the caller gets the instance this thread or the winning
        // thread stored.
        return _currencyUnitsDao;
      }
    }
  }

  /**
   * Same double-checked lazy creation as priceUnitsDao, backed by _propertyTypesDao and locked on
   * this database object.
   */
  @Override
  public PropertyTypesDao propertyTypesDao() {
    if (_propertyTypesDao != null) {
      return _propertyTypesDao;
    } else {
      synchronized(this) {
        if(_propertyTypesDao == null) {
          _propertyTypesDao = new PropertyTypesDao_Impl(this);
        }
        return _propertyTypesDao;
      }
    }
  }

  /**
   * Same double-checked lazy creation, backed by _userRolesDao. All three getters lock on this, so
   * a first call to one briefly blocks first calls to the others.
   */
  @Override
  public UserRolesDao userRolesDao() {
    if (_userRolesDao != null) {
      return _userRolesDao;
    } else {
      synchronized(this) {
        if(_userRolesDao == null) {
          _userRolesDao = new UserRolesDao_Impl(this);
        }
        return _userRolesDao;
      }
    }
  }
}
