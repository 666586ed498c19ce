/*
 * Opens the app's SQLite database, creating the alert table on first use and recreating it when
 * upgrading from versions below 5.
 */
package com.weldera.memberapp.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.weldera.memberapp.database.domain.alert.Alert411DbAdapter
import com.weldera.memberapp.database.domain.alert.createTableSqlStatement

class NativeOpenHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(sqLiteDatabase: SQLiteDatabase) {
        sqLiteDatabase.execSQL(createTableSqlStatement())
    }

    override fun onUpgrade(sqLiteDatabase: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // DO migrations...
        if (oldVersion < 5) {
            // Dropping the table discards stored alert rows, and onCreate then rebuilds it with
            // the current schema.
            sqLiteDatabase.execSQL(dropStatement(Alert411DbAdapter.TABLE_NAME))
            onCreate(sqLiteDatabase)
        }
    }
}

private const val DATABASE_NAME = "weldera.db"
/**
 * Raising this runs onUpgrade on existing databases.
 */
private const val DATABASE_VERSION = 5
