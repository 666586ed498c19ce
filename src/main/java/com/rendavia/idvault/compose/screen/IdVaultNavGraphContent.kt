/*
 * Builds the ID vault's Compose screen: a top bar whose title, back button and action menu follow
 * the current navigation route, and a NavHost that maps each route to its destination content.
 * IdVaultNavGraphContent places IdVaultNavGraphTopBar in the Scaffold's top slot, so both read the
 * same NavHostController and the bar recomposes whenever the back stack changes. The MutableState
 * flags, the local file URI and the snackbar state come from the caller and are handed to both the
 * bar's actions and the destinations, so a value set on one side is seen by every holder of the
 * same object. Route arguments such as fileMetaData and uploadData carry JSON strings that the bar
 * and the destinations each decode with kotlinx.serialization.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.ExperimentalMaterial3Api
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
import com.rendavia.idvault.extensions.displayString
import com.rendavia.idvault.scanning.IDCategories
import com.rendavia.idvault.viewmodel.IDVaultDetailsViewModel
import com.torvovan.idvault.data.VaultFileInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.rendavia.idvault.IdVaultFeature
import com.rendavia.idvault.util.idVaultOnboarded

/**
 * Chooses the title, navigation icon and actions from the current route pattern with one when,
 * then draws a Material 3 TopAppBar with them. A route that matches no branch keeps the empty
 * defaults declared below.
 */
@Suppress("LongMethod")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun IdVaultNavGraphTopBar(
    navController: NavHostController,
    searchViewModel: SearchViewModel,
    fragmentNavController: NavController,
    showOptions: MutableState<Boolean>,
    showBottomSheet: MutableState<Boolean>,
    showSearch: MutableState<Boolean>,
    showFeedbackSheet: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    localFileUri: MutableState<String>,
    snackbarHostState: SnackbarHostState,
    detailViewModel: IDVaultDetailsViewModel,
) {
    // Reading the back stack as state makes this function recompose on every navigation. The route
    // is the registered pattern, for example "category_screen/{category}", not the filled-in path,
    // which is why the branches below match literal patterns.
    val navBackStackEntry = navController.currentBackStackEntryAsState()
    val currentRoute = navBackStackEntry.value?.destination?.route
    val density = LocalDensity.current
    // Holds the bar's measured height in dp; remember keeps the same state object across
    // recompositions, and the layout modifier on the TopAppBar writes it after each layout pass.
    val topBarHeight = remember { mutableStateOf(0.dp) }

    // These defaults apply to an unmatched route and to a null route before the graph has a
    // destination: empty title, no navigation icon and no actions.
    var titleId = ""
    var navigationIcon: @Composable () -> Unit = {}
    var onActionsIcon: (@Composable RowScope.() -> Unit) = {}

    when (currentRoute) {
        Screen.OnboardingScreen.route -> {
            titleId = stringResource(id = R.string.id_vault_title)
            navigationIcon = { OnboardingBackButton(navController, fragmentNavController) }
            onActionsIcon = {}
        }

        // Both the plain route constant and the pattern with an argument are listed, because the
        // graph registers a destination under each and both need the same bar.
        Screen.ScanningScreen.Default.route, "scanning_screen/{listData}" ->
        {
            titleId = ""
            navigationIcon = {}
            // The menu content objects are invoked with the RowScope that TopAppBar gives its
            // actions lambda, passed along as this.
            onActionsIcon = { ScanningScreenMenuContent(navController)(this) }
        }

        Screen.UploadScreen.Default.route, "upload_screen/{uploadData}" ->
        {
            titleId = ""
            navigationIcon = {}
            onActionsIcon = { UploadScreenMenuContent(navController)(this) }
        }

        Screen.ContentScreen.Default.route, "content_screen/{uploadData}" ->
        {
            titleId = stringResource(id = R.string.id_vault_title)
            // The content list shows the vault title, a back button that can use either
            // controller, and a menu that receives the options, bottom sheet and search flags.
            navigationIcon = { ListBackButtonContent(navController, fragmentNavController)() }
            onActionsIcon = { ListScreenMenuContent(navController, showOptions, showBottomSheet, showSearch)(this) }
        }

        Screen.CategoryScreen.Default.route -> {
            titleId = stringResource(id = R.string.id_vault_all)
            navigationIcon = { CategoryListBackButton(navController, fragmentNavController) }
            onActionsIcon = { NavGraphMenuActionContent(showSearch)(this) }
            // Clears the search when navigating to the content screen
            DisposableEffect(Unit, effect = {
                val onDestinationChangedListener =
                    NavController.OnDestinationChangedListener { _, destination, _ ->
                        when (destination.route) {
                            Screen.ContentScreen.Default.route -> {
                                searchViewModel.updateSearchQuery()
                                showSearch.value = false
                            }
                        }
                    }
                // Add the listener when the composable is in the composition
                navController.addOnDestinationChangedListener(onDestinationChangedListener)
                // Perform cleanup when the composable is disposed
                onDispose {
                    // Without removal the listener would stay on the controller after leaving, and
                    // each later visit would add another one that keeps reacting to destination
                    // changes.
                    navController.removeOnDestinationChangedListener(onDestinationChangedListener)
                }
            })
        }

        "category_screen/{category}" -> {
            // A missing category argument falls back to the string of IDCategories.Unknown, so
            // fromValue always receives a non-null value.
            val idCategory = navBackStackEntry.value?.arguments?.getString("category")
                ?: IDCategories.Unknown.toString()
            // The title is the string resource of the parsed category's display string, so it
            // follows the category in the path.
            titleId = stringResource(IDCategories.fromValue(idCategory).displayString)
            navigationIcon = { CategoryBackButton(navController, fragmentNavController) }
            // This branch calls the actions directly rather than through a content object invoked
            // with the RowScope.
            onActionsIcon = { CategoryMenuActions(showFeedbackSheet, showBottomSheet) }
        }

        // The file starts as the JSON in the fileMetaData argument. If the entry's saved state
        // holds "updateFileInfoJson", that value replaces it, so data put there by another screen
        // takes precedence; JSON that decodes to null leaves an empty title and no actions.
        Screen.DetailScreen.route -> {
            var fileInfo: VaultFileInfo? = null
            navBackStackEntry.value?.arguments?.getString("fileMetaData")?.let {
                fileInfo = Json.decodeFromString<VaultFileInfo>(it)
            }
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
            // A missing file, or one without metadata, gives an empty title.
            titleId = fileInfo?.fileMetadata?.fileName ?: ""
            navigationIcon = { DetailBackButtonContent(navController, fragmentNavController)() }
            // Copying the var into a val gives the actions lambda one fixed value to capture; with
            // no file info the actions slot draws nothing.
            val detailFileInfo = fileInfo
            onActionsIcon = {
                detailFileInfo?.let {
                    DetailScreenMenuContent(navController, coroutineScope, it, detailViewModel, localFileUri, snackbarHostState)(this)
                }
            }
        }

        // Both preview routes decode the same fileMetaData argument and reuse the detail menu, but
        // do not look for an updated value in saved state, and use their own back button.
        Screen.PdfPreviewScreen.route, Screen.FilePreviewScreen.route -> {
            var fileInfo: VaultFileInfo? = null
            navBackStackEntry.value?.arguments?.getString("fileMetaData")?.let {
                fileInfo = Json.decodeFromString<VaultFileInfo>(it)
            }
            titleId = fileInfo?.fileMetadata?.fileName ?: ""
            navigationIcon = { NavGraphBackButtonContent(navController, fragmentNavController)() }
            val previewFileInfo = fileInfo
            onActionsIcon = {
                previewFileInfo?.let {
                    DetailScreenMenuContent(navController, coroutineScope, it, detailViewModel, localFileUri, snackbarHostState)(this)
                }
            }
        }

        Screen.EditScreen.route -> {
            titleId = stringResource(id = R.string.id_vault_edit)
            navigationIcon = { EditBackButtonContent(navController, fragmentNavController)() }
            onActionsIcon = { EditScreenMenuContent(navController)(this) }
        }

        // Only the navigation icon is set here, so the error screen keeps the empty title and no
        // actions from the defaults.
        Screen.ErrorScreen.route -> {
            navigationIcon = { ErrorBackButtonContent(navController, fragmentNavController)() }
        }

        Screen.ScanResultsScreen.route -> {
            titleId = stringResource(id = R.string.id_vault_scan_results)
            navigationIcon = { ScanningBackButtonContent(navController, fragmentNavController)() }
            onActionsIcon = {}
        }
    }

    // The title slot shows the string chosen above, and the container color comes from the theme's
    // surface color.
    TopAppBar(
        title = { TitleTextContent(titleId)() },
        modifier = Modifier.onGloballyPositioned { coordinates ->
            with(density) {
                // The measured height is in pixels and toDp divides by the screen density; for
                // example 168 px at density 2.625 becomes 64 dp.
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


/**
 * Lays out a Scaffold with the route-driven top bar and a snackbar host, and places the NavHost in
 * the content area, padded by the Scaffold so screens sit below the bar.
 */
@Composable
internal fun IdVaultNavGraphContent(
    navController: NavHostController,
    searchViewModel: SearchViewModel,
    fragmentNavController: NavController,
    showOptions: MutableState<Boolean>,
    showBottomSheet: MutableState<Boolean>,
    showSearch: MutableState<Boolean>,
    showFeedbackSheet: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    localFileUri: MutableState<String>,
    snackbarHostState: SnackbarHostState,
    detailViewModel: IDVaultDetailsViewModel,
    backCommand: () -> Unit,
    idVaultFeature: IdVaultFeature?,
    showAddPhotoSheet: MutableState<Boolean>
) {
    Scaffold(
        modifier = Modifier.background(color = UiTheme.colors.accent),
        topBar = {
            IdVaultNavGraphTopBar(
                navController = navController,
                searchViewModel = searchViewModel,
                fragmentNavController = fragmentNavController,
                showOptions = showOptions,
                showBottomSheet = showBottomSheet,
                showSearch = showSearch,
                showFeedbackSheet = showFeedbackSheet,
                coroutineScope = coroutineScope,
                localFileUri = localFileUri,
                snackbarHostState = snackbarHostState,
                detailViewModel = detailViewModel
            )
        },
        snackbarHost = { IdVaultNavGraphSnackbarContent(snackbarHostState)() }
    ) { scaffoldPadding ->
        val context = LocalContext.current
        // The onboarding flag is read from the context on each composition of the content and only
        // decides the start destination.
        val isUserOnboarded = context.idVaultOnboarded
        // Users who have not finished onboarding start on the onboarding screen
        val screenToLoadFirst = if (isUserOnboarded) {
            Screen.ContentScreen.Default.route
        } else {
            Screen.OnboardingScreen.route
        }
        // Each composable entry below builds a content object from the shared state and invokes it
        // with the AnimatedContentScope as this and the back stack entry as it.
        NavHost(
            navController = navController,
            startDestination = screenToLoadFirst,
            modifier = Modifier.padding(paddingValues = scaffoldPadding),
        ) {
            composable(route = Screen.OnboardingScreen.route) {
                IdVaultNavGraphOnboardingScreenContent(navController)(this, it)
            }
            // The scanning and upload routes set fade-and-slide animations for all four
            // transitions, entering, exiting and both pop directions; the other routes keep the
            // NavHost defaults.
            composable(
                route = Screen.ScanningScreen.Default.route,
                enterTransition = {
                    fadeAndSlideEnterTransition(
                        this
                    )
                },
                exitTransition = {
                    fadeAndSlideExitTransition(
                        this
                    )
                },
                popEnterTransition = {
                    fadeAndSlideEnterTransition(
                        this
                    )
                },
                popExitTransition = {
                    fadeAndSlideExitTransition(
                        this
                    )
                }
            ) {
                ScanningDestinationContent(backCommand, navController, fragmentNavController)(this, it)
            }
            // This variant carries listData as a string argument in the path and is drawn by a
            // different content object than the plain scanning route.
            composable(
                route = "scanning_screen/{listData}",
                arguments = listOf(navArgument(name = "listData") {
                    type = NavType.StringType
                     }),
                enterTransition = {
                    fadeAndSlideEnterTransition(
                        this
                    )
                },
                exitTransition = {
                    fadeAndSlideExitTransition(
                        this
                    )
                },
                popEnterTransition = {
                    fadeAndSlideEnterTransition(
                        this
                    )
                },
                popExitTransition = {
                    fadeAndSlideExitTransition(
                        this
                    )
                }
            ) {
                ScanningScreenLambda(backCommand, navController, fragmentNavController)(this, it)
            }
            composable(route = Screen.ContentScreen.Default.route) {
                // The plain content route gets the feature object plus the bottom sheet, add-photo
                // and options flags, sharing the options and bottom sheet flags with the bar's
                // list menu.
                ListItemsDestinationContent(navController, idVaultFeature, showBottomSheet, showAddPhotoSheet, showOptions)(this, it)
            }
            composable(
                route = "content_screen/{uploadData}",
                arguments = listOf(navArgument(name = "uploadData") {
                    // The uploadData path segment is declared as a string argument, read by the
                    // content object from its back stack entry.
                    type = NavType.StringType
                })
            )
            {
                ListItemsUploadDestinationContent(navController, idVaultFeature, showBottomSheet, showAddPhotoSheet, showOptions)(this, it)
            }
            composable(
                route = "content_screen/{uploadData}",
                arguments = listOf(navArgument(name = "uploadData") {
                    type = NavType.StringType
                })
            ) {
                ListItemsOptionalUploadDestinationContent(navController, idVaultFeature, showBottomSheet, showAddPhotoSheet, showOptions)(this, it)
            }
            composable(route = Screen.ScanResultsScreen.route) {
                // The uploadData argument must be present; the !! throws NullPointerException if
                // it is absent, and malformed JSON throws from decodeFromString.
                ScanResultsScreen(Json.decodeFromString<UploadStateWrapper>(it.arguments?.getString("uploadData")!!))
            }
            composable(route = Screen.UploadScreen.Default.route,
                enterTransition = {
                    fadeAndSlideEnterTransition(
                        this
                    )
                },
                exitTransition = {
                    fadeAndSlideExitTransition(
                        this
                    )
                },
                popEnterTransition = {
                    fadeAndSlideEnterTransition(
                        this
                    )
                },
                popExitTransition = {
                    fadeAndSlideExitTransition(
                        this
                    )
                }
            ) {
                UploadDestinationContent(backCommand, navController, fragmentNavController)(this, it)
            }
            composable(
                route = "upload_screen/{uploadData}",
                enterTransition = {
                    fadeAndSlideEnterTransition(
                        this
                    )
                },
                exitTransition = {
                    fadeAndSlideExitTransition(
                        this
                    )
                },
                popEnterTransition = {
                    fadeAndSlideEnterTransition(
                        this
                    )
                },
                popExitTransition = {
                    fadeAndSlideExitTransition(
                        this
                    )
                }
            ) {
                UploadScreenLambda(backCommand, navController, fragmentNavController)(this, it)
            }
            composable(route = Screen.CategoryScreen.Default.route) {
                // The category list screens receive the same search and feedback flags that the
                // bar's category actions and search listener use.
                CategoryListScreenLambda(navController, snackbarHostState, showBottomSheet, showAddPhotoSheet, showFeedbackSheet, showSearch)(this, it)
            }
            // Route for one named category. The category string travels in the path, and the
            // destination reads it from its back stack entry.
            composable(
                route = "category_screen/{category}",
                arguments = listOf(
                    navArgument("category") {
                        type = NavType.StringType
                    }
                )
            ) {
                CategoryListWithArgsLambda(navController, snackbarHostState, showBottomSheet, showAddPhotoSheet, showFeedbackSheet, showSearch)(this, it)
            }

            composable(
                route = Screen.DetailScreen.route,
                arguments = listOf(navArgument("fileMetaData") {
                    type = NavType.StringType
                })
            ) {
                // The detail screen shares the snackbar state and local file URI with the bar's
                // detail menu, which receives both as well.
                DetailsScreenLambda(snackbarHostState, localFileUri)(this, it)
            }
            composable(
                route = Screen.EditScreen.route,
                arguments = listOf(
                    navArgument("fileMetaData") {
                        type = NavType.StringType
                    }, navArgument("localFileUri") {
                        type = NavType.StringType
                    })
            ) {
                // The edit route declares two string arguments, the file metadata JSON and a local
                // file URI, both passed in the path.
                EditPhotoDetailScreenLambda(navController)(this, it)
            }
            composable(
                route = Screen.PdfPreviewScreen.route,
                arguments = listOf(navArgument("fileMetaData") {
                    type = NavType.StringType
                })
            ) {
                // The preview screens decode the same fileMetaData JSON that the top bar decodes
                // for its title; a missing argument throws at the !!.
                PdfPreviewScreen(Json.decodeFromString<VaultFileInfo>(it.arguments?.getString("fileMetaData")!!))
            }
            composable(
                route = Screen.FilePreviewScreen.route,
                arguments = listOf(navArgument("fileMetaData") {
                    type = NavType.StringType
                })
            ) {
                FilePreviewScreen(Json.decodeFromString<VaultFileInfo>(it.arguments?.getString("fileMetaData")!!))
            }
        }
    }
}
