/*
 * Stores thumbnail image files under the file manager's temp directory and keeps their metadata
 * rows in step through ThumbnailStore and ThumbnailCache. A save writes the file first and records
 * metadata only after the write reports true. Freshness checks compare stored timestamps, and
 * deletes clear metadata and files per node or all at once. Failures are logged and rethrown as
 * VaultBaseException.
 */
package com.torvovan.idvault.service.thumbnail

import com.torvovan.idvault.cache.ThumbnailCache
import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.torvovan.idvault.data.exceptions.VaultBaseException
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.fileManager.FileManager
import com.torvovan.idvault.utils.ExceptionHelper

import io.github.aakira.napier.Napier

import kotlinx.datetime.Instant

class ThumbnailFileManager(
    private val thumbnailStore: ThumbnailStore,
    private val thumbnailCache: ThumbnailCache,
    private val fileManager: FileManager
) : IsolatedKoinComponent() {

    companion object {
        private const val THUMBNAIL_DIR = "thumbnails"
        /**
         * Joins node and resolution with an underscore, so "n1" at "small" gives "n1_small", the
         * key used for the timestamp lookup.
         */
        fun thumbnailId(nodeId: String, resolution: String) = "${nodeId}_${resolution}"
    }

    /**
     * Returns the path, or null without adding metadata when writeFile reports anything but true.
     * Every exception, including a failed metadata insert, is rethrown under the one save-failure
     * code.
     */
    suspend fun saveThumbnail(nodeId: String, resolution: String, bytes: ByteArray): String? {
        return try {
            val path = buildThumbnailPath(nodeId, resolution)
            val written = fileManager.writeFile(path, bytes)
            if (written == true) {
                thumbnailStore.insertThumbnailCache(nodeId, resolution)
                return path
            }
            null
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-SaveThumbnail", e)
            val code = MinorErrorCode.SAVE_THUMBNAIL_FAILED_FILE_NOT_FOUND
            throw VaultBaseException(code, code.message)
        }
    }

    fun getThumbnailFilePath(nodeId: String, resolution: String): String? {
        val path = buildThumbnailPath(nodeId, resolution)
        return if (fileManager.isFileExists(path)) path else null
    }

    /**
     * Missing or empty timestamps count as stale. Otherwise both are parsed as epoch milliseconds,
     * so cached 2000 against upload 1500 gives true, and equal values also give true.
     */
    fun isThumbnailLatestInCache(nodeId: String, resolution: String): Boolean {
        val thumbnailId = thumbnailId(nodeId, resolution)
        val times = thumbnailStore.getThumbnailUpdatedTimeAndCachedTime(nodeId, thumbnailId)
            ?: return false
        val (uploadTime, cachedTime) = times
        if (uploadTime.isNullOrEmpty() || cachedTime.isNullOrEmpty()) return false
        Napier.i("Thumbnail uploadTime : $uploadTime , cached time: $cachedTime", tag = "ITPS-KMP ID VAULT SDK")
        return Instant.fromEpochMilliseconds(cachedTime.toLong()) >=
                Instant.fromEpochMilliseconds(uploadTime.toLong())
    }

    /**
     * Rows are removed before the directory, so a failing directory delete leaves files whose
     * metadata is already gone.
     */
    fun deleteAllThumbnailsForNode(nodeId: String) {
        try {
            thumbnailStore.deleteAllThumbnailsByNodeId(nodeId)
            fileManager.deleteDirectory(getThumbnailNodeDirectoryPath(nodeId))
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-DeleteAllThumbnailsForNode", e)
            val code = MinorErrorCode.DELETE_THUMBNAIL_FAILED
            throw VaultBaseException(code, code.message)
        }
    }


    /**
     * Deletes the whole thumbnails directory before the metadata table, and reports the caught
     * exception's message.
     */
    fun clearThumbnailData() {
        try {
            deleteThumbnailDirFileCache()
            thumbnailCache.deleteTableThumbnailMetaData()
            Napier.d("Thumbnail data cleared", tag = "ITPS-KMP ID VAULT SDK")
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-Thumbnail ClearCache", e)
            Napier.e("Exception during Thumbnail clear cache: $e", tag = "ITPS-KMP ID VAULT SDK")
            throw VaultBaseException(
                MinorErrorCode.THUMBNAIL_CLEAR_DEVICE_CACHE_FAILURE,
                e.message.toString()
            )
        }

    }

    private fun deleteThumbnailDirFileCache(){
        fileManager.deleteDirectory("${fileManager.getTempFilePath()}/$THUMBNAIL_DIR")
    }
    /**
     * A temp path "/tmp", node "n1" and resolution "small" give "/tmp/thumbnails/n1/small/n1.jpg".
     */
    private fun buildThumbnailPath(nodeId: String, resolution: String): String =
        "${fileManager.getTempFilePath()}/$THUMBNAIL_DIR/$nodeId/$resolution/$nodeId.jpg"

    private fun getThumbnailNodeDirectoryPath(nodeId: String): String =
        "${fileManager.getTempFilePath()}/$THUMBNAIL_DIR/$nodeId"
}
