/*
 * Four entity classes at schema version 1, each reached through its own DAO accessor; the DAO
 * objects come from the implementing subclass's lazy getters.
 */
package com.avast.android.campaigns.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.avast.android.campaigns.internal.event.data.room.CampaignEventDao
import com.avast.android.campaigns.internal.event.data.room.CampaignEventEntity
import com.avast.android.campaigns.internal.http.metadata.messaging.data.room.MessagingMetadataDao
import com.avast.android.campaigns.internal.http.metadata.messaging.data.room.MessagingMetadataEntity
import com.avast.android.campaigns.internal.http.metadata.resources.data.room.ResourceMetadataEntity
import com.avast.android.campaigns.internal.http.metadata.resources.data.room.ResourcesMetadataDao

/**
 * The campaigns Room database (campaigns_room.db): app events, messaging and resources metadata
 * and the resources whose download failed. CampaignsDatabase_Impl is its Room implementation.
 */
@Database(
    entities = [CampaignEventEntity::class, MessagingMetadataEntity::class, ResourceMetadataEntity::class, FailedIpmResourceEntity::class],
    version = 1
)
/**
 * Abstract, so callers obtain an instance from Room rather than constructing it.
 */
abstract class CampaignsDatabase : RoomDatabase() {
    /**
     * A property here but a getEventDao() method to Java, which is what the implementation
     * overrides.
     */
    abstract val eventDao: CampaignEventDao

    abstract fun getMessagingMetadataDao(): MessagingMetadataDao

    abstract fun getResourcesMetadataDao(): ResourcesMetadataDao

    /**
     * Backs the failed_resources table.
     */
    abstract fun getFailedIpmResourceDao(): FailedIpmResourceDao
}
