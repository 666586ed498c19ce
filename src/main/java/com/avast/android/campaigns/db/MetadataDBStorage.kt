/*
 * Keeps campaign metadata in a database with one DAO for messaging metadata and one for resources
 * metadata, behind the MetadataStorage interface. Incoming MessagingMetadata and ResourcesMetadata
 * values are copied field by field into entity builders before they are written or deleted.
 * Blocking members wrap messaging DAO calls in runBlocking, while the suspend lookup and the Flow
 * variant call that DAO directly. Resources DAO calls are plain calls. Lookups log at verbose
 * level before the query and at info level after it.
 */
package com.avast.android.campaigns.db

import androidx.annotation.j1_2
import com.avast.android.campaigns.CampaignsLogger
import com.avast.android.campaigns.MessagingKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import me.a_2
import metadata.Metadata
import metadata.MessagingMetadata
import resources.MetadataStorage
import resources.ResourcesMetadata

class MetadataDBStorage @a_2 constructor(campaignsDatabase: CampaignsDatabase) :
    MetadataStorage {

    /**
     * Both DAOs are read from the database once, at construction, and reused by every method.
     */
    private val messagingMetadataDao = campaignsDatabase.messagingMetadataDao
    private val resourcesMetadataDao = campaignsDatabase.resourcesMetadataDao

    private fun deleteMessagingMetadata(fileName: String?): Boolean {
        // True only if at least one row with this file name was removed; runBlocking holds the
        // calling thread until the delete returns.
        return runBlocking { messagingMetadataDao.deleteByFileName(fileName) > 0 }
    }

    private fun deleteResourcesMetadata(fileName: String?): Boolean {
        return resourcesMetadataDao.removeByFileName(fileName) > 0
    }

    // The messaging table is only touched when no resources row was deleted.
    override fun deleteMetadata(fileName: String?): Boolean {
        // If neither table holds the name, both deletes run and the result is false.
        return deleteResourcesMetadata(fileName) || deleteMessagingMetadata(fileName)
    }

    override fun putMessagingMetadata(metadata: MessagingMetadata) {
        CampaignsLogger.logger.v("MetadataDBStorage: put $metadata")
        // Every messaging field is copied into a new entity, because the DAO is given the entity
        // type rather than the interface.
        val messagingMetadataEntity = MessagingMetadataEntity.builder()
            .setFileName(metadata.fileName)
            .setTimestamp(metadata.timestamp)
            .setEtag(metadata.etag)
            .setCategory(metadata.category)
            .setCampaignId(metadata.campaignId)
            .setMessagingId(metadata.messagingId)
            .setAbTest(metadata.abTest)
            .setAbVariant(metadata.abVariant)
            .setResourceNames(metadata.resourceNames)
            .build()
        // Blocks the caller until the insert has finished.
        runBlocking {
            messagingMetadataDao.insert(messagingMetadataEntity)
        }
    }

    override fun existMessagingMetadata(
        campaignId: String?,
        category: String?,
        messagingId: String?
    ): Boolean {
        return runBlocking {
            // Only the first count emitted is read, so the table state at call time decides, e.g.
            // 2 gives true and 0 gives false. The DAO takes messagingId first, not campaignId.
            messagingMetadataDao.countFlow(messagingId, campaignId, category).first() != 0
        }
    }

    override fun existMessagingMetadataFlow(
        campaignId: String?,
        category: String?,
        messagingId: String?
    ): Flow<Boolean> {
        // Emits a Boolean for each count the DAO flow emits, with the same messagingId-first
        // argument order.
        return messagingMetadataDao.countFlow(messagingId, campaignId, category).map { it != 0 }
    }

    override fun deleteMetadata(metadata: Metadata?) {
        // Entity types are matched before the interfaces, so instances that are already entities
        // go to the DAO as they are. Other implementations are rebuilt as entities first. Null
        // matches no branch and is only logged as an error.
        when (metadata) {
            is ResourcesMetadataEntity -> resourcesMetadataDao.remove(metadata)
            is MessagingMetadataEntity -> runBlocking {
                messagingMetadataDao.delete(
                    metadata
                )
            }
            is ResourcesMetadata -> {
                // Copies the four resource fields into an entity that the resources DAO can
                // remove.
                val resourcesMetadataEntity = ResourcesMetadataEntity.builder()
                    .setFileName(metadata.fileName)
                    .setTimestamp(metadata.timestamp)
                    .setEtag(metadata.etag)
                    .setResourceUrl(metadata.resourceUrl)
                    .build()
                resourcesMetadataDao.remove(resourcesMetadataEntity)
            }
            is MessagingMetadata -> {
                // Rebuilds the full messaging entity from the interface values before deleting it.
                val messagingMetadataEntity = MessagingMetadataEntity.builder()
                    .setFileName(metadata.fileName)
                    .setTimestamp(metadata.timestamp)
                    .setEtag(metadata.etag)
                    .setCategory(metadata.category)
                    .setCampaignId(metadata.campaignId)
                    .setMessagingId(metadata.messagingId)
                    .setAbTest(metadata.abTest)
                    .setAbVariant(metadata.abVariant)
                    .setResourceNames(metadata.resourceNames)
                    .build()
                runBlocking {
                    messagingMetadataDao.delete(messagingMetadataEntity)
                }
            }
            else -> CampaignsLogger.logger.e("Unknown metadata DAO instance")
        }
    }

    @j1_2
    override fun getMessagingFilename(campaignId: String, category: String, messagingId: String): String? {
        return runBlocking {
            // May return null. The arguments are passed in messagingId, campaignId, category
            // order.
            messagingMetadataDao.findFileName(messagingId, campaignId, category)
        }
    }

    @j1_2
    override fun getMessagingMetadataWithAbTest(abTest: String?): List<MessagingMetadata> {
        CampaignsLogger.logger.v("MetadataDBStorage: look up messaging metadata for AB test: $abTest")
        // Blocks until the list is read; the list is returned unchanged after its size is logged.
        val result = runBlocking {
            messagingMetadataDao.findByAbTest(abTest)
        }
        CampaignsLogger.logger.i("MetadataDBStorage: found ${result.size} items.")
        return result
    }

    override suspend fun getMessagingMetadata(
        campaignId: String?,
        category: String?,
        messagingId: String?
    ): MessagingMetadata? {
        CampaignsLogger.logger.v("MetadataDBStorage: look up messaging metadata for campaign: $campaignId, category: $category, content id: $messagingId")
        // Called without runBlocking because this method already suspends.
        val metadata = messagingMetadataDao.find(messagingId, campaignId, category)
        if (metadata == null) {
            CampaignsLogger.logger.i("MetadataDBStorage: Messaging metadata not found")
        } else {
            CampaignsLogger.logger.i("MetadataDBStorage: found $metadata")
        }
        return metadata
    }

    override fun getResourcesMetadata(resourceUrl: String?): ResourcesMetadata? {
        CampaignsLogger.logger.v("MetadataDBStorage: look up resources metadata for url $resourceUrl")
        // Null when no row has this URL; only a found entity is logged.
        val entity = resourcesMetadataDao.findByUrl(resourceUrl)
        entity?.let {
            CampaignsLogger.logger.i("MetadataDBStorage: found $it")
        }
        return entity
    }

    override suspend fun getMessagingMetadataByKey(messagingKey: MessagingKey): MessagingMetadata? {
        // Unpacks the key into campaign id, category and messaging id, so this lookup has the same
        // logging and null result.
        return getMessagingMetadata(
            messagingKey.campaignKey.campaignId,
            messagingKey.campaignKey.category,
            messagingKey.messagingId
        )
    }

    override fun putResourcesMetadata(metadata: ResourcesMetadata) {
        CampaignsLogger.logger.v("MetadataDBStorage: put $metadata")
        val resourcesMetadataEntity = ResourcesMetadataEntity.builder()
            .setFileName(metadata.fileName)
            .setTimestamp(metadata.timestamp)
            .setEtag(metadata.etag)
            .setResourceUrl(metadata.resourceUrl)
            .build()
        // Builds the entity from the four resource fields and passes it to save on the calling
        // thread.
        resourcesMetadataDao.save(resourcesMetadataEntity)
    }
}
