package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.avast.android.ui.compose.UiTheme
import com.rendavia.idvault.R
import com.rendavia.idvault.compose.bottomsheet.AddManuallyBottomSheetContent
import com.rendavia.idvault.compose.bottomsheet.AutoUploadBottomSheetContent
import com.rendavia.idvault.compose.bottomsheet.IdVaultBottomSheetItem
import com.rendavia.idvault.compose.bottomsheet.IdVaultBottomSheetItemEnum
import com.rendavia.idvault.compose.bottomsheet.UploadErrorBottomSheet
import com.rendavia.idvault.compose.bottomsheet.UploadLimitBottomSheet
import com.rendavia.idvault.compose.common.FullScreenLoader
import com.rendavia.idvault.compose.common.ListItem
import com.rendavia.idvault.extensions.displayString
import com.rendavia.idvault.extensions.icon
import com.rendavia.idvault.koin.IdVaultKoinContext
import com.rendavia.idvault.util.DataStoreRepository
import com.rendavia.idvault.viewmodel.BottomSheetType
import com.rendavia.idvault.viewmodel.IDVaultListItemsViewModel
import com.rendavia.weldera.util.UiState
import com.torvovan.idvault.data.VaultListResponse
import com.torvovan.idvault.data.VaultSDKResponse
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import com.avast.android.ui.R as UiR

/**
 * The vault's content: the file count, one row per category, which opens that category, and the
 * add-manually link, which opens the add-photos sheet. The settings sheet opens from the top bar's
 * menu; an upload that ended with errors (pendingUploadContext) shows its error sheet once.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IdentityVaultListItemsScreen(
    navController: NavController,
    showSettingsBottomSheet: Boolean,
    showAddPhotosBottomSheet: Boolean,
    onChangeSettingsBottomSheetVisibility: (Boolean) -> Unit,
    onChangeAddPhotoBottomSheetVisibility: (Boolean) -> Unit,
    onChangeShowMenuOptionsForListItem: (Boolean) -> Unit,
    onChangeAddPhotosBottomSheetVisibility: (Boolean) -> Unit,
    onSDkTileClicked: (VaultSDKResponse<VaultListResponse>?) -> Unit,
    pendingUploadContext: UploadStateWrapper?,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val viewModel: IDVaultListItemsViewModel = koinViewModel()
    val dataStoreRepository = IdVaultKoinContext.koin.get<DataStoreRepository>()
    val identityCards by viewModel.identityCards.collectAsState()
    val vaultListData by viewModel.vaultListData.collectAsState()
    val uploadErrorSheet by viewModel.isUploadErrorBottomSheetVisible.collectAsState()

    LaunchedEffect(Unit) {
        viewModel.loadIdVaultList()
        viewModel.processInitialUploadState(pendingUploadContext)
    }
    // The dashboard tile follows the list this screen loaded.
    LaunchedEffect(vaultListData) {
        vaultListData?.let(onSDkTileClicked)
    }

    when (val cards = identityCards) {
        is UiState.Loading -> FullScreenLoader()
        is UiState.Error -> Text(
            text = stringResource(R.string.id_vault_generic_error),
            modifier = Modifier.testTag("id_vault_list_error"),
        )
        is UiState.Success -> {
            onChangeShowMenuOptionsForListItem(true)
            val rowPadding = PaddingValues(dimensionResource(UiR.dimen.grid_4))
            LazyColumn(Modifier.fillMaxSize()) {
                item {
                    Text(
                        text = viewModel.getSumOfCount().toString(),
                        modifier = Modifier.testTag("id_vault_list_number_btn"),
                        style = UiTheme.typography.h3,
                    )
                }
                items(cards.data) { card ->
                    ListItem(
                        leftSideContent = {
                            Icon(painterResource(card.cardType.icon), contentDescription = null, tint = Color.Unspecified)
                        },
                        leftPaddings = rowPadding,
                        title = stringResource(card.cardType.displayString),
                        subtext = card.lastUpdatedDate,
                        centerPaddings = rowPadding,
                        rightSideContent = { Text(card.countOfFiles.toString()) },
                        rightPaddings = rowPadding,
                        alignCenter = true,
                        onClick = {
                            navController.navigate(
                                Screen.CategoryScreen.SpecificCategory.createRoute(card.cardType.toString())
                            )
                        },
                    )
                }
                item {
                    // opens the add-manually sheet below, as the onboarding's link does
                    Text(
                        text = stringResource(R.string.id_vault_add_manually),
                        modifier = Modifier
                            .clickable { onChangeAddPhotoBottomSheetVisibility(true) }
                            .padding(rowPadding),
                        color = UiTheme.colors.accentHighContrast,
                        style = UiTheme.typography.button,
                    )
                }
            }
        }
    }

    if (showSettingsBottomSheet) {
        ModalBottomSheet(onDismissRequest = {
            onChangeSettingsBottomSheetVisibility(false)
            coroutineScope.launch { applyIncrementalScan(dataStoreRepository, context) }
        }) {
            AutoUploadBottomSheetContent(navController, showScanNowButton = false) {
                onChangeSettingsBottomSheetVisibility(false)
            }
        }
    }
    if (showAddPhotosBottomSheet) {
        val items = listOf(
            IdVaultBottomSheetItem(IdVaultBottomSheetItemEnum.UPLOAD_PHOTO, R.string.id_vault_import_from_device),
            IdVaultBottomSheetItem(IdVaultBottomSheetItemEnum.UPLOAD_DOCUMENT, R.string.id_vault_upload_pdf),
            IdVaultBottomSheetItem(IdVaultBottomSheetItemEnum.TAKE_PHOTO, R.string.id_vault_take_a_photo),
        )
        ModalBottomSheet(onDismissRequest = { onChangeAddPhotosBottomSheetVisibility(false) }) {
            AddManuallyBottomSheetContent(navController, false, items) {
                onChangeAddPhotoBottomSheetVisibility(false)
            }
        }
    }
    if (uploadErrorSheet != BottomSheetType.NONE) {
        val close: () -> Unit = { coroutineScope.launch { dismissUploadErrorBottomSheet(dataStoreRepository, viewModel) } }
        ModalBottomSheet(onDismissRequest = close) {
            Column {
                when (uploadErrorSheet) {
                    BottomSheetType.STORAGE_LIMIT, BottomSheetType.TOTAL_COUNT_LIMIT ->
                        UploadLimitBottomSheet(message = stringResource(R.string.id_vault_unable_to_upload), onClose = close)
                    else -> UploadErrorBottomSheet(attempts = 3, onRetry = close, onClose = close)
                }
            }
        }
    }
}
