/*
 * Implements MasterDataDao on a RoomDatabase. Four insertion adapters hold INSERT OR REPLACE
 * statements and bind each model's getters by column position, sending nulls as SQL NULL through
 * two helpers. Every write runs inside its own transaction: it begins, executes, is marked
 * successful and ends in finally, so a failure anywhere rolls back the whole call.
 * deleteLocationsByIds builds its SQL on each call, because the number of placeholders depends on
 * the list.
 */
package com.ixrotor.main.di.modules;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.Features;
import com.talrinia.common.model.FeaturesGroup;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.TypeFeatures;

import java.util.List;

/**
 * What Room generates for MasterDataDao (written by hand in the same style: no annotation processor
 * runs in this build). Only the columns the models hold are written.
 */
public final class MasterDataDao_Impl implements MasterDataDao {
  /**
   * Language values are read once when the class loads and used as the keys for feature titles and
   * options.
   */
  private static final String PRIMARY = LanguageEnum.PRIMARY_LANGUAGE.getValue();

  private static final String SECONDARY = LanguageEnum.SECONDARY_LANGUAGE.getValue();

  /**
   * Every statement is compiled against this database, and every transaction runs on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocationInfo> __insertionAdapterOfLocationInfo;

  private final EntityInsertionAdapter<FeaturesGroup> __insertionAdapterOfFeaturesGroup;

  private final EntityInsertionAdapter<Features> __insertionAdapterOfFeatures;

  private final EntityInsertionAdapter<TypeFeatures> __insertionAdapterOfTypeFeatures;

  private final SharedSQLiteStatement __preparedStmtOfNukeTypesFeatures;

  public MasterDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationInfo = new EntityInsertionAdapter<LocationInfo>(__db) {
      @Override
      public String createQuery() {
        // There are 18 columns, and bind indices 1 to 18 below must follow this exact column
        // order.
        return "INSERT OR REPLACE INTO `locations` (`loc_id`,`original_id`,`title_lang_1`,`title_lang_2`,`location_key`,`latitude`,`longitude`,`level`,`city_id`,`parent_id`,`city_title_lang_1`,`city_title_lang_2`,`location_breadcrumb_lang_1`,`location_breadcrumb_lang_2`,`property_count`,`bread_crumb`,`location_slug`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationInfo value) {
        // Each getter may return null, and bindString turns that into SQL NULL.
        bindString(stmt, 1, value.getLocationId());
        bindString(stmt, 2, value.getOriginalId());
        bindString(stmt, 3, value.getTitleLang1());
        bindString(stmt, 4, value.getTitleLang2());
        bindString(stmt, 5, value.getLocationKey());
        bindString(stmt, 6, value.getLatitude());
        bindString(stmt, 7, value.getLongitude());
        bindString(stmt, 8, value.getLevel());
        bindString(stmt, 9, value.getCityId());
        bindString(stmt, 10, value.getParentId());
        bindString(stmt, 11, value.getCityTitleLang1());
        bindString(stmt, 12, value.getCityTitleLang2());
        bindString(stmt, 13, value.getLocationBreadCrumbMapLang1());
        bindString(stmt, 14, value.getLocationBreadCrumbMapLang2());
        // The property count goes through bindInteger, so a null count is stored as NULL rather
        // than 0.
        bindInteger(stmt, 15, value.getPropertyCount());
        bindString(stmt, 16, value.getBreadCrumb());
        bindString(stmt, 17, value.getLocationSlug());
        bindString(stmt, 18, value.getType());
      }
    };
    this.__insertionAdapterOfFeaturesGroup = new EntityInsertionAdapter<FeaturesGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `features_group` (`group_id`,`group_title_primary`,`group_title_secondary`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeaturesGroup value) {
        bindInteger(stmt, 1, value.getGroupId());
        // Group titles are read by LanguageEnum, while Features below are read by the language's
        // string value.
        bindString(stmt, 2, value.getGroupTitle(LanguageEnum.PRIMARY_LANGUAGE));
        bindString(stmt, 3, value.getGroupTitle(LanguageEnum.SECONDARY_LANGUAGE));
      }
    };
    this.__insertionAdapterOfFeatures = new EntityInsertionAdapter<Features>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `features` (`feature_id`,`feature_group_fk`,`feature_format`,`feature_value`,`feature_icon`,`feature_title_primary`,`feature_title_secondary`,`feature_option_primary`,`feature_option_secondary`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Features value) {
        bindInteger(stmt, 1, value.getFeatureId());
        bindInteger(stmt, 2, value.getFeatureGroupFk());
        bindString(stmt, 3, value.getFeatureFormat());
        bindString(stmt, 4, value.getFeatureValue());
        bindString(stmt, 5, value.getFeatureIcon());
        // Titles and options are written twice, once for each language, into separate columns.
        bindString(stmt, 6, value.getTitle(PRIMARY));
        bindString(stmt, 7, value.getTitle(SECONDARY));
        bindString(stmt, 8, value.getFeatureOption(PRIMARY));
        bindString(stmt, 9, value.getFeatureOption(SECONDARY));
      }
    };
    this.__insertionAdapterOfTypeFeatures = new EntityInsertionAdapter<TypeFeatures>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `types_features` (`id`,`feature_id`,`type_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TypeFeatures value) {
        // Column 1 is always bound as NULL; only the feature and type ids come from the model.
        stmt.bindNull(1);
        bindInteger(stmt, 2, value.getFeatureId());
        bindInteger(stmt, 3, value.getTypeId());
      }
    };
    // The statement is compiled once and lent out through acquire and release, instead of being
    // rebuilt on each call.
    this.__preparedStmtOfNukeTypesFeatures = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM types_features";
        return _query;
      }
    };
  }

  /**
   * Checks for null before unboxing, because bindLong on a null Integer would throw
   * NullPointerException.
   */
  private static void bindInteger(SupportSQLiteStatement stmt, int index, Integer value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void saveOrEditLocations(final List<LocationInfo> locations) {
    // Room's check that this blocking method is not called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The statement runs once per element. If any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every row in the list.
      __insertionAdapterOfLocationInfo.insert(locations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveOrEditFeatures(final List<FeaturesGroup> featuresGroups, final List<Features> features,
      final List<TypeFeatures> typesFeatures) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Groups, features and type links are written in this order, and all three lists commit or
      // fail together.
      __insertionAdapterOfFeaturesGroup.insert(featuresGroups);
      __insertionAdapterOfFeatures.insert(features);
      __insertionAdapterOfTypeFeatures.insert(typesFeatures);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTypesFeatures() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction. It is released in finally, after
    // endTransaction, so it goes back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTypesFeatures.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTypesFeatures.release(_stmt);
    }
  }

  @Override
  public void deleteLocationsByIds(final List<String> locationIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM locations WHERE loc_id IN (");
    final int _inputSize = locationIds.size();
    // For example, three ids give "DELETE FROM locations WHERE loc_id IN (?,?,?)", bound at
    // indices 1 to 3. An empty list gives "IN ()", which SQLite treats as an empty set, so nothing
    // is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on every call, because the SQL text changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : locationIds) {
      // A null id binds NULL, which never matches in an IN list, so it deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Compiling and binding happen before the transaction; only the delete itself runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
