/*
 * Implements the database by sharing one driver between its transacter and its queries object, and
 * defines the version 1 schema that creates both tables.
 */
package com.torvovan.shared.cache.shared

import com.torvovan.shared.cache.AppDatabase
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

internal class AppDatabaseImpl(
  driver: SqlDriver
) : TransacterImpl(driver), AppDatabase {
  /**
   * Passes this instance so each write can reach the query listener lists kept on the queries
   * object.
   */
  override val appDatabaseQueries: AppDatabaseQueriesImpl = AppDatabaseQueriesImpl(this, driver)

  object Schema : SqlDriver.Schema {
    override val version: Int
      get() = 1

    override fun create(driver: SqlDriver) {
        // Both tables share one column layout, so rows map the same way from either.
        driver.execute(null, """
            |CREATE TABLE Logs (
            |    _id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
            |    create_time TEXT NOT NULL,
            |    log_message TEXT
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE PendingLogs (
            |    _id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
            |    create_time TEXT NOT NULL,
            |    log_message TEXT
            |)
            """.trimMargin(), 0)
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ) {
    }
  }
}
