package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.avast.android.ui.compose.UiTheme
import com.rendavia.idvault.IdVaultFeature
import com.rendavia.idvault.compose.menuItem.SearchViewModel
import com.rendavia.idvault.util.getIdVaultOnboarded
import com.rendavia.idvault.viewmodel.IDVaultDetailsViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Hosts the vault's navigation graph inside a Scaffold. The MutableState flags are shared by the
 * top bar and the screens, so a flag set by one is seen by the other on the next recomposition.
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
    localFileUri: MutableState<String?>,
    snackbarHostState: SnackbarHostState,
    detailViewModel: IDVaultDetailsViewModel,
    backCommand: () -> Unit,
    idVaultFeature: IdVaultFeature,
    showAddPhotoSheet: MutableState<Boolean>
) {
    // The accent background sits behind both the top bar and the navigation content.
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
        snackbarHost = { SnackbarContent(snackbarHostState) }
    ) { scaffoldPadding ->
        val context = LocalContext.current
        // The onboarding flag is read during composition, so it only decides which route the graph
        // starts on.
        val isUserOnboarded = getIdVaultOnboarded(context = context)
        // Users who have not finished onboarding start on the onboarding screen
        val screenToLoadFirst = if (isUserOnboarded) {
            Screen.ContentScreen.Default.route
        } else {
            Screen.OnboardingScreen.route
        }
        // Scaffold padding keeps every destination clear of the top bar and snackbar area.
        NavHost(
            navController = navController,
            startDestination = screenToLoadFirst,
            modifier = Modifier.padding(paddingValues = scaffoldPadding),
        ) {
            composable(route = Screen.OnboardingScreen.route) {
                OnboardingScreen(
                    navController = navController,
                )
            }
            // The same fade-and-slide pair runs on push and on pop, so going back mirrors going
            // forward.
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
                ScanningScreen(
                    backCommand,
                    navControllerActivity = navController,
                    navControllerFragment = fragmentNavController
                )
            }
            // Same screen as the plain scanning route, but this route also carries a listData
            // string. A navigate call must build exactly "scanning_screen/<value>" to match this
            // literal. The argument is not passed to ScanningScreen here.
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
                ScanningScreen(
                    backCommand,
                    navControllerActivity = navController,
                    navControllerFragment = fragmentNavController
                )
            }
            // Start destination for onboarded users.
            composable(route = Screen.ContentScreen.Default.route) {
                ContentScreen(
                    navControllerActivity = navController,
                    idVaultFeature = idVaultFeature,
                    showBottomSheet = showBottomSheet,
                    showAddPhotoSheet = showAddPhotoSheet,
                    showOptions = showOptions
                )
            }
            // Content route with an uploadData string. Navigation matches it by this literal, not
            // by a Screen constant.
            composable(
                route = "content_screen/{uploadData}",
                arguments = listOf(navArgument(name = "uploadData") {
                    type = NavType.StringType
                })
            )
            {
                ContentScreen(
                    navControllerActivity = navController,
                    idVaultFeature = idVaultFeature,
                    showBottomSheet = showBottomSheet,
                    showAddPhotoSheet = showAddPhotoSheet,
                    showOptions = showOptions
                )
            }
            composable(
                route = "content_screen/{uploadData}",
                arguments = listOf(navArgument(name = "uploadData") {
                    type = NavType.StringType
                })
            ) {
                ContentScreen(
                    navControllerActivity = navController,
                    idVaultFeature = idVaultFeature,
                    showBottomSheet = showBottomSheet,
                    showAddPhotoSheet = showAddPhotoSheet,
                    showOptions = showOptions
                )
            }
            // No transitions are set here, so this route uses the NavHost defaults.
            composable(route = Screen.ScanResultsScreen.route) {
                ScanResultsScreen()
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
                UploadScreen(
                    backCommand,
                    navControllerActivity = navController,
                    navControllerFragment = fragmentNavController
                )
            }
            // This route declares no argument list. Navigation then treats the {uploadData} path
            // segment as a string by default.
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
                UploadScreen(
                    backCommand,
                    navControllerActivity = navController,
                    navControllerFragment = fragmentNavController
                )
            }
            // CategoryScreen takes its arguments by position. Changing its parameter order changes
            // which flag each one receives.
            composable(route = Screen.CategoryScreen.Default.route) {
                CategoryScreen(navController, snackbarHostState, showBottomSheet, showAddPhotoSheet, showFeedbackSheet, showSearch)
            }
            // Route for one named category. The category string travels in the path and is not
            // passed to CategoryNameScreen here.
            composable(
                route = "category_screen/{category}",
                arguments = listOf(
                    navArgument("category") {
                        type = NavType.StringType
                    }
                )
            ) {
                CategoryNameScreen(
                    navController = navController,
                    snackbarHostState = snackbarHostState,
                    showBottomSheet = showBottomSheet,
                    showAddPhotoSheet = showAddPhotoSheet,
                    showFeedbackSheet = showFeedbackSheet,
                    showSearch = showSearch,
                )
            }

            composable(
                route = Screen.DetailScreen.route,
                arguments = listOf(navArgument("fileMetaData") {
                    type = NavType.StringType
                })
            ) {
                // DetailScreen gets the shared localFileUri state, which the top bar also
                // receives. A value written by one is seen by the other.
                DetailScreen(localFileUri, snackbarHostState)
            }
            // Both fileMetaData and localFileUri are declared as strings for the edit route.
            composable(
                route = Screen.EditScreen.route,
                arguments = listOf(
                    navArgument("fileMetaData") {
                        type = NavType.StringType
                    }, navArgument("localFileUri") {
                        type = NavType.StringType
                    })
            ) {
                EditScreen(
                    navController = navController
                )
            }
            // Each preview route reads fileMetaData as a string. The screens take no parameters,
            // so any data they need has to come from outside this call.
            composable(
                route = Screen.PdfPreviewScreen.route,
                arguments = listOf(navArgument("fileMetaData") {
                    type = NavType.StringType
                })
            ) {
                PdfPreviewScreen()
            }
            composable(
                route = Screen.FilePreviewScreen.route,
                arguments = listOf(navArgument("fileMetaData") {
                    type = NavType.StringType
                })
            ) {
                FilePreviewScreen()
            }
        }
    }
}
