/*
 * Lets callers reach the schema and a factory through the DataCache class reference, since
 * DataCacheImpl itself is internal.
 */
package com.torvovan.idvault.cache.sharedVault

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.torvovan.idvault.cache.DataCache
import kotlin.reflect.KClass

public val KClass<DataCache>.Schema: SqlSchema<QueryResult.Value<Unit>>
  get() = DataCacheImpl.Schema

public fun KClass<DataCache>.newInstance(driver: SqlDriver): DataCache = DataCacheImpl(driver)
