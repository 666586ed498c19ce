/*
 * Builds the Room database campaigns_room.db with a RoomDbMigrationHelper callback and an open
 * helper factory that moves existing database files into the no-backup directory before first
 * open.
 */
package com.avast.android.campaigns.db

import android.content.Context
import androidx.room.Room
import com.avast.android.campaigns.config.persistence.Settings

object CampaignsDatabaseFactory {
    fun create(context: Context, settings: Settings): CampaignsDatabase {
        return Room
            .databaseBuilder(context, CampaignsDatabase::class.java, "campaigns_room.db")
            .addCallback(RoomDbMigrationHelper(context, settings))
            .openHelperFactory(SQLiteNoBackupDbMigrationOpenHelperFactory())
            .build()
    }
}
