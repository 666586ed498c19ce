/*
 * Defines the local SQLite cache schema at version 3 and how older databases are brought up to it.
 * A new database gets all three tables in their final shape from create. An existing one goes
 * through migrate, which splits the version range at each callback's version so that each callback
 * runs against the schema it expects. Migration steps only add columns or tables, so each step
 * must run once per database.
 */
package com.torvovan.idvault.cache.sharedVault

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.torvovan.idvault.cache.DataCache
import com.torvovan.idvault.cache.DataCacheQueries

/**
 * Transactions from TransacterImpl and queries from dataCacheQueries share the one driver passed
 * in.
 */
internal class DataCacheImpl(driver: SqlDriver) : TransacterImpl(driver), DataCache {
  override val dataCacheQueries: DataCacheQueries = DataCacheQueries(driver)

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    public override val version: Long
      get() = 3

    // Builds the version-3 layout directly, including the column and table that migrations add, so
    // a fresh database never needs migrate.
    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      driver.execute(null, """
          |CREATE TABLE NodeList (
          |    nodeId TEXT PRIMARY KEY,
          |    type TEXT NOT NULL,
          |    bucketId TEXT NOT NULL,
          |    contentKeyId TEXT,
          |    stringMetaEncrypted TEXT,
          |    revisions TEXT,
          |    stringMetaDecrypted TEXT,
          |    endpointId TEXT NOT NULL,
          |    backupSetId TEXT NOT NULL,
          |    fileName TEXT NOT NULL,
          |    fileSize INTEGER NOT NULL,
          |    contentMetaData TEXT
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE BackupSetDetails (
          |    bucketId TEXT PRIMARY KEY,
          |    usage INTEGER,
          |    fileCount INTEGER,
          |    lastBackupTime TEXT,
          |    lastBackupStatus TEXT,
          |    lastBackupErrorCode TEXT,
          |    needQuotaRefresh INTEGER
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE ThumbnailMetaData(
          |    id TEXT PRIMARY KEY,
          |    nodeId TEXT NOT NULL,
          |    resolution TEXT NOT NULL,
          |    localCachedTime TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    private fun migrateInternal(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
    ): QueryResult.Value<Unit> {
      // Each step runs only when the range crosses its version boundary: going from 1 to 3 runs
      // both blocks, while going from 2 to 3 runs only the second.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, """
            |ALTER TABLE BackupSetDetails
            |ADD COLUMN needQuotaRefresh INTEGER
            """.trimMargin(), 0)
      }
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null, """
            |ALTER TABLE NodeList
            |ADD COLUMN contentMetaData TEXT
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE ThumbnailMetaData(
            |    id TEXT PRIMARY KEY,
            |    nodeId TEXT NOT NULL,
            |    resolution TEXT NOT NULL,
            |    localCachedTime TEXT NOT NULL
            |)
            """.trimMargin(), 0)
      }
      return QueryResult.Unit
    }

    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> {
      var lastVersion = oldVersion
      // Callbacks outside oldVersion until newVersion are dropped. For example, going from 1 to 3
      // with a callback after version 1 first runs migrateInternal(1, 2), which adds
      // needQuotaRefresh. The callback then runs, and migrateInternal(2, 3) adds contentMetaData
      // and ThumbnailMetaData.
      callbacks.filter { it.afterVersion in oldVersion..<newVersion }.sortedBy {
          it.afterVersion }.forEach { callback ->
        migrateInternal(driver, lastVersion, callback.afterVersion + 1)
        callback.block(driver)
        lastVersion = callback.afterVersion + 1
      }
      if (lastVersion < newVersion) {
        migrateInternal(driver, lastVersion, newVersion)
      }
      return QueryResult.Unit
    }
  }
}
