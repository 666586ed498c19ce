/*
 * Sets up the ID vault's Compose navigation. It gets the details and search view models from Koin,
 * keeps UI flags in state holders, shows snackbar messages that the details view model emits, and
 * provides the analytics tracker to the content composable, which receives all of these. The
 * helpers below supply a back button that unwinds the inner graph before the host fragment graph,
 * a shared fade-and-slide transition pair, and a check that picks the start route.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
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
    // Throws IllegalStateException with this message when no owner is in composition, so the
    // details view model is always scoped to an explicit owner.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val idVaultDetailsViewModel =
        koinViewModel<IDVaultDetailsViewModel>(viewModelStoreOwner = viewModelStoreOwner)

    val scope = currentKoinScope()
    // Keyed on the Koin scope, so the instance is fetched once and fetched again only when the
    // scope object changes.
    val searchViewModel: SearchViewModel = remember(scope) { scope.get() }

    val navController = rememberNavController()
    val coroutineScope = rememberCoroutineScope()
    // Starts as null before the flow emits; null means there is nothing to show.
    val snackbarEvent = idVaultDetailsViewModel.snackbarMessage.collectAsStateWithLifecycle(null)

    // Plain remember, not saveable: these reset if this graph leaves composition or the activity
    // is recreated. The top bar and the screens share them.
    val showOptions = remember { mutableStateOf(false) }
    val showBottomSheet = remember { mutableStateOf(false) }
    val showSearch = remember { mutableStateOf(false) }
    val showFeedbackSheet = remember { mutableStateOf(false) }
    val showAddPhotoSheet = remember { mutableStateOf(false) }
    val localFileUri = remember { mutableStateOf("") }
    val snackbarHostState = remember { SnackbarHostState() }

    // The delegate resolves the tracker from the module's own Koin context on first read, which
    // happens when the provider below is built.
    val analyticsTracker: AnalyticsTracker by IdVaultKoinContext.koin.inject()

    // The effect restarts only when the event changes; an event equal to the previous key does not
    // restart it.
    LaunchedEffect(snackbarEvent.value) {
        val event = snackbarEvent.value ?: return@LaunchedEffect
        // Launched in the remembered scope rather than awaited here, so a newer event restarting
        // the effect does not cancel a snackbar that is already showing. SnackbarHostState then
        // queues the next one.
        coroutineScope.launch {
            snackbarHostState.showSnackbar(event.message)
        }
    }

    CompositionLocalProvider(
        LocalAnalyticsTracker provides analyticsTracker
    ) {
        // A null onBack becomes a no-op lambda, so the content never has to null-check it.
        IdVaultNavGraphContent(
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
            detailViewModel = idVaultDetailsViewModel,
            backCommand = onBack ?: {},
            idVaultFeature = feature,
            showAddPhotoSheet = showAddPhotoSheet,
        )
    }
}

@Composable
fun BackButton(navController: NavController, fragmentNavController: NavController) {
    val context = LocalContext.current

    // Pops the inner graph first, then the fragment graph; finishes the activity when neither can go back.
    val onClick: () -> Unit = remember(navController, fragmentNavController, context) {
        {
            // popBackStack returns false when it pops nothing, and only then is the next level
            // tried.
            if (!navController.popBackStack()) {
                if (!fragmentNavController.popBackStack()) {
                    (context.findActivity())?.finish()
                }
            }
        }
    }

    IconButton(onClick = onClick) { BackButtonIcon() }
}

/** The back arrow; its description comes from a string resource so screen readers announce it in the user's language. */
@Composable
private fun BackButtonIcon() {
    Icon(
        painter = painterResource(com.avast.android.ui.R.drawable.ui_ic_arrow_back),
        contentDescription = stringResource(com.rendavia.idvault.R.string.id_vault_cd_back),
    )
}

/**
 * Both halves run for 1000 ms. The slide starts at an offset equal to the full width, so a 400 px
 * wide screen enters from x = 400 to 0 from the right.
 */
fun fadeAndSlideEnterTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
    fadeIn(animationSpec = tween(1000)) + slideInHorizontally(animationSpec = tween(1000)) { it }

/**
 * The exit slide ends at minus the full width, so the old screen leaves to the left while the new
 * one enters from the right.
 */
fun fadeAndSlideExitTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
    fadeOut(animationSpec = tween(1000)) + slideOutHorizontally(animationSpec = tween(1000)) { -it }

/**
 * findNode returns null when no destination has that route, so onboarding is the start route
 * whenever the graph lacks the default content screen.
 */
fun NavGraph.getIdVaultStartId(): String {
    return if (findNode(Screen.ContentScreen.Default.route) != null) {
        Screen.ContentScreen.Default.route
    } else {
        Screen.OnboardingScreen.route
    }
}
