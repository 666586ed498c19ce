/*
 * Builds the SQLite open helper for the consent database and supplies the DAO. On first open,
 * RoomOpenHelper asks the delegate to create the ConsentEntity table and Room's master table. On a
 * version change, it checks the table's layout against the expected columns. On a destructive
 * migration, it drops the table. The DAO is created once, on first request, and shared.
 * clearAllTables empties the table and then compacts the file.
 */
package com.pritario.consent;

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
 * Room implementation of ConsentDB (written in the form Room's compiler gives, since the build
 * runs no annotation processor). Version 1: the single ConsentEntity table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConsentDB_Impl extends ConsentDB {
  // Written into room_master_table when the tables are created and handed to RoomOpenHelper, which
  // compares it with the stored value on open. It therefore has to change together with any change
  // to the table schema.
  private static final String IDENTITY_HASH = "3651a03f4a5752db38b783899fbd7492";

  // Volatile, so that the double-checked creation in consentEntityDao makes a fully built DAO
  // visible to other threads. It stays null until the first call.
  private volatile ConsentEntityDao _consentEntityDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 is what RoomOpenHelper compares with the database file's version to choose between
    // creating, migrating or just opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // documentType is the primary key, so each document type has at most one row. The DAO's
        // INSERT OR REPLACE relies on this to overwrite a type's earlier consent.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ConsentEntity` (`documentType` TEXT NOT NULL, `documentId` TEXT, `documentVersion` TEXT, `lastAcceptanceDate` INTEGER, `state` TEXT NOT NULL, PRIMARY KEY(`documentType`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE under a fixed id keeps a single hash row, so running this again
        // overwrites the row instead of adding one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `ConsentEntity`");
        // mCallbacks holds the callbacks added on the database builder and may be null when none
        // were added, hence the check.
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
        // Stores the opened database on RoomDatabase and sets up the invalidation tracker on it
        // before any onOpen callback runs, so the tracker is ready when callbacks touch the
        // database.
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
        // This schema declares no FTS table, so no sync trigger of its own is dropped here.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // In each Column, the boolean is NOT NULL and the int is the primary-key position. For
        // example, documentType is (TEXT, true, 1) and documentVersion is (TEXT, false, 0),
        // matching the CREATE statement above.
        final HashMap<String, TableInfo.Column> _columnsConsentEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsConsentEntity.put("documentType", new TableInfo.Column("documentType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsentEntity.put("documentId", new TableInfo.Column("documentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsentEntity.put("documentVersion", new TableInfo.Column("documentVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsentEntity.put("lastAcceptanceDate", new TableInfo.Column("lastAcceptanceDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsentEntity.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConsentEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConsentEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConsentEntity = new TableInfo("ConsentEntity", _columnsConsentEntity, _foreignKeysConsentEntity, _indicesConsentEntity);
        // Reads the table as it actually exists. Any difference in columns, types, nullability or
        // key gives a failed result whose message carries both layouts, and RoomOpenHelper turns
        // that failure into an exception.
        final TableInfo _existingConsentEntity = TableInfo.read(db, "ConsentEntity");
        if (!_infoConsentEntity.equals(_existingConsentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ConsentEntity(com.pritario.consent.ConsentEntity).\n"
                  + " Expected:\n" + _infoConsentEntity + "\n"
                  + " Found:\n" + _existingConsentEntity);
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
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only ConsentEntity is tracked, with no shadow tables or views. Observers such as the DAO's
    // flow hear about changes to this table alone.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ConsentEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ConsentEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint copies the deletion into the main file.
      // VACUUM, which SQLite refuses inside a transaction, runs only when no outer transaction is
      // still open on this connection.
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
    // The DAO needs no type converters, so its list is empty.
    _typeConvertersMap.put(ConsentEntityDao.class, new ArrayList<Class<?>>());
    return _typeConvertersMap;
  }

  @Override
  public ConsentEntityDao consentEntityDao() {
    // The unsynchronised read skips locking once the DAO exists. The second check inside the lock
    // stops two racing threads from each building one.
    if (_consentEntityDao != null) {
      return _consentEntityDao;
    } else {
      synchronized(this) {
        if(_consentEntityDao == null) {
          _consentEntityDao = new ConsentEntityDao_Impl(this);
        }
        return _consentEntityDao;
      }
    }
  }
}
