/*
 * Handles each emitted quota update request by logging the file name and usage delta, then asking
 * the processor to update the quota.
 */
package com.torvovan.idvault.service.backupService

import com.torvovan.idvault.utils.ExceptionHelper

import io.github.aakira.napier.Napier

import kotlinx.coroutines.flow.FlowCollector

internal class QuotaUpdateCollector(
    private val processor: FilesProcessor
) : FlowCollector<FilesProcessor.QuotaUpdateRequest> {

    override suspend fun emit(request: FilesProcessor.QuotaUpdateRequest) {

        // Failures are logged with the request's trace id and swallowed, so one failed update does
        // not end the collection.
        try {
            Napier.d("Quota update flow updating for file:${request.fileMetadata.fileName}, fileSize:${request.backupEligibilityInfo.usageDelta} ", tag = "ITPS-KMP ID VAULT SDK")
            processor.updateQuota(request)
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-UpdateQuotaToServer", e)
            Napier.e("Quota update failed, traceId: ${request.traceId}, exception: ${e.stackTraceToString()}", tag = "ITPS-KMP ID VAULT SDK")
        }
    }
}
