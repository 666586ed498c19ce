/*
 * Creates the Android SQLite driver for the file logskmp.db, using the app context and
 * AppDatabase.Schema.
 */
package com.rendavia.itps.logging.shared.cache

import android.content.Context
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

class DatabaseDriverFactory(private val context: Context) {
    fun createDriver(): SqlDriver {
        return AndroidSqliteDriver(AppDatabase.Schema, context, "logskmp.db")
    }
}
