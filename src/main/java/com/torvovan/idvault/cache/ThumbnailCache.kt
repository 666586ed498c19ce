/*
 * Records, looks up and removes thumbnail metadata rows in the DataCache database through its
 * generated query object. Rows are keyed by node and resolution. An insert stamps each row with
 * the local time in epoch milliseconds, stored as text. Lookups turn rows into models through the
 * asThumbnail* mapper functions and return null when nothing matches. Deletes work per node, per
 * single id, or on the whole table.
 */
package com.torvovan.idvault.cache

import com.torvovan.idvault.api.models.ThumbnailCacheDataModel
import com.torvovan.idvault.api.models.ThumbnailMetaDataModel
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.service.thumbnail.ThumbnailFileManager
import com.torvovan.idvault.utils.asThumbnailMetaData
import com.torvovan.idvault.utils.asThumbnailMetaDataModel
import com.torvovan.idvault.utils.asThumbnailTimeMetadata
import io.github.aakira.napier.Napier
import kotlinx.datetime.Clock

class ThumbnailCache (database: DataCache) : IsolatedKoinComponent(){
    /**
     * Every method goes through this one query object, so all reads and writes target the same
     * database.
     */
    private val dbQuery = database.dataCacheQueries

    /**
     * The row id comes from ThumbnailFileManager.thumbnailId. The cached time is the millisecond
     * Long as text, e.g. 1500 becomes "1500".
     */
    fun insertThumbnail(nodeId:String, resolution: String) {
        Napier.i("insertThumbnail: Inside insertThumbnail method", tag = "ITPS-KMP ID VAULT SDK")
        dbQuery.insertThumbnailMetaData(id = ThumbnailFileManager.thumbnailId(nodeId, resolution),
            nodeId = nodeId,
            resolution = resolution,
            localCachedTime = getCurrentTimeMillis().toString()
        )
    }

    /**
     * Returns null when no row matches. executeAsOneOrNull throws if more than one row comes back.
     */
    fun getThumbnailMetaDataByNodeId(nodeId:String, resolution:String): ThumbnailCacheDataModel? {
        Napier.i("Starting: Get contentId by nodeId", tag = "ITPS-KMP ID VAULT SDK")
            return dbQuery.getThumbnailMetaDataByNodeIdAndResolution(nodeId, resolution,
                mapper = ::asThumbnailMetaDataModel).executeAsOneOrNull()
    }


    /**
     * Matches on the node id alone, not on resolution.
     */
    fun getThumbnailContentIdAndMD5ByNodeId(nodeId:String): ThumbnailMetaDataModel?{
        Napier.i("Starting: Get contentId by nodeId", tag = "ITPS-KMP ID VAULT SDK")
        return dbQuery.getThumbnailContentMetaDataAndMD5ByNodeId(nodeId, ::asThumbnailMetaData).executeAsOneOrNull()
    }

    /**
     * asThumbnailTimeMetadata builds the pair from the row. Returns null when nodeId and
     * thumbnailId match nothing.
     */
    fun getThumbnailUpdatedTimeAndCachedTime(nodeId:String, thumbnailId: String):Pair<String,String>? {
        Napier.i("Starting: Get thumbnail updated time and cached time by nodeId", tag = "ITPS-KMP ID VAULT SDK")
        return dbQuery.getThumbnailMetaDataAndCachedTime(nodeId, thumbnailId, mapper = ::asThumbnailTimeMetadata).executeAsOneOrNull()


    }

    /**
     * Runs the same query as getThumbnailMetaDataByNodeId and reports only whether a row came
     * back.
     */
    fun isThumbnailExist(nodeId: String, resolution: String) : Boolean{
        Napier.i("Starting: Check thumbnailList exist by nodeId", tag = "ITPS-KMP ID VAULT SDK")
        return dbQuery.getThumbnailMetaDataByNodeIdAndResolution(nodeId, resolution, mapper = ::asThumbnailMetaDataModel).executeAsOneOrNull() != null
    }

    /**
     * Returns nothing, so callers can't tell whether any row was removed.
     */
    fun deleteThumbnailByNodeId(nodeId:String){
        Napier.i("Starting: Delete thumbnailList by nodeId", tag = "ITPS-KMP ID VAULT SDK")
        dbQuery.deleteThumbnailMetaDataByNodeId(nodeId)
    }

    /**
     * Builds the id inline, e.g. "n1" and "256" give "n1_256", and deletes the row with that id.
     */
    fun deleteThumbnailByContentId(nodeId:String, resolution:String){
        Napier.i("Starting: Delete thumbnailList by thumbnailId", tag = "ITPS-KMP ID VAULT SDK")
        dbQuery.deleteThumbnailMetaDataById("${nodeId}_${resolution}")
    }

    /**
     * Wall-clock time, so values can jump if the device clock changes.
     */
    private fun getCurrentTimeMillis() : Long{
        return Clock.System.now().toEpochMilliseconds()
    }

    /**
     * Clears the whole thumbnail metadata table, with no log line.
     */
    fun deleteTableThumbnailMetaData(){
             dbQuery.deleteAllThumbnailMetaData()
    }
}
