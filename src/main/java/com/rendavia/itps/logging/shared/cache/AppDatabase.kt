/*
 * Entry point to the logging database, built from a SqlDriver, whose appDatabaseQueries gives
 * access to the Logs and PendingLogs statements. Schema and construction are handed to the
 * imported schema and newInstance extensions on AppDatabase::class.
 */
package com.rendavia.itps.logging.shared.cache

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.rendavia.itps.logging.shared.cache.logging.newInstance
import com.rendavia.itps.logging.shared.cache.logging.schema

interface AppDatabase : Transacter {
    val appDatabaseQueries: AppDatabaseQueries

    companion object {
        val Schema: SqlSchema<QueryResult.Value<Unit>>
            get() = AppDatabase::class.schema

        /**
         * Lets callers write AppDatabase(driver) to get an instance backed by that driver.
         */
        operator fun invoke(
            driver: SqlDriver,
        ): AppDatabase = AppDatabase::class.newInstance(driver)
    }
}
