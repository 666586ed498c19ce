/*
 * Sets up the database file on first open, starts table-change tracking on every open, and hands
 * out one DAO object per table. createOpenHelper wraps a RoomOpenHelper delegate at version 1 in
 * the SQLite open helper; the TABLES array drives dropping, clearing and change tracking alike;
 * each DAO getter creates its object once under a lock and returns that same object thereafter.
 */
package com.avast.android.campaigns.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.avast.android.campaigns.internal.event.data.room.CampaignEventDao;
import com.avast.android.campaigns.internal.event.data.room.CampaignEventDao_Impl;
import com.avast.android.campaigns.internal.http.metadata.messaging.data.room.MessagingMetadataDao;
import com.avast.android.campaigns.internal.http.metadata.messaging.data.room.MessagingMetadataDao_Impl;
import com.avast.android.campaigns.internal.http.metadata.resources.data.room.ResourcesMetadataDao;
import com.avast.android.campaigns.internal.http.metadata.resources.data.room.ResourcesMetadataDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of CampaignsDatabase, in the form Room's compiler gives (the build runs no
 * annotation processor). Version 1: events, messaging_metadata, resources_metadata, failed_resources.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CampaignsDatabase_Impl extends CampaignsDatabase {
  // Written to room_master_table at creation and given to RoomOpenHelper, which compares it with
  // the stored value when an existing file opens.
  private static final String IDENTITY_HASH = "5b0c4d5a8f1e2c3b9a7d6e4f1a2b3c4d";

  // This single array feeds dropAllTables, clearAllTables and the invalidation tracker, so a table
  // added to the schema must be added here too.
  private static final String[] TABLES = {"events", "messaging_metadata", "resources_metadata", "failed_resources"};

  // Volatile so a DAO published under the lock is seen fully built by threads that read it without
  // the lock.
  private volatile CampaignEventDao _campaignEventDao;

  private volatile MessagingMetadataDao _messagingMetadataDao;

  private volatile ResourcesMetadataDao _resourcesMetadataDao;

  private volatile FailedIpmResourceDao _failedIpmResourceDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The version 1 here must match the @Database version; RoomOpenHelper uses it to choose
    // between creating, migrating and simply opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // AUTOINCREMENT gives each event a new id, never reusing one freed by deletion; only
        // category, campaign and param may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `category` TEXT, `ttl` INTEGER NOT NULL, `campaign` TEXT, `param` TEXT)");
        // One row per (category, campaign, messaging_id); a second row with the same three values
        // conflicts on the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `messaging_metadata` (`category` TEXT NOT NULL, `campaign` TEXT NOT NULL, `messaging_id` TEXT NOT NULL, `content_id` TEXT NOT NULL, `etag` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `filename` TEXT NOT NULL, `ipm_test` TEXT NOT NULL, `resources` TEXT NOT NULL, PRIMARY KEY(`category`, `campaign`, `messaging_id`))");
        // Keyed by url alone, so each resource URL has at most one metadata row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `resources_metadata` (`etag` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `filename` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`url`))");
        // Same key columns as messaging_metadata, but in campaign, category, messaging_id order.
        db.execSQL("CREATE TABLE IF NOT EXISTS `failed_resources` (`campaign` TEXT NOT NULL, `category` TEXT NOT NULL, `messaging_id` TEXT NOT NULL, PRIMARY KEY(`campaign`, `category`, `messaging_id`))");
        // Room's bookkeeping table; row 42 holds the identity hash checked on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      // Drops every table in TABLES, then notifies each registered callback that a destructive
      // migration happened.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        for (String table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards to the registered callbacks.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Records the connection and starts change tracking before any onOpen callback runs, so
        // callbacks see a fully opened database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH);
    // Names the file after config.name, installs the RoomOpenHelper callback, and lets the
    // configured helper factory build the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps: no table is shadowed and no view depends on a table, so the tracker watches
    // exactly the names in TABLES.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread, where the deletes and VACUUM would block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so a failure part way leaves every table as it was.
      super.beginTransaction();
      for (String table : TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the changes into the main file;
      // SQLite rejects VACUUM inside a transaction, so it is skipped while the caller holds an
      // outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list: none needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CampaignEventDao.class, new ArrayList<Class<?>>());
    _typeConvertersMap.put(MessagingMetadataDao.class, new ArrayList<Class<?>>());
    _typeConvertersMap.put(ResourcesMetadataDao.class, new ArrayList<Class<?>>());
    _typeConvertersMap.put(FailedIpmResourceDao.class, new ArrayList<Class<?>>());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public CampaignEventDao getEventDao() {
    // Double-checked locking: the outer check keeps later calls lock-free, and the inner one stops
    // two threads from both creating the DAO.
    if (_campaignEventDao == null) {
      synchronized(this) {
        if (_campaignEventDao == null) {
          _campaignEventDao = new CampaignEventDao_Impl(this);
        }
      }
    }
    return _campaignEventDao;
  }

  @Override
  @NonNull
  public MessagingMetadataDao getMessagingMetadataDao() {
    // Same pattern, locking on the database object shared by all four getters.
    if (_messagingMetadataDao == null) {
      synchronized(this) {
        if (_messagingMetadataDao == null) {
          _messagingMetadataDao = new MessagingMetadataDao_Impl(this);
        }
      }
    }
    return _messagingMetadataDao;
  }

  @Override
  @NonNull
  public ResourcesMetadataDao getResourcesMetadataDao() {
    if (_resourcesMetadataDao == null) {
      synchronized(this) {
        if (_resourcesMetadataDao == null) {
          _resourcesMetadataDao = new ResourcesMetadataDao_Impl(this);
        }
      }
    }
    return _resourcesMetadataDao;
  }

  @Override
  @NonNull
  public FailedIpmResourceDao getFailedIpmResourceDao() {
    // FailedIpmResourceDao_Impl sits in this package, so it needs no import.
    if (_failedIpmResourceDao == null) {
      synchronized(this) {
        if (_failedIpmResourceDao == null) {
          _failedIpmResourceDao = new FailedIpmResourceDao_Impl(this);
        }
      }
    }
    return _failedIpmResourceDao;
  }
}
