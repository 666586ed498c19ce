/*
 * Provides the SQLDelight database over a given SqlDriver, with a query object built on that same
 * driver. The nested schema is at version 1. Its create step makes two tables, Logs and
 * PendingLogs, which have the same columns. Its migrate step does nothing. Two extensions on
 * KClass<AppDatabase> return that schema and build a new instance, so callers can reach both
 * through the AppDatabase type alone.
 */
package com.rendavia.itps.logging.shared.cache.logging

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.rendavia.itps.logging.shared.cache.AppDatabase
import com.rendavia.itps.logging.shared.cache.AppDatabaseQueries
import kotlin.reflect.KClass

internal class AppDatabaseImpl(
  driver: SqlDriver,
) : TransacterImpl(driver), AppDatabase {
  /**
   * Shares the transacter's driver, so queries run inside transactions opened on this instance.
   */
  override val appDatabaseQueries: AppDatabaseQueries = AppDatabaseQueries(driver)

  /**
   * Version 1 is the only schema step, so create must build every table a fresh database needs.
   */
  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    public override val version: Long
      get() = 1

    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      driver.execute(null, """
          |CREATE TABLE Logs (
          |    _id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |    create_time TEXT NOT NULL,
          |    log_message TEXT
          |)
          """.trimMargin(), 0)
      // Mirrors Logs column for column, so a row can move between the two tables without
      // converting its fields.
      driver.execute(null, """
          |CREATE TABLE PendingLogs (
          |    _id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |    create_time TEXT NOT NULL,
          |    log_message TEXT
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // Returns at once without running SQL or invoking callbacks, so any version change leaves the
    // existing tables untouched.
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}

internal val KClass<AppDatabase>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = AppDatabaseImpl.Schema

internal fun KClass<AppDatabase>.newInstance(driver: SqlDriver): AppDatabase =
    AppDatabaseImpl(driver)
