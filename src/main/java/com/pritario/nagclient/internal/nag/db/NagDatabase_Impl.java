/*
 * Opens the nag database through Room. On first open it creates the sections table; on later opens
 * it checks that the table matches the expected columns. It notifies the registered Room callbacks
 * at create, open and destructive migration. The invalidation tracker watches the sections table,
 * and sectionDao lazily builds one SectionDao_Impl per database instance. clearAllTables deletes
 * every row, then checkpoints the write-ahead log and vacuums the file.
 */
package com.pritario.nagclient.internal.nag.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of NagDatabase (written in the form Room's compiler gives, since the build
 * runs no annotation processor). Version 2: the sections table with its synced timestamp.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NagDatabase_Impl extends NagDatabase {
  // createAllTables writes this value into room_master_table. On open, Room compares it with the
  // stored value and refuses a database whose schema changed without a version change.
  private static final String IDENTITY_HASH = "7c0e6f8f3f1b4d2a9e57a1d2c4b6e801";

  // Volatile, so the double-checked lazy creation in sectionDao publishes a fully built instance
  // to other threads.
  private volatile SectionDao _sectionDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Room compares version 2 with the file's stored version to decide whether to create, migrate
    // or just open the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The columns, NOT NULL flags, primary key and default "0" must match onValidateSchema
        // exactly. A row inserted without synced_timestamp gets 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sections` (`id` TEXT NOT NULL, `value` TEXT, `synced_timestamp` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A single row with the fixed id 42 holds the hash; INSERT OR REPLACE keeps it to that one
        // row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the sections table is dropped; room_master_table stays. Registered callbacks are
        // then told a destructive migration happened.
        db.execSQL("DROP TABLE IF EXISTS `sections`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker starts, because the tracker sets itself
        // up on the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Room's FTS sync triggers are removed before any migration steps run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each column gives its name, type, NOT NULL flag, primary-key position (1 for id, 0 for
        // the others) and default value.
        final HashMap<String, TableInfo.Column> _columnsSections = new HashMap<String, TableInfo.Column>(3);
        _columnsSections.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("synced_timestamp", new TableInfo.Column("synced_timestamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSections = new TableInfo("sections", _columnsSections, _foreignKeysSections, _indicesSections);
        final TableInfo _existingSections = TableInfo.read(db, "sections");
        // A mismatch fails validation and reports the expected and found table side by side, and
        // Room does not open the database.
        if (!_infoSections.equals(_existingSections)) {
          return new RoomOpenHelper.ValidationResult(false, "sections(com.pritario.nagclient.internal.nag.db.NagSection).\n"
                  + " Expected:\n" + _infoSections + "\n"
                  + " Found:\n" + _existingSections);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so observers hear only of changes to the sections
    // table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sections");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `sections`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The write-ahead-log checkpoint and VACUUM run after the transaction ends, to write back
      // and reclaim the freed pages. VACUUM is skipped while an outer transaction is open, since
      // it cannot run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // SectionDao needs no type converters.
    _typeConvertersMap.put(SectionDao.class, new ArrayList<Class<?>>());
    return _typeConvertersMap;
  }

  @Override
  public SectionDao sectionDao() {
    // Once set, the DAO is returned without locking. The second check inside the lock stops two
    // threads from each building a SectionDao_Impl.
    if (_sectionDao != null) {
      return _sectionDao;
    } else {
      synchronized(this) {
        if(_sectionDao == null) {
          _sectionDao = new SectionDao_Impl(this);
        }
        return _sectionDao;
      }
    }
  }
}
