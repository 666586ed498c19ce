package com.rendavia.feature.financialmonitoring.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.rendavia.feature.financialmonitoring.plaid.PlaidHandler
import com.rendavia.financialmonitoring.model.accounts.ProductType
import com.rendavia.financialmonitoring.model.accounts.viewmodel.LinkExitMetadata
import com.rendavia.financialmonitoring.model.accounts.viewmodel.LinkSuccessMetadata
import com.rendavia.financialmonitoring.model.accounts.viewmodel.PlaidViewModel
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.itps.networking.logger.LH
import com.plaid.link.FastOpenPlaidLink
import com.plaid.link.Plaid
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkResult
import com.plaid.link.result.LinkSuccess

/**
 * Minimal Activity that launches a Plaid Link session and returns to Financial Monitoring.
 *
 * On success, control is returned to [FinancialMonitoringHomeActivity]; on cancellation or
 * error this Activity is finished.
 *
 * The Activity delegates Plaid Link state handling to [PlaidHandler], which exposes
 * a callback-based API for success, cancel, and error scenarios.
 */
class PlaidLinkLauncherActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LH.financialMonitoring.d("PlaidLinkLauncherActivity created")

        // Read a custom analytics source parameter from a deep link (if present).
        val activationSource = intent?.data?.getQueryParameter(FM_ACTIVATION_SOURCE)

        setContent {
            // Analytics events are named from the deep-link source. For example, source "Card"
            // logs "PlaidCardSuccessHandler". Nothing is logged when the parameter is absent.
            PlaidLinkLauncherContent(
                onSuccess = {
                    LH.financialMonitoring.d("PlaidLinkLauncherActivity: Plaid link successful, navigating to FM Home")
                    // Log success analytics using the provided activation source (if any).
                    activationSource?.let { source ->
                        WeldeRaAnalytics.log("Plaid${source}SuccessHandler")
                    }
                    navigateToFinancialMonitoringHome()
                },
                onCancelled = {
                    LH.financialMonitoring.d("PlaidLinkLauncherActivity: Plaid link cancelled")
                    // Log cancel/exit analytics with the same source parameter.
                    activationSource?.let { source ->
                        WeldeRaAnalytics.log("Plaid${source}ExitHandler")
                    }
                    finish()
                },
                onError = { message ->
                    LH.financialMonitoring.e("PlaidLinkLauncherActivity: Plaid link error: $message")
                    // Log error analytics with the same source parameter.
                    activationSource?.let { source ->
                        WeldeRaAnalytics.log("Plaid${source}ErrorHandler")
                    }
                    finish()
                },
            )
        }
    }

    /**
     * Navigates to [FinancialMonitoringHomeActivity] in a new task, clearing activities above it.
     */
    private fun navigateToFinancialMonitoringHome() {
        val financialMonitoringIntent =
            Intent(this, FinancialMonitoringHomeActivity::class.java).apply {
                putExtra("FM_FORCE_REFRESH", true)
                // CLEAR_TOP reuses an existing home instance and drops activities above it.
                // FM_FORCE_REFRESH asks it to reload the newly linked data.
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        startActivity(financialMonitoringIntent)
        // Finishing keeps this launcher out of the back stack.
        finish()
    }

    companion object {
        /**
         * Creates an intent to launch [PlaidLinkLauncherActivity].
         *
         * @param context Android [Context] used to create the intent.
         */
        fun createIntent(context: Context): Intent = Intent(context, PlaidLinkLauncherActivity::class.java)
    }
}

private const val SCREEN_NAME = "PlaidLinkLauncherActivity"
/**
 * Query parameter read from the launching deep link.
 */
private const val FM_ACTIVATION_SOURCE = "fm_activation_source"

/**
 * Compose host UI for [PlaidLinkLauncherActivity].
 *
 * This composable wires the Plaid Link SDK result handling to [PlaidHandler], triggers
 * Plaid link initialization once, and reports success/cancel/error through the callbacks.
 */
@Composable
private fun PlaidLinkLauncherContent(
    onSuccess: () -> Unit,
    onCancelled: () -> Unit,
    onError: (String) -> Unit,
) {
    val context = LocalContext.current
    // Holds the Application rather than the Activity, so the handler does not keep a destroyed
    // Activity alive.
    val plaidHandler = remember { PlaidHandler(context.applicationContext as Application) }

    // Activity-scoped, so link state survives configuration changes.
    val plaidViewModel: PlaidViewModel = viewModel(factory = PlaidViewModel.Factory)

    var deliveredConnectionId by rememberSaveable { mutableStateOf<String?>(null) }
    var linkLaunched by rememberSaveable { mutableStateOf(false) }

    // Collected but not read here.
    @Suppress("UNUSED_VARIABLE")
    val plaidLinkState by plaidViewModel.plaidLinkState.collectAsStateWithLifecycle()

    // The launcher is registered on every composition, as Activity result APIs require.
    // PlaidHandler receives it below and decides when to open Link.
    val launcher =
        rememberLauncherForActivityResult(
            contract = FastOpenPlaidLink(),
            onResult = { result: LinkResult ->
                when (result) {
                    is LinkSuccess -> {
                        LH.financialMonitoring.d("PlaidLinkLauncherActivity: Plaid LinkSuccess received")
                        // Exactly one metadata argument is non-null, chosen by the boolean. The
                        // view model turns the result into plaidLinkState, which the handler below
                        // reacts to.
                        plaidViewModel.handleLinkResult(
                            true,
                            LinkSuccessMetadata(
                                publicToken = result.publicToken,
                                metadataJson = result.metadata.metadataJson,
                            ),
                            null,
                        )
                    }

                    is LinkExit -> {
                        // The logged code reads "null" when the exit has no error attached.
                        LH.financialMonitoring.d("PlaidLinkLauncherActivity: Plaid LinkExit received: ${result.error?.errorCode}")
                        // status and error map to JSON values and stay null when the exit carries
                        // none.
                        plaidViewModel.handleLinkResult(
                            false,
                            null,
                            LinkExitMetadata(
                                errorCode = result.error?.errorCode?.json,
                                displayMessage = result.metadata.status?.jsonValue,
                            ),
                        )
                    }
                }
                Plaid.clearLinkEventListener()
            },
        )

    // Kick off Plaid link initialization once when the launcher is first attached.
    LaunchedEffect(Unit) {
        // linkLaunched is saved across recreation while LaunchedEffect(Unit) runs again on each
        // new composition, so this guard keeps Plaid link from being initialized a second time
        // after a rotation or restore.
        if (!linkLaunched) {
            linkLaunched = true
            LH.financialMonitoring.d("PlaidLinkLauncherActivity: Initializing Plaid link")
            plaidViewModel.initializePlaidLink(ProductType.DEFAULT.value)
        }
    }

    // Observe plaidLinkState changes to handle success, cancel, and error scenarios.
    LaunchedEffect(plaidViewModel) {
        // Keyed on the view model, so collection restarts only if the view model instance changes,
        // not on recomposition.
        plaidHandler.handlePlaidLinkState(
            linkStateFlow = plaidViewModel.plaidLinkState,
            launcher = launcher,
            onPlaidSetupComplete = { successMetadata ->
                // guard against duplicates just in case
                if (deliveredConnectionId != successMetadata.connectionId) {
                    // The id is recorded before the state is reset and onSuccess runs, so a repeat
                    // emission with the same connectionId is ignored and the user is not navigated
                    // twice.
                    deliveredConnectionId = successMetadata.connectionId
                    plaidViewModel.resetPlaidLinkState()
                    onSuccess()
                }
            },
            onCancelled = { onCancelled() },
            onError = onError,
        )
    }
}
