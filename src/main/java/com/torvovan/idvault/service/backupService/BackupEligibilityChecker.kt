package com.torvovan.idvault.service.backupService

import com.torvovan.idvault.api.models.NodeInfoModel
import com.torvovan.idvault.crypto.operations.CryptoOperationsImpl
import com.torvovan.idvault.data.FileMetadata
import com.torvovan.idvault.data.ThumbnailInfo
import com.torvovan.idvault.data.ThumbnailMetaData
import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.torvovan.idvault.data.exceptions.VaultBaseException
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.fileManager.FileManager
import com.torvovan.idvault.service.SettingsManager
import com.torvovan.idvault.service.list.NodeListingService
import com.torvovan.idvault.service.quota.QuotaService

import io.github.aakira.napier.Napier

import org.koin.core.component.inject

class BackupEligibilityChecker : IsolatedKoinComponent() {
    private val fileManager: FileManager by inject()
    private val cryptoOperations: CryptoOperationsImpl by inject()
    private val nodeListingService: NodeListingService by inject()
    private val quotaService: QuotaService by inject()
    private val settingsManager: SettingsManager by inject()
    /**
     * settingsManager is resolved when this initializer runs, so the limit is read once at
     * construction and later setting changes are not seen.
     */
    private val maxSupportedFileSize: Long = settingsManager.maxSupportedFileSize
    
    /**
     * Checks if the account is eligible for backup.
     * @param accountId The account identifier.
     * @return True if the account is eligible for backup, false otherwise.
     */
    suspend fun isAccountEligibleForBackup(accountId: String): Boolean {
        Napier.i("Checking account eligibility for backup", tag = "ITPS-KMP ID VAULT SDK")

        val (usage, quotaLimit) = quotaService.getQuota(accountId)
        // Usage equal to the limit already counts as ineligible. This is stricter than
        // isQuotaExceeded, which allows landing exactly on the limit.
        val isEligible = usage < quotaLimit
        if (!isEligible) {
            Napier.e("Quota exceeded. Current total usage: $usage, Quota limit: $quotaLimit", tag = "ITPS-KMP ID VAULT SDK")
        }
        
        Napier.i("Account eligibility for backup: $isEligible", tag = "ITPS-KMP ID VAULT SDK")
        return isEligible
    }

    /**
     * Checks if the quota is exceeded.
     * @param usage The quota usage.
     * @param quotaLimit The quota limit.
     * @return True if the quota is exceeded, false otherwise.
     */
    private fun isQuotaExceeded(
        usage: ULong,
        quotaLimit: ULong
    ): Boolean {
        // The comparison is strict, so an upload that brings usage exactly to the limit is still
        // allowed.
        return usage > quotaLimit
    }

    /**
     * Checks if the file is eligible for backup.
     * @param fileMetadata The file metadata.
     * @param accountId The account identifier.
     * @return The backup eligibility information.
     */
    suspend fun getFileUploadType(fileMetadata: FileMetadata, accountId: String): BackupEligibilityInfo {
        Napier.i("Checking getFileUploadType", tag = "ITPS-KMP ID VAULT SDK")
        val nodeInfoModel = nodeListingService.getNodeMetadataByFileMetadata(fileMetadata, settingsManager.bucketId)
        // The upload is an UPDATE only when a node for this file already exists in the configured
        // bucket.
        val uploadType = if(nodeInfoModel != null) UploadType.UPDATE else UploadType.CREATE

        // A missing file throws instead of returning an ineligible result, and this happens before
        // any quota request.
        if (!fileManager.isFileExists(fileMetadata.filePath)){
            throw VaultBaseException(MinorErrorCode.UPLOAD_FILE_NOT_FOUND, "File to be uploaded not found")
        }
        
        val (usage, quotaLimit) = quotaService.getQuota(accountId)
        val totalUsage = usage.toLong().toULong()
        // A null size from fileManager throws here.
        val currentFileSize = fileManager.fileSize(fileMetadata.filePath)!!
        // For an UPDATE only the difference from the stored size is added. With no stored node
        // or size, the previous size counts as 0.
        val storedFileSize = nodeInfoModel?.metadata?.intMeta?.size?.toULong() ?: 0u
        val quotaUsageWithCurrentFile = quotaUsageWithCurrentFile(uploadType, totalUsage, currentFileSize, storedFileSize)
        val maxQuota = quotaLimit.toLong().toULong()
        val isQuotaExceeded = isQuotaExceeded(quotaUsageWithCurrentFile, maxQuota)
        // An oversized file with quota to spare returns with quotaExceeded false, which tells
        // callers which limit failed.
        if (isQuotaExceeded || (currentFileSize.toLong() > maxSupportedFileSize)) {
            Napier.e("File not eligible for upload. Current total usage: $totalUsage, Quota limit: $maxQuota", tag = "ITPS-KMP ID VAULT SDK")
            return BackupEligibilityInfo(
                isEligible = false,
                uploadType = uploadType,
                nodeInfo = nodeInfoModel,
                isQuotaExceeded = isQuotaExceeded
            )
        }
        // Hashing happens only after the size and quota gates, so ineligible files are never read
        // in full.
        val fileHash = cryptoOperations.calculateFullFileHash(fileMetadata.filePath).digest
        Napier.i("File uploadType: $uploadType", tag = "ITPS-KMP ID VAULT SDK")

        return when (uploadType) {
            UploadType.CREATE -> {
                val thumbnails = getThumbnailEligibility(
                    fileMetadata,
                    nodeInfoModel
                )
                BackupEligibilityInfo(
                    isEligible = true,
                    uploadType = uploadType,
                    nodeInfo = nodeInfoModel,
                    usageDelta = currentFileSize.toLong(),
                    totalUsage = totalUsage,
                    quota = maxQuota,
                    isFileChanged = true,
                    md5 = fileHash,
                    thumbnailEligibilityInfo = thumbnails
                )
            }

            UploadType.UPDATE -> {
                // A node without a stored size throws here.
                val previousFileSize = nodeInfoModel?.metadata?.intMeta?.size?.toULong()!!
                val fileSizeDelta =
                    calculateFileDelta(
                        currentFileSize,
                        previousFileSize
                    )
                //UPDATE
                val fileChanged = isFileChanged(
                    fileMetadata,
                    nodeInfoModel,
                    fileHash
                )

                val thumbnails = getThumbnailEligibility(
                    fileMetadata,
                    nodeInfoModel
                )

                BackupEligibilityInfo(
                    isEligible = true,
                    uploadType = uploadType,
                    nodeInfo = nodeInfoModel,
                    usageDelta = fileSizeDelta.toLong(),
                    totalUsage = totalUsage,
                    quota = maxQuota,
                    md5 = fileHash,
                    isFileChanged = fileChanged,
                    thumbnailEligibilityInfo = thumbnails
                )
            }
        }
    }

    /**
     * Checks if the thumbnail is eligible for backup.
     * @param fileMetadata The file metadata.
     * @param nodeInfoModel The node info model.
     * @return The list of thumbnail eligibility information.
     */
    suspend fun getThumbnailEligibility(
        fileMetadata: FileMetadata,
        nodeInfoModel: NodeInfoModel?
    ): List<ThumbnailEligibilityInfo> {
        Napier.i("Checking thumbnail eligibility", tag = "ITPS-KMP ID VAULT SDK")

        //ThumbnailCheck
        val thumbnailEligibilityInfo = mutableListOf<ThumbnailEligibilityInfo>()
        val fileThumbnails = fileMetadata.thumbnailMetaData
        val nodeInfoModelThumbnail = nodeInfoModel?.metadata?.thumbnailMeta

        if (fileThumbnails.isNotEmpty()) {
            fileThumbnails.forEachIndexed { index, thumbnail ->
                val i = index + 1
                // Stored thumbnails are matched by resolution only, and the first match wins. With
                // no match, the thumbnail is treated as changed.
                val nodeThumbnail = nodeInfoModelThumbnail?.firstOrNull { it.resolution == thumbnail.resolution }

                // A missing size becomes 0, so the thumbnail is rejected with the size error.
                val thumbnailSize = fileManager.fileSize(thumbnail.path) ?: 0u
                // Only the low 32 bits of the size are checked against zero
                if (thumbnailSize.toInt() != 0 && thumbnailSize <= settingsManager.thumbnailMaxSupportedSize.toUInt().toULong()) {
                    // The size check runs first, so an oversized thumbnail past the count limit
                    // reports the size error, not the count error.
                    if (i > settingsManager.thumbnailMaxSupportedFileCount) {
                        Napier.e("Thumbnail count is more than supported count", tag = "ITPS-KMP ID VAULT SDK")
                        thumbnailEligibilityInfo.add(
                            ThumbnailEligibilityInfo(
                                isEligible = false,
                                thumbnailInfo = thumbnail,
                                thumbnailEligibilityErrorCode = MinorErrorCode.UPLOAD_THUMBNAIL_UNSUPPORTED_COUNT,
                                resolution = thumbnail.resolution
                            )
                        )
                    } else {
                        // The thumbnail's own file is hashed only here, after the size check, so a
                        // missing thumbnail file still gets the size error.
                        val thumbnailHash = cryptoOperations.calculateFullFileHash(thumbnail.path).digest
                        val thumbnailChangedCheck = if (nodeThumbnail != null) {
                            isThumbnailChanged(nodeThumbnail, thumbnail, thumbnailHash)
                        } else {
                            true
                        }
                        thumbnailEligibilityInfo.add(
                            ThumbnailEligibilityInfo(
                                isEligible = true,
                                thumbnailInfo = thumbnail,
                                md5 = thumbnailHash,
                                isThumbnailChanged = thumbnailChangedCheck,
                                resolution = thumbnail.resolution
                            )
                        )
                    }
                } else {
                    Napier.e("Thumbnail file size is not supported", tag = "ITPS-KMP ID VAULT SDK")
                    thumbnailEligibilityInfo.add(
                        ThumbnailEligibilityInfo(
                            isEligible = false,
                            thumbnailInfo = thumbnail,
                            thumbnailEligibilityErrorCode = MinorErrorCode.UPLOAD_THUMBNAIL_UNSUPPORTED_SIZE,
                            resolution = thumbnail.resolution
                        )
                    )
                }
            }
        }

        Napier.d("thumbnailEligibilityInfo: $thumbnailEligibilityInfo", tag = "ITPS-KMP ID VAULT SDK")
        return thumbnailEligibilityInfo
    }

    /**
     * Checks if the file is changed.
     * @param fileMetadata The file metadata.
     * @param nodeInfoModel The node info model.
     * @param fileHash The file hash.
     * @return True if the file is changed, false otherwise.
     */
    private fun isFileChanged(
        fileMetadata: FileMetadata,
        nodeInfoModel: NodeInfoModel,
        fileHash: String
    ): Boolean {
        Napier.i("Checking if file is changed", tag = "ITPS-KMP ID VAULT SDK")
        // The checks run in order hash, size, then modified time, and the first difference returns
        // true. A null stored hash never equals fileHash, so it counts as changed.
        val nodeFileHash = nodeInfoModel.metadata?.stringMeta?.md5
        if (fileHash != nodeFileHash) {
            Napier.i("File has changed", tag = "ITPS-KMP ID VAULT SDK")
            return true
        }
        val fileSize = fileManager.fileSize(fileMetadata.filePath)
        val nodeFileSize = nodeInfoModel.metadata.intMeta.size.toULong()
        // A file whose size can no longer be read counts as changed.
        if (fileSize == null || fileSize != nodeFileSize) {
            Napier.i("File size has changed", tag = "ITPS-KMP ID VAULT SDK")
            return true
        }

        val lastBackupTime = nodeInfoModel.metadata.stringMeta.lastBackupTime
        // An empty or absent backup time skips this check. A non-numeric value makes toLong throw
        // NumberFormatException.
        if (!lastBackupTime.isNullOrEmpty() && fileMetadata.fileLastModifiedTime > lastBackupTime.toLong()) {
            Napier.i("File last modified time has changed", tag = "ITPS-KMP ID VAULT SDK")
            return true
        }
        Napier.i("File has not changed", tag = "ITPS-KMP ID VAULT SDK")
        return false
    }

    /**
     * Checks if the thumbnail is changed.
     * @param thumbnailInfo The thumbnail info.
     * @param thumbnail The thumbnail.
     * @param thumbnailHash The thumbnail hash.
     * @return True if the thumbnail is changed, false otherwise.
     */
    private fun isThumbnailChanged(
        thumbnailInfo: ThumbnailMetaData,
        thumbnail: ThumbnailInfo,
        thumbnailHash: String
    ): Boolean {
        Napier.d("Checking if thumbnail is changed name: ${thumbnail.fileName} resolution: ${thumbnail.resolution}", tag = "ITPS-KMP ID VAULT SDK")

        val thumbnailFileSize = fileManager.fileSize(thumbnail.path)
        // A null size from fileManager never equals the stored size, so it reports a change.
        if (thumbnailInfo.size.toULong() != thumbnailFileSize) {
            Napier.d("Thumbnail size has changed", tag = "ITPS-KMP ID VAULT SDK")
            return true
        }
        if (thumbnailInfo.md5 != thumbnailHash) {
            Napier.d("Thumbnail has changed", tag = "ITPS-KMP ID VAULT SDK")
            return true
        }
        return false
    }

    /**
     * Calculates the file delta.
     * @param currentFileSize The current file size.
     * @param previousFileSize The previous file size.
     * @return The file delta.
     */
    private fun calculateFileDelta(currentFileSize: ULong, previousFileSize: ULong): ULong {
        Napier.i("Calculating file delta", tag = "ITPS-KMP ID VAULT SDK")
        // ULong subtraction wraps when the file shrank. For example, 100 − 300 gives
        // 18446744073709551416, not −200.
        return currentFileSize - previousFileSize
    }

    /**
     * Calculates the quota usage with the current file.
     * @param uploadType The upload type.
     * @param usage The usage.
     * @param currentFileSize The current file size.
     * @param previousFileSize The previous file size.
     * @return The quota usage with the current file.
     */
    private fun quotaUsageWithCurrentFile(
        uploadType: UploadType,
        usage: ULong,
        currentFileSize: ULong,
        previousFileSize: ULong = 0u
    ): ULong {
        Napier.i("Calculating quota usage with current file", tag = "ITPS-KMP ID VAULT SDK")
        return when (uploadType) {
            UploadType.CREATE -> usage + currentFileSize
            UploadType.UPDATE -> {
                val fileDelta = calculateFileDelta(currentFileSize, previousFileSize = previousFileSize)
                usage + fileDelta
            }
        }
    }
}
