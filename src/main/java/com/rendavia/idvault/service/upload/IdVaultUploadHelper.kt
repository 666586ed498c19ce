/*
 * Uploads a list of file records to the vault after checking them against what the vault already
 * holds and against storage and file-count limits. uploadFilesAsync resets the storage fields,
 * reads the account token and calls getList, which fills usedStorage and totalStorage from the
 * list response and returns the stored file ids; tryUploadFiles then reads those fields, so
 * getList must run before the limit checks. Files that pass are sent in batches of ten, each with
 * a generated thumbnail, and entries with a non-success status are retried. Temporary copies are
 * deleted from the cache afterwards, and the implementer receives progress counts and one final
 * Success or Error state.
 */
package com.rendavia.idvault.service.upload

import android.net.Uri
import com.rendavia.idvault.UploadUiState
import com.rendavia.idvault.VaultApiCallWrapper
import com.rendavia.idvault.extensions.getThumbnail
import com.rendavia.idvault.extensions.saveBitmapToCache
import com.rendavia.idvault.koin.IdVaultKoinContext
import com.rendavia.idvault.provider
import com.rendavia.idvault.scanning.fileFromUri
import com.rendavia.idvault.service.IdVaultNotificationHelper
import com.rendavia.idvault.util.DataStoreRepository
import com.rendavia.idvault.util.nonPDFDocumentExtensions
import com.rendavia.idvault.viewmodel.isVaultMinorCodeAnAuthError
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.itps.logging.logmessages.LogConstants
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.fromGBtoByte
import com.torvovan.idvault.VaultSDK
import com.torvovan.idvault.data.FileMetadata
import com.torvovan.idvault.data.FileProgressStatus
import com.torvovan.idvault.data.ThumbnailInfo
import com.torvovan.idvault.data.UploadStatus
import com.torvovan.idvault.data.VaultListRequest
import com.torvovan.idvault.data.VaultSDKResponse
import com.torvovan.idvault.data.VaultThumbnailResolution
import com.torvovan.idvault.data.VaultUploadRequest
import com.torvovan.idvault.di.getUUID
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface IdVaultUploadHelper : IdVaultNotificationHelper {
    /**
     * Incremented by the upload progress callback for each SUCCESS status and never reset in this
     * interface, so the implementer owns resetting it between runs.
     */
    var uploadedCountVal: Int
    /**
     * Set once per run to the number of files left after filtering; it is both the progress
     * denominator and part of the 200-file check.
     */
    var totalFilesToBeUploadedCountVal: Int
    /**
     * usedStorage and totalStorage are reset at the start of every run and overwritten by getList
     * only when the list response carries them; totalStorage of -1 means no figure was received.
     */
    var usedStorage: Long
    var totalStorage: Long

    /**
     * Each of these properties resolves through the Koin container on every read;
     * idVaultNetworkingSDK and vaultSDK request the same type, VaultSDK, so both yield whatever
     * the container binds for it.
     */
    val dataStoreRepository: DataStoreRepository
        get() = IdVaultKoinContext.koin.get()

    val idVaultNetworkingSDK: VaultSDK
        get() = IdVaultKoinContext.koin.get()

    val vaultSDK: VaultSDK
        get() = IdVaultKoinContext.koin.get()

    /**
     * Called once per file the SDK reports as SUCCESS, with the running count across all batches
     * and the filtered total.
     */
    fun setProgress(uploadedCount: Int, total: Int)

    /**
     * Receives Progress at most once, before the first batch, and then exactly one Success or
     * Error for the run.
     */
    fun updateUploadState(uploadUiState: UploadUiState)

    /**
     * The storage reset must come before getList because getList writes only the figures it
     * receives; without it, values from an earlier run would feed the limit check.
     */
    suspend fun uploadFilesAsync(listWithFileMetaData: List<FileMetadata>) {
        totalStorage = -1L
        usedStorage = 0
        AvastLog.app.d("$TAG uploadCategorizedImages listWithFileMetaData size: ${listWithFileMetaData.size} $listWithFileMetaData")
        val nortonToken = provider.accountInstance.getNortonToken()
        val response = getList(nortonToken)
        tryUploadFiles(nortonToken, listWithFileMetaData, response)
    }

    /**
     * Any non-Success list response, including a thrown list call that getList turned into Error,
     * ends with Error "Upload Cancelled" and uploads nothing.
     */
    private suspend fun tryUploadFiles(
        nortonToken: String,
        listWithFileMetaData: List<FileMetadata>,
        response: VaultSDKResponse<out List<String>>,
    ) {
        AvastLog.app.d("$TAG uploadCategorizedImages listWithFileMetaData size: ${listWithFileMetaData.size} $listWithFileMetaData")
        if (response is VaultSDKResponse.Success) {
            val archivedList = response.data
            //removing items which is already available in the archived list being returned from the list api
            var listToBeUploaded = if (!archivedList.isNullOrEmpty()) {
                val alreadySavedFiles = archivedList.toSet()
                // A file is kept when its id is not yet in the vault, or when its lowercased
                // extension is pdf or in nonPDFDocumentExtensions, even if its id is already
                // stored. Example: stored ids {a, b} and files a.jpg, b.PDF, c.jpg keep b.PDF and
                // c.jpg, provided jpg is not in nonPDFDocumentExtensions.
                listWithFileMetaData.filter { file ->
                    (file.fileId !in alreadySavedFiles) || (file.fileExtension.lowercase() == "pdf" || file.fileExtension.lowercase() in nonPDFDocumentExtensions)
                }
            } else {
                listWithFileMetaData
            }

            totalFilesToBeUploadedCountVal = listToBeUploaded.size

            AvastLog.app.d("$TAG totalFilesToBeUploadedCount: $totalFilesToBeUploadedCountVal")

            // checking if the files to be uploaded cross the storage limit
            // with respect to previously uploaded files
            var uploadPhotoCallAllowed: Boolean
            var totalFileSizeToBeUploaded = 0L
            listToBeUploaded.forEach { fileMetadata ->
                totalFileSizeToBeUploaded += fileMetadata.fileSize.toLong()
            }
            // With no total from the list response, the limit falls back to 5 GB.
            val storageLimit = if (totalStorage == -1L) 5.0.fromGBtoByte() else totalStorage

            // The comparison is strict: 4 GB already used plus 1 GB to upload against the 5 GB
            // default is rejected.
            uploadPhotoCallAllowed =
                usedStorage + totalFileSizeToBeUploaded < storageLimit


            if (uploadPhotoCallAllowed) {
                // making a check to see if 200 files limit reached
                val filesCount = totalFilesToBeUploadedCountVal + (archivedList?.size ?: 0) > 200
                if (!filesCount) {
                    // Update UI indicating the upload is in progress
                    updateUploadState(UploadUiState.Progress)
                    // Example: 23 files become chunks of 10, 10 and 3, uploaded one after another
                    // as separate requests.
                    val chunks: List<List<FileMetadata>> =
                        listToBeUploaded.chunked(10) // upload in batches of 10

                    val uploadedFilesList = mutableListOf<FileMetadata>()
                    val allFailedList = mutableListOf<FileMetadata>()

                    // Iterate over each chunk and process it
                    for ((_, chunk) in chunks.withIndex()) {
                        val listWithFileMetaDataWithThumbnail = chunk.map { fileMetadata ->
                            // Get the file from the URI
                            val file = fileFromUri(
                                context,
                                Uri.parse(fileMetadata.originalFilePath),
                                fileMetadata.fileName,
                            )
                            // When the URI cannot be resolved to a file, the path is empty and is
                            // passed to getThumbnail as such.
                            val filePath = file?.path ?: ""
                            // Generate the thumbnail
                            var thumbnailPath = ""
                            val thumbnail = getThumbnail(filePath)
                            thumbnail?.let {
                                // The thumbnail is cached as thumbnail_ followed by the file name;
                                // if saving fails, thumbnailPath stays empty while the thumbnail
                                // entry is still attached.
                                val thumbnailFile = context.saveBitmapToCache(
                                    it,
                                    "thumbnail_${fileMetadata.fileName}",
                                )
                                thumbnailPath = thumbnailFile?.path ?: ""
                            }

                            // Create a new FileMetadata instance with the thumbnail
                            if (thumbnail != null) {
                                fileMetadata.copy(
                                    filePath = file?.path ?: "",
                                    thumbnailMetaData = listOf(
                                        ThumbnailInfo(
                                            fileMetadata.fileName,
                                            thumbnailPath,
                                            VaultThumbnailResolution.RES300,
                                        ),
                                    ),
                                )
                            } else {
                                fileMetadata.copy(filePath = file?.path ?: fileMetadata.filePath)
                            }
                        }

                        // An exception from the batch upload is caught here: the whole chunk is
                        // counted as failed, its temp files are deleted and the pending list
                        // cleared, and getOrNull yields null so the when below takes its null
                        // branch.
                        val vaultUploadResponse = runCatching {
                            idVaultNetworkingSDK.upload(
                                VaultUploadRequest(
                                    fileMetadataList = listWithFileMetaDataWithThumbnail,
                                    accessToken = nortonToken,
                                    accountKeys = VaultApiCallWrapper.accountKeys,
                                    traceID = getUUID(),
                                ),
                            ) { fileMetadata, status ->
                                if (status == FileProgressStatus.SUCCESS) {
                                    // The counter spans all chunks, so progress keeps rising from
                                    // batch to batch instead of restarting at each chunk.
                                    uploadedCountVal += 1
                                    setProgress(uploadedCountVal, totalFilesToBeUploadedCountVal)
                                }
                                AvastLog.app.d("$TAG File upload progress: ${fileMetadata.fileName} ${status.name} => ${fileMetadata.filePath}")
                            }
                        }.onFailure { error ->
                            WeldeRaAnalytics.log("${LogConstants.IDVAULT.ID_UPLOAD_FAILED.value} ${error.message}")
                            AvastLog.app.e("$TAG upload batch failed", error)
                            allFailedList.addAll(listWithFileMetaDataWithThumbnail)
                            deleteFiles(listWithFileMetaDataWithThumbnail)
                            dataStoreRepository.clearImagesToBeUploadedList()
                        }.getOrNull()

                        // The Error branch treats every file in the chunk as failed and does the
                        // same cleanup as the exception path; auth errors are only logged
                        // separately.
                        when (vaultUploadResponse) {
                            is VaultSDKResponse.Error -> {
                                WeldeRaAnalytics.log("${LogConstants.IDVAULT.ID_UPLOAD_FAILED.value} ${vaultUploadResponse.errorMessage} ${LogConstants.IDVAULT.MINOR_CODE.value} ${vaultUploadResponse.minorCode}, ${LogConstants.IDVAULT.MAJOR_CODE.value} ${vaultUploadResponse.majorCode}")
                                AvastLog.app.d("$TAG upload batch failed ${vaultUploadResponse.errorMessage} ${LogConstants.IDVAULT.MINOR_CODE.value} ${vaultUploadResponse.minorCode}, ${LogConstants.IDVAULT.MAJOR_CODE.value} ${vaultUploadResponse.majorCode}")
                                allFailedList.addAll(listWithFileMetaDataWithThumbnail)

                                deleteFiles(listWithFileMetaDataWithThumbnail)

                                if (isVaultMinorCodeAnAuthError(vaultUploadResponse.minorCode)) {
                                    WeldeRaAnalytics.log("${LogConstants.IDVAULT.AUTH_ERROR.value} uploadFiles")
                                }
                                dataStoreRepository.clearImagesToBeUploadedList()
                            }

                            is VaultSDKResponse.Success -> {
                                WeldeRaAnalytics.log("ID_VAULT_ID_UPLOADED_COUNT: ${vaultUploadResponse.data?.successList?.size}")
                                AvastLog.app.d("$TAG upload batch success successList Size: ${vaultUploadResponse.data?.successList?.size} failedList Size: ${vaultUploadResponse.data?.failedList?.size}")
                                val listRetryFailed = mutableListOf<FileMetadata>()
                                vaultUploadResponse.data?.successList?.forEach { pair ->
                                    val uploadedFile = pair.first
                                    val uploadStatus = pair.second

                                    // Only the first status entry is checked, and an empty status
                                    // list counts as done. Retries stop at the first success and a
                                    // file that fails all three is reported as failed. Retries have
                                    // an empty progress callback, so they never change uploadedCountVal.
                                    if (uploadStatus.isNotEmpty() && uploadStatus[0].status != UploadStatus.SUCCESS) {
                                        // Attempt to reupload the file 3 times
                                        var retrySucceeded = false
                                        // Attempts run one after another; once one succeeds, the
                                        // remaining repeat rounds do nothing. Example: fail then
                                        // succeed costs two requests. A retry that throws counts
                                        // as a failed attempt.
                                        repeat(3) {
                                            if (!retrySucceeded) {
                                                val retryResponse = kotlin.runCatching {
                                                    idVaultNetworkingSDK.upload(
                                                        VaultUploadRequest(
                                                            fileMetadataList = listOf(uploadedFile),
                                                            accessToken = nortonToken,
                                                            accountKeys = VaultApiCallWrapper.accountKeys,
                                                            traceID = getUUID(),
                                                        ),
                                                    ) { _, _ -> }
                                                }.getOrNull()
                                                // Success needs a Success response in which any
                                                // entry has an empty status list or a first status
                                                // of SUCCESS.
                                                retrySucceeded = retryResponse is VaultSDKResponse.Success &&
                                                    retryResponse.data?.successList?.any { retryPair ->
                                                        retryPair.second.isEmpty() || retryPair.second[0].status == UploadStatus.SUCCESS
                                                    } == true
                                            }
                                        }
                                        if (!retrySucceeded) {
                                            listRetryFailed += uploadedFile
                                        }
                                    }
                                }

                                // Remove thumbnails from the list of successfully uploaded files
                                // Take out list of uploaded file from vaultUploadResponse SUCCESS object
                                val listDoneUploading = (vaultUploadResponse.data?.successList?.map { pair -> pair.first } ?: emptyList()) - listRetryFailed.toSet()
                                // Retry failures are removed from the success list by equality.
                                // Example: successList [A, B, C] with B failing all retries and
                                // failedList [D] gives done [A, C] and failed [D, B].
                                val listFailedToUpload = vaultUploadResponse.data?.failedList?.map { pair -> pair.first } ?: emptyList()

                                uploadedFilesList += listDoneUploading
                                allFailedList += listFailedToUpload
                                allFailedList += listRetryFailed

                                // Temp copies are removed for every successList entry, whether or
                                // not its retries worked; entries from failedList are not passed
                                // here.
                                deleteFiles(listDoneUploading + listRetryFailed)
                                // The pending list is cleared after every chunk, whichever branch
                                // ran.
                                dataStoreRepository.clearImagesToBeUploadedList()

                                vaultUploadResponse.data?.failedList?.forEach {
                                    WeldeRaAnalytics.log("${LogConstants.IDVAULT.ID_UPLOAD_FAILED.value} ${it.second.message} ${LogConstants.IDVAULT.MINOR_CODE.value} ${it.second.code} name ${it.second.name}")
                                }
                            }

                            null -> {
                                // the failure was already handled in onFailure
                            }
                        }
                    }

                    // Set only when at least one file succeeded in some chunk.
                    if (uploadedFilesList.isNotEmpty()) {
                        dataStoreRepository.setPhotoUploadingSuccess(true)
                    }

                    AvastLog.app.d("$TAG calling updateUploadState: ${uploadedFilesList.size} allFailedList Size: ${allFailedList.size}")
                    // Success is emitted even when every chunk failed; the two lists tell the
                    // outcome, and the notification gets the uploaded count.
                    updateUploadState(UploadUiState.Success(uploadedFilesList, allFailedList))
                    createCompletedNotification(uploadedFilesList.size)
                } else {
                    // Both limit branches set the bottom-sheet flag before reporting the error.
                    dataStoreRepository.setShouldShowLimitBottomSheet(true)
                    updateUploadState(UploadUiState.Error("Total Files Count Limit Reached"))
                }
            } else {
                AvastLog.app.d("$TAG limit reached $totalStorage + $totalFileSizeToBeUploaded >= $storageLimit")
                dataStoreRepository.setShouldShowLimitBottomSheet(true)

                updateUploadState(UploadUiState.Error("Limit Reached"))
            }
        } else {
            updateUploadState(UploadUiState.Error("Upload Cancelled"))
        }
    }

    /**
     * Runs the list call on the IO dispatcher and reduces it to a response holding the stored file
     * ids, updating the storage fields as a side effect. An exception, an Error response and a
     * Success response each map to a distinct result.
     */
    private suspend fun getList(nortonAccessToken: String) = withContext(Dispatchers.IO) {
        val listResult = runCatching {
            vaultSDK.list(
                VaultListRequest(
                    accessToken = nortonAccessToken,
                    accountKeys = VaultApiCallWrapper.accountKeys,
                    traceID = getUUID(),
                ),
            )
        }.onFailure {
            // The exception is only logged here; the null branch below turns it into an Error.
            AvastLog.app.e("IDVault SDK initialized Failed ${it.message}", it)
        }
        val listResponse = listResult.getOrNull()

        when (listResponse) {
            is VaultSDKResponse.Error -> {
                AvastLog.app.d("IDVaultFileUploadService list api error ${listResponse.majorCode} ${listResponse.errorMessage} ${listResponse.minorCode}")
                if (isVaultMinorCodeAnAuthError(listResponse.minorCode)) WeldeRaAnalytics.log(
                    "${LogConstants.IDVAULT.AUTH_ERROR.value} getList",
                )
                // A fresh Error is built from the same codes and message instead of passing the
                // list response through.
                VaultSDKResponse.Error(
                    listResponse.majorCode,
                    listResponse.minorCode,
                    listResponse.errorMessage,
                )
            }

            is VaultSDKResponse.Success -> {
                AvastLog.app.d("IDVaultFileUploadService list api successful $listResponse")
                val alreadyExistingFileIdsToSkipUploading =
                    listResponse.data?.fileMetadataList?.map { it.fileMetadata.fileId } ?: emptyList()
                // Without a used figure, usedStorage keeps the 0 set by uploadFilesAsync.
                listResponse.data?.vaultStorageResponse?.usedStorage?.let { usedStorage = it }
                val totalStorage =
                    listResponse.data?.vaultStorageResponse?.totalStorage
                if (totalStorage != null) {
                    // The qualified name is needed because the local totalStorage shadows the
                    // property.
                    this@IdVaultUploadHelper.totalStorage = totalStorage
                }
                VaultSDKResponse.Success(alreadyExistingFileIdsToSkipUploading)
            }

            null -> {
                // A thrown list call becomes Error with both codes 0 and the exception message, or
                // "Unknown error" when it has none.
                VaultSDKResponse.Error(0, 0, listResult.exceptionOrNull()?.message ?: "Unknown error")
            }
        }
    }

    /**
     * Two passes: one over the files' own paths and one over their first thumbnail path, where a
     * file without thumbnails yields an empty path.
     */
    private fun deleteFiles(fileList: List<FileMetadata>) {
        deleteFilesFromDir(fileList, "uploadsTempDir") { it.filePath }

        deleteFilesFromDir(fileList, "uploadsThumbnailTempDir") {
            if (it.thumbnailMetaData.isNotEmpty()) {
                it.thumbnailMetaData[0].path
            } else {
                ""
            }
        }
    }

    /**
     * The named cache subdirectory only gates the pass and is the folder removed afterwards; each
     * file is deleted by whatever path pathFetcher returns.
     */
    private fun deleteFilesFromDir(
        fileList: List<FileMetadata>,
        dirName: String,
        pathFetcher: (FileMetadata) -> String,
    ) {
        val uploadsDir = File(context.cacheDir, dirName)
        if (uploadsDir.exists()) {
            fileList.forEach { file ->
                val fileToDelete = File(pathFetcher(file))
                // An empty or missing path does not exist, so it is logged as a failed delete.
                if (fileToDelete.exists() && fileToDelete.delete()) {
                    AvastLog.app.d("$TAG Deleted file: ${fileToDelete.name}")
                } else {
                    AvastLog.app.w("$TAG Failed to delete file: ${fileToDelete.name}")
                }
            }
            // Check if the directory is empty before attempting to delete
            if (uploadsDir.list()?.isEmpty() == true && uploadsDir.delete()) {
                AvastLog.app.d("$TAG Deleted empty folder: ${uploadsDir.name}")
            } else {
                AvastLog.app.w("$TAG Failed to delete empty folder: ${uploadsDir.name}")
            }
        }
    }

    /**
     * TAG prefixes the log lines written by the upload and delete steps.
     */
    companion object {
        const val TAG = "IdVaultUploadHelper"
        const val THUMBNAIL_SIZE = 300
    }
}
