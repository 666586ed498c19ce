/*
 * Interface for storing and querying messaging metadata. Reads are offered three ways: suspending
 * lookups, blocking lookups marked @WorkerThread, and a Flow that reports whether metadata exists.
 */
package com.avast.android.campaigns.internal.http.metadata.messaging.data

import androidx.annotation.WorkerThread
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.http.metadata.Metadata
import com.avast.android.campaigns.internal.http.metadata.messaging.domain.MessagingMetadata
import kotlinx.coroutines.flow.Flow

interface MessagingMetadataLocalDataSource {
    fun putMessagingMetadata(metadata: MessagingMetadata)

    /**
     * Two suspending lookups: one by MessagingKey, the other by three nullable identifiers.
     */
    suspend fun getMessagingMetadata(key: MessagingKey): MessagingMetadata?

    suspend fun getMessagingMetadata(campaignId: String?, category: String?, contentId: String?): MessagingMetadata?

    @WorkerThread
    fun getMessagingFilename(campaignId: String, category: String, messagingId: String): String?

    @WorkerThread
    fun getMessagingMetadataWithAbTest(abTest: String?): List<MessagingMetadata>

    fun deleteMetadata(fileName: String?): Boolean

    /**
     * Overloads deleteMetadata by file name, which returns a Boolean, and by Metadata object,
     * which returns nothing.
     */
    fun deleteMetadata(metadata: Metadata?)

    /**
     * Flow form of existMessagingMetadata, taking the same three nullable identifiers.
     */
    fun existMessagingMetadataFlow(campaignId: String?, category: String?, id: String?): Flow<Boolean>

    fun existMessagingMetadata(campaignId: String?, category: String?, id: String?): Boolean

    fun clearETags()
}
