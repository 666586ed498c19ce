/*
 * Provides one process-wide Room database at version 2 that holds NagSection rows. getInstance
 * builds it on first use and upgrades an older version-1 file with MIGRATION_1_2.
 */
package com.pritario.nagclient.internal.nag.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [NagSection::class], version = 2, exportSchema = true)
abstract class NagDatabase : RoomDatabase() {

    abstract fun sectionDao(): SectionDao

    companion object {
        private const val NAG_DB_NAME = "nag_client_db"

        @Volatile
        private var INSTANCE: NagDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): NagDatabase {
            // The unlocked check skips the lock once the database exists. The check inside the
            // lock stops two racing threads from building two instances, and @Volatile makes the
            // stored instance visible to other threads.
            if (INSTANCE == null) {
                synchronized(NagDatabase::class) {
                    if (INSTANCE == null) INSTANCE = Room.databaseBuilder(
                        context.applicationContext,
                        NagDatabase::class.java,
                        NAG_DB_NAME
                    ).addMigrations(MIGRATION_1_2)
                        .build()
                }
            }
            return INSTANCE!!
        }
    }
}
