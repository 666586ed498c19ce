package com.torvovan.idvault

import com.torvovan.idvault.api.CheckSessionAPI
import com.torvovan.idvault.data.AccountKey
import com.torvovan.idvault.data.FileMetadata
import com.torvovan.idvault.data.FileProgressStatus
import com.torvovan.idvault.data.VaultDeleteFileRequest
import com.torvovan.idvault.data.VaultDeleteResponse
import com.torvovan.idvault.data.VaultDownloadResponse
import com.torvovan.idvault.data.VaultFileInfo
import com.torvovan.idvault.data.VaultListResponse
import com.torvovan.idvault.data.VaultThumbnailDownloadResponse
import com.torvovan.idvault.data.VaultThumbnailUpdateResponse
import com.torvovan.idvault.data.VaultUpdateFileRequest
import com.torvovan.idvault.data.VaultUploadResponse
import com.torvovan.idvault.data.exceptions.MajorErrorCode
import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.torvovan.idvault.data.exceptions.VaultBaseException
import com.torvovan.idvault.data.exceptions.VaultException
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.service.DeleteNodeService
import com.torvovan.idvault.service.NodeUpdateService
import com.torvovan.idvault.service.backupService.BackupService
import com.torvovan.idvault.service.download.VaultDownloadManager
import com.torvovan.idvault.service.download.VaultThumbnailDownloadManager
import com.torvovan.idvault.service.init.DeviceManager
import com.torvovan.idvault.service.list.NodeListingService
import com.torvovan.idvault.service.thumbnail.ThumbnailFileManager
import com.torvovan.idvault.service.thumbnail.UpdateThumbnailService
import com.torvovan.idvault.utils.NSPCookieManager

import io.github.aakira.napier.Napier

internal class BackupEngine(
    private val checkSessionAPI: CheckSessionAPI,
    private val deviceManager: DeviceManager,
    private val backupService: BackupService,
    private val nodeListingService: NodeListingService,
    private val nodeUpdateService: NodeUpdateService,
    private val downloadManager: VaultDownloadManager,
    private val thumbnailDownloadManager: VaultThumbnailDownloadManager,
    private val deleteNodeService: DeleteNodeService,
    private val nspCookieManager: NSPCookieManager,
    private val thumbnailFileManager: ThumbnailFileManager,
    private val updateThumbnailService: UpdateThumbnailService,
) : IsolatedKoinComponent() {

    /**
     * Starts false, becomes true only after every step of initEngine succeeds, and is reset by
     * clearDeviceData; every public operation except initEngine and a thumbnail cache hit requires
     * it.
     */
    private var engineInitDone: Boolean = false

    /**
     * Engine init: checks the SP GUID, establishes the NSP session and initialises the device
     */
    suspend fun initEngine(
        spGuid: String,
        accountKeys: List<AccountKey>,
        accessToken: String,
        deviceId: String,
        deviceModel: String,
        appVersion: String,
        platform: Platform,
        traceId: String,
    ) {

        //Validate Account Keys
        validateAccountKeys(accountKeys)

        //Check the SP GUID
        deviceManager.checkNAGuid(nortonGuid = spGuid)

        //Establish Nsp session from CheckSession
        establishNspSession(accessToken, traceId)

        //Initialise the device
        deviceManager.initDevice(
            spGuid,
            accountKeys,
            deviceId,
            deviceModel,
            platform.name,
            platform.version,
            appVersion,
            traceId
        )

        // Set last, so an exception from any earlier step leaves the flag unchanged. initEngine
        // never calls validateInit, so it can run again, for example after clearDeviceData.
        engineInitDone = true
    }

    /**
     * Gets the listing of all the files in the node
     */
    suspend fun getFileList(
        accountKeys: List<AccountKey>,
        accessToken: String,
        traceId: String,
        refreshList: Boolean,
    ): VaultListResponse {
        // Every operation runs the same order: account keys first, then init, then session, so
        // empty keys are reported ahead of a missing init.
        Napier.i("getFileList", tag = "ITPS-KMP ID VAULT SDK")
        //Validate Account Keys
        validateAccountKeys(accountKeys)

        //validate engine init
        validateInit(MajorErrorCode.LISTING)

        //Establish Nsp session from CheckSession if cookie not already present
        establishNspSession(accessToken, traceId)

        return nodeListingService.getVaultFileInfoList(accountKeys, traceId, refreshList)
    }

    /**
     * Starts the backup process for all the files
     */
    suspend fun startBackup(
        files: List<FileMetadata>,
        accountKeys: List<AccountKey>,
        accessToken: String,
        traceId: String,
        function: (file: FileMetadata, status: FileProgressStatus) -> Unit,
    ): VaultUploadResponse {
        //Validate Account Keys
        validateAccountKeys(accountKeys)

        //validate engine init
        validateInit(MajorErrorCode.UPLOAD)

        //Establish Nsp session from CheckSession if cookie not already present
        establishNspSession(accessToken, traceId)

        Napier.d(
            "BackupEngine: startBackup: traceId: $traceId, totalFiles: ${files.size}",
            tag = "ITPS-KMP ID VAULT SDK"
        )

        // The listener is handed to the backup service unchanged and is invoked with each file and
        // its progress status.
        return backupService.queueBackupTask(
            files = files,
            traceId = traceId,
            uploadProgressCallback = function
        )
    }

    suspend fun updateThumbnails(
        files: List<VaultFileInfo>,
        accountKeys: List<AccountKey>,
        accessToken: String,
        traceId: String
    ): VaultThumbnailUpdateResponse {
        //Validate Account Keys
        validateAccountKeys(accountKeys)

        //validate engine init
        validateInit(MajorErrorCode.UPDATE_THUMBNAIL)

        //Establish Nsp session from CheckSession if cookie not already present
        establishNspSession(accessToken, traceId)

        Napier.d(
            "BackupEngine: update Thumbnail: traceId: $traceId, totalFiles: ${files.size}",
            tag = "ITPS-KMP ID VAULT SDK"
        )

        // The access token is passed on here as well as being used for the session above.
        return updateThumbnailService.updateThumbnails(files, accountKeys, accessToken, traceId)
    }

    /**
     * Update file metadata
     */
    suspend fun updateFileMetadata(
        request: VaultUpdateFileRequest,
        accessToken: String,
        traceId: String,
    ) {
        //Validate Account Keys
        validateAccountKeys(request.accountKeys)

        //validate engine init
        validateInit(MajorErrorCode.UPDATE)

        //Establish Nsp session from CheckSession if cookie not already present
        establishNspSession(accessToken, traceId)

        Napier.d("start's processing update_file_meta_data request ", tag = "ITPS-KMP ID VAULT SDK")
        nodeUpdateService.updateNodeMetaData(
            request = request
        )
    }

    /**
     * Download a file
     */
    suspend fun downloadFile(
        metaData: VaultFileInfo,
        accountKeys: List<AccountKey>,
        accessToken: String,
        traceId: String,
    ): VaultDownloadResponse {
        //Validate Account Keys
        validateAccountKeys(accountKeys)

        //validate engine init
        validateInit(MajorErrorCode.DOWNLOAD)

        //Establish Nsp session from CheckSession if cookie not already present
        establishNspSession(accessToken, traceId)

        return downloadManager.downloadFile(metaData, accountKeys, traceId)
    }

    /**
     * Download thumbnail for file, returning the cached one if present
     */
    suspend fun downloadThumbnail(
        metaData: VaultFileInfo,
        cachePath: String,
        accountKeys: List<AccountKey>,
        accessToken: String,
        traceId: String,
    ): VaultThumbnailDownloadResponse {

        // A cached thumbnail is returned before any checks, so it is served even when the engine
        // is not initialised, the account keys are empty or no session is set up.
        thumbnailDownloadManager.thumbnailPathFromCache(metaData, cachePath)?.let { return it }

        //Validate Account Keys
        validateAccountKeys(accountKeys)

        //validate engine init
        validateInit(MajorErrorCode.DOWNLOAD_THUMBNAIL)

        //Establish Nsp session from CheckSession if cookie not already present
        establishNspSession(accessToken, traceId)

        return thumbnailDownloadManager.downloadFile(metaData, accountKeys, traceId, cachePath)
    }

    /**
     * Delete all the device data
     */
    suspend fun clearDeviceData() {
        // Clearing requires a prior init and throws otherwise, so calling it twice in a row fails
        // on the second call.
        validateInit(MajorErrorCode.CLEAN_DATA)
        deviceManager.cleanDeviceData()
        nodeListingService.cleanDeviceData()
        thumbnailFileManager.clearThumbnailData()
        // Reset only after all three stores are cleared; if one of them throws, the engine stays
        // marked as initialised.
        engineInitDone = false
    }

    /**
     * The error carries the caller's major code with ENGINE_NOT_INITIALISED as the minor code,
     * which tells apart which operation was called too early.
     */
    private fun validateInit(code: MajorErrorCode) {
        Napier.i("validateInit", tag = "ITPS-KMP ID VAULT SDK")
        if (!engineInitDone) {
            val e = VaultException(
                majorErrorCode = code,
                minorErrorCode = MinorErrorCode.ENGINE_NOT_INITIALISED,
                errorMessage = "Engine Init not done"
            )
            Napier.e("Engine Init not done", e, tag = "ITPS-KMP ID VAULT SDK")
            throw e
        }
    }

    private suspend fun establishNspSession(accessToken: String, traceId: String) {
        // A new session is requested only when the cookie manager reports that a refresh is
        // needed; otherwise the existing cookie is reused and the access token is not sent.
        if (nspCookieManager.nspCookieNeedsRefresh().not()) {
            Napier.i("NSP session already established", tag = "ITPS-KMP ID VAULT SDK")
            return
        }
        Napier.i("Establishing NSP session", tag = "ITPS-KMP ID VAULT SDK")
        // The returned status is only logged here.
        val isEstablished = checkSessionAPI.storeSessionCookie(accessToken, traceId)
        Napier.d("NSP session status: $isEstablished", tag = "ITPS-KMP ID VAULT SDK")
    }

    /**
     * Only checks that the list is non-empty; the keys themselves are not inspected.
     */
    private fun validateAccountKeys(accountKeys: List<AccountKey>) {
        Napier.i("Validating account keys are not empty", tag = "ITPS-KMP ID VAULT SDK")
        if (accountKeys.isEmpty()) {
            // Thrown as VaultBaseException with only a minor code, unlike validateInit, which also
            // supplies a major code.
            throw VaultBaseException(
                errorCode = MinorErrorCode.NO_ACCOUNT_KEYS,
                errorMessage = "Account Keys are missing"
            )
        }
    }

    /**
     * Delete file
     */
    suspend fun deleteFiles(request: VaultDeleteFileRequest): VaultDeleteResponse {
        Napier.i("deleteFiles", tag = "ITPS-KMP ID VAULT SDK")
        //Validate Account Keys
        validateAccountKeys(request.accountKeys)

        //validate engine init
        validateInit(MajorErrorCode.DELETE_FILE)

        //Establish Nsp session from CheckSession if cookie not already present
        establishNspSession(request.accessToken, request.traceID)

        return deleteNodeService.deleteNodeList(request)
    }
}
