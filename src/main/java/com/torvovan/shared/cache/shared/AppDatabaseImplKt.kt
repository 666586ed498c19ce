/*
 * Extension hooks on the AppDatabase class that its companion calls to reach the internal schema
 * and constructor without exposing the implementation type.
 */
@file:JvmName("AppDatabaseImplKt")

package com.torvovan.shared.cache.shared

import com.torvovan.shared.cache.AppDatabase
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

internal val KClass<AppDatabase>.schema: SqlDriver.Schema
  get() = AppDatabaseImpl.Schema

internal fun KClass<AppDatabase>.newInstance(driver: SqlDriver): AppDatabase =
    AppDatabaseImpl(driver)
