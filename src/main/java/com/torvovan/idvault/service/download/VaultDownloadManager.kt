/*
 * Connects DownloadFileService to the shared download manager. Buffer size, parallel file limit
 * and timeout come from SettingsManager, and each request becomes a flow that performs one
 * download and emits its outcome.
 */
package com.torvovan.idvault.service.download

import com.torvovan.idvault.data.VaultDownloadResponse
import com.torvovan.idvault.service.SettingsManager
import com.torvovan.idvault.utils.ExceptionHelper
import io.github.aakira.napier.Napier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class VaultDownloadManager(
    settingsManager: SettingsManager,
    downloadFileService: DownloadFileService
) :
    BaseDownloadManager<VaultDownloadResponse>(
        extraBufferCapacity = settingsManager.downloadBuffer,
        maxFileDownloads = settingsManager.maxFileDownloads,
        downloadRequestTimeOut = settingsManager.downloadRequestTimeOut,
        downloadService = downloadFileService
    ) {
    override fun downloadFileFlow(
        downloadRequest: DownloadRequest<VaultDownloadResponse>,
        traceId: String
    ): Flow<Result<VaultDownloadResponse>> {
        return flow {
            Napier.d(
                "Reached download file flow",
                tag = "EXAMPLECO-KMP ID VAULT SDK"
            )
            // Exactly one Result is emitted per request. Exceptions become Result.failure instead
            // of ending the flow with an error, and the trace ID is passed to downloadFile as its
            // metaParam.
            val result: Result<VaultDownloadResponse> = try {
                Result.success(
                    downloadService.downloadFile(
                        downloadRequest.fileInfo,
                        downloadRequest.accountKeys,
                        traceId
                    )
                )
            } catch (e: Exception) {
                ExceptionHelper.logException("Err-DownloadFileFlow", e)
                Result.failure(e)
            }
            emit(result)
        }
    }
}
