package com.rendavia.feature.scamsupport.ui

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.rememberNavController
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiScaffold
import com.rendavia.feature.scamsupport.ui.navigation.ScamSupportScreenTransition
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.scamsupport.model.support.viewmodel.ScamSupportViewModel
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.generated.NavGraphs
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

class ScamSupportHomeActivity : AppCompatActivity() {

    private val tracker = AnalyticsTracker()
    private var currentRoute: String? = null
    private var previousRoute: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val navController = rememberNavController()
            // Screens set the title through LocalTitleState, and it starts empty until one does.
            val topBarTitleState = remember { mutableStateOf("") }
            val viewModel: ScamSupportViewModel = viewModel(
                factory = ScamSupportViewModel.Factory,
            )
            val context = LocalContext.current

            // Keyed on navController, so the listener is added once per controller rather than on
            // every recomposition.
            LaunchedEffect(navController) {
                navController.addOnDestinationChangedListener { _, destination, _ ->
                    // Track screen navigation
                    previousRoute = currentRoute
                    // Only the text after the last '/' is kept so it can match the ROUTE_
                    // constants; for example, "x/get_help_screen" becomes "get_help_screen". A
                    // null route leaves currentRoute null, and trackBackNavigation then logs
                    // nothing.
                    currentRoute = destination.route?.substringAfterLast('/')
                }
            }

            UiTheme {
                CompositionLocalProvider(LocalTitleState provides topBarTitleState) {
                    UiScaffold(
                        topBar = {
                            TopBar(
                                navigateAction = remember(navController, this@ScamSupportHomeActivity) {
                                    {
                                        // Read the route before popping so that the event names
                                        // the screen being left, not the one returned to.
                                        trackBackNavigation(navController.currentDestination?.route?.substringAfterLast('/'))
                                        // With no entry below the current one, this is the start
                                        // screen, so back closes the activity instead of popping.
                                        if (navController.previousBackStackEntry != null) {
                                            navController.popBackStack()
                                        } else {
                                            finish()
                                        }
                                    }
                                },
                                contentDescription = viewModel.navigateBackContentDescription.toString(context),
                            )
                        },
                    ) { contentPadding ->
                        DestinationsNavHost(
                            modifier = Modifier.padding(contentPadding),
                            navGraph = NavGraphs.root,
                            startRoute = NavGraphs.root.defaultStartDirection,
                            defaultTransitions = ScamSupportScreenTransition,
                            navController = navController,
                        )
                    }
                }
            }
        }
    }

    private fun trackBackNavigation(route: String?) {
        // Routes not listed here fall through without any event.
        when (route) {
            ROUTE_HOME_SCREEN -> tracker.trackEvent(WeldeRaIdentityConstants.EventName.SP_EXIT_TAPPED)
            ROUTE_FINANCIAL_PROTECTION_DETAIL_SCREEN -> tracker.trackEvent(WeldeRaIdentityConstants.EventName.SP_FINANCIAL_DETAILS_BACK_TAPPED)
            ROUTE_SCAM_REIMBURSEMENT_SCREEN -> tracker.trackEvent(WeldeRaIdentityConstants.EventName.SP_CLAIM_BACK_TAPPED)
            ROUTE_SCAM_RECOVERY_SCREEN -> tracker.trackEvent(WeldeRaIdentityConstants.EventName.SP_RECOVERY_BACK_TAPPED)
            ROUTE_GET_HELP_SCREEN -> tracker.trackEvent(WeldeRaIdentityConstants.EventName.SP_GET_HELP_BACK_TAPPED)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Handle hardware back button press
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Uses the route recorded by the destination listener. The key still goes to super, so
            // tracking never replaces the normal back handling.
            trackBackNavigation(currentRoute)
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * These must equal the last path segment of the destination routes, or back taps go untracked.
     */
    companion object {
        // Navigation routes
        private const val ROUTE_HOME_SCREEN = "scam_support_home_screen"
        private const val ROUTE_FINANCIAL_PROTECTION_DETAIL_SCREEN = "financial_protection_detail_screen"
        private const val ROUTE_SCAM_REIMBURSEMENT_SCREEN = "scam_reimbursement_screen"
        private const val ROUTE_SCAM_RECOVERY_SCREEN = "scam_recovery_screen"
        private const val ROUTE_GET_HELP_SCREEN = "get_help_screen"
    }
}

@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    navigateAction: () -> Unit,
    contentDescription: String
) {
    // The title text comes from whatever LocalTitleState holds for this composition, so screens
    // change it through that provider rather than through a parameter.
    val currentTitle = LocalTitleState.current
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = UiTheme.colors.primary
    )

    TopAppBar(
        title = {
            Text(
                currentTitle.value,
                color = UiTheme.colors.onPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = UiTheme.typography.h3.copy(fontWeight = FontWeight.Medium)
            )
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = { navigateAction() }) {
                // Tinted onPrimary like the title so both stay readable on the primary container
                // colour; contentDescription is what accessibility services announce.
                Icon(
                    painter = painterResource(com.rendavia.itps.core.ui.R.drawable.itps_core_ic_arrow_back),
                    contentDescription = contentDescription,
                    tint = UiTheme.colors.onPrimary
                )
            }
        },
        colors = colors
    )
}
