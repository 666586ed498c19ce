package com.rendavia.feature.credit.ui.homedialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.avast.android.ui.compose.UiTheme
import com.rendavia.credit.model.CreditProvider
import com.rendavia.credit.model.fmactivation.viewmodel.FMActivationBottomSheetViewModel
import com.rendavia.feature.credit.CreditFeature
import com.rendavia.feature.credit.R
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.TransactionProvider
import com.rendavia.itps.networking.logger.LH
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pritario.appsdk.requireApp
import com.lanretro.propertymanager.PropertyManager

class FMActivationBottomSheetFragment : BottomSheetDialogFragment() {

    private val viewModel: FMActivationBottomSheetViewModel by viewModels { FMActivationBottomSheetViewModel.factory }
    private val analyticsTracker = AnalyticsTracker()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than the fragment
            // itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                UiTheme {
                    val viewState by viewModel.viewState.collectAsState()
                    // Dismiss the bottom sheet when there is nothing to show or loading failed
                    LaunchedEffect(viewState) {
                        when (viewState) {
                            is ViewState.Empty -> dismiss()
                            is ViewState.Error -> dismiss()
                            else -> { /* No action required for loading state or valid content */
                            }
                        }
                    }
                    // Zero whenever the state is not Content, e.g. while loading, so the plural
                    // resolves to its zero or other form.
                    val accountCount = (viewState as? ViewState.Content)?.content?.providers?.size ?: 0
                    val subtitle = resources.getQuantityString(
                        R.plurals.credit_fm_activation_sub_header_accounts_found,
                        accountCount
                    )
                    // Null unless there are at least two providers; exactly one provider gets no
                    // "showing recent" line.
                    val showingRecentSubHeader =
                        (viewState as? ViewState.Content)?.content?.providers?.size?.let { count ->
                            if (count > 1) getString(R.string.credit_fm_activation_showing_recent) else null
                        }
                    FMActivationScreen(
                        viewState = viewState,
                        subtitle = subtitle,
                        showingRecentSubHeader = showingRecentSubHeader,
                        onProviderClick = { provider ->
                            analyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_REPORT_PROMPT_ACCOUNT_ADD_TAP.value)
                            onProviderClicked(provider)
                        },
                        onAddAnotherProviderClick = {
                            analyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_REPORT_PROMPT_ACCOUNT_ADD_ANOTHER_TAP.value)
                            navigateToAddAccount()
                        },
                        onCloseClick = {
                            analyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_REPORT_PROMPT_CLOSE_TAP.value)
                            dismissAndRemoveEntryPoint()
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_REPORT_PROMPT_VIEW.value)
        // Called on every view creation, so a recreated view marks it as shown again.
        viewModel.markFmActivationLastShown()
        // Prefer cached provider count; if unavailable, show zero accounts found.
        val cachedCount = runCatching {
            CreditProvider.instance.transactionProviderRepository.getCachedProviderCount()
        }.getOrNull()
        val headerAccountsFound = getString(R.string.credit_fm_activation_header_accounts_found)
        // The quantity picks the plural form only; the count is not passed as a format argument
        // here.
        val subHeaderAccountsFound = resources.getQuantityString(
            R.plurals.credit_fm_activation_sub_header_accounts_found,
            cachedCount ?: 0
        )
        val headerNoAccounts = getString(R.string.credit_fm_activation_header_no_accounts)
        val subHeaderNoAccounts = getString(R.string.credit_fm_activation_sub_header_no_accounts)

        viewModel.loadFMActivationData(
            headerAccountsFound = headerAccountsFound,
            subHeaderAccountsFound = subHeaderAccountsFound,
            headerNoAccounts = headerNoAccounts,
            subHeaderNoAccounts = subHeaderNoAccounts
        )
    }

    /**
     * This runs for every dismissal, including the programmatic dismiss() calls on Empty or Error
     * state and after navigation, so the dismiss event is tracked in those cases too.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        analyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_REPORT_PROMPT_DISMISS_TAP.value)
    }

    private fun onProviderClicked(provider: TransactionProvider) {
        navigateToAddAccount(providerId = provider.providerId?.toString())
    }

    private fun navigateToAddAccount(providerId: String? = null) {
        // Runs before the deep link is checked, so the sheet closes, the entry point is removed
        // and the cache is cleared even when navigation then fails or no link is configured.
        dismissAndRemoveEntryPoint()
        val deepLink: String? = PropertyManager().getProperty("LL_FM_ADD_ACCOUNT_DEEPLINK")
        if (deepLink.isNullOrBlank()) {
            AvastLog.app.e("FMIntroBottomSheetFragment: FM Add Account deep link is not configured")
            return
        }
        try {
            val uri: Uri = buildDeepLinkUri(deepLink, providerId)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Checking for a handler first avoids ActivityNotFoundException; with none, the link
            // is only logged.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent)
            } else {
                AvastLog.app.e("FMIntroBottomSheetFragment: No activity found to handle deep link: $uri")
            }
        } catch (e: Exception) {
            AvastLog.app.e("FMIntroBottomSheetFragment: Failed to navigate to add account: ${e.message}")
        }
    }

    private fun buildDeepLinkUri(deepLink: String, providerId: String?): Uri {
        val builder = Uri.parse(deepLink).buildUpon()
        builder.appendQueryParameter("source", "credit-feature-sdk")
        builder.appendQueryParameter("fm_activation_source", "FmActivation")
        // Only the provider tap adds providerId; "add another" and a provider whose id is null
        // produce the same link without it.
        providerId?.let { id ->
            builder.appendQueryParameter("providerId", id)
        }
        return builder.build()
    }

    private fun dismissAndRemoveEntryPoint() {
        // Each cleanup step has its own try so a failure in one still lets the other run and the
        // sheet still closes.
        try {
            // If no CreditFeature is registered this is a no-op.
            val creditFeature = requireApp(this).features.filterIsInstance<CreditFeature>().firstOrNull()
            creditFeature?.removeHomeDialogEntryPoint()
        } catch (e: Exception) {
            LH.credit.e("Cannot remove CreditFeature HomeDialog EntryPoint")
        }
        // Clear cached provider list; best-effort only.
        try {
            CreditProvider.instance.transactionProviderRepository.clearCache()
        } catch (e: Exception) {
            LH.credit.e("couldn't clear cache data")
        }
        dismiss()
    }

    companion object {
        const val TAG = "FMIntroBottomSheetFragment"
    }
}
