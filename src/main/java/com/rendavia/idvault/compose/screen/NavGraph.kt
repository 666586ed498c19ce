package com.rendavia.idvault.compose.screen

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.compose.rememberNavController

import com.rendavia.idvault.IdVaultFeature
import com.rendavia.idvault.compose.menuItem.SearchViewModel
import com.rendavia.idvault.koin.IdVaultKoinContext
import com.rendavia.idvault.viewmodel.IDVaultDetailsViewModel
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.analytics.LocalAnalyticsTracker
import com.rendavia.weldera.util.findActivity

import kotlinx.coroutines.launch

import org.koin.androidx.compose.koinViewModel
import org.koin.compose.currentKoinScope

const val KEY_DELETED_FILE = "deletedFile"
const val KEY_CATEGORY = "category"
const val KEY_UPLOAD_DATA = "uploadData"
const val KEY_FILE_META_DATA = "fileMetaData"

@Composable
fun IdVaultNavGraph(
    feature: IdVaultFeature?,
    onBack: (() -> Unit)? = null,
    fragmentNavController: NavController
) {
    // Throws IllegalStateException when no owner is provided; the details view model is then
    // scoped to that owner, so every screen using the same owner shares one instance.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val idVaultDetailsViewModel =
        koinViewModel<IDVaultDetailsViewModel>(viewModelStoreOwner = viewModelStoreOwner)

    val scope = currentKoinScope()
    // Resolved once per Koin scope; a different scope yields a fresh instance on recomposition.
    val searchViewModel: SearchViewModel = remember(scope) { scope.get() }

    // Inner graph controller, separate from the fragment controller passed in.
    val navController = rememberNavController()
    val coroutineScope = rememberCoroutineScope()
    val snackbarEvent = idVaultDetailsViewModel.snackbarMessage.collectAsStateWithLifecycle(null)

    // Plain remember, not saveable: these reset if this graph leaves composition or the activity
    // is recreated.
    var isSliderVisible by remember { mutableStateOf(false) }
    var fullScreenImage by remember { mutableStateOf(false) }
    var isSearchActive by remember { mutableStateOf(false) }
    var requestFocus by remember { mutableStateOf(false) }
    var showTransparentTopBar by remember { mutableStateOf(true) }
    var uniqueCustomUploadID by remember { mutableStateOf<String?>(null) }
    val snackbarHostState = remember { SnackbarHostState() }

    // Taken from the feature's own Koin context and handed to every screen below through
    // LocalAnalyticsTracker.
    val analyticsTracker: AnalyticsTracker by IdVaultKoinContext.koin.inject()

    // Keyed on the event value, so a null event does nothing and an event equal to the previous
    // one does not show again. The snackbar is launched in the composable's scope, so a newer
    // event restarting this effect does not cancel one already showing.
    LaunchedEffect(snackbarEvent.value) {
        val event = snackbarEvent.value ?: return@LaunchedEffect
        coroutineScope.launch {
            snackbarHostState.showSnackbar(event.message)
        }
    }

    CompositionLocalProvider(
        LocalAnalyticsTracker provides analyticsTracker
    ) {
        IdVaultNavGraphContent(
            navController = navController,
            searchViewModel = searchViewModel,
            fragmentNavController = fragmentNavController,
            showTransparentTopBar = showTransparentTopBar,
            onShowTransparentTopBarChange = { showTransparentTopBar = it },
            isSearchActive = isSearchActive,
            onSearchActiveChange = { isSearchActive = it },
            requestFocus = requestFocus,
            onRequestFocusChange = { requestFocus = it },
            coroutineScope = coroutineScope,
            uniqueCustomUploadId = uniqueCustomUploadID,
            onUniqueCustomUploadIdChange = { uniqueCustomUploadID = it },
            snackbarHostState = snackbarHostState,
            idVaultDetailsViewModel = idVaultDetailsViewModel,
            onBack = onBack,
            feature = feature,
            fullScreenImage = fullScreenImage,
            onFullScreenImageChange = { fullScreenImage = it },
            isSliderVisible = isSliderVisible,
            onSliderVisibleChange = { isSliderVisible = it }
        )
    }
}

@Composable
fun BackButton(navController: NavController, fragmentNavController: NavController) {
    val context = LocalContext.current

    // Pops the inner graph first, then the fragment graph; finishes the activity when neither can go back.
    val onClick: () -> Unit = remember(navController, fragmentNavController, context) {
        {
            if (!navController.popBackStack()) {
                if (!fragmentNavController.popBackStack()) {
                    (context.findActivity())?.finish()
                }
            }
        }
    }

    IconButton(onClick = onClick) { BackButtonIcon() }
}

/**
 * Enters from the right edge, offset by its full width, fading in over 1000 ms; the exit below
 * leaves to the left.
 */
fun fadeAndSlideEnterTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
    fadeIn(animationSpec = tween(1000)) + slideInHorizontally(animationSpec = tween(1000)) { it }

fun fadeAndSlideExitTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
    fadeOut(animationSpec = tween(1000)) + slideOutHorizontally(animationSpec = tween(1000)) { -it }

/**
 * Starts on the default content screen only if this graph defines that route; otherwise it falls
 * back to onboarding.
 */
fun NavGraph.getIdVaultStartId(): String {
    return if (findNode(Screen.ContentScreen.Default.route) != null) {
        Screen.ContentScreen.Default.route
    } else {
        Screen.OnboardingScreen.route
    }
}
