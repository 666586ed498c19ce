/*
 * Validates an upload request and hands the files to the backup processor, then wraps the
 * processor's per-file results into one upload response. Checks run in a fixed order before any
 * file work starts: account eligibility first, then the empty list, then the configured maximum
 * file count. Each check throws a VaultException with the UPLOAD major code. Any exception from
 * the processor is logged and passed to ExceptionHelper with UPLOAD_FAILURE.
 */
package com.torvovan.idvault.service.backupService

import com.torvovan.idvault.data.FileMetadata
import com.torvovan.idvault.data.FileProgressStatus
import com.torvovan.idvault.data.ThumbnailUploadStatus
import com.torvovan.idvault.data.VaultUploadResponse
import com.torvovan.idvault.data.exceptions.MajorErrorCode
import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.torvovan.idvault.data.exceptions.VaultException
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.service.SettingsManager
import com.torvovan.idvault.utils.ExceptionHelper

import io.github.aakira.napier.Napier

class BackupService(
    private val backupProcessor: BackupProcessor,
    private val backupEligibilityChecker: BackupEligibilityChecker,
    private val settingsManager: SettingsManager,
) : IsolatedKoinComponent() {

    /**
     * The progress callback is never invoked here; it is forwarded unchanged to the processor.
     */
    suspend fun queueBackupTask(
        files: List<FileMetadata>,
        traceId: String,
        uploadProgressCallback: (fileMetadata: FileMetadata, fileProgressStatus: FileProgressStatus) -> Unit
    ): VaultUploadResponse {

        Napier.i(
            "Starting BackupService: queueBackupTask: traceId: $traceId",
            tag = "ITPS-KMP ID VAULT SDK"
        )

        // These lists are filled only from the processor's response, so they stay empty unless
        // that call returns normally.
        val successList = mutableListOf<Pair<FileMetadata, List<ThumbnailUploadStatus>>>()
        val failedList = mutableListOf<Pair<FileMetadata, MinorErrorCode>>()

        // First, the account is checked to see if it is eligible for backup.
        if (!backupEligibilityChecker.isAccountEligibleForBackup(traceId)) {
            // Ineligibility is always reported as UPLOAD_QUOTA_EXCEEDED, whatever the checker
            // based its answer on.
            throw VaultException(
                MajorErrorCode.UPLOAD,
                MinorErrorCode.UPLOAD_QUOTA_EXCEEDED,
                "Upload quota exceeded"
            )
        }

        // If files list is empty then we can throw an exception
        if (files.isEmpty()) {
            // Because the account check runs first, an empty list on an ineligible account
            // produces the quota error rather than this one.
            throw VaultException(
                MajorErrorCode.UPLOAD,
                MinorErrorCode.UPLOAD_RECEIVED_EMPTY_LIST,
                "received empty upload list for upload"
            )
        }

        // Equality passes: with a maximum of 50, a list of 50 files is accepted and 51 is
        // rejected.
        if (files.size > settingsManager.maxSupportedFileCount) {
            throw VaultException(
                MajorErrorCode.UPLOAD,
                MinorErrorCode.UPLOAD_LIST_SIZE_EXCEEDED,
                "upload list size exceeded"
            )
        }

        try {
            val backupResponse = backupProcessor.queueBackupTask(files, traceId, uploadProgressCallback)
            successList.addAll(backupResponse.successList)
            failedList.addAll(backupResponse.failedList)

            Napier.i(
                "BackupService: queueBackupTask: traceId: $traceId, successList: ${successList.size}, failedList: ${failedList.size}, totalFiles: ${files.size}",
                tag = "ITPS-KMP ID VAULT SDK"
            )
        } catch (e: Exception) {
            Napier.e(
                "BackupService: queueBackupTask: traceId: $traceId, error: ${e.message}",
                tag = "ITPS-KMP ID VAULT SDK"
            )
            // Every exception the processor throws, including a VaultException, goes through this
            // helper with UPLOAD_FAILURE, and no partial results are returned.
            ExceptionHelper.throwVaultException(
                e,
                MajorErrorCode.UPLOAD,
                MinorErrorCode.UPLOAD_FAILURE,
                "upload failed"
            )
        }

        Napier.i(
            "Completed BackupService: queueBackupTask: traceId: $traceId, successList: ${successList.size}, failedList: ${failedList.size}",
            tag = "ITPS-KMP ID VAULT SDK"
        )
        // Per-file failures do not throw, so a run in which every file fails still returns
        // normally with an empty success list.
        return VaultUploadResponse(successList = successList, failedList = failedList)
    }
}
