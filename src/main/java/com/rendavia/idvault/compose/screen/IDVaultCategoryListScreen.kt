/*
 * Shows the vault's files as a two-column grid, either one category or all files, and drives the
 * screen's bottom sheets. The view model's photo list is the source. One effect chooses which list
 * to load, another drops a file deleted on its detail screen, and a third passes each list to
 * CategoryListSearchCollector together with the search state and the filtered and showEmpty states
 * that the grid and empty message read. Each cell requests its own thumbnail. The settings,
 * add-photos and feedback sheets follow flags owned by the caller and are closed through the
 * matching callbacks.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.avast.android.ui.compose.UiTheme
import com.rendavia.idvault.R
import com.rendavia.idvault.compose.bottomsheet.AddManuallyBottomSheetContent
import com.rendavia.idvault.compose.bottomsheet.AutoUploadBottomSheetContent
import com.rendavia.idvault.compose.bottomsheet.FeedbackBottomSheet
import com.rendavia.idvault.compose.bottomsheet.IdVaultBottomSheetItem
import com.rendavia.idvault.compose.bottomsheet.IdVaultBottomSheetItemEnum
import com.rendavia.idvault.compose.menuItem.SearchViewModel
import com.rendavia.idvault.extensions.feedbackNegative
import com.rendavia.idvault.extensions.feedbackPositive
import com.rendavia.idvault.koin.IdVaultKoinContext
import com.rendavia.idvault.scanning.IDCategories
import com.rendavia.idvault.util.DataStoreRepository
import com.rendavia.idvault.viewmodel.IDVaultCategoryListItemsViewModel
import com.rendavia.idvault.viewmodel.VaultGridItem
import com.rendavia.weldera.util.ImageLoadState
import com.rendavia.weldera.util.analytics.LocalAnalyticsTracker
import com.torvovan.idvault.data.VaultFileInfo
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.koin.androidx.compose.koinViewModel
import com.avast.android.ui.R as UiR

/**
 * The files of one category (all files when idCategories is null) as a grid of thumbnails, each
 * opening its detail or preview. With the search bar open, the grid shows the files the query
 * matches.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IDVaultCategoryListScreen(
    navController: NavController,
    idCategories: IDCategories?,
    showSearchBar: Boolean,
    showSettingsBottomSheet: Boolean,
    showAddPhotosBottomSheet: Boolean,
    showFeedbackBottomSheet: Boolean,
    onSettingsBottomSheetChange: (Boolean) -> Unit,
    onAddPhotosBottomSheetChange: (Boolean) -> Unit,
    onFeedbackBottomSheetChange: (Boolean) -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val tracker = LocalAnalyticsTracker.current
    // This view model comes through koinViewModel, so it is tied to the current
    // ViewModelStoreOwner. The next two are fetched from the vault's Koin container on each
    // composition.
    val viewModel: IDVaultCategoryListItemsViewModel = koinViewModel()
    val searchViewModel = IdVaultKoinContext.koin.get<SearchViewModel>()
    val dataStoreRepository = IdVaultKoinContext.koin.get<DataStoreRepository>()
    val photos = viewModel.categoryIdentityPhotosList.collectAsState()
    val searchQuery = searchViewModel.searchQuery.collectAsState()
    // The grid reads only this state, so it stays empty until the collector sets it, even when
    // photos already holds files.
    val filtered = remember { mutableStateOf(emptyList<VaultGridItem>()) }
    val showEmpty = remember { mutableStateOf(false) }

    // Keyed on the category, so switching categories reloads. Null loads every file.
    LaunchedEffect(idCategories) {
        if (idCategories == null) viewModel.getAllIdentityPhotosList() else viewModel.getCategoryIdentityPhotosList(idCategories)
    }
    // A file deleted on its detail screen comes back as "deletedFile" and leaves the grid.
    LaunchedEffect(Unit) {
        // remove reads and clears the entry in one step, so a returned deletion is applied once.
        // decodeFromString throws if the stored text is not a valid VaultFileInfo.
        navController.currentBackStackEntry?.savedStateHandle?.remove<String>(KEY_DELETED_FILE)?.let {
            viewModel.checkAndRemoveDeletedFiles(Json.decodeFromString(VaultFileInfo.serializer(), it))
        }
    }
    LaunchedEffect(Unit) {
        // collect does not return, so this runs for the screen's lifetime. showSnackbar suspends
        // until each message is dismissed, so messages show one at a time.
        viewModel.categorySnackbarMessage.collect { snackbarHostState.showSnackbar(it.message) }
    }
    // A change to the bar or the query cancels the previous collection and starts a new one. The
    // list is read with collectAsState(), so it is a StateFlow, and the new collection receives
    // the current list at once, refiltering without waiting for new data.
    LaunchedEffect(showSearchBar, searchQuery.value) {
        viewModel.categoryIdentityPhotosList.collect(
            CategoryListSearchCollector(searchViewModel, showSearchBar, showEmpty, searchQuery, context, photos, filtered)
        )
    }

    val shown = filtered.value
    // The empty-search text is emitted alongside the grid, not in place of it.
    if (showEmpty.value) {
        Text(stringResource(R.string.id_vault_search_empty), Modifier.testTag("id_vault_search_empty"))
    }
    LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = Modifier.fillMaxSize()) {
        items(shown.size) { index ->
            val item = shown[index]
            // Keyed on the file id. Only Initial triggers a load, so a cell scrolled out and back
            // does not request a thumbnail that is already loading or loaded.
            LaunchedEffect(item.vaultFileInfo.fileMetadata.fileId) {
                if (item.imageLoadState == ImageLoadState.Initial) viewModel.loadThumbnail(item.vaultFileInfo)
            }
            // CategoryListItemContent returns a function of the item scope and index that draws
            // the cell; it is called here with the grid's scope.
            CategoryListItemContent(shown, navController)(this, index)
        }
    }

    if (showSettingsBottomSheet) {
        // Dismissing closes the sheet and launches applyIncrementalScan in the remembered scope,
        // which is cancelled if this screen leaves the composition.
        ModalBottomSheet(onDismissRequest = {
            onSettingsBottomSheetChange(false)
            coroutineScope.launch { applyIncrementalScan(dataStoreRepository, context) }
        }) {
            // The content's own close callback only hides the sheet; unlike the dismiss request
            // above, it does not run applyIncrementalScan.
            AutoUploadBottomSheetContent(navController, showScanNowButton = false) { onSettingsBottomSheetChange(false) }
        }
    }
    if (showAddPhotosBottomSheet) {
        val items = listOf(
            IdVaultBottomSheetItem(IdVaultBottomSheetItemEnum.UPLOAD_PHOTO, R.string.id_vault_import_from_device),
            IdVaultBottomSheetItem(IdVaultBottomSheetItemEnum.UPLOAD_DOCUMENT, R.string.id_vault_upload_pdf),
            IdVaultBottomSheetItem(IdVaultBottomSheetItemEnum.TAKE_PHOTO, R.string.id_vault_take_a_photo),
        )
        ModalBottomSheet(onDismissRequest = { onAddPhotosBottomSheetChange(false) }) {
            AddManuallyBottomSheetContent(navController, false, items) { onAddPhotosBottomSheetChange(false) }
        }
    }
    if (showFeedbackBottomSheet) {
        // The all-files list, with a null category, records feedback under Unknown's events.
        val category = idCategories ?: IDCategories.Unknown
        ModalBottomSheet(onDismissRequest = { onFeedbackBottomSheetChange(false) }) {
            FeedbackBottomSheet(
                onDismissRequest = { onFeedbackBottomSheetChange(false) },
                onShowSnackbar = { message -> coroutineScope.launch { snackbarHostState.showSnackbar(message) } },
                tracker = tracker,
                eventNegative = category.feedbackNegative,
                eventPositive = category.feedbackPositive,
            )
        }
    }
}

/**
 * One file of the grid: its thumbnail once loaded (the placeholder until then) and its name.
 */
@Composable
internal fun CategoryGridCard(item: VaultGridItem, onClick: (VaultFileInfo) -> Unit) {
    val state = item.imageLoadState
    Column(
        Modifier
            .padding(dimensionResource(UiR.dimen.grid_2))
            .clickable { onClick(item.vaultFileInfo) }
            .testTag("id_vault_category_item_${item.vaultFileInfo.fileMetadata.fileId}")
    ) {
        // Every state except Success, including Initial, shows the placeholder. With fillMaxWidth,
        // aspectRatio(1f) keeps both square at the cell's width.
        if (state is ImageLoadState.Success) {
            AsyncImage(model = state.data, contentDescription = null, modifier = Modifier.fillMaxWidth().aspectRatio(1f))
        } else {
            androidx.compose.foundation.Image(
                painterResource(R.drawable.id_vault_image_placeholder),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().aspectRatio(1f),
            )
        }
        // The card reads the item's state once per composition, so a new VaultGridItem with
        // Success is what replaces the placeholder.
        Text(item.vaultFileInfo.fileMetadata.fileName, style = UiTheme.typography.body2)
    }
}
