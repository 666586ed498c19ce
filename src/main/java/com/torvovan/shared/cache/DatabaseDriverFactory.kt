/*
 * Builds the Android SQLite driver for the log database file, with tables created from the shared
 * schema.
 */
package com.torvovan.shared.cache

import android.content.Context
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver

class DatabaseDriverFactory(private val context: Context) {

    fun createDriver(): SqlDriver {
        return AndroidSqliteDriver(AppDatabase.Companion.schema, context, "logskmp.db")
    }

}
