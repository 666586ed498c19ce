/*
 * Keeps messaging metadata records in the campaigns database through a DAO that is taken from the
 * database once, when the object is built. Before a domain object is written or deleted, it is
 * copied into a MessagingMetadataEntity by the builder. Most of the DAO calls are suspend or Flow
 * calls. The methods that are not suspend wrap them in runBlocking, so they block the calling
 * thread until the database work ends. Existence checks come in two forms, a blocking Boolean and
 * a Flow, and both turn the DAO's count into a boolean.
 */
package com.avast.android.campaigns.internal.http.metadata.messaging.data.room

import androidx.annotation.WorkerThread
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.db.CampaignsDatabase
import com.avast.android.campaigns.http.metadata.Metadata
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.internal.http.metadata.messaging.data.MessagingMetadataLocalDataSource
import com.avast.android.campaigns.internal.http.metadata.messaging.domain.MessagingMetadata
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

internal class MessagingMetadataRoomDataSource @Inject constructor(
    campaignsDatabase: CampaignsDatabase,
) : MessagingMetadataLocalDataSource {

    /**
     * Every method below shares this one DAO instance.
     */
    private val messagingMetadataDao = campaignsDatabase.getMessagingMetadataDao()

    override fun putMessagingMetadata(metadata: MessagingMetadata) {
        LH.campaigns.v("MetadataDBStorage: put $metadata")
        // This field mapping is the same one used in the MessagingMetadata branch of
        // deleteMetadata, so a new field must be added in both places.
        val entity = with(metadata) {
            MessagingMetadataEntity.builder()
                .setEtag(eTag)
                .setTimestamp(timestamp)
                .setFileName(cacheFileName)
                .setCategory(category)
                .setCampaignId(campaignId)
                .setContentId(contentIdentifier)
                .setIpmTest(ipmTest)
                .setMessagingId(messagingId)
                .setEncodedIncludedResourceFilenames(encodedIncludedResourceFilenames)
                .build()
        }
        // Blocks the caller until the insert finishes, so calling this from the UI thread would
        // stall it.
        runBlocking {
            messagingMetadataDao.put(entity)
        }
    }

    override fun existMessagingMetadata(campaignId: String?, category: String?, id: String?): Boolean {
        return runBlocking {
            // first() reads only the current emitted count and does not keep collecting. The id
            // goes first to match the DAO's parameter order. Any count other than zero, for
            // example 1, gives true.
            messagingMetadataDao.exists(id, campaignId, category).first() != 0
        }
    }

    override fun existMessagingMetadataFlow(
        campaignId: String?,
        category: String?,
        id: String?,
    ): Flow<Boolean> {
        // This does not block; each count the DAO emits is mapped to true when it is nonzero.
        return messagingMetadataDao.exists(id, campaignId, category).map { it != 0 }
    }

    override suspend fun getMessagingMetadata(
        campaignId: String?,
        category: String?,
        contentId: String?,
    ): MessagingMetadata? {
        LH.campaigns.v("MetadataDBStorage: look up messaging metadata " + "for campaign: $campaignId, " + "category: $category, " + "content id: $contentId")
        // The contentId is passed first, before campaignId and category, to match the DAO's
        // argument order.
        val entity = messagingMetadataDao.get(contentId, campaignId, category)
        if (entity == null) {
            LH.campaigns.d("MetadataDBStorage: Messaging metadata not found")
        } else {
            LH.campaigns.d("MetadataDBStorage: found $entity")
        }
        // Returns null when no row matches; the null case is only logged, never thrown.
        return entity
    }

    /**
     * The key's messagingId is used as the content id in the three-argument lookup.
     */
    override suspend fun getMessagingMetadata(key: MessagingKey): MessagingMetadata? {
        return getMessagingMetadata(
            key.campaignKey.campaignId,
            key.campaignKey.category,
            key.messagingId
        )
    }

    @WorkerThread
    override fun getMessagingFilename(
        campaignId: String,
        category: String,
        messagingId: String,
    ): String? {
        // Blocks until the DAO lookup ends and returns its result unchanged.
        return runBlocking {
            messagingMetadataDao.getMessagingFileName(messagingId, campaignId, category)
        }
    }

    @WorkerThread
    override fun getMessagingMetadataWithAbTest(abTest: String?): List<MessagingMetadata> {
        LH.campaigns.v("MetadataDBStorage: look up messaging metadata for AB test: $abTest")
        val messagingMetadataList = runBlocking {
            // The labelled return just makes the DAO's list the result of runBlocking.
            return@runBlocking messagingMetadataDao.getByAbTest(abTest)
        }
        LH.campaigns.d("MetadataDBStorage: found ${messagingMetadataList.size} items.")
        return messagingMetadataList
    }

    override fun deleteMetadata(fileName: String?): Boolean {
        // Deletes by cache filename through the private helper at the end of this class.
        return deleteMessagingMetadata(fileName)
    }

    override fun deleteMetadata(metadata: Metadata?) {
        // An entity is deleted as it is. Any other MessagingMetadata is first rebuilt into an
        // entity. Anything else, null included because an is-check fails on null, only logs an
        // error and deletes nothing.
        when (metadata) {
            is MessagingMetadataEntity -> {
                runBlocking {
                    messagingMetadataDao.delete(metadata)
                }
            }
            is MessagingMetadata -> {
                val entity = with(metadata) {
                    MessagingMetadataEntity.builder()
                        .setEtag(eTag)
                        .setTimestamp(timestamp)
                        .setFileName(cacheFileName)
                        .setCategory(category)
                        .setCampaignId(campaignId)
                        .setContentId(contentIdentifier)
                        .setIpmTest(ipmTest)
                        .setMessagingId(messagingId)
                        .setEncodedIncludedResourceFilenames(encodedIncludedResourceFilenames)
                        .build()
                }
                runBlocking {
                    messagingMetadataDao.delete(entity)
                }
            }
            else -> LH.campaigns.e("Not a messaging metadata DAO instance")
        }
    }

    override fun clearETags() {
        // Blocks until the DAO has cleared the stored eTags.
        runBlocking {
            messagingMetadataDao.clearETags()
        }
    }

    /**
     * Deletes Messaging metadata with specific cache filename.
     *
     * @param messagingCacheFileName the cache filename associated with this metadata
     * @return true if delete was successful
     */
    private fun deleteMessagingMetadata(messagingCacheFileName: String?): Boolean {
        return runBlocking {
            // Turns the DAO's deleted-row count into a boolean: a count of 0 gives false, and 1 or
            // more gives true.
            messagingMetadataDao.delete(messagingCacheFileName) > 0
        }
    }
}
