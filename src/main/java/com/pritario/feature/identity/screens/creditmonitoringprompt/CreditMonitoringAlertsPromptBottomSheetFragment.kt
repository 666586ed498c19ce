/*
 * Shows a Compose bottom sheet that lists the transaction providers held in the prompt manager's
 * cached data and offers one button to start monitoring them. onCreateView reads that cache inside
 * composition and closes the sheet when it is missing or empty; otherwise it renders
 * CreditMonitoringPromptContent, which draws one ProviderListItem per provider. onViewCreated
 * records a view event and marks the prompt as shown, and onDismiss records a dismiss event unless
 * the close button set didTapClose first. The start button picks a destination from the current
 * product features and opens it through an ACTION_VIEW intent built from a fixed deep link or a
 * configured one.
 */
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
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.avast.android.ui.R as UiR
import com.avast.android.ui.compose.components.UiButton
import com.avast.android.ui.compose.components.UiButtonType
import com.avast.android.ui.compose.components.UiSurface
import com.avast.android.ui.compose.components.cards.UiCard
import com.avast.android.ui.compose.components.cards.UiCardType
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import java.util.Locale

/**
 * Bottom sheet dialog for prompting users to enable Credit Monitoring Alerts (CMA).
 */
class CreditMonitoringAlertsPromptBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Tag string for callers that show this sheet; newInstance takes no arguments because the
     * sheet reads its data from the injected manager, not from fragment arguments.
     */
    companion object {
        const val TAG = "CreditMonitoringPromptBottomSheet"

        fun newInstance(): CreditMonitoringAlertsPromptBottomSheetFragment {
            return CreditMonitoringAlertsPromptBottomSheetFragment()
        }
    }

    /**
     * Set only by the close button so onDismiss can tell that dismissal apart; onDismiss resets it
     * to false after skipping the dismiss event, so a later dismissal is counted again.
     */
    private var didTapClose = false
    /**
     * One tracker per fragment instance, and every event in this class goes through it.
     */
    private val analyticsTracker = AnalyticsTracker()

    /**
     * Resolved lazily from the feature's own Koin context, so the lookup happens the first time
     * composition or onViewCreated touches it.
     */
    private val creditMonitoringAlertsPromptManager: CreditMonitoringAlertsPromptManager by ItpsSdkKoinContext.koin.inject()


    /**
     * Chooses the plural form of the sub header from the provider count, for example the singular
     * form for 1 provider and the plural form for 3; the count selects the form and is not passed
     * as a format argument.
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
        // Built with requireContext, which holds here because onCreateView only runs while the
        // fragment is attached.
        val composeView = ComposeView(requireContext())
        // Handle lifecycle of the view to avoid leaks
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        
        composeView.setContent {
            UiTheme {
                // The cache is read during composition, so the sheet shows whatever the manager
                // holds when the content is first composed.
                val cachedData = creditMonitoringAlertsPromptManager.cachedData
                
                // A null cache and an empty provider list are treated alike: nothing is drawn and
                // the sheet closes itself. Dismissal runs in a LaunchedEffect keyed on Unit so it
                // happens once as a side effect after composition instead of during it, and
                // return@UiTheme leaves the theme lambda so no content follows.
                if (cachedData == null || cachedData.providers.isEmpty()) {
                    AvastLog.app.w("CreditMonitoringPromptBottomSheetNo cached data available, dismissing")
                    LaunchedEffect(Unit) {
                        dismissAllowingStateLoss()
                    }
                    return@UiTheme
                }

                // The same count drives both plural strings, so the sub header and the button
                // agree in number.
                val providerCount = cachedData.providers.size
                val header = stringResource(R.string.ll_credit_monitoring_prompt_header)
                val subHeader = getSubHeaderText(providerCount)
                val buttonLabel = pluralStringResource(
                    R.plurals.ll_credit_monitoring_prompt_start_monitoring,
                    providerCount
                )
                
                // The start callback navigates before dismissing, while the fragment is still
                // attached, which navigateToTxm needs for requireActivity. It does not set
                // didTapClose, so the following onDismiss records the dismiss event too. The close
                // callback sets didTapClose before dismissing so onDismiss skips that event.
                CreditMonitoringPromptContent(
                    header = header,
                    subHeader = subHeader,
                    buttonText = buttonLabel,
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

    /**
     * Both calls run whenever the view is created, independent of the cache check in composition,
     * so a sheet that closes at once for missing data still counts as viewed and marks the prompt
     * as shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_MONITORING_PROMPT_VIEW)
        creditMonitoringAlertsPromptManager.markPromptAsShown()
    }

    /**
     * Runs for every way the dialog closes, including swipe, back, an outside touch, the start
     * button and the automatic close on missing data; all of these record the dismiss event, and
     * only a close-button tap is skipped.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (didTapClose) {
            didTapClose = false
            return
        }
        analyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_MONITORING_PROMPT_DISMISS_TAP)
    }

    /**
     * Reads the product features once as a snapshot of productFeaturesFlow.value rather than
     * collecting the flow. Financial wellness takes priority: when it is available the fixed link
     * opens and transaction monitoring is not checked. Otherwise transaction monitoring opens with
     * the first provider's id, and when neither is available only a warning is logged while the
     * caller still closes the sheet.
     */
    private fun navigateToAddAccount(providers: List<TransactionProvider>) {
        val isFinancialWellnessAvailable = WeldeRaAuthenticator.instance
            .productFeaturesFlow.value
            ?.financialWellness
            .isFeatureStatusAvailable()

        if (isFinancialWellnessAvailable) {
            navigateToPlaid()
        } else {
            val isTxmAvailable = WeldeRaAuthenticator.instance
                .productFeaturesFlow.value
                ?.transactionMonitoring
                .isFeatureStatusAvailable()
            
            if (isTxmAvailable) {
                // Only the first provider's id is passed even when several are listed; an empty
                // list or a null id yields null, and buildDeepLinkUri then leaves the providerId
                // parameter out.
                navigateToTxm(providers.firstOrNull()?.providerId?.toString())
            } else {
                AvastLog.app.w("CreditMonitoringPromptBottomSheet: No financial monitoring feature available")
            }
        }
    }

    /**
     * Uses a fixed deep link with the activation source already in its query. No resolveActivity
     * check is made here, so a missing handler surfaces as an exception from startActivity, which
     * the catch turns into an error log.
     */
    private fun navigateToPlaid() {
        AvastLog.app.d("CreditMonitoringPromptBottomSheet: Launching Plaid via deeplink: weldera://monitoring/plaid-link")
        try {
            val uri = Uri.parse("weldera://monitoring/plaid-link?fm_activation_source=FmCreditBalanceActivation")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            AvastLog.app.e("CreditMonitoringPromptBottomSheet: Failed to launch Plaid deeplink: ${e.message}")
        }
    }

    private fun navigateToTxm(providerId: String?) {
        // A new PropertyManager is created on each call and asked for the configured add-account
        // link; a null or blank value stops navigation with an error log.
        val propertyManager = PropertyManager()
        val deepLink = propertyManager.getProperty("LL_FM_ADD_ACCOUNT_DEEPLINK")

        if (deepLink.isNullOrBlank()) {
            AvastLog.app.e("CreditMonitoringPromptBottomSheet: FM Add Account deep link is not configured")
            return
        }

        try {
            val finalUri = buildDeepLinkUri(deepLink, providerId)
            AvastLog.app.d("CreditMonitoringPromptBottomSheet: Launching TXM via deeplink: $finalUri")
            
            val intent = Intent(Intent.ACTION_VIEW, finalUri)
            // Checking resolveActivity first turns an unhandled link into a logged error instead
            // of an exception; the try block still catches failures from parsing, building the
            // URI, or requireActivity when detached.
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

private const val SOURCE_PARAM = "source"
private const val PROVIDER_ID_PARAM = "providerId"
private const val FM_ACTIVATION_SOURCE = "fm_activation_source"
private const val FM_SOURCE_CREDIT_MONITORING = "FmCreditBalanceActivation"
private const val DEEPLINK_PLAID_LINK = "weldera://monitoring/plaid-link"
private const val LL_FM_ADD_ACCOUNT_DEEPLINK = "LL_FM_ADD_ACCOUNT_DEEPLINK"
private const val SOURCE_VALUE = "credit-monitoring-prompt"

/**
 * Lays out the sheet top to bottom: a close button at the top right, centered header and sub
 * header, a card holding one ProviderListItem per provider in list order, the full-width start
 * button and a dimmed disclaimer. It holds no state; both actions go up through the callbacks, and
 * an empty provider list leaves the card with no rows.
 */
@Composable
private fun CreditMonitoringPromptContent(
    header: String,
    subHeader: String,
    buttonText: String,
    providers: List<TransactionProvider>,
    onStartMonitoringClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // Only the top corners are rounded, fitting a sheet that rises from the bottom edge.
    UiSurface(
        shape = RoundedCornerShape(
            topStart = dimensionResource(UiR.dimen.grid_5),
            topEnd = dimensionResource(UiR.dimen.grid_5),
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
        color = UiTheme.colors.surface
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(UiR.dimen.grid_5)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Box spans the full width so aligning the close button to TopEnd pins it to the
            // right edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(UiR.dimen.grid_5)),
                contentAlignment = Alignment.TopStart
            ) {
                IconButton(
                    modifier = Modifier.align(Alignment.TopEnd),
                    onClick = onCloseClick,
                    content = {
                        Icon(
                            painter = painterResource(com.pritario.feature.identity.R.drawable.weldera_ic_close),
                            contentDescription = null
                        )
                    }
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(UiR.dimen.grid_5)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    Text(
                        text = header,
                        color = UiTheme.colors.onSurface,
                        textAlign = TextAlign.Center,
                        style = UiTheme.typography.h3
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(UiR.dimen.grid_2)))
                    Text(
                        text = subHeader,
                        color = UiTheme.colors.onSurface,
                        textAlign = TextAlign.Center,
                        style = UiTheme.typography.body2
                    )
                }
            )
            Spacer(modifier = Modifier.height(dimensionResource(UiR.dimen.grid_3_5)))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(UiR.dimen.grid_5)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    UiCard(
                        modifier = Modifier.fillMaxWidth(),
                        type = UiCardType.DEFAULT,
                        contentPadding = PaddingValues(vertical = dimensionResource(UiR.dimen.grid_2)),
                        content = {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                                content = {
                                    providers.forEach { providerName ->
                                        ProviderListItem(providerName)
                                    }
                                }
                            )
                        }
                    )
                }
            )

            Spacer(modifier = Modifier.height(dimensionResource(UiR.dimen.grid_6)))

            UiButton(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(UiR.dimen.grid_5)),
                UiButtonType.PRIMARY,
                buttonText,
                onStartMonitoringClick
            )
            Spacer(modifier = Modifier.height(dimensionResource(UiR.dimen.grid_8)))
            // The disclaimer uses onSurface at alpha 0.75 so it reads as secondary to the header
            // text.
            Text(
                text = stringResource(com.pritario.feature.identity.R.string.ll_credit_monitoring_prompt_disclaimer),
                color = UiTheme.colors.onSurface.copy(.75f),
                textAlign = TextAlign.Center,
                style = UiTheme.typography.caption,
                modifier = Modifier
                    .padding(horizontal = dimensionResource(UiR.dimen.grid_5))
            )
            Spacer(modifier = Modifier.height(dimensionResource(UiR.dimen.grid_9)))
        }
    }
}

/**
 * Draws one row of fixed height: a bordered, rounded logo slot followed by the provider name
 * filling the remaining width.
 */
@Composable
private fun ProviderListItem(providerInfo: TransactionProvider) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(UiR.dimen.grid_18))
            .padding(
                start = dimensionResource(UiR.dimen.grid_4),
                top = dimensionResource(UiR.dimen.grid_3),
                end = dimensionResource(UiR.dimen.grid_4),
                bottom = dimensionResource(UiR.dimen.grid_3)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .width(dimensionResource(UiR.dimen.grid_14))
                .height(dimensionResource(UiR.dimen.grid_10))
                .clip(RoundedCornerShape(dimensionResource(UiR.dimen.grid_1_5)))
                .border(
                    width = dimensionResource(UiR.dimen.grid_0_25),
                    color = UiTheme.colors.onSurface.copy(.15f),
                    shape = RoundedCornerShape(dimensionResource(UiR.dimen.grid_1_5))
                ),
            contentAlignment = Alignment.Center
        ) {
            // The provider's address is handed to Coil as the image model; when it is null the
            // bordered slot stays empty but keeps its size, so names still line up across rows.
            providerInfo.address?.let { url ->
                AsyncImage(
                    model = url,
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(UiR.dimen.grid_8))
                )
            }
        }
        Spacer(modifier = Modifier.width(dimensionResource(UiR.dimen.grid_4)))
        // A null name shows as an empty string; names are uppercased with the device's default
        // locale and held to one line, so a long name ends in an ellipsis instead of wrapping.
        Text(
            text = (providerInfo.providerName ?: "").uppercase(Locale.getDefault()),
            color = UiTheme.colors.onBackground,
            style = UiTheme.typography.h5,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * Previews the layout with sample strings and no providers, so the card renders without rows.
 */
@Preview
@Composable
private fun CreditMonitoringPromptContentPreview() {
    UiThemeWeldeRaPreview {
        CreditMonitoringPromptContent(
            "Congrats!", "We sent you an alert when you can manage your credit!",
            "Manage my credit", emptyList(), {}, {}
        )
    }
}

/**
 * Uses the same sample strings and empty provider list as the preview above.
 */
@Preview
@Composable
private fun CreditMonitoringPromptContentSingleAccountPreview() {
    UiThemeWeldeRaPreview {
        CreditMonitoringPromptContent(
            "Congrats!", "We sent you an alert when you can manage your credit!",
            "Manage my credit", emptyList(), {}, {}
        )
    }
}
