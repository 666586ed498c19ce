/*
 * Same two steps as dismissUploadErrorBottomSheet: the stored flag is set to false first, then the
 * view model hides the sheet.
 */
package com.rendavia.idvault.compose.screen

import com.rendavia.idvault.util.DataStoreRepository
import com.rendavia.idvault.viewmodel.IDVaultListItemsViewModel

suspend fun dismissUploadErrorBottomSheetAlt(
    dataStoreRepository: DataStoreRepository,
    viewModel: IDVaultListItemsViewModel
) {
    dataStoreRepository.setShouldShowLimitBottomSheet(false)
    viewModel.hideUploadErrorBottomSheet()
}
