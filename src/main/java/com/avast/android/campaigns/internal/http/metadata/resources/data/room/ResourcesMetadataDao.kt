/*
 * Room contract for resources_metadata rows, looked up by url. Only put suspends, and the other
 * calls run on the caller's thread.
 */
package com.avast.android.campaigns.internal.http.metadata.resources.data.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ResourcesMetadataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun put(metadata: ResourceMetadataEntity)

    @Delete
    fun delete(metadata: ResourceMetadataEntity)

    @Query("DELETE FROM resources_metadata WHERE filename = :fileName")
    fun delete(fileName: String?): Int

    @Query("UPDATE resources_metadata SET etag=''")
    fun clearETags()

    /**
     * Returns null when no row has this url.
     */
    @Query("SELECT * FROM resources_metadata WHERE url = :resourceUrl")
    fun get(resourceUrl: String?): ResourceMetadataEntity?
}
