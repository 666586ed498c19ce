package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState

import com.avast.android.ui.compose.UiTheme
import com.rendavia.idvault.R
import com.rendavia.idvault.compose.menuItem.SearchViewModel
import com.rendavia.idvault.extensions.getDisplayString
import com.rendavia.idvault.scanning.IDCategories
import com.rendavia.idvault.viewmodel.IDVaultDetailsViewModel
import com.torvovan.idvault.data.VaultFileInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Builds the top app bar for whichever route is current, sharing state holders with the screens so
 * bar actions can toggle sheets, search and snackbars.
 */
class IdVaultNavGraphContent(
    private val navController: NavHostController,
    private val searchViewModel: SearchViewModel,
    private val fragmentNavController: NavController,
    private val showMenuOptionsForListItemScreen: MutableState<Boolean>,
    private val showSettingsBottomSheet: MutableState<Boolean>,
    private val showSearchBar: MutableState<Boolean>,
    private val showFeedbackBottomSheet: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val localFileUriForEditScreen: MutableState<String>,
    private val snackbarHostState: SnackbarHostState,
    private val detailViewModel: IDVaultDetailsViewModel,
) {
    @Suppress("LongMethod")
    @Composable
    operator fun invoke() {
        // Read as state so the bar recomposes whenever the back stack moves to another
        // destination.
        val navBackStackEntry = navController.currentBackStackEntryAsState()
        val currentRoute = navBackStackEntry.value?.destination?.route
        val density = LocalDensity.current
        val topBarHeight = remember { mutableStateOf(0.dp) }

        // Defaults for any route not matched below; ErrorScreen and unknown routes keep the empty
        // title and these icons.
        var titleId = ""
        var navigationIcon: @Composable () -> Unit = ComposableSingletonsNavGraphKt.lambda1
        var onActionsIcon: (@Composable RowScope.() -> Unit) = ComposableSingletonsNavGraphKt.lambda2

        when (currentRoute) {
            Screen.OnboardingScreen.route -> {
                titleId = stringResource(id = R.string.id_vault_title)
                navigationIcon = OnboardingNavContent(navController, fragmentNavController)
                onActionsIcon = ComposableSingletonsNavGraphKt.lambda3
            }

            // Matches both the plain route and the argument-bearing pattern, so the bar stays the
            // same whether or not data was passed.
            Screen.ScanningScreen.Default.route, "scanning_screen/{listData}" ->
            {
                titleId = ""
                navigationIcon = ComposableSingletonsNavGraphKt.lambda4
                onActionsIcon = ScanningActionsContent(navController)
            }

            Screen.UploadScreen.Default.route, "upload_screen/{uploadData}" ->
            {
                titleId = ""
                navigationIcon = ComposableSingletonsNavGraphKt.lambda5
                onActionsIcon = UploadActionsContent(navController)
            }

            Screen.ContentScreen.Default.route, "content_screen/{uploadData}" ->
            {
                titleId = stringResource(id = R.string.id_vault_title)
                navigationIcon = ContentNavContent(navController, fragmentNavController)
                onActionsIcon = ContentActionsContent(
                    navController,
                    showMenuOptionsForListItemScreen,
                    showSettingsBottomSheet,
                    showSearchBar
                )
            }

            Screen.CategoryScreen.Default.route -> {
                titleId = stringResource(id = R.string.id_vault_all)
                navigationIcon = CategoryNavContent(navController, fragmentNavController)
                onActionsIcon = CategoryActionsContent(showSearchBar)
                // Clears the search when navigating to the content screen
                DisposableEffect(Unit, effect = {
                    val onDestinationChangedListener =
                        NavController.OnDestinationChangedListener { _, destination, _ ->
                            when (destination.route) {
                                // Only a move to the content screen resets the query and hides the
                                // search bar; other destinations leave search untouched.
                                Screen.ContentScreen.Default.route -> {
                                    searchViewModel.updateSearchQuery()
                                    showSearchBar.value = false
                                }
                            }
                        }
                    // Add the listener when the composable is in the composition
                    navController.addOnDestinationChangedListener(onDestinationChangedListener)
                    // Perform cleanup when the composable is disposed
                    onDispose {
                        navController.removeOnDestinationChangedListener(onDestinationChangedListener)
                    }
                })
            }

            "category_screen/{category}" -> {
                // A missing category argument falls back to Unknown, so the title lookup always
                // gets a value.
                val idCategory = navBackStackEntry.value?.arguments?.getString("category")
                    ?: IDCategories.Unknown.toString()
                titleId = stringResource(getDisplayString(IDCategories.fromValue(idCategory)))
                navigationIcon = CategoryDetailNavContent(navController, fragmentNavController)
                onActionsIcon = CategoryBottomSheetsContent(
                    showFeedbackBottomSheet,
                    showSettingsBottomSheet,
                )
            }

            Screen.DetailScreen.route -> {
                var fileInfo: VaultFileInfo? = null
                navBackStackEntry.value?.arguments?.getString("fileMetaData")?.let {
                    // A malformed JSON string throws out of this composable, because
                    // decodeFromString is not guarded here.
                    fileInfo = Json.decodeFromString<VaultFileInfo>(it)
                }
                // Runs after the argument decode so that JSON left in the saved state by a later
                // screen replaces the original file info.
                navBackStackEntry.value?.savedStateHandle?.let {
                    val hasJsonInUpdatedFileInfo =
                        it.get<String>("updateFileInfoJson") != null
                    if (hasJsonInUpdatedFileInfo) {
                        // Process JSON if found
                        fileInfo =
                            Json.decodeFromString<VaultFileInfo?>(
                                it.get<String>("updateFileInfoJson")!!
                            )
                    }
                }
                // Without file info the title is blank, and the actions still receive null.
                titleId = fileInfo?.fileMetadata?.fileName ?: ""
                navigationIcon = DetailNavContent(navController, fragmentNavController)
                onActionsIcon = DetailActionsContent(
                    fileInfo,
                    navController,
                    coroutineScope,
                    localFileUriForEditScreen,
                    snackbarHostState,
                    detailViewModel
                )
            }

            Screen.PdfPreviewScreen.route, Screen.FilePreviewScreen.route -> {
                // Both preview routes carry the same fileMetaData argument, but unlike the detail
                // screen they ignore saved-state updates.
                var fileInfo: VaultFileInfo? = null
                navBackStackEntry.value?.arguments?.getString("fileMetaData")?.let {
                    fileInfo = Json.decodeFromString<VaultFileInfo>(it)
                }
                titleId = fileInfo?.fileMetadata?.fileName ?: ""
                navigationIcon = PreviewNavContent(navController, fragmentNavController)
                onActionsIcon = PreviewActionsContent(
                    navController,
                    coroutineScope,
                    fileInfo,
                    detailViewModel,
                    localFileUriForEditScreen,
                    snackbarHostState,
                )
            }

            Screen.EditScreen.route -> {
                titleId = stringResource(id = R.string.id_vault_edit)
                navigationIcon = EditNavContent(navController, fragmentNavController)
                onActionsIcon = EditActionsContent(navController)
            }

            Screen.ErrorScreen.route -> {
                navigationIcon = ErrorNavContent(navController, fragmentNavController)
            }

            Screen.ScanResultsScreen.route -> {
                titleId = stringResource(id = R.string.id_vault_scan_results)
                navigationIcon = ScanResultsNavContent(navController, fragmentNavController)
                onActionsIcon = ComposableSingletonsNavGraphKt.lambda6
            }
        }

        TopAppBar(
            title = { TitleBarContent(titleId) },
            modifier = Modifier.onGloballyPositioned { coordinates ->
                with(density) {
                    // The measured height is in pixels and is converted to dp with the current
                    // density, e.g. 168 px at density 3.0 gives 56 dp.
                    topBarHeight.value = coordinates.size.height.toDp()
                }
            },
            navigationIcon = navigationIcon,
            actions = onActionsIcon,
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = UiTheme.colors.surface,
            )
        )
    }
}
