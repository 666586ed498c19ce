/*
 * Provides thumbnail downloads on top of BaseDownloadManager, and also a cache lookup that avoids
 * a download. The constructor reads the buffer capacity, the cap on concurrent thumbnail downloads
 * and the request timeout from settings once, when the object is built. Each download request
 * becomes a flow that calls the download service a single time and emits one Result. Any exception
 * from that call is emitted as a failure rather than thrown.
 */
package com.torvovan.idvault.service.download

import com.torvovan.idvault.data.VaultFileInfo
import com.torvovan.idvault.data.VaultThumbnailDownloadResponse
import com.torvovan.idvault.service.SettingsManager
import com.torvovan.idvault.utils.ExceptionHelper

import io.github.aakira.napier.Napier

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VaultThumbnailDownloadManager(
    settingsManager: SettingsManager,
    private val downloadFileService: DownloadFileService
) : BaseDownloadManager<VaultThumbnailDownloadResponse>(
    extraBufferCapacity = settingsManager.thumbnailDownloadBuffer,
    maxFileDownloads = settingsManager.maxThumbnailFileDownloads,
    downloadRequestTimeOut = settingsManager.downloadRequestTimeOut,
    downloadService = downloadFileService
) {


    override fun downloadFileFlow(
        downloadRequest: DownloadRequest<VaultThumbnailDownloadResponse>,
        traceId: String
    ): Flow<Result<VaultThumbnailDownloadResponse>> {
        return flow {
            Napier.d(
                message = "Reached download thumbnail flow",
                tag = "ITPS-KMP ID VAULT SDK"
            )
            // Catching here means collectors get errors as Result.failure values, after the
            // exception has been logged. They never see an exception thrown from the flow.
            val result: Result<VaultThumbnailDownloadResponse> = try {
                // The resolution is force-unwrapped, so a request without one throws
                // NullPointerException here. The catch below turns it into an emitted failure.
                val response = downloadService.downloadThumbnailFile(
                    vaultFileInfo = downloadRequest.fileInfo,
                    accountKeys = downloadRequest.accountKeys,
                    resolution = downloadRequest.resolution!!,
                    metaParam = traceId
                )
                Result.success(response)
            } catch (e: Exception) {
                ExceptionHelper.logException(
                    message = "Err-DownloadThumbnailFlow",
                    e = e
                )
                Result.failure(e)
            }
            emit(result)
        }
    }


    /**
     * Check if the file path exists within the cache
     */
    suspend fun thumbnailPathFromCache(info: VaultFileInfo, traceId: String): VaultThumbnailDownloadResponse? {
        /// first check if the file is already cached
        val pathExist = downloadFileService.cachedThumbnailFile(info, traceId)
        // Both branches only log. The service's cached response, or null, is passed through
        // unchanged, so a null return tells the caller to start a real download.
        return if (pathExist != null) {
            Napier.i(
                message = "Thumbnail found in cache ${info.nodeId}",
                tag = "ITPS-KMP ID VAULT SDK"
            )
            pathExist
        } else {
            Napier.i(
                message = "Thumbnail not found in cache ${info.nodeId}",
                tag = "ITPS-KMP ID VAULT SDK"
            )
            null
        }
    }
}
