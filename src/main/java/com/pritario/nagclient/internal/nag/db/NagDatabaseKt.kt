@file:JvmName("NagDatabaseKt")

package com.pritario.nagclient.internal.nag.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Rows that existed before version 2 get 0. The SQL default must match the entity's defaultValue
 * "0" or Room's schema check fails.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Alter the existing table by adding a new column
        database.execSQL("ALTER TABLE `sections` ADD COLUMN `synced_timestamp` INTEGER NOT NULL DEFAULT 0")
    }
}
