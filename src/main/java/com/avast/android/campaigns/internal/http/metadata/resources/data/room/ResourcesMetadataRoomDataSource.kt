/*
 * Stores, looks up and removes metadata about downloaded resources (ETag, timestamp, cache file
 * name and URL) through a Room DAO. Before a write or a delete, a ResourcesMetadata value is
 * rebuilt into a ResourceMetadataEntity from those four fields. Lookups by URL return the DAO's
 * result directly. URL-based calls accept null and pass it on to the DAO.
 */
package com.avast.android.campaigns.internal.http.metadata.resources.data.room

import com.avast.android.campaigns.db.CampaignsDatabase
import com.avast.android.campaigns.http.metadata.Metadata
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.internal.http.metadata.resources.data.ResourcesMetadataLocalDataSource
import com.avast.android.campaigns.internal.http.metadata.resources.domain.ResourcesMetadata
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class ResourcesMetadataRoomDataSource @Inject constructor(campaignsDatabase: CampaignsDatabase) :
    ResourcesMetadataLocalDataSource {

    /**
     * The DAO is taken eagerly, when this source is constructed.
     */
    private val resourcesMetadataDao: ResourcesMetadataDao = campaignsDatabase.getResourcesMetadataDao()

    override fun putResourcesMetadata(metadata: ResourcesMetadata) {
        LH.campaigns.v("MetadataDBStorage: put $metadata")
        val entity = ResourceMetadataEntity.builder()
            .setEtag(metadata.eTag)
            .setTimestamp(metadata.timestamp)
            .setFileName(metadata.cacheFileName)
            .setResourceUrl(metadata.resourceUrl)
            .build()
        // runBlocking makes the put synchronous, so the calling thread waits until the DAO call
        // returns.
        runBlocking { resourcesMetadataDao.put(entity) }
    }

    override fun getResourcesMetadata(url: String?): ResourcesMetadata? {
        LH.campaigns.v("MetadataDBStorage: look up resources metadata for url $url")
        // Returns null when the DAO finds no row. The debug log runs only on a hit.
        return resourcesMetadataDao.get(url)?.also {
            LH.campaigns.d("MetadataDBStorage: found $it")
        }
    }

    override fun deleteMetadata(url: String?): Boolean {
        return deleteResourcesMetadata(url)
    }

    override fun deleteMetadata(metadata: Metadata?) {
        // Entities are deleted as they are, and other ResourcesMetadata values are first rebuilt
        // into an entity. A null or any other Metadata type fails both checks and only logs an
        // error.
        if (metadata is ResourceMetadataEntity) {
            resourcesMetadataDao.delete(metadata)
        } else if (metadata is ResourcesMetadata) {
            val entity = ResourceMetadataEntity.builder()
                .setEtag(metadata.eTag)
                .setTimestamp(metadata.timestamp)
                .setFileName(metadata.cacheFileName)
                .setResourceUrl(metadata.resourceUrl)
                .build()
            resourcesMetadataDao.delete(entity)
        } else {
            LH.campaigns.e("Not a resource metadata DAO instance")
        }
    }

    override fun clearETags() {
        resourcesMetadataDao.clearETags()
    }

    private fun deleteResourcesMetadata(url: String?): Boolean {
        // Converts the DAO's deleted-row count into a flag, so a count of 0 gives false and 1 or
        // more gives true.
        return resourcesMetadataDao.delete(url) > 0
    }
}
