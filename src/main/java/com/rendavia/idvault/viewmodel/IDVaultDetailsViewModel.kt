/*
 * Backs a vault file details screen by downloading a vault file, resending its thumbnail, checking
 * whether the photo still exists in the device MediaStore, and deleting it from the vault. Each
 * vault call fetches a session token from provider.accountInstance and sends it with
 * VaultApiCallWrapper.accountKeys and a trace id from getUUID to the injected VaultSDK. Results
 * reach the UI through three streams: fileUri carries download state, isFileExisting carries the
 * MediaStore lookup, and snackbarMessage carries delete outcomes. Failures are written to AvastLog
 * and WeldeRaAnalytics, with an extra analytics entry when isVaultMinorCodeAnAuthError matches the
 * minor code.
 */
package com.rendavia.idvault.viewmodel

import android.app.Application
import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.rendavia.idvault.R
import com.rendavia.idvault.VaultApiCallWrapper
import com.rendavia.idvault.extensions.getThumbnail
import com.rendavia.idvault.extensions.saveBitmapToCache
import com.rendavia.idvault.koin.IdVaultKoinContext
import com.rendavia.idvault.provider
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.itps.logging.logmessages.LogConstants
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.UiState
import com.torvovan.idvault.VaultSDK
import com.torvovan.idvault.data.ThumbnailInfo
import com.torvovan.idvault.data.VaultDeleteFileRequest
import com.torvovan.idvault.data.VaultDownloadRequest
import com.torvovan.idvault.data.VaultFileInfo
import com.torvovan.idvault.data.VaultSDKResponse
import com.torvovan.idvault.data.VaultThumbnailResolution
import com.torvovan.idvault.data.VaultThumbnailUpdateRequest
import com.torvovan.idvault.di.getUUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class IDVaultDetailsViewModel(val app: Application) : AndroidViewModel(app) {

    companion object {
        private const val TAG = "IDVaultDetailsViewModel"
    }

    /**
     * Only isPhotoPresentLocally sets this to true and only hideDeletePhotoFromDevice sets it back
     * to false, so a true value stays until that reset.
     */
    private val _isFileExisting = MutableStateFlow(false)
    val isFileExisting: StateFlow<Boolean> = _isFileExisting.asStateFlow()

    /**
     * Resolved lazily from the Koin context on first use, which is the first download, thumbnail
     * update or delete.
     */
    private val idVaultNetworkingSDK: VaultSDK by IdVaultKoinContext.koin.inject()

    /**
     * Created with default settings, so it keeps no replay. A message emitted while nothing
     * collects is not seen by a later collector.
     */
    private val _snackbarMessage =  MutableSharedFlow<SnackbarMessage>()
    val snackbarMessage: SharedFlow<SnackbarMessage> = _snackbarMessage.asSharedFlow()

    /**
     * Starts as Loading, so the screen shows progress before downloadFile has run at all.
     */
    private val _fileUri = MutableStateFlow<UiState<String>>(UiState.Loading)
    val fileUri: StateFlow<UiState<String>> = _fileUri

    /**
     * The token fetch, request build and SDK call all sit inside runCatching. A thrown exception
     * goes to onFailure, while an Error returned by the SDK goes to the onSuccess branch. Both
     * paths end with fileUri set to Error carrying no message text.
     */
    fun downloadFile(fileInfo: VaultFileInfo) {
        viewModelScope.launch {
            runCatching {
                _fileUri.value = UiState.Loading

                val nortonAccountManager = provider.accountInstance
                val nortonSessionToken = nortonAccountManager.getNortonToken()

                val downloadRequest = VaultDownloadRequest(
                    fileInfo = fileInfo,
                    accessToken = nortonSessionToken,
                    accountKeys = VaultApiCallWrapper.accountKeys,
                    traceID = getUUID()
                )

                idVaultNetworkingSDK.download(downloadRequest)
            }.onSuccess { result ->
                when (result) {
                    is VaultSDKResponse.Error -> {
                        AvastLog.app.d(
                            "File download Failed: " +
                                    "${result.errorMessage} ${result.minorCode} ${result.majorCode} ${result.errorMessage}"
                        )
                        WeldeRaAnalytics.log(
                            "${LogConstants.IDVAULT.DOWNLOAD_FILE_FAILED.value} " +
                                    "${result.errorMessage} ${LogConstants.IDVAULT.MINOR_CODE.value} " +
                                    "${result.minorCode}, ${LogConstants.IDVAULT.MAJOR_CODE.value} ${result.majorCode}"
                        )
                        _fileUri.value = UiState.Error("")
                        // This is logged after the generic failure entry, so an auth failure
                        // produces two analytics entries.
                        if (isVaultMinorCodeAnAuthError(result.minorCode)) {
                            WeldeRaAnalytics.log("${LogConstants.IDVAULT.AUTH_ERROR.value} downloadFile")
                        }
                    }

                    is VaultSDKResponse.Success -> {
                        // A Success with null data or a null filePath still becomes Success, with
                        // the fallback path, rather than Error.
                        _fileUri.value = UiState.Success(result.data?.filePath?:"")
                        AvastLog.app.d("File downloaded: " + result.data?.filePath)
                    }
                }
            }.onFailure { error ->
                AvastLog.app.e("File download Failed: ${error.message} }", error)
                _fileUri.value = UiState.Error("")
            }
        }
    }

    /**
     * Runs in the caller's coroutine and reports nothing back. It sets filePath to path, and when
     * getThumbnail finds an image, it caches a bitmap and replaces thumbnailMetaData with one
     * RES300 entry. The token fetch and thumbnail caching are outside runCatching, so exceptions
     * there reach the caller.
     */
    suspend fun updateThumbnail(context: Context, vaultFileInfo: VaultFileInfo, path: String) {
        var failCount = 0
        val maxFailCount = 3

        // Both values are read once, before the loop, so every retry reuses the same token and
        // trace id.
        val nortonToken = provider.accountInstance.getNortonToken()
        val requestId = getUUID()
        var vaultUpdatedFileInfo = vaultFileInfo.copy(fileMetadata = vaultFileInfo.fileMetadata.copy(filePath = path))
        val imagePath = getThumbnail(path)
        if (imagePath != null) {
            // The cache name joins prefix, file name and extension. For example, fileName
            // "passport" and fileExtension "jpg" give "thumbnail_passport.jpg". A null result
            // leaves the thumbnail path at the fallback.
            val thumbBitmap = context.saveBitmapToCache(imagePath, "thumbnail_" + vaultFileInfo.fileMetadata.fileName + "." + vaultFileInfo.fileMetadata.fileExtension)
            vaultUpdatedFileInfo = vaultUpdatedFileInfo.copy(
                fileMetadata = vaultUpdatedFileInfo.fileMetadata.copy(
                    thumbnailMetaData = listOf(
                        ThumbnailInfo(
                            vaultUpdatedFileInfo.fileMetadata.fileName,
                            thumbBitmap?.path ?: "",
                            VaultThumbnailResolution.RES300
                        )
                    )
                )
            )
        }

        // The update is sent up to maxFailCount times, stopping at the first successful response.
        while (failCount < maxFailCount) {
            // runCatching swallows any exception from the SDK call, so a throwing attempt still
            // counts and the loop ends after at most maxFailCount passes without throwing.
            val result = runCatching {
                val request = VaultThumbnailUpdateRequest(
                    vaultFileInfoList = listOf(vaultUpdatedFileInfo),
                    accessToken = nortonToken,
                    accountKeys = VaultApiCallWrapper.accountKeys,
                    traceID = requestId
                )
                return@runCatching idVaultNetworkingSDK.updateThumbnails(request)
            }.getOrNull()
            // An Error response and a thrown exception, which getOrNull turns into null, both
            // count as failures. Error, Error, Success makes three calls. Three Errors end the
            // loop with failCount at 3.
            if (result is VaultSDKResponse.Success) break
            failCount ++
        }
    }

    /**
     * Looks up external images for a row whose _ID equals photoId and closes the cursor through
     * use. Finding no row or getting a null cursor leaves the flag unchanged rather than setting
     * it to false.
     */
    fun isPhotoPresentLocally(context: Context, photoId: String) {
        viewModelScope.launch {
            val contentResolver = context.contentResolver
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val projection = arrayOf(MediaStore.Images.Media._ID)
            val cursor = contentResolver.query(uri, projection, MediaStore.Images.Media._ID + " = ?", arrayOf(photoId), null)
            cursor?.use {
                if (it.moveToFirst()) {
                    _isFileExisting.value = true
                }
            }
        }
    }

    /**
     * Clears the flag that isPhotoPresentLocally set, which the screen observes through
     * isFileExisting.
     */
    fun hideDeletePhotoFromDevice() {
        viewModelScope.launch {
           _isFileExisting.value = false
        }
    }

    /**
     * Launched in a new IO scope rather than viewModelScope, so the delete is not tied to the
     * ViewModel's lifetime. A null argument returns with no log and no snackbar.
     */
    fun deleteFile(vaultFileInfo: VaultFileInfo?) {
        CoroutineScope(Dispatchers.IO).launch {
          if (vaultFileInfo == null) return@launch

          val authNortonAccountManager = provider.accountInstance

          runCatching {
            val nortonSessionToken = authNortonAccountManager.getNortonToken()
            // Delete Request
            val deleteRequest = VaultDeleteFileRequest(
                listOf(vaultFileInfo),
                nortonSessionToken,
                accountKeys = VaultApiCallWrapper.accountKeys,
                traceID = getUUID()
            )
            idVaultNetworkingSDK.delete(
                deleteRequest
            )
        }
            .onSuccess { result ->
                when (result) {
                    is VaultSDKResponse.Error -> {
                        AvastLog.app.d("$TAG File delete Failed: ${result.errorMessage} ${result.minorCode} ${result.majorCode}")
                        WeldeRaAnalytics.log("${LogConstants.IDVAULT.DELETE_FAILED.value} ${result.errorMessage} ${LogConstants.IDVAULT.MINOR_CODE.value} ${result.minorCode}, ${LogConstants.IDVAULT.MAJOR_CODE.value} ${result.majorCode}")
                        // Checked after the failure has been logged, so auth errors add a second
                        // analytics entry before the snackbar.
                        if (isVaultMinorCodeAnAuthError(result.minorCode)
                        ) {
                            WeldeRaAnalytics.log("${LogConstants.IDVAULT.AUTH_ERROR.value} deleteFile")
                      }
                        // An SDK Error and a thrown exception show the same failure string, so the
                        // user cannot tell them apart.
                        _snackbarMessage.emit(SnackbarMessage(message = app.getString(R.string.id_vault_file_deletion_from_vault_failed)))
                  }

                    is VaultSDKResponse.Success -> {
                        // Only a Success response emits the deleted message. Every other outcome
                        // after a non-null argument emits the failure message.
                        AvastLog.app.d("$TAG File deleted: ${result.data}")
                        _snackbarMessage.emit(SnackbarMessage(message = app.getString(R.string.id_vault_file_deleted_from_vault)))
                  }
                }
            }
            .onFailure {
                AvastLog.app.e("$TAG File delete Failed: ${it.message} }", it)
                _snackbarMessage.emit(SnackbarMessage(message = app.getString(R.string.id_vault_file_deletion_from_vault_failed)))
            }
      }
  }

}
