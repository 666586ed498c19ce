/*
 * Room data-access contract for the messaging_metadata table, whose rows are looked up by
 * messaging id, campaign and category and carry a file name, etag, timestamp, test name and
 * resources. Callers can read a row, its filename or a live count, or they can insert, delete and
 * blank etags.
 */
package com.avast.android.campaigns.internal.http.metadata.messaging.data.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface MessagingMetadataDao {
    /**
     * On a key conflict the old row is overwritten instead of the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun put(metadata: MessagingMetadataEntity)

    /**
     * The Flow emits again when the table changes, and 0 means no matching row.
     */
    @Query("SELECT COUNT(*) FROM messaging_metadata WHERE messaging_id = :messagingId AND campaign = :campaignId AND category = :category")
    fun exists(messagingId: String?, campaignId: String?, category: String?): Flow<Int>

    @Query("SELECT * FROM messaging_metadata WHERE messaging_id = :messagingId AND campaign = :campaignId AND category = :category")
    suspend fun get(messagingId: String?, campaignId: String?, category: String?): MessagingMetadataEntity?

    @Query("SELECT filename FROM messaging_metadata WHERE messaging_id = :messagingId AND campaign = :campaignId AND category = :category")
    suspend fun getMessagingFileName(messagingId: String?, campaignId: String?, category: String?): String?

    @Query("SELECT * FROM messaging_metadata WHERE ipm_test = :abTest")
    suspend fun getByAbTest(abTest: String?): List<MessagingMetadataEntity>

    @Delete
    suspend fun delete(metadata: MessagingMetadataEntity)

    @Query("DELETE FROM messaging_metadata WHERE filename = :fileName")
    suspend fun delete(fileName: String?): Int

    /**
     * Blanks the etag of every row, not only one messaging's.
     */
    @Query("UPDATE messaging_metadata SET etag=''")
    suspend fun clearETags()
}
