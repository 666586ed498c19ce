/*
 * Declares the database entry point: a Transacter that exposes dataCacheQueries. Its companion
 * lets callers write DataCache(driver), which delegates to the sharedVault newInstance extension,
 * and exposes the schema used to set up the driver.
 */
package com.torvovan.idvault.cache

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.torvovan.idvault.cache.sharedVault.newInstance
import com.torvovan.idvault.cache.sharedVault.Schema

interface DataCache : Transacter {

    val dataCacheQueries: DataCacheQueries

    companion object {
        operator fun invoke(driver: SqlDriver): DataCache {
            return DataCache::class.newInstance(driver)
        }

        val Schema: SqlSchema<QueryResult.Value<Unit>>
            get() = DataCache::class.Schema

    }
}
