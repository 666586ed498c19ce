/*
 * Wraps ThumbnailCache metadata calls, logging each failure and converting it to a
 * VaultBaseException that carries an operation-specific code and the original message.
 * isThumbnailExists instead logs and returns false. The timestamp lookup passes straight through,
 * so its exceptions reach the caller unchanged. ThumbnailFileManager uses this class to record and
 * remove metadata alongside thumbnail files.
 */
package com.torvovan.idvault.service.thumbnail

import com.torvovan.idvault.api.models.ThumbnailCacheDataModel
import com.torvovan.idvault.cache.ThumbnailCache
import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.torvovan.idvault.data.exceptions.VaultBaseException
import com.torvovan.idvault.utils.ExceptionHelper

import io.github.aakira.napier.Napier

class ThumbnailStore(
    private val thumbnailCache: ThumbnailCache
) {

    fun getThumbnailByNodeIdAndResolution(nodeId: String, resolution: String): ThumbnailCacheDataModel? {
        return try {
            thumbnailCache.getThumbnailMetaDataByNodeId(nodeId, resolution)
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-GetThumbnailByNodeIdAndResolution", e)
            Napier.e("Exception during GetThumbnailByNodeIdAndResolution : $e", tag = "ITPS-KMP ID VAULT SDK")
            throw VaultBaseException(MinorErrorCode.GET_THUMBNAIL_FAILED, e.message.toString())
        }
    }

    /**
     * The node's rows are cleared before the insert. If that delete fails, its VaultBaseException
     * is caught here and wrapped again under the update code.
     */
    fun insertThumbnailCache(nodeId: String, resolution: String) {
        try {
            deleteAllThumbnailsByNodeId(nodeId)
            thumbnailCache.insertThumbnail(nodeId, resolution)
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-UpdateThumbnailCache", e)
            Napier.e("Exception during UpdateThumbnailCache : $e", tag = "ITPS-KMP ID VAULT SDK")
            throw VaultBaseException(MinorErrorCode.UPDATE_THUMBNAIL_FAILED, e.message.toString())
        }
    }

    /**
     * Logs errors and returns false, so callers cannot tell a failed lookup from an absent
     * thumbnail.
     */
    fun isThumbnailExists(nodeId: String, resolution: String): Boolean {
        return try {
            thumbnailCache.isThumbnailExist(nodeId, resolution)
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-IsThumbnailExists", e)
            Napier.e("Exception during IsThumbnailExists : $e", tag = "ITPS-KMP ID VAULT SDK")
            false
        }
    }

    /**
     * Returns the (upload, cached) pair in that order, as ThumbnailFileManager destructures it. A
     * null pair or null element there means no usable timestamps.
     */
    fun getThumbnailUpdatedTimeAndCachedTime(
        nodeId: String,
        thumbnailId: String
    ): Pair<String?, String?>? =
        thumbnailCache.getThumbnailUpdatedTimeAndCachedTime(nodeId, thumbnailId)

    fun deleteAllThumbnailsByNodeId(nodeId: String) {
        try {
            thumbnailCache.deleteThumbnailByNodeId(nodeId)
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-DeleteThumbnailByNodeId", e)
            Napier.e("Exception during DeleteThumbnailByNodeId : $e", tag = "ITPS-KMP ID VAULT SDK")
            throw VaultBaseException(MinorErrorCode.DELETE_THUMBNAIL_BY_NODE_ID_FAILED, e.message.toString())

        }
    }
}
