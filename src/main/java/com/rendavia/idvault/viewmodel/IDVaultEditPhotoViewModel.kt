/*
 * Sends an edited file's metadata to the vault SDK and, once the server accepts it, mirrors the
 * change into the shared in-memory CategoriesMap. updateSelectedPhoto runs the request on an IO
 * coroutine. It then compares the updated info with the entry currently held in the map and
 * chooses a rename, a category move, or both. The two private helpers hold the map's monitor while
 * they read it, build a fresh map and assign it back to data, so the previous map object is not
 * edited in place. Failures are only logged and sent to analytics, and the map is left as it was.
 */
package com.rendavia.idvault.viewmodel

import androidx.lifecycle.ViewModel
import com.rendavia.idvault.VaultApiCallWrapper
import com.rendavia.idvault.data.CategoriesMap
import com.rendavia.idvault.koin.IdVaultKoinContext
import com.rendavia.idvault.provider
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.itps.logging.logmessages.LogConstants
import com.rendavia.weldera.util.AvastLog
import com.torvovan.idvault.VaultSDK
import com.torvovan.idvault.data.VaultFileInfo
import com.torvovan.idvault.data.VaultSDKResponse
import com.torvovan.idvault.data.VaultUpdateFileRequest
import com.torvovan.idvault.di.getUUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IDVaultEditPhotoViewModel : ViewModel() {
    /**
     * Both dependencies are resolved lazily from IdVaultKoinContext's Koin instance the first time
     * they are read; categoriesMap is the shared cache that the helpers below rewrite.
     */
    private val idVaultNetworkingSDK: VaultSDK by IdVaultKoinContext.koin.inject<VaultSDK>()
    private val categoriesMap: CategoriesMap by IdVaultKoinContext.koin.inject<CategoriesMap>()

    fun updateSelectedPhoto(
        updatedVaultFileInfo: VaultFileInfo
    ) {
        // This scope is separate from viewModelScope, so clearing the ViewModel does not cancel
        // the update; the IO dispatcher keeps the token fetch and network call off the main
        // thread.
        val coRoutineScope = CoroutineScope(Dispatchers.IO)
        coRoutineScope.launch {
            val tokenSource =
                provider.accountInstance.getNortonToken()
            // runCatching routes an exception thrown by the SDK call to onFailure; a rejection
            // from the server arrives instead as VaultSDKResponse.Error inside onSuccess. Each
            // request carries a fresh trace ID from getUUID.
            val result = runCatching {
                idVaultNetworkingSDK.updateFileMetadata(
                    VaultUpdateFileRequest(
                        fileInfo = updatedVaultFileInfo,
                        accessToken = tokenSource,
                        accountKeys = VaultApiCallWrapper.accountKeys,
                        traceID = getUUID()
                    )
                )
            }
            result.onSuccess { response ->
                when (response) {
                    is VaultSDKResponse.Success -> {
                        // oldCategory below is the key text of the first category whose items
                        // contain this fileId, read before either helper changes the map; if no
                        // category holds it, the safe call gives null and toString() turns that
                        // into the text "null".
                        AvastLog.app.d("File update Succeeded: ${response.data}")

                        // Get previous VaultFileInfo from categoriesMap
                        val oldCategory = categoriesMap.data.values.firstOrNull { category ->
                            category.items.any { item ->
                                item.fileMetadata.fileId == updatedVaultFileInfo.fileMetadata.fileId
                            }
                        }?.category.toString()
                        // Looked up by fileId under the old category, so its fileName is the name
                        // as it was before this edit.
                        val previousVaultFileInfo = categoriesMap.findVaultFileInfo(
                            updatedVaultFileInfo.fileMetadata.fileId,
                            oldCategory
                        )

                        // Example: a file in category A renamed from x to y keeps category A,
                        // which equals oldCategory, so only the name changes. Moved to B with the
                        // name still x, the names match, so only the category moves. Moved to B
                        // and renamed, both helpers run.
                        if (updatedVaultFileInfo.fileMetadata.category == oldCategory) {
                            findAndUpdateFileName(updatedVaultFileInfo)
                            AvastLog.app.d { "change file name only" }
                        } else if (previousVaultFileInfo?.fileMetadata?.fileName ==
                            updatedVaultFileInfo.fileMetadata.fileName
                        ) {
                            findAndUpdateCategory(updatedVaultFileInfo)
                            AvastLog.app.d { "change category only" }
                            // Category moves are reported to analytics with the old and new names;
                            // a pure rename is not.
                            WeldeRaAnalytics.log(
                                message = "ID_VAULT_FILE_CATEGORY_CHANGED: OLD: " +
                                        "${previousVaultFileInfo?.fileMetadata?.category} NEW: " +
                                        "${updatedVaultFileInfo.fileMetadata.category}"
                            )
                        } else {
                            // findAndUpdateFileName searches under the new category's key;
                            // findAndUpdateCategory then appends the updated info itself, which
                            // already carries the new name.
                            findAndUpdateFileName(updatedVaultFileInfo)
                            findAndUpdateCategory(updatedVaultFileInfo)
                            WeldeRaAnalytics.log(
                                message = "ID_VAULT_FILE_CATEGORY_CHANGED: OLD: " +
                                        "${previousVaultFileInfo?.fileMetadata?.category} NEW: " +
                                        "${updatedVaultFileInfo.fileMetadata.category}"
                            )
                        }
                    }

                    is VaultSDKResponse.Error -> {
                        AvastLog.app.e("File update Failed: ${response.errorMessage} ${response.minorCode} ${response.majorCode} ${response.errorMessage}")
                        // An auth-related minor code adds a separate analytics entry; the generic
                        // failure entry with both codes is logged for every Error response.
                        if (isVaultMinorCodeAnAuthError(
                                response.minorCode
                            )
                        ) {
                            WeldeRaAnalytics.log(
                                message = LogConstants.IDVAULT.AUTH_ERROR.value + " " + "updateSelectedPhoto",
                            )
                        }
                        WeldeRaAnalytics.log(
                            message = LogConstants.IDVAULT.UPDATE_METADATA_FAILED.value +
                                    " ${response.errorMessage} " +
                                    "${LogConstants.IDVAULT.MINOR_CODE.value} ${response.minorCode}, " +
                                    "${LogConstants.IDVAULT.MAJOR_CODE.value} ${response.majorCode}"
                        )

                    }
                }
            }
            // Only exceptions from the SDK call reach here; they are logged, and the map is left
            // unchanged.
            result.onFailure { exception ->
                AvastLog.app.e("File update Failed:", exception)
            }
        }
    }


    /**
     * Replaces the fileName of the item with the same fileId inside the category whose key text
     * equals the updated category; count and item order stay the same. Returns without a change if
     * no key matches or the file is not in that category.
     */
    private fun findAndUpdateFileName(vaultFileInfo: VaultFileInfo) {
        // Locking on categoriesMap keeps this read-copy-assign sequence from interleaving with
        // findAndUpdateCategory, which locks the same object; the early returns release the lock.
        synchronized(categoriesMap) {
        val categoryObj =
            categoriesMap.data.keys.firstOrNull { it.toString() == vaultFileInfo.fileMetadata.category }
                ?: return

        val list = categoriesMap.data[categoryObj] ?: return

        val index =
            list.items.indexOfFirst { it.fileMetadata.fileId == vaultFileInfo.fileMetadata.fileId }
        if (index != -1) {
            // The data class copy keeps every other field of the item and its metadata.
            val updatedCard = list.items[index].copy(
                fileMetadata = list.items[index].fileMetadata.copy(
                    fileName = vaultFileInfo.fileMetadata.fileName
                )
            )

            AvastLog.app.d { "Updated VaultInfo: $updatedCard" }
            val updatedItems = list.items.toMutableList()
            updatedItems[index] = updatedCard
            // Create a new map with the updated CategoryInfo
            val updatedMap = categoriesMap.data.toMutableMap()
            // Writing into a copy leaves any earlier reference to the old map unchanged; the
            // reassignment below publishes the new map.
            updatedMap[categoryObj] = list.copy(items = updatedItems)

            // Assign the new map
            categoriesMap.data = updatedMap
        }
        }
    }

    /**
     * Moves the entry by fileId from the first category holding it to the category whose key text
     * matches, adjusting each count by one. For example, a file moved from A (count 3) to B (count
     * 1) leaves A at 2 and B at 2. If no category holds the file, only the add happens; if no key
     * matches, only the removal happens.
     */
    private fun findAndUpdateCategory(vaultFileInfo: VaultFileInfo) {
        synchronized(categoriesMap) {
        // Identify the old category
        val oldCategory = categoriesMap.data.values.firstOrNull { category ->
            category.items.any { item -> item.fileMetadata.fileId == vaultFileInfo.fileMetadata.fileId }
        }

        // Identify the new category
        val newCategory = categoriesMap.data.keys.firstOrNull {
            it.toString() == vaultFileInfo.fileMetadata.category
        }

        if (oldCategory != null) {
            val updatedOldItems = oldCategory.items.toMutableList()
            // removeIf drops every item with this fileId, while the count below falls by exactly
            // one.
            updatedOldItems.removeIf { it.fileMetadata.fileId == vaultFileInfo.fileMetadata.fileId }

            val updatedOldCategory = oldCategory.copy(
                items = updatedOldItems,
                count = oldCategory.count - 1
            )

            // Update the category map by removing the file from the old category
            val updatedMap = categoriesMap.data.toMutableMap()
            updatedMap[oldCategory.category] = updatedOldCategory
            // Assigning here, before the add block, lets that block read a map that already has
            // the removal; building both from the original map would lose it.
            categoriesMap.data = updatedMap

            AvastLog.app.d { "Removed from old category: ${oldCategory.category} with items: $updatedOldItems" }
        }

        if (newCategory != null) {
            // Re-reading data picks up the map written above; a missing entry returns early and
            // keeps the removal.
            val newCategoryInfo = categoriesMap.data[newCategory] ?: return

            val updatedNewItems = newCategoryInfo.items.toMutableList()
            updatedNewItems.add(vaultFileInfo)
            val updatedNewCategory = newCategoryInfo.copy(
                items = updatedNewItems,
                count = newCategoryInfo.count + 1
            )

            // Update the category map to include the file in the new category
            val updatedMap = categoriesMap.data.toMutableMap()
            updatedMap[newCategory] = updatedNewCategory
            categoriesMap.data = updatedMap

            AvastLog.app.d { "Added to new category: $newCategory with items: $updatedNewItems" }
        }
        }
    }
}
