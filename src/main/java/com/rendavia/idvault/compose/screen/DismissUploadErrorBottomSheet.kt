/*
 * Clears the stored limit-sheet flag, then asks the view model to hide the upload error sheet once
 * that write returns.
 */
package com.rendavia.idvault.compose.screen

import com.rendavia.idvault.util.DataStoreRepository
import com.rendavia.idvault.viewmodel.IDVaultListItemsViewModel

suspend fun dismissUploadErrorBottomSheet(
    dataStoreRepository: DataStoreRepository,
    model: IDVaultListItemsViewModel,
) {
    dataStoreRepository.setShouldShowLimitBottomSheet(false)
    model.hideUploadErrorBottomSheet()
}
