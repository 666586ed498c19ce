/*
 * Entry point to the log database: its companion exposes the schema and, when invoked with a
 * driver, builds an instance, both delegating to the shared implementation.
 */
package com.torvovan.shared.cache

import com.torvovan.shared.cache.shared.newInstance
import com.torvovan.shared.cache.shared.schema
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

interface AppDatabase: Transacter {
  val appDatabaseQueries: AppDatabaseQueries
  companion object {
    val schema: SqlDriver.Schema
        get() = AppDatabase::class.schema

    operator fun invoke(driver: SqlDriver): AppDatabase = AppDatabase::class.newInstance(driver)
  }
}
