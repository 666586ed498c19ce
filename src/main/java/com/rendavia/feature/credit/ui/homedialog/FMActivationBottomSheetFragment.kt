/*
 * Shows a bottom sheet that lists transaction providers found for the user and offers to connect
 * one of them, or a different account, through a deep link. The fragment logs a view event,
 * records the show time and asks the view model to load data once its view exists. It then
 * observes the view model's ViewState in Compose, rendering providers only for Content and closing
 * itself on Empty or Error. Every user action logs an analytics event and then goes through
 * dismissAndRemoveEntryPoint, which removes the home-dialog entry point, clears the provider cache
 * and dismisses the sheet. The composables below the fragment are stateless and get all text and
 * callbacks from it.
 */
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
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import com.avast.android.ui.compose.components.UiButtonText
import com.avast.android.ui.compose.components.UiButtonType
import com.avast.android.ui.compose.components.UiSurface
import com.avast.android.ui.compose.components.cards.UiCard
import com.avast.android.ui.compose.components.cards.UiCardType
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import com.rendavia.credit.model.fmactivation.model.FMActivationContent

/**
 * Bottom-sheet dialog host for the provider prompt, whose content is a Compose tree built in
 * onCreateView.
 */
class FMActivationBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * The view model is scoped to this fragment and built by its factory, so it and its viewState
     * outlive the view when the view is recreated.
     */
    private val viewModel: FMActivationBottomSheetViewModel by viewModels { FMActivationBottomSheetViewModel.factory }
    /**
     * Each fragment instance has its own tracker, used for the view, tap and dismiss events.
     */
    private val analyticsTracker = AnalyticsTracker()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view leaves the window, so collection of viewState stops together with the
            // fragment view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                UiTheme {
                    // Recomposes on every state the view model emits; the LaunchedEffect below is
                    // keyed on this value, so it runs again each time the state changes.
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
                    // Any state other than Content counts as zero accounts, so the plural is
                    // resolved with quantity 0 while loading; Content with three providers gives
                    // quantity 3.
                    val accountCount = (viewState as? ViewState.Content)?.content?.providers?.size ?: 0
                    // This subtitle is what the screen shows as its subheader, so it follows the
                    // loaded provider list rather than the cached count used in onViewCreated.
                    val subtitle = resources.getQuantityString(
                        R.plurals.credit_fm_activation_sub_header_accounts_found,
                        accountCount
                    )
                    // Set only when Content holds more than one provider: two or more give the
                    // label, one provider or an empty list give null, and any non-Content state
                    // gives null as well.
                    val showingRecentSubHeader =
                        (viewState as? ViewState.Content)?.content?.providers?.size?.let { count ->
                            if (count > 1) getString(R.string.credit_fm_activation_showing_recent) else null
                        }
                    // Each callback logs its own analytics event before acting, so the event is
                    // recorded even if navigation later fails.
                    FMActivationScreen(
                        state = viewState,
                        subHeader = subtitle,
                        showingRecentText = showingRecentSubHeader,
                        onProviderClick = { provider ->
                            analyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_REPORT_PROMPT_ACCOUNT_ADD_TAP.value)
                            onProviderClicked(provider)
                        },
                        onAddAccountClick = {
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
        // Runs once per view creation, so a sheet whose view is recreated logs the view event
        // again.
        analyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_REPORT_PROMPT_VIEW.value)
        // Records the show time before loading starts, so it is stored even if loading ends in
        // Empty or Error and the sheet closes at once.
        viewModel.markFmActivationLastShown()
        // Prefer cached provider count; if unavailable, show zero accounts found.
        val cachedCount = runCatching {
            // Any exception from the provider singleton or its repository is turned into null by
            // runCatching, and both that and a null cached count end up as quantity 0 below.
            CreditProvider.getInstance().getTransactionProviderRepository().cachedProviderCount
        }.getOrNull()
        val headerAccountsFound = getString(R.string.credit_fm_activation_header_accounts_found)
        val subHeaderAccountsFound = resources.getQuantityString(
            R.plurals.credit_fm_activation_sub_header_accounts_found,
            cachedCount ?: 0
        )
        val headerNoAccounts = getString(R.string.credit_fm_activation_header_no_accounts)
        val subHeaderNoAccounts = getString(R.string.credit_fm_activation_sub_header_no_accounts)

        // Hands the resolved, localized strings to the view model, which is expected to put one of
        // the headers into the Content state; FMActivationScreen reads only header and providers
        // from that content.
        viewModel.loadFMActivationData(
            headerAccountsFound = headerAccountsFound,
            subHeaderAccountsFound = subHeaderAccountsFound,
            headerNoAccounts = headerNoAccounts,
            subHeaderNoAccounts = subHeaderNoAccounts
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, including the programmatic dismiss() calls from the close
        // button, from provider and add-account taps, and from Empty or Error states, so this
        // event also follows those paths.
        analyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_REPORT_PROMPT_DISMISS_TAP.value)
    }

    private fun onProviderClicked(provider: TransactionProvider) {
        // A null providerId becomes a null string here, which makes the link the same as the one
        // built for the add-another-account button.
        navigateToAddAccount(providerId = provider.providerId?.toString())
    }

    private fun navigateToAddAccount(providerId: String? = null) {
        // Closing comes first, so the sheet is dismissed, its entry point removed and the cache
        // cleared even when the deep link is missing or cannot be opened below.
        dismissAndRemoveEntryPoint()
        // The deep link target is read from configuration at tap time rather than from this class,
        // so it can differ between builds.
        val deepLink: String? = PropertyManager().getProperty("LL_FM_ADD_ACCOUNT_DEEPLINK")
        // Null, empty or whitespace-only values stop navigation with only a log entry.
        if (deepLink.isNullOrBlank()) {
            AvastLog.app.e("FMIntroBottomSheetFragment: FM Add Account deep link is not configured")
            return
        }
        try {
            val uri: Uri = buildDeepLinkUri(deepLink, providerId)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Starting the intent only when some activity resolves it avoids
            // ActivityNotFoundException; an unresolved link is logged and nothing opens.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent)
            } else {
                AvastLog.app.e("FMIntroBottomSheetFragment: No activity found to handle deep link: $uri")
            }
        } catch (e: Exception) {
            // Catches failures from parsing the link, from requireActivity once the fragment is
            // detached, and from startActivity, and logs only the message.
            AvastLog.app.e("FMIntroBottomSheetFragment: Failed to navigate to add account: ${e.message}")
        }
    }

    /**
     * Adds tracking parameters to the configured link. With providerId 42 the appended query is
     * source=credit-feature-sdk&fm_activation_source=FmActivation&providerId=42, in that order,
     * after any query the link already has.
     */
    private fun buildDeepLinkUri(deepLink: String, providerId: String?): Uri {
        val builder = Uri.parse(deepLink).buildUpon()
        builder.appendQueryParameter("source", "credit-feature-sdk")
        builder.appendQueryParameter("fm_activation_source", "FmActivation")
        // Without an id the providerId parameter is left out entirely instead of being added with
        // an empty value.
        providerId?.let { id ->
            builder.appendQueryParameter("providerId", id)
        }
        return builder.build()
    }

    /**
     * Shared exit for every user action. Each cleanup step has its own try block, so a failure in
     * one still lets the next one and the final dismiss run.
     */
    private fun dismissAndRemoveEntryPoint() {
        try {
            // Uses the first CreditFeature registered on the app; if there is none, the safe call
            // skips removal without an error.
            val creditFeature = requireApp(this).features.filterIsInstance<CreditFeature>().firstOrNull()
            creditFeature?.removeHomeDialogEntryPoint()
        } catch (e: Exception) {
            LH.credit.e("Cannot remove CreditFeature HomeDialog EntryPoint")
        }
        // Clear cached provider list; best-effort only.
        try {
            // Runs after the entry point is removed, so the next load cannot reuse the cached
            // providers or their count.
            CreditProvider.getInstance().getTransactionProviderRepository().clearCache()
        } catch (e: Exception) {
            LH.credit.e("couldn't clear cache data")
        }
        // Reached on every path through this method, and triggers onDismiss and its dismiss
        // analytics event.
        dismiss()
    }

    companion object {
        const val TAG = "FMIntroBottomSheetFragment"
    }
}

private const val PROVIDER_ID_PARAM = "providerId"
private const val SOURCE_PARAM = "source"
private const val SOURCE_VALUE = "credit-feature-sdk"
private const val LL_FM_ADD_ACCOUNT_DEEPLINK = "LL_FM_ADD_ACCOUNT_DEEPLINK"
private const val FM_ACTIVATION_SOURCE_PARAM = "fm_activation_source"
private const val FM_ACTIVATION_SOURCE_VALUE = "FmActivation"

/**
 * Renders only the Content state; Loading leaves the sheet empty, and Empty and Error are also
 * closed by the effect in the fragment.
 */
@Composable
internal fun FMActivationScreen(
    state: ViewState<FMActivationContent, String>,
    subHeader: String,
    showingRecentText: String?,
    onProviderClick: (TransactionProvider) -> Unit,
    onAddAccountClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // No other state draws anything, so the sheet looks blank until data arrives.
    when (state) {
        is ViewState.Content -> {
            FMActivationContentView(
                header = state.content.header,
                subHeader = subHeader,
                showingRecentText = showingRecentText,
                providers = state.content.providers,
                onProviderClick = onProviderClick,
                onAddAccountClick = onAddAccountClick,
                onCloseClick = onCloseClick,
            )
        }

        else -> {
            // Other states show nothing.
        }
    }
}

/**
 * Stateless layout of the prompt: close button, header and subheader, a card listing providers, an
 * optional label, the add-account button and a disclaimer, stacked from top to bottom.
 */
@Composable
private fun FMActivationContentView(
    header: String,
    subHeader: String,
    showingRecentText: String?,
    providers: List<TransactionProvider>,
    onProviderClick: (TransactionProvider) -> Unit,
    onAddAccountClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // Only the top corners are rounded; the bottom corners stay square since the sheet sits on the
    // bottom edge.
    UiSurface(
        shape = RoundedCornerShape(
            topStart = dimensionResource(com.avast.android.ui.R.dimen.grid_5),
            topEnd = dimensionResource(com.avast.android.ui.R.dimen.grid_5),
        ),
        color = UiTheme.colors.surface,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(com.avast.android.ui.R.dimen.grid_5)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Close button
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(com.avast.android.ui.R.dimen.grid_5)),
                contentAlignment = Alignment.TopStart,
            ) {
                // The Box aligns content to the top start, but this modifier overrides that for
                // the button, so the close button sits at the top end.
                IconButton(
                    onClick = onCloseClick,
                    modifier = Modifier.align(Alignment.TopEnd),
                ) {
                    // The close icon is a drawable resource loaded through Coil's async painter
                    // instead of painterResource.
                    Icon(
                        painter = coil.compose.rememberAsyncImagePainter(
                            model = R.drawable.ic_close,
                        ),
                        contentDescription = stringResource(R.string.credit_bottom_sheet_close_button_cd),
                        modifier = Modifier.size(
                            dimensionResource(com.avast.android.ui.R.dimen.grid_6),
                        ),
                        tint = UiTheme.colors.onSurface,
                    )
                }
            }

            // Header + subheader
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(com.avast.android.ui.R.dimen.grid_5),
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = header,
                    style = UiTheme.typography.h3,
                    color = UiTheme.colors.onSurface,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(dimensionResource(com.avast.android.ui.R.dimen.grid_2)))
                Text(
                    text = subHeader,
                    style = UiTheme.typography.body2,
                    color = UiTheme.colors.onSurface,
                    textAlign = TextAlign.Center,
                )
            }

            Spacer(Modifier.height(dimensionResource(com.avast.android.ui.R.dimen.grid_3_5)))

            // Card containing providers
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(com.avast.android.ui.R.dimen.grid_5)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                UiCard(
                    modifier = Modifier.fillMaxWidth(),
                    type = UiCardType.DEFAULT,
                    contentPadding = PaddingValues(
                        vertical = dimensionResource(com.avast.android.ui.R.dimen.grid_2),
                    ),
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // One clickable row per provider in list order; an empty list still draws
                        // the card, just with no rows.
                        providers.forEach { provider ->
                            ProviderListItem(
                                provider = provider,
                                onClick = { onProviderClick(provider) },
                            )
                        }
                    }
                }

                // Optional label below the card
                if (showingRecentText != null) {
                    // Shown only when the fragment passes text, which happens only when there are
                    // two or more providers.
                    Spacer(
                        Modifier.height(
                            dimensionResource(com.avast.android.ui.R.dimen.grid_3_5),
                        ),
                    )
                    Text(
                        text = showingRecentText,
                        style = UiTheme.typography.caption,
                        color = UiTheme.colors.onSurface.copy(alpha = 0.5f),
                        textAlign = TextAlign.Center,
                    )
                }
            }

            // The button always shows, whatever the provider count, and leads to the deep link
            // without a providerId.
            Spacer(Modifier.height(dimensionResource(com.avast.android.ui.R.dimen.grid_6)))

            // Primary action for adding a different account
            UiButtonText(
                type = UiButtonType.PRIMARY,
                text = stringResource(
                    R.string.credit_fm_activation_add_different_account,
                ),
                onClick = onAddAccountClick,
            )

            // Disclaimer
            Spacer(Modifier.height(dimensionResource(com.avast.android.ui.R.dimen.grid_8)))
            Text(
                text = stringResource(R.string.credit_fm_activation_availability_disclaimer),
                style = UiTheme.typography.caption,
                color = UiTheme.colors.onSurface.copy(alpha = 0.75f),
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(
                    horizontal = dimensionResource(com.avast.android.ui.R.dimen.grid_5),
                ),
            )

            Spacer(Modifier.height(dimensionResource(com.avast.android.ui.R.dimen.grid_9)))
        }
    }
}

@Composable
private fun ProviderListItem(
    provider: TransactionProvider,
    onClick: () -> Unit,
) {
    // clickable comes before height and padding, so the whole fixed-height row, padding included,
    // is the touch target and ripple area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .height(dimensionResource(com.avast.android.ui.R.dimen.grid_18))
            .padding(
                start = dimensionResource(com.avast.android.ui.R.dimen.grid_4),
                top = dimensionResource(com.avast.android.ui.R.dimen.grid_3),
                end = dimensionResource(com.avast.android.ui.R.dimen.grid_2),
                bottom = dimensionResource(com.avast.android.ui.R.dimen.grid_3),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Rounded rectangle container with border + provider logo
        Box(
            modifier = Modifier
                .width(dimensionResource(com.avast.android.ui.R.dimen.grid_14))
                .height(dimensionResource(com.avast.android.ui.R.dimen.grid_10))
                .clip(
                    RoundedCornerShape(
                        dimensionResource(com.avast.android.ui.R.dimen.grid_1_5),
                    ),
                )
                .border(
                    width = dimensionResource(com.avast.android.ui.R.dimen.grid_0_25),
                    color = UiTheme.colors.onSurface.copy(alpha = 0.15f),
                    shape = RoundedCornerShape(
                        dimensionResource(com.avast.android.ui.R.dimen.grid_1_5),
                    ),
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The provider's address is passed straight to Coil as the image model; when it is
            // null the bordered box is drawn empty.
            provider.address?.let {
                AsyncImage(
                    model = it,
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(com.avast.android.ui.R.dimen.grid_8)),
                )
            }
        }

        // After this gap a null provider name shows as an empty string, and weight(1f) gives the
        // name the leftover width so long names end in an ellipsis on one line and the chevron
        // stays at the end.
        Spacer(Modifier.width(dimensionResource(com.avast.android.ui.R.dimen.grid_4)))

        // Provider name
        Text(
            text = (provider.providerName ?: "").uppercase(),
            modifier = Modifier.weight(1f),
            style = UiTheme.typography.h5,
            color = UiTheme.colors.onBackground,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // Chevron
        Icon(
            painter = painterResource(
                com.avast.android.ui.R.drawable.ui_ic_chevron_right,
            ),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(com.avast.android.ui.R.dimen.grid_6)),
            tint = UiTheme.colors.onBackground,
        )
    }
}

/**
 * Preview drives the content view directly with fixed sample text and a single provider whose logo
 * address is null, so its logo box renders empty.
 */
@Preview
@Composable
private fun FMActivationScreenWeldeRaPreview() {
    UiThemeWeldeRaPreview {
        FMActivationContentView(
            header = "We found 4 active loans",
            subHeader = "Possible loan matches related to your Experian data Edit Experian",
            showingRecentText = "Showing most recent",
            providers = listOf(
                TransactionProvider(providerId = null, providerName = "Navy Federal Credit Union", address = null, connected = null),
            ),
            onProviderClick = {},
            onAddAccountClick = {},
            onCloseClick = {},
        )
    }
}
