package com.pritario.feature.identity.screens.creditmonitoringprompt

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.avast.android.ui.compose.UiTheme
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.TransactionProvider
import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.rendavia.weldera.core.api.isFeatureStatusAvailable
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pritario.feature.identity.R
import com.pritario.feature.identity.data.CreditMonitoringAlertsPromptManager
import com.pritario.feature.identity.di.ItpsSdkKoinContext
import com.lanretro.propertymanager.PropertyManager

/**
 * Bottom sheet dialog for prompting users to enable Credit Monitoring Alerts (CMA).
 */
class CreditMonitoringAlertsPromptBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "CreditMonitoringPromptBottomSheet"

        fun newInstance(): CreditMonitoringAlertsPromptBottomSheetFragment {
            return CreditMonitoringAlertsPromptBottomSheetFragment()
        }
    }

    /**
     * Set only by the close button, so onDismiss can tell that tap apart from every other way the
     * sheet closes.
     */
    private var didTapClose = false
    private val analyticsTracker = AnalyticsTracker()

    private val creditMonitoringAlertsPromptManager: CreditMonitoringAlertsPromptManager by ItpsSdkKoinContext.koin.inject()


    /**
     * The plural form is chosen by providerCount, so one provider and several providers get
     * different wording.
     */
    @Composable
    private fun getSubHeaderText(providerCount: Int): String {
        return pluralStringResource(
            R.plurals.ll_credit_monitoring_prompt_sub_header,
            providerCount
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView = ComposeView(requireContext())
        // Handle lifecycle of the view to avoid leaks
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        
        composeView.setContent {
            UiTheme {
                val cachedData = creditMonitoringAlertsPromptManager.getCachedData()
                
                // A null cache or an empty provider list leaves nothing to show, so the sheet
                // closes itself.
                if (cachedData == null || cachedData.providers.isEmpty()) {
                    AvastLog.app.w("CreditMonitoringPromptBottomSheetNo cached data available, dismissing")
                    // Dismissal runs once as an effect after composition rather than during
                    // composition. The early return leaves the sheet with no content.
                    LaunchedEffect(Unit) {
                        dismissAllowingStateLoss()
                    }
                    return@UiTheme
                }

                val providerCount = cachedData.providers.size
                val header = stringResource(R.string.ll_credit_monitoring_prompt_header)
                val subHeader = getSubHeaderText(providerCount)
                val buttonLabel = pluralStringResource(
                    R.plurals.ll_credit_monitoring_prompt_start_monitoring,
                    providerCount
                )
                
                CreditMonitoringPromptContent(
                    header = header,
                    subHeader = subHeader,
                    buttonLabel = buttonLabel,
                    providers = cachedData.providers,
                    onStartMonitoringClick = {
                        analyticsTracker.trackEvent(
                            WeldeRaIdentityConstants.EventName.CREDIT_MONITORING_PROMPT_START_MONITORING_TAP
                        )
                        navigateToAddAccount(cachedData.providers)
                        dismissAllowingStateLoss()
                    },
                    onCloseClick = {
                        didTapClose = true
                        analyticsTracker.trackEvent(
                            WeldeRaIdentityConstants.EventName.CREDIT_MONITORING_PROMPT_CLOSE_TAP
                        )
                        dismissAllowingStateLoss()
                    }
                )
            }
        }

        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_MONITORING_PROMPT_VIEW)
        // This runs each time the view is created, independent of whether composition later finds
        // cached data.
        creditMonitoringAlertsPromptManager.markPromptAsShown()
    }

    /**
     * Any dismissal except the close button logs DISMISS_TAP, including swipe, back, outside tap,
     * the start-monitoring button and the no-data dismissal. The close button logs its own event,
     * so the flag suppresses this one and is then reset.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (didTapClose) {
            didTapClose = false
            return
        }
        analyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_MONITORING_PROMPT_DISMISS_TAP)
    }

    private fun navigateToAddAccount(providers: List<TransactionProvider>) {
        val isFinancialWellnessAvailable = WeldeRaAuthenticator.getInstance()
            .productFeatures
            ?.financialWellness
            .isFeatureStatusAvailable()

        // Financial wellness takes precedence over transaction monitoring. If neither is
        // available, only a warning is logged, and the caller still dismisses the sheet.
        if (isFinancialWellnessAvailable) {
            navigateToPlaid()
        } else {
            val isTxmAvailable = WeldeRaAuthenticator.getInstance()
                .productFeatures
                ?.transactionMonitoring
                .isFeatureStatusAvailable()
            
            if (isTxmAvailable) {
                // Only the first provider's id is forwarded. With no providers it is null, and the
                // providerId parameter is omitted.
                navigateToTxm(providers.firstOrNull()?.providerId?.toString())
            } else {
                AvastLog.app.w("CreditMonitoringPromptBottomSheet: No financial monitoring feature available")
            }
        }
    }

    private fun navigateToPlaid() {
        AvastLog.app.d("CreditMonitoringPromptBottomSheet: Launching Plaid via deeplink: weldera://monitoring/plaid-link")
        try {
            val uri = Uri.parse("weldera://monitoring/plaid-link?fm_activation_source=FmCreditBalanceActivation")
            // If no activity handles this URI, startActivity throws ActivityNotFoundException,
            // which the catch logs.
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            AvastLog.app.e("CreditMonitoringPromptBottomSheet: Failed to launch Plaid deeplink: ${e.message}")
        }
    }

    private fun navigateToTxm(providerId: String?) {
        val propertyManager = PropertyManager()
        val deepLink = propertyManager.getProperty("LL_FM_ADD_ACCOUNT_DEEPLINK")

        // A null or blank property aborts navigation with an error log.
        if (deepLink.isNullOrBlank()) {
            AvastLog.app.e("CreditMonitoringPromptBottomSheet: FM Add Account deep link is not configured")
            return
        }

        try {
            val finalUri = buildDeepLinkUri(deepLink, providerId)
            AvastLog.app.d("CreditMonitoringPromptBottomSheet: Launching TXM via deeplink: $finalUri")
            
            val intent = Intent(Intent.ACTION_VIEW, finalUri)
            // Checking resolution first turns a missing handler into a log line instead of an
            // exception.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent)
            } else {
                AvastLog.app.e("CreditMonitoringPromptBottomSheet: No activity found to handle deep link: $finalUri")
            }
        } catch (e: Exception) {
            AvastLog.app.e("CreditMonitoringPromptBottomSheet: Failed to navigate to TXM: ${e.message}")
        }
    }

    private fun buildDeepLinkUri(deepLink: String, providerId: String?): Uri {
        val uriBuilder = Uri.parse(deepLink).buildUpon()
        uriBuilder.appendQueryParameter("source", "credit-monitoring-prompt")
        uriBuilder.appendQueryParameter("fm_activation_source", "FmCreditBalanceActivation")
        providerId?.let {
            uriBuilder.appendQueryParameter("providerId", it)
        }
        return uriBuilder.build()
    }
}
