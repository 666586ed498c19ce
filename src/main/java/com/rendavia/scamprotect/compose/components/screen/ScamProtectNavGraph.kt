package com.rendavia.scamprotect.compose.components.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.rendavia.itps.networking.api.models.ScamCaseDetails
import com.rendavia.weldera.util.findActivity
import com.rendavia.scamprotect.R as ScamProtectR
import com.rendavia.scamprotect.navtype.CustomNavType
import kotlin.reflect.typeOf

/**
 * Hosts a Compose graph with its own controller inside a fragment destination.
 * fragmentNavController is used only by BackButton when the Compose stack cannot pop. initialRoute
 * lets callers start on a screen other than the entry screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScamProtectNavGraph(
    // Navigation controller from the parent fragment
    fragmentNavController: NavController,
    // The start destination for the Compose navigation host
    initialRoute: Screen = Screen.ScamProtectEntry,
) {
    // Create a separate navigation controller for this Compose-based navigation graph
    val composeNavController = rememberNavController()

    // State to control the top bar background color
    val surfaceColor = UiTheme.colors.surface
    var topBarBackgroundColor by remember { mutableStateOf(surfaceColor) }

    // The accent background sits behind the whole Scaffold. testTagsAsResourceId exposes the
    // testTag values below, such as the header tag, as resource IDs to UI tests.
    Scaffold(
        // Apply background color and settings for semantics and test tags
        modifier = Modifier
            .background(UiTheme.colors.accent)
            .fillMaxHeight()
            .semantics { testTagsAsResourceId = true },

        // Define the top app bar
        topBar = {
            var title = ""
            var navigationIconComposable: @Composable () -> Unit = {}
            var actionsComposable: @Composable RowScope.() -> Unit = {}

            // Observe the current back stack entry and update title and navigation icon based on route
            val navBackStackEntry = composeNavController.currentBackStackEntryAsState().value
            navBackStackEntry?.destination?.let { destination ->
                // Determine the current route, handling potential nulls and query parameters
                val currentDestinationRoute =
                    destination.route?.substringBefore("?")?.substringBefore("/")

                // Type-safe routes are the class's qualified name, followed by "/" path arguments
                // or "?" query arguments. Cutting at both leaves only the class name to compare
                // against qualifiedName. A route matching no branch keeps the empty title, no
                // icons and the last color.
                when (currentDestinationRoute) {
                    Screen.ScamProtectEntry::class.qualifiedName -> {
                        // App bar for the entry screen
                        title = stringResource(ScamProtectR.string.scam_protect_verification)
                        // The color is remembered outside topBar and persists across destinations.
                        // The case details screen can change it through onBackgroundColorUpdate,
                        // so the entry screen resets it. Without this reset, going back would keep
                        // the details color.
                        topBarBackgroundColor = UiTheme.colors.surface
                        navigationIconComposable = {
                            BackButton(composeNavController, fragmentNavController)
                        }
                        actionsComposable = {}
                    }

                    // This branch leaves topBarBackgroundColor alone, so the color comes only from
                    // ScamProtectCaseDetailsScreen's onBackgroundColorUpdate, or stays as it was
                    // before.
                    Screen.CaseDetails::class.qualifiedName -> {
                        // App bar for the case details screen
                        title = ""
                        // With isColorSurface = true, the arrow is tinted with the surface color
                        // instead of onSurface.
                        navigationIconComposable = {
                            BackButton(
                                navController = composeNavController,
                                fragmentNavController = fragmentNavController,
                                isColorSurface = true,
                            )
                        }
                        actionsComposable = {}
                    }
                }
            }

            TopAppBar(
                title = {
                    // Set test tag for accessibility and testing
                    Text(
                        text = title,
                        modifier = Modifier.testTag("scam_protect_screen_header"),
                        style = UiTheme.typography.h4,
                    )
                },
                // Set the navigation icon determined above
                navigationIcon = navigationIconComposable,
                actions = actionsComposable,
                // Use the current top bar background color as the container color
                colors = TopAppBarDefaults.topAppBarColors(containerColor = topBarBackgroundColor),
            )
        },
    ) { paddingValues ->
        // Define the Compose navigation host for navigating between screens within the Compose part
        NavHost(
            navController = composeNavController,
            startDestination = initialRoute,
            modifier = Modifier.padding(paddingValues),
        ) {
            // Composable for the Scam Protect entry screen
            composable<Screen.ScamProtectEntry> {
                // Display the ScamProtectEntryScreen
                ScamProtectEntryScreen(
                    navController = composeNavController,
                )
            }

            // Composable for the Case Details screen
            composable<Screen.CaseDetails>(
                // Define the arguments for the Case Details screen
                typeMap =
                    mapOf(
                        // Custom type for the case details object
                        typeOf<ScamCaseDetails>() to CustomNavType.scamCaseDetailsType,
                        // String type for the name
                        typeOf<String>() to NavType.StringType,
                    ),
            ) { entry ->
                // Display the ScamProtectCaseDetailsScreen
                ScamProtectCaseDetailsScreen(
                    // Extract arguments
                    caseDetails = entry.toRoute<Screen.CaseDetails>().caseDetails,
                    name = entry.toRoute<Screen.CaseDetails>().name,
                    updateTopBar = {
                        topBarBackgroundColor = it
                    },
                )
            }
        }
    }
}

/**
 * A back button that navigates back within the Compose navigation graph, then within the
 * parent graph, and finishes the host activity if neither can go back.
 *
 * @param navController The NavController for the Compose navigation graph.
 * @param fragmentNavController The NavController from the hosting fragment/activity.
 * @param isColorSurface Determines the tint color of the back arrow.
 */
@Composable
fun BackButton(
    navController: NavController,
    fragmentNavController: NavController,
    isColorSurface: Boolean = false,
) {
    // Get the current context
    val context = LocalContext.current
    // The order matters: the Compose stack first, then the fragment stack, then the activity.
    // popBackStack returns false when nothing was popped. When initialRoute is the only entry, the
    // first press goes straight to the fragment stack.
    IconButton(onClick = {
        // Attempt to navigate back within the Compose navigation graph
        val poppedComposeBackStack = navController.popBackStack()
        if (!poppedComposeBackStack) {
            // If cannot go back in the Compose graph, attempt navigation in the parent graph
            val poppedFragmentBackStack = fragmentNavController.popBackStack()
            // This runs only when neither controller popped. If findActivity returns null, the
            // press does nothing.
            if (!poppedFragmentBackStack) {
                // If both cannot be back-stacked (i.e., at the start of the host activity/fragment),
                // find and finish the hosting Activity.
                context.findActivity()?.finish()
            }
        }
    }) {
        Icon(
            painter = painterResource(R.drawable.ui_ic_arrow_back),
            // Apply color based on isColorSurface flag
            tint = if (isColorSurface) UiTheme.colors.surface else UiTheme.colors.onSurface,
            contentDescription = null,
        )
    }
}
