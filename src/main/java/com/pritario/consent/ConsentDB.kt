package com.pritario.consent

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Room finds its implementation, ConsentDB_Impl, by name.
 */
@Database(entities = [ConsentEntity::class], version = 1, exportSchema = false)
abstract class ConsentDB : RoomDatabase() {
    abstract fun consentEntityDao(): ConsentEntityDao
}
