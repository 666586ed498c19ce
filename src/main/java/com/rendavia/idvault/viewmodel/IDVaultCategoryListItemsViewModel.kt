/*
 * Drives an ID Vault file grid. It reads files from the shared categoriesMap, sorts them into one
 * StateFlow of grid items, and then fills each item's image state through thumbnail lookups.
 * Deletes and downloads go through the injected VaultSDK, with a fresh account token and trace ID
 * on each call, and their outcomes are reported as snackbar messages on a SharedFlow. A successful
 * delete also writes a new map back to categoriesMap.data. Every method replaces the whole grid
 * list, so the last writer decides what the grid shows, while thumbnail updates match items by
 * fileId.
 */
package com.rendavia.idvault.viewmodel

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.rendavia.idvault.R
import com.rendavia.idvault.VaultApiCallWrapper
import com.rendavia.idvault.util.nonPDFDocumentExtensions
import com.rendavia.idvault.data.CategoriesMap
import com.rendavia.idvault.provider
import com.rendavia.idvault.koin.IdVaultKoinContext
import com.rendavia.idvault.scanning.IDCategories
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.itps.logging.logmessages.LogConstants
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.ImageLoadState
import com.rendavia.weldera.util.getAppName
import com.rendavia.weldera.util.copyFileToExternal
import com.rendavia.weldera.util.isFileExtensionTypeAnImage
import com.torvovan.idvault.VaultSDK
import com.torvovan.idvault.data.VaultDeleteFileRequest
import com.torvovan.idvault.data.VaultDownloadRequest
import com.torvovan.idvault.data.VaultDownloadResponse
import com.torvovan.idvault.data.VaultFileInfo
import com.torvovan.idvault.data.VaultSDKResponse
import com.torvovan.idvault.data.VaultThumbnailDownloadRequest
import com.torvovan.idvault.data.VaultThumbnailDownloadResponse
import com.torvovan.idvault.di.getUUID
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Minor error codes returned from the vault begin with 1 and end with the HTTP error code.
 * For instance, the minor error code for unauthorized access would be 1401.
 */
fun isVaultMinorCodeAnAuthError(minorCode: Int): Boolean {
    // Works on the decimal text of the code. 1401 and 11401 both start with 1 and end with 401, so
    // they give true. 401 gives false because it does not start with 1, and 1403 gives false
    // because it ends with 403.
    return minorCode.toString().startsWith("1") && minorCode.toString().endsWith("401")

}


/**
 * The file data itself lives in categoriesMap and is read afresh on each call. app is used here
 * only to build resource URIs for the placeholder images.
 */
class IDVaultCategoryListItemsViewModel(val app: Application) : AndroidViewModel(app) {

    /**
     * This is the grid's single source. Each write replaces the list, and items are copied rather
     * than mutated, so collectors always receive a new value.
     */
    private val _categoryIdentityPhotosList =
        MutableStateFlow<List<VaultGridItem>>(emptyList())
    val categoryIdentityPhotosList: StateFlow<List<VaultGridItem>> = _categoryIdentityPhotosList

    /**
     * Resolved lazily from the Koin container on first access. Its data map is read on every call
     * and, after deletes, replaced rather than mutated.
     */
    private val categoriesMap: CategoriesMap by IdVaultKoinContext.koin.inject()

    /**
     * Also resolved lazily on first access, and used for the thumbnail, delete and download calls.
     */
    private val idVaultNetworkingSDK: VaultSDK by IdVaultKoinContext.koin.inject()

    companion object {
        private const val TAG = "IDVaultCategoryListItemsViewModel"
    }

    /**
     * Created with no replay and no buffer. emit suspends until current collectors take the
     * message, and a message emitted while nothing collects is dropped.
     */
    private val _categorySnackbarMessage = MutableSharedFlow<SnackbarMessage>()
    val categorySnackbarMessage = _categorySnackbarMessage.asSharedFlow()

    /**
     * Shows one category, newest modification time first, with file name ascending on ties. For
     * example, (200,"b"), (200,"a"), (100,"c") become a, b, c. A category missing from the map
     * leaves the grid unchanged. Every item restarts at ImageLoadState.Initial, so thumbnails must
     * be loaded again.
     */
    fun getCategoryIdentityPhotosList(category: IDCategories) {
        categoriesMap.data[category]?.let { idCategoryMetadata ->
            _categoryIdentityPhotosList.value =
                idCategoryMetadata.items.sortedWith(compareByDescending<VaultFileInfo> { it.fileMetadata.fileLastModifiedTime }
                    .thenBy { it.fileMetadata.fileName }).map { VaultGridItem(it,ImageLoadState.Initial) }
        }
    }

    /**
     * Flattens all categories in map iteration order, so a file held in two categories shows
     * twice. It then sorts with the same rule as the single-category view.
     */
    fun getAllIdentityPhotosList() {
        val identityPhotosList = mutableListOf<VaultFileInfo>()

        for (category in categoriesMap.data.values) {
            identityPhotosList.addAll(category.items)
        }

        val sortedPhotosList = identityPhotosList.sortedWith(
            compareByDescending<VaultFileInfo> { it -> it.fileMetadata.fileLastModifiedTime }
                .thenBy { it -> it.fileMetadata.fileName }
        ).map { VaultGridItem(it,ImageLoadState.Initial) }
        _categoryIdentityPhotosList.value = sortedPhotosList
    }

    /**
     * Returns as soon as the coroutine is launched, so callers cannot await the image. The item's
     * state goes to Loading and then to Success or Error. Each update re-reads the current list
     * and replaces only items with a matching fileId, so if the grid was swapped meanwhile and no
     * longer holds that file, nothing changes.
     */
    suspend fun loadThumbnail(vaultFileInfo: VaultFileInfo) {
        viewModelScope.launch {
            // 1. Set loading state
            _categoryIdentityPhotosList.value = _categoryIdentityPhotosList.value.map { item ->
                if (item.vaultFileInfo.fileMetadata.fileId == vaultFileInfo.fileMetadata.fileId) {
                    item.copy(imageLoadState = ImageLoadState.Loading)
                } else item
            }
            // 2. Get the image URL
            try {
                // Failures outside fetchImageUrlFromApi's own runCatching, such as getting the
                // token or a response of an unexpected type failing the cast, land in the catch
                // below and become an Error state.
                val imageUrl = fetchImageUrlFromApi(vaultFileInfo)
                AvastLog.app.d("IDVaultCategoryListItemsViewModel Image downloaded: $imageUrl")

                // 3. Update with success state
                _categoryIdentityPhotosList.value = _categoryIdentityPhotosList.value.map { item ->
                    if (item.vaultFileInfo.fileMetadata.fileId == vaultFileInfo.fileMetadata.fileId) {
                        item.copy(imageLoadState = ImageLoadState.Success(imageUrl))
                    } else item
                }
            } catch (e: Exception) {
                AvastLog.app.e("IDVaultCategoryListItemsViewModel Error downloading image: ${e.message}",e)
                _categoryIdentityPhotosList.value = _categoryIdentityPhotosList.value.map { item ->
                    if (item.vaultFileInfo.fileMetadata.fileId == vaultFileInfo.fileMetadata.fileId) {
                        item.copy(
                            imageLoadState = ImageLoadState.Error(
                            e.message ?: "Unknown error"
                        ))
                    } else item
                }
            }
        }
    }

    /**
     * Resolves a displayable URI string. Image files that have thumbnail metadata get the
     * downloaded thumbnail path, and everything else gets a bundled placeholder resource URI. SDK
     * errors and exceptions thrown by the download call fall back to the image placeholder instead
     * of propagating.
     */
    private suspend fun fetchImageUrlFromApi(vaultFileInfo: VaultFileInfo): String {
        val nortonToken = provider.accountInstance.getNortonToken()
        // One trace ID per thumbnail request.
        val idempotencyKey = getUUID()

        // Default placeholder image as a fallback URL
        val fallbackUrl = Uri.parse("android.resource://${app.packageName}/${R.drawable.id_vault_image_placeholder}").toString()

        // Waits one second before every lookup, including for documents that only receive the
        // placeholder.
        delay(1000)

        // Both checks are needed, because the first thumbnail entry is indexed directly. An image
        // with an empty thumbnail list therefore goes to the document placeholder branch, and so
        // does a file whose extension is not an image.
        return if (vaultFileInfo.fileMetadata.fileExtension.isFileExtensionTypeAnImage() && vaultFileInfo.fileMetadata.thumbnailMetaData.isNotEmpty()) {
            val result = runCatching {
                val vaultThumbnailDownloadRequest =
                    VaultThumbnailDownloadRequest(
                        fileInfo = vaultFileInfo,
                        resolution = vaultFileInfo.fileMetadata.thumbnailMetaData[0].resolution,
                        accessToken = nortonToken,
                        accountKeys = VaultApiCallWrapper.accountKeys,
                        traceID = idempotencyKey
                    )
                idVaultNetworkingSDK.downloadThumbnail(vaultThumbnailDownloadRequest)
            }

            result.fold(
                onSuccess = { response ->
                    when (response) {
                        is VaultSDKResponse.Success -> {
                            // Success with null data still yields the image placeholder rather
                            // than an error.
                            val data = response.data as VaultThumbnailDownloadResponse?
                            data?.thumbnailPath ?: fallbackUrl
                        }

                        is VaultSDKResponse.Error -> {
                            AvastLog.app.e("Error downloading thumbnail: ${response.errorMessage}")
                            // An SDK error is logged and shown as the placeholder, not as an Error
                            // state.
                            fallbackUrl
                        }
                    }
                },
                onFailure = { e ->
                    AvastLog.app.e("Error downloading thumbnail: ${e.message}",e)
                    fallbackUrl
                }
            )
        }else{
            // Used for non-image extensions and for images without thumbnail metadata.
            val documentPlaceholder =  Uri.parse("android.resource://${app.packageName}/${R.drawable.id_vault_document_placeholder}").toString()
            documentPlaceholder
        }
    }

    /**
     * Removes one file from its category locally, with no server call. The category comes from the
     * file's own metadata. If that category has no map entry, nothing changes.
     */
    fun checkAndRemoveDeletedFiles(vaultFileInfo: VaultFileInfo) {
        val category = IDCategories.fromValue(vaultFileInfo.fileMetadata.category)
        val existingCategoryMetadata = categoriesMap.data[category]
        existingCategoryMetadata?.let { metadata ->
            // Remove the deleted file from the current items
            val updatedItems = metadata.items.toMutableList().apply {
                // remove drops only the first element equal to vaultFileInfo. If none is equal,
                // the unchanged copy is still written back.
                remove(vaultFileInfo)
            }

            // Update the map with modified items
            val updatedMetadata = metadata.copy(items = updatedItems)
            // A new map is built and assigned, and the old map object is left unmodified.
            val updatedCategoriesMap = categoriesMap.data.toMutableMap().apply {
                this[category] = updatedMetadata
            }
            categoriesMap.data = updatedCategoriesMap

            // The grid then shows only this category's remaining items, in stored order rather
            // than sorted. New grid items are made, so earlier load states are not copied across.
            _categoryIdentityPhotosList.value = updatedItems.map { VaultGridItem(it) }
        }
    }

    /**
     * Does nothing, not even show a message, when categories is null or has no map entry.
     * Otherwise the server delete runs on the IO dispatcher, and the local map and grid change
     * only after a Success response.
     */
    fun deleteFile(
        context: Context,
        vaultFileInfo: VaultFileInfo,
        categories: IDCategories?,
    ) {

        categories?.let { category ->
            categoriesMap.data[category]?.let { categoryMetaData ->
                // Start a coroutine on the IO dispatcher for the network operation
                viewModelScope.launch(Dispatchers.IO) {
                    // Execute API call in background thread
                    val result = runCatching {
                        // Getting the token sits inside runCatching, so a token failure is
                        // reported the same way as a failed network call.
                        val nortonToken = provider.accountInstance.getNortonToken()
                        idVaultNetworkingSDK.delete(
                            VaultDeleteFileRequest(
                                fileInfoList = listOf(vaultFileInfo),
                                accessToken = nortonToken,
                                accountKeys = VaultApiCallWrapper.accountKeys,
                                traceID = getUUID()
                            )
                        )
                    }
                    result.fold(
                        onSuccess = { response ->
                            // Handle the response
                            when (response) {
                                is VaultSDKResponse.Success -> {
                                    AvastLog.app.d(
                                        "IDVaultCategoryListItemsViewModel File deleted: ${
                                            response.data
                                        } "
                                    )
                                    if (_categorySnackbarMessage.replayCache.isNotEmpty()) {
                                        AvastLog.app.d(
                                            "IDVaultCategoryListItemsViewModel File deleted: ${response.data} ${
                                                _categorySnackbarMessage.replayCache[0].message
                                            }"
                                        )
                                    }
                                    // Show message
                                    _categorySnackbarMessage.emit(
                                        SnackbarMessage(
                                            message = context.getString(R.string.id_vault_file_deleted_from_vault)
                                        )
                                    )
                                    // The map is read again because it may have changed during the
                                    // network call. The entry captured at launch is used only if
                                    // the category has since disappeared.
                                    val currentMetaData = categoriesMap.data[category] ?: categoryMetaData
                                    val updatedItems =
                                        currentMetaData.items.toMutableList().apply {
                                            remove(vaultFileInfo)
                                        }

                                    // Update the map with modified items
                                    val updatedMetadata = currentMetaData.copy(items = updatedItems)
                                    val updatedCategoriesMap = categoriesMap.data.toMutableMap().apply {
                                        this[category] = updatedMetadata
                                    }
                                    // Reassigning the shared map makes the removal visible to
                                    // later getCategoryIdentityPhotosList and
                                    // getAllIdentityPhotosList calls.
                                    categoriesMap.data = updatedCategoriesMap

                                    // As in checkAndRemoveDeletedFiles, the grid is reset to this
                                    // category's unsorted items. MutableStateFlow accepts this
                                    // write from the IO thread.
                                    _categoryIdentityPhotosList.value = updatedItems.map { VaultGridItem(it) }
                                }
                                is VaultSDKResponse.Error -> {
                                    AvastLog.app.d(
                                        "File delete Failed: ${response.errorMessage} " +
                                                "${response.minorCode} ${response.majorCode} ${response.errorMessage}"
                                    )
                                    // Show message
                                    _categorySnackbarMessage.emit(
                                        SnackbarMessage(
                                            message = context.getString(R.string.id_vault_file_deletion_from_vault_failed)
                                        )
                                    )
                                    // A 1xxx401 code is also logged to analytics with the
                                    // operation name appended. The user sees the same generic
                                    // failure message either way.
                                    response.minorCode.let {code ->
                                        if (isVaultMinorCodeAnAuthError(code)) {
                                            WeldeRaAnalytics.log(LogConstants.IDVAULT.AUTH_ERROR.value + " deleteFile")
                                        }
                                    }
                                }
                            }
                        },
                        onFailure = { error ->
                            // Handle the error
                            AvastLog.app.e("File delete Failed: ${error.message} }",error)
                            _categorySnackbarMessage.emit(
                                SnackbarMessage(
                                    message = context.getString(R.string.id_vault_file_deletion_from_vault_failed)
                                )
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Launched without a dispatcher, so unlike deleteFile it starts on viewModelScope's
     * main-thread dispatcher. Every path ends with exactly one snackbar message.
     */
    fun downloadFileToLocalDirectory(context: Context, fileInfo: VaultFileInfo) {
        viewModelScope.launch {
            val result = runCatching {
                val nortonToken = provider.accountInstance.getNortonToken()
                idVaultNetworkingSDK.download(
                    VaultDownloadRequest(
                        fileInfo = fileInfo,
                        accessToken = nortonToken,
                        accountKeys = VaultApiCallWrapper.accountKeys,
                        traceID = getUUID()
                    )
                )
            }

            // Process the result with fold
            result.fold(
                onSuccess = { vaultSdkResponse ->
                    // Handle the response
                    when (vaultSdkResponse) {
                        is VaultSDKResponse.Success -> {
                            // Null data or a null filePath becomes File(""), which does not exist,
                            // so it is reported as a failed download instead of throwing.
                            val vaultDownloadResponse =
                                vaultSdkResponse.data as VaultDownloadResponse?
                            // If the file is downloaded successfully, copy it to the external directory

                            val file = File(vaultDownloadResponse?.filePath ?: "")

                            // The extension is lowercased before the lookup, so "PDF" and "pdf"
                            // match. Pdf and the supported document list go to documents; any
                            // other extension is treated as a picture.
                            val isSupportedDocumentExtension = nonPDFDocumentExtensions.contains(fileInfo.fileMetadata.fileExtension.lowercase()) ||
                                    fileInfo.fileMetadata.fileExtension.equals("pdf", ignoreCase = true)

                            // For example, DOCX is lowercased to docx, found in the list, and
                            // saved under Documents. jpg, or an empty extension, goes to Pictures.
                            val envDir = if (isSupportedDocumentExtension) {
                                Environment.DIRECTORY_DOCUMENTS
                            } else {
                                Environment.DIRECTORY_PICTURES
                            }

                            // The target is a subfolder named after the app, for example
                            // Documents/<app name>.
                            val appDirName = "$envDir/${context.getAppName()}"

                            if (file.exists()) {
                                // The Boolean result of the copy chooses between the success
                                // message and the failure message.
                                val copied = file.copyFileToExternal(context, appDirName, fileInfo.fileMetadata.fileExtension)
                                // Display the copy's outcome to the user
                                _categorySnackbarMessage.emit(
                                    SnackbarMessage(
                                        message = context.getString(
                                            if (copied) R.string.id_vault_file_download_to_device else R.string.id_vault_file_download_to_device_failed
                                        )
                                    )
                                )
                            } else {
                                // Reached when the SDK reported success but no cached file exists
                                // at the returned path.
                                AvastLog.app.e("File not found in cache")
                                // Display an error message to the user
                                _categorySnackbarMessage.emit(
                                    SnackbarMessage(
                                        message = context.getString(R.string.id_vault_file_download_to_device_failed)
                                    )
                                )
                            }
                            // Logged after both branches, including when the file was missing.
                            AvastLog.app.d("File downloaded: ${vaultDownloadResponse?.filePath}")
                        }

                        is VaultSDKResponse.Error -> {
                            AvastLog.app.d(
                                "File download Failed: ${vaultSdkResponse.errorMessage} " +
                                        "${vaultSdkResponse.minorCode} ${vaultSdkResponse.majorCode} ${vaultSdkResponse.errorMessage}"
                            )
                            // Same auth check as in deleteFile, tagged with this operation's name.
                            vaultSdkResponse.minorCode.let {code ->
                                if (isVaultMinorCodeAnAuthError(code)) {
                                    WeldeRaAnalytics.log(LogConstants.IDVAULT.AUTH_ERROR.value + " downloadFileToLocalDirectory")
                                }
                            }
                            // Display an error message to the user
                            _categorySnackbarMessage.emit(
                                SnackbarMessage(
                                    message = context.getString(R.string.id_vault_file_download_to_device_failed)
                                )
                            )
                        }
                    }
                },
                onFailure = { error ->
                    // Handle the error
                    AvastLog.app.e("File download Failed: ${error.message} }",error)
                    // Display an error message to the user
                    _categorySnackbarMessage.emit(
                        SnackbarMessage(
                            message = context.getString(R.string.id_vault_file_download_to_device_failed)
                        )
                    )
                }
            )
        }
    }

}
