/*
 * Renders the dashboard entry card for financial monitoring. It picks a shimmer placeholder, an
 * empty error card, a setup (zero) state or an active state with account logos, based on the view
 * state collected from TxmEntryPointViewModel. The top-level composable owns a saveable
 * force-refresh flag and one activity-result launcher, and passes both down so every tap path
 * opens FinancialMonitoringHomeActivity the same way: it copies the flag into the
 * "FM_FORCE_REFRESH" extra, then clears it. When that activity returns RESULT_OK with
 * "FM_DATA_CHANGED" set, the view model refetches connections. A separate helper returns a
 * remembered lambda that starts Plaid Link and reports each new connection id once.
 */
package com.rendavia.feature.financialmonitoring.ui.compose

import android.app.Application
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.avast.android.ui.compose.LocalBackgroundColor
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import com.avast.android.ui.compose.uiContentColorFor
import com.avast.android.ui.compose.utils.shimmer.uiShimmer
import com.rendavia.feature.financialmonitoring.R
import com.rendavia.feature.financialmonitoring.plaid.PlaidHandler
import com.rendavia.feature.financialmonitoring.ui.FinancialMonitoringHomeActivity
import com.rendavia.feature.financialmonitoring.ui.entrypoints.FMEmptyBottomSheetFragment
import com.rendavia.financialmonitoring.model.accounts.Logo
import com.rendavia.financialmonitoring.model.accounts.ProductType
import com.rendavia.financialmonitoring.model.accounts.viewmodel.LinkExitMetadata
import com.rendavia.financialmonitoring.model.accounts.viewmodel.LinkSuccessMetadata
import com.rendavia.financialmonitoring.model.accounts.viewmodel.PlaidViewModel
import com.rendavia.financialmonitoring.model.accounts.viewmodel.TxmEntryPointCardState
import com.rendavia.financialmonitoring.model.accounts.viewmodel.TxmEntryPointCardStats
import com.rendavia.financialmonitoring.model.accounts.viewmodel.TxmEntryPointViewModel
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.ui.compose.ReimagineHeaderRow
import com.rendavia.itps.ui.theme.ThemeManager
import com.rendavia.weldera.util.setTagAndId
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.plaid.link.FastOpenPlaidLink
import com.plaid.link.Plaid
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkResult
import com.plaid.link.result.LinkSuccess

/**
 * Top-level card. The header row and the body below it have separate click handlers, and both
 * funnel into the same launcher and flag. viewModel() with no key returns one instance per
 * ViewModelStoreOwner and class, so FMZeroState, which asks for the same type and factory, shares
 * this instance when both are composed under the same owner.
 */
@Composable
fun FMReimagineEntryCard() {
    val viewModel: TxmEntryPointViewModel = viewModel(factory = TxmEntryPointViewModel.Factory)
    // The click lambdas read viewState.value when the click happens, not a value captured at
    // composition, so a tap always sees the latest emitted state.
    val viewState = viewModel.txmEntryPointViewState.collectAsStateWithLifecycle()
    // Used both to build Intents and, through a safe cast to FragmentActivity, to show the bottom
    // sheet. If the host is not a FragmentActivity, the sheet is simply not shown.
    val context = LocalContext.current

    // forceRefreshFMData value is used to trigger immediate update on Home screen when
    // account is connected in home screen's zero state.
    // This value should be reset to false after triggering and data refresh
    var forceRefreshFMData by rememberSaveable { mutableStateOf(false) }
    // Only RESULT_OK results are inspected. A cancelled result, a null data Intent or a missing
    // extra all count as "no change", so pressing back from the home activity never triggers a
    // refetch.
    val fmActivityLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                // getBooleanExtra already defaults to false. The Elvis operator covers the case
                // where result.data itself is null.
                val dataChanged = result.data?.getBooleanExtra("FM_DATA_CHANGED", false) ?: false
                if (dataChanged) {
                    viewModel.refreshTxmConnections()
                }
            }
        }

    // The header row always appears first. The content below it depends on the collected state.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The tap rule is checked at click time: only a Content state whose cardState is SETUP
        // shows the bottom sheet. Loading, error and every other card state fall through to the
        // else branch and open the home activity.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = dimensionResource(com.avast.android.ui.R.dimen.grid_5),
                    )
                    .clickable(
                        onClick = {
                            // Check if we are in the SetUp (empty) state
                            if (viewState.value is ViewState.Content &&
                                (viewState.value as ViewState.Content<TxmEntryPointCardStats>)
                                    .content.cardState == TxmEntryPointCardState.SETUP
                            ) {
                                // The callback refetches connections and raises the shared flag,
                                // so the next tap that opens the home activity carries
                                // FM_FORCE_REFRESH=true.
                                val bottomSheetFragment =
                                    FMEmptyBottomSheetFragment.newInstance {
                                        // refetch details to check if any account is connected
                                        viewModel.refreshTxmConnections()
                                        forceRefreshFMData = true
                                    }
                                // The setup event is tracked before the sheet is shown, so it is
                                // recorded even when the context cast fails and no sheet appears.
                                AnalyticsTracker().trackEvent(
                                    eventName = WeldeRaIdentityConstants.EventName.DASHBOARD_FM_TILE_SET_UP,
                                )
                                (context as? FragmentActivity)?.supportFragmentManager?.let {
                                    // The same tag is used by FMZeroState, so both paths show the
                                    // sheet under one fragment tag.
                                    bottomSheetFragment.show(it, "FMEmptyBottomSheet")
                                }
                            } else {
                                // This branch logs the tile-tap event and opens the home activity.
                                AnalyticsTracker().trackEvent(
                                    eventName = WeldeRaIdentityConstants.EventName.FM_DASH_TILE_TAP,
                                )
                                val intent = Intent(context, FinancialMonitoringHomeActivity::class.java)
                                // The extra is written before the flag is reset, because putExtra
                                // stores the Boolean value at that moment. With the flag true, the
                                // intent carries true and the flag becomes false, so the following
                                // tap sends false. Resetting first would always send false.
                                intent.putExtra("FM_FORCE_REFRESH", forceRefreshFMData)
                                if (forceRefreshFMData) {
                                    forceRefreshFMData = false
                                }
                                fmActivityLauncher.launch(intent)
                            }
                        },
                    ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the title take the leftover width, which pushes the arrow icon to
            // the row's end.
            Text(
                text = stringResource(R.string.fm_reimagine_entry_card_title),
                style = UiTheme.typography.h1,
                color = UiTheme.colors.onBackground,
                modifier =
                    Modifier
                        .weight(1f)
                        .setTagAndId("header_title"),
            )
            Icon(
                imageVector = ImageVector.vectorResource(id = com.avast.android.ui.R.drawable.ui_ic_arrow_forward),
                contentDescription = null,
                modifier =
                    Modifier
                        .setTagAndId("header_end_icon"),
                tint = uiContentColorFor(LocalBackgroundColor.current),
            )
        }

        // Loading shows the shimmer, Content shows the header row plus the state-specific body,
        // and any other ViewState shows the empty error card.
        when (val data = viewState.value) {
            is ViewState.Loading -> {
                FMReimagineEntryCardLoading()
            }
            is ViewState.Content -> {
                val updatedDate = data.content.updatedDate
                // Both null and the literal "-" mean no timestamp. For example, updatedDate "-"
                // maps to null and ReimagineHeaderRow receives no end text. Any other string is
                // inserted into the "updated" resource.
                val lastModifiedTime =
                    when {
                        updatedDate == null -> null
                        updatedDate == "-" -> null
                        else -> stringResource(R.string.fm_credit_monitoring_updated, updatedDate)
                    }
                ReimagineHeaderRow(
                    lottieRawRes = com.rendavia.itps.core.ui.R.raw.fm_monitoring_icon,
                    headerTitle = stringResource(R.string.fm_monitoring),
                    headerEndText = lastModifiedTime,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = dimensionResource(com.avast.android.ui.R.dimen.grid_5
                            ),
                        ),
                )
                // The flag is passed down by value along with a setter lambda. The state stays
                // owned here, and children change it only through the setter.
                FMReimagineEntryCardContent(data.content, fmActivityLauncher, forceRefreshFMData) { forceRefreshFMData = it }
            }
            else -> FMReimagineEntryCardError()
        }
    }
}

/**
 * Launches the Plaid account setup flow by invoking the Plaid Link SDK.
 *
 * This composable function returns a lambda that, when invoked, starts the Plaid linking process
 * using the [PlaidHandler] and [PlaidViewModel]. It handles Plaid Link state changes, including
 * successful connections, exits, and errors, and triggers the [onSetupComplete] callback when a
 * connection is successfully established.
 *
 * @param onSetupComplete Callback to be invoked when a Plaid connection is successfully completed.
 * @return Function reference that initiates the Plaid account setup flow.
 */
@Composable
fun rememberLaunchPlaidAddAccount(onSetupComplete: () -> Unit): () -> Unit {
    val context = LocalContext.current
    // The application context of a standard Android app is its Application instance. Here it is
    // only used to build the PlaidHandler.
    val application = context.applicationContext as Application
    val viewModel: PlaidViewModel =
        viewModel(
            factory = PlaidViewModel.Factory,
        )

    // remember keeps one PlaidHandler across recompositions. The handler is not rebuilt when the
    // application value changes.
    val plaidHandler = remember { PlaidHandler(application = application) }
    // Saveable so it survives configuration changes. It holds the id of the last connection
    // already reported, so a re-emitted success for the same connection does not call
    // onSetupComplete twice.
    var lastProcessedConnection by rememberSaveable { mutableStateOf<String?>(null) }
    // Each Plaid Link result is turned into one handleLinkResult call. Success sends the public
    // token and metadata JSON, and exit sends the optional error code and status.
    val linkAccountLauncher =
        rememberLauncherForActivityResult(
            contract = FastOpenPlaidLink(),
        ) { result: LinkResult ->
            when (result) {
                is LinkSuccess -> {
                    viewModel.handleLinkResult(
                        isSuccess = true,
                        successMetadata =
                            LinkSuccessMetadata(
                                result.publicToken,
                                result.metadata.metadataJson,
                            ),
                        exitMetadata = null,
                    )
                }
                is LinkExit -> {
                    // Both exit fields are read through safe calls. If the exit has no error or
                    // status, the view model receives nulls rather than an exception.
                    viewModel.handleLinkResult(
                        isSuccess = false,
                        successMetadata = null,
                        exitMetadata =
                            LinkExitMetadata(
                                errorCode = result.error?.errorCode?.json,
                                displayMessage = result.metadata.status?.jsonValue,
                            ),
                    )
                }
            }
            // Runs after both success and exit, so the Plaid link event listener is cleared
            // whatever the outcome.
            Plaid.clearLinkEventListener()
        }

    // Keyed on the view model, this effect starts once per view model instance and is cancelled
    // when the composable leaves composition. Cancellations and errors are deliberately ignored in
    // the callbacks below.
    LaunchedEffect(viewModel) {
        plaidHandler.handlePlaidLinkState(
            linkStateFlow = viewModel.plaidLinkState,
            launcher = linkAccountLauncher,
            onPlaidSetupComplete = { newConnection ->
                if (lastProcessedConnection != newConnection.connectionId) {
                    lastProcessedConnection = newConnection.connectionId
                    onSetupComplete()
                    viewModel.resetPlaidLinkState()
                }
            },
            onCancelled = { },
            onError = { _ -> },
        )
    }
    // The lambda is remembered per view model, so callers get a stable reference. It clears
    // lastProcessedConnection before initializing Plaid Link, so a fresh flow is never
    // deduplicated against an earlier connection id.
    return remember(viewModel) {
        {
            lastProcessedConnection = null
            viewModel.initializePlaidLink(ProductType.DEFAULT.value)
        }
    }
}

/**
 * Maps cardState to a body. SETUP gets the zero state, FULLY_DISCONNECTED and MONITORING share the
 * active card, and any other value falls back to the empty error card.
 */
@Composable
private fun FMReimagineEntryCardContent(
    content: TxmEntryPointCardStats,
    fmActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    forceRefreshFMData: Boolean,
    onUpdateForceRefreshFMData: (Boolean) -> Unit,
) {
    when (content.cardState) {
        TxmEntryPointCardState.SETUP ->
            FMZeroState(
                fmActivityLauncher,
                forceRefreshFMData,
                onUpdateForceRefreshFMData,
            )
        TxmEntryPointCardState.FULLY_DISCONNECTED,
        TxmEntryPointCardState.MONITORING,
        ->
            FMCardActiveState(
                content = content,
                fmActivityLauncher = fmActivityLauncher,
                forceRefreshFMData = forceRefreshFMData,
                onUpdateForceRefreshFMData = onUpdateForceRefreshFMData,
            )

        else -> FMReimagineEntryCardError()
    }
}

/**
 * Builds the subtitle from the counts. With 0 disconnected, it uses the "all linked" string with
 * the total. Otherwise it passes connected and total counts: for example, 5 accounts with 2
 * disconnected gives the arguments 3 and 5.
 */
@Composable
private fun FMCardActiveState(
    content: TxmEntryPointCardStats,
    fmActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    forceRefreshFMData: Boolean,
    onUpdateForceRefreshFMData: (Boolean) -> Unit,
) {
    val accountsConnected =
        if (content.numOfDisconnected == 0) {
            stringResource(
                R.string.fm_reimagine_all_linked,
                content.numOfAccounts,
            )
        } else {
            stringResource(
                R.string.fm_reimagine_not_all_linked,
                content.numOfAccounts - content.numOfDisconnected,
                content.numOfAccounts,
            )
        }
    FMCardActiveCard(
        title = stringResource(R.string.fm_accounts),
        subtitle = accountsConnected,
        numOfDisconnectedAccounts = content.numOfDisconnected,
        disconnectedAccountLogos = content.disconnectedAccountLogos,
        connectedAccountLogos = content.connectedAccountLogos,
        fmActivityLauncher = fmActivityLauncher,
        forceRefreshFMData = forceRefreshFMData,
        onUpdateForceRefreshFMData = onUpdateForceRefreshFMData,
    )
}

/**
 * The whole card is clickable and opens the home activity. A disconnected-accounts sub-card with
 * its own button is added below the main row when there are disconnected logos.
 */
@Composable
internal fun FMCardActiveCard(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    numOfDisconnectedAccounts: Int,
    disconnectedAccountLogos: List<Logo>,
    connectedAccountLogos: List<Logo>,
    fmActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    forceRefreshFMData: Boolean,
    onUpdateForceRefreshFMData: (Boolean) -> Unit,
) {
    val context = LocalContext.current

    val cardModifier =
        modifier
            .fillMaxWidth()

    Card(
        modifier =
            cardModifier
                .clickable(
                    onClick = {
                        AnalyticsTracker().trackEvent(
                            eventName = WeldeRaIdentityConstants.EventName.FM_DASH_TILE_TAP,
                        )
                        val intent = Intent(context, FinancialMonitoringHomeActivity::class.java)
                        intent.putExtra("FM_FORCE_REFRESH", forceRefreshFMData)
                        if (forceRefreshFMData) {
                            // The intent already holds the old value, so clearing the flag here
                            // through the owner's setter does not change this launch.
                            onUpdateForceRefreshFMData(false)
                        }
                        fmActivityLauncher.launch(intent)
                    },
                ),
        shape = MaterialTheme.shapes.medium,
        colors =
            CardDefaults.cardColors(
                containerColor = UiTheme.colors.surface,
            ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border =
            androidx.compose.foundation.BorderStroke(
                dimensionResource(com.avast.android.ui.R.dimen.grid_0_25),
                UiTheme.colors.onBackgroundLight,
            ),
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(com.avast.android.ui.R.dimen.grid_5)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.fm_reimagine_icon),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.size(dimensionResource(com.avast.android.ui.R.dimen.grid_12)).setTagAndId("fm_image"),
                )
                Column(
                    modifier =
                        Modifier
                            .padding(start = dimensionResource(com.avast.android.ui.R.dimen.grid_2))
                            .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = title,
                        style = UiTheme.typography.h4,
                        modifier = Modifier.setTagAndId("fm_title_tv"),
                    )
                    Text(
                        text = subtitle,
                        style = UiTheme.typography.body2,
                        modifier = Modifier.setTagAndId("fm_subtitle_tv"),
                    )
                }
                if (connectedAccountLogos.isNotEmpty()) {
                    // mapNotNull drops any logo whose toPainter() returns null. OverlappedLogos
                    // then draws at most three of the rest and draws nothing if the list is empty.
                    val painters = connectedAccountLogos.mapNotNull { logo -> logo.toPainter() }
                    OverlappedLogos(painters = painters)
                }

                Icon(
                    imageVector = ImageVector.vectorResource(id = com.avast.android.ui.R.drawable.ui_ic_arrow_forward),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(
                                start = dimensionResource(com.avast.android.ui.R.dimen.grid_3),
                            ).setTagAndId("fm_action_icon"),
                    tint = uiContentColorFor(LocalBackgroundColor.current),
                )
            }
            // Shown based on the logo list, not the count. A non-zero numOfDisconnectedAccounts
            // with an empty logo list shows no sub-card.
            if (disconnectedAccountLogos.isNotEmpty()) {
                FMDisconnectedAccountsCard(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(com.avast.android.ui.R.dimen.grid_5))
                            .padding(
                                bottom = dimensionResource(com.avast.android.ui.R.dimen.grid_5),
                            ),
                    numOfDisconnectedAccounts = numOfDisconnectedAccounts,
                    disconnectedAccountLogos = disconnectedAccountLogos,
                    fmActivityLauncher = fmActivityLauncher,
                    forceRefreshFMData = forceRefreshFMData,
                    onUpdateForceRefreshFMData = onUpdateForceRefreshFMData,
                )
            }
        }
    }
}

/**
 * A fixed-height sub-card with the disconnected logos, a plural label and a button. The button
 * opens the home activity with both the force-refresh extra and scroll_to_account=true.
 */
@Composable
private fun FMDisconnectedAccountsCard(
    modifier: Modifier = Modifier,
    numOfDisconnectedAccounts: Int,
    disconnectedAccountLogos: List<Logo>,
    fmActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    forceRefreshFMData: Boolean,
    onUpdateForceRefreshFMData: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    // lerp with fraction 0.5f blends the two colours halfway.
    val cardColor = lerp(Color(0xFFF5EEE6), Color(0xFFF7F3EE), 0.5f)
    // copy replaces the alpha of the given colour with 0.2f rather than multiplying it.
    val borderColor = Color(0xE0710033).copy(alpha = 0.2f)
    Card(
        modifier =
            modifier
                .fillMaxWidth()
                .height(105.dp),
        shape = MaterialTheme.shapes.medium,
        colors =
            CardDefaults.cardColors(
                containerColor = cardColor,
            ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border =
            androidx.compose.foundation.BorderStroke(
                1.dp,
                borderColor,
            ),
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(com.avast.android.ui.R.dimen.grid_4)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (disconnectedAccountLogos.isNotEmpty()) {
                    val painters = disconnectedAccountLogos.mapNotNull { logo -> logo.toPainter() }
                    OverlappedLogos(painters = painters)
                }
                // The count is passed twice. The first selects the plural form (for example, 1
                // picks the singular form), and the second fills the placeholder.
                Text(
                    text = pluralStringResource(R.plurals.fm_reimagine_not_all_linked_subtitle, numOfDisconnectedAccounts, numOfDisconnectedAccounts),
                    style = UiTheme.typography.h5,
                    color = UiTheme.colors.onBackground,
                    modifier =
                        Modifier
                            .padding(start = dimensionResource(com.avast.android.ui.R.dimen.grid_2))
                            .setTagAndId("fm_review_button"),
                )
            }

            // The button follows the same launch order as the other paths: track the event, copy
            // the flag into the intent, clear it, then launch. It adds scroll_to_account so the
            // home activity receives that extra as true.
            Button(
                modifier =
                    Modifier.padding(top = dimensionResource(com.avast.android.ui.R.dimen.grid_3)),
                colors =
                    ButtonDefaults.buttonColors(
                        containerColor = UiTheme.colors.surface,
                    ),
                shape = MaterialTheme.shapes.small,
                border =
                    androidx.compose.foundation.BorderStroke(
                        1.dp,
                        UiTheme.colors.onBackground,
                    ),
                onClick = {
                    AnalyticsTracker().trackEvent(
                        eventName = WeldeRaIdentityConstants.EventName.FM_DASH_TILE_TAP,
                    )
                    val intent = Intent(context, FinancialMonitoringHomeActivity::class.java)
                    intent.putExtra("FM_FORCE_REFRESH", forceRefreshFMData)
                    intent.putExtra("scroll_to_account", true)
                    if (forceRefreshFMData) {
                        onUpdateForceRefreshFMData(false)
                    }
                    fmActivityLauncher.launch(intent)
                },
            ) {
                Text(text = "")
            }
        }
    }
}

/**
 * Draws up to three circular logos overlapping from left to right. Each image is shifted by step *
 * index, and Box draws its children in order, so later logos sit on top of earlier ones.
 */
@Composable
fun OverlappedLogos(
    painters: List<Painter>,
    modifier: Modifier = Modifier,
    itemSize: Dp = 24.dp,
    overlap: Dp = 9.dp,
) {
    val painterList = painters.take(3)
    // This early return guarantees at least one painter below, so (size - 1) is never negative.
    if (painterList.isEmpty()) return

    val step = itemSize - overlap
    // With the defaults, step is 24 - 9 = 15dp. Three logos give 24 + 15 * 2 = 54dp, and a single
    // logo gives exactly 24dp.
    val totalWidth = itemSize + step * (painterList.size - 1).coerceAtLeast(0)

    Box(
        modifier =
            modifier
                .width(totalWidth)
                .height(itemSize),
    ) {
        painterList.forEachIndexed { index, painter ->
            val xOffset = step * index
            // Each image is clipped to a circle, and a surface-coloured circle is drawn behind it,
            // so transparent parts of a logo show the surface colour.
            Image(
                painter = painter,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier =
                    Modifier
                        .offset(x = xOffset, y = 0.dp)
                        .size(itemSize)
                        .clip(CircleShape)
                        .background(UiTheme.colors.surface, shape = CircleShape)
                        .setTagAndId("fm_logo"),
            )
        }
    }
}

/**
 * Setup card with an illustration, a description and a setup button. What the button does depends
 * on the theme returned by ThemeManager for the current context.
 */
@Composable
internal fun FMZeroState(
    fmActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    forceRefreshFMData: Boolean,
    onUpdateForceRefreshFMData: (Boolean) -> Unit,
) {
    // The bottom-sheet callback uses this instance to refetch. It is the same instance as the
    // parent's when both resolve under the same ViewModelStoreOwner.
    val viewModel: TxmEntryPointViewModel = viewModel(factory = TxmEntryPointViewModel.Factory)
    Card(
        modifier = Modifier,
        shape = MaterialTheme.shapes.medium,
        colors =
            CardDefaults.cardColors(
                containerColor = UiTheme.colors.surface,
            ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border =
            BorderStroke(
                dimensionResource(id = com.avast.android.ui.R.dimen.grid_0_25),
                UiTheme.colors.onBackgroundLight,
            ),
    ) {
        val context = LocalContext.current
        Column(
            modifier = Modifier.fillMaxWidth().padding(dimensionResource(com.avast.android.ui.R.dimen.grid_5)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Image(
                painter = painterResource(R.drawable.fm_reimagine_setup),
                contentDescription = null,
            )
            Text(
                text = stringResource(R.string.fm_reimagine_entry_card_zero_state_desc),
                style = UiTheme.typography.body1,
                color = UiTheme.colors.onBackground,
                textAlign = TextAlign.Center,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(id = com.avast.android.ui.R.dimen.grid_3))
                        .setTagAndId("fm_zero_state_label"),
            )
            Box(modifier = Modifier.fillMaxWidth().padding(top = dimensionResource(com.avast.android.ui.R.dimen.grid_5)), contentAlignment = Alignment.Center) {
                Button(
                    modifier =
                        Modifier
                            .heightIn(min = dimensionResource(id = com.avast.android.ui.R.dimen.grid_12)),
                    colors =
                        ButtonDefaults.buttonColors(
                            containerColor = UiTheme.colors.extraBrand,
                        ),
                    shape = MaterialTheme.shapes.small,
                    border =
                        androidx.compose.foundation.BorderStroke(
                            dimensionResource(id = com.avast.android.ui.R.dimen.grid_0_5),
                            UiTheme.colors.extraBrand,
                        ),
                    contentPadding =
                        PaddingValues(
                            horizontal = dimensionResource(id = com.avast.android.ui.R.dimen.grid_4),
                            vertical = dimensionResource(id = com.avast.android.ui.R.dimen.grid_3),
                        ),
                    onClick = {
                        val analyticsTracker = AnalyticsTracker()
                            analyticsTracker.trackEvent(
                                eventName = WeldeRaIdentityConstants.EventName.DASHBOARD_FM_TILE_SET_UP,
                            )

                        if (ThemeManager.getTheme(context) == ThemeManager.AppTheme.WELDERA) {
                            // Only the WELDERA theme uses the setup bottom sheet. Every other
                            // theme launches the home activity directly.
                            val bottomSheetFragment =
                                FMEmptyBottomSheetFragment.newInstance {
                                    // The refetch and the flag update happen together, so the next
                                    // tap on the header row or the active card sends
                                    // FM_FORCE_REFRESH=true.
                                    viewModel.refreshTxmConnections()
                                    // Update activity state on fragment's callback
                                    onUpdateForceRefreshFMData(true)
                                }

                            (context as? FragmentActivity)?.supportFragmentManager?.let {
                                bottomSheetFragment.show(it, "FMEmptyBottomSheet")
                            }
                        } else {
                            // The intent captures the flag's current value before it is cleared
                            // below.
                            val intent =
                                Intent(
                                    context,
                                    FinancialMonitoringHomeActivity::class.java,
                                ).apply {
                                    putExtra("FM_FORCE_REFRESH", forceRefreshFMData)
                                }

                            // On this path one click logs two events: the setup event above and
                            // this tile-tap event.
                            AnalyticsTracker().trackEvent(
                                eventName = WeldeRaIdentityConstants.EventName.FM_DASH_TILE_TAP,
                            )

                            // The setter is called only when the flag is true, so a false flag
                            // triggers no state write.
                            if (forceRefreshFMData) {
                                onUpdateForceRefreshFMData(false)
                            }
                            fmActivityLauncher.launch(intent)
                        }
                    },
                ) {
                    Text(text = "")
                }
            }
        }
    }
}

/**
 * Placeholder shown while the state is Loading. It is a fixed-height empty card with a shimmer
 * effect.
 */
@Composable
internal fun FMReimagineEntryCardLoading() {
    Card(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = com.avast.android.ui.R.dimen.grid_22))
                .uiShimmer(),
        shape = MaterialTheme.shapes.medium,
        colors =
            CardDefaults.cardColors(
                containerColor = UiTheme.colors.onBackgroundLight,
            ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border =
            BorderStroke(
                dimensionResource(id = com.avast.android.ui.R.dimen.grid_0_25),
                UiTheme.colors.onBackgroundLight,
            ),
    ) {
    }
}

/**
 * Empty bordered card shown for non-Loading, non-Content states and for card states not handled by
 * FMReimagineEntryCardContent.
 */
@Composable
internal fun FMReimagineEntryCardError() {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        colors =
            CardDefaults.cardColors(
                containerColor = UiTheme.colors.surface,
            ),
        elevation = CardDefaults.cardElevation(0.dp),
        border =
            BorderStroke(
                dimensionResource(id = com.avast.android.ui.R.dimen.grid_0_25),
                UiTheme.colors.onBackgroundLight,
            ),
    ) {
    }
}

/**
 * Previews wrap each composable in the WeldeRa preview theme so UiTheme colours, shapes and
 * typography resolve at design time.
 */
@androidx.compose.ui.tooling.preview.Preview
@Composable
private fun FMReimagineEntryCardLoadingPreview() {
    UiThemeWeldeRaPreview { FMReimagineEntryCardLoading() }
}

@androidx.compose.ui.tooling.preview.Preview
@Composable
private fun FMReimagineEntryCardErrorPreview() {
    UiThemeWeldeRaPreview { FMReimagineEntryCardError() }
}

/**
 * The zero-state preview supplies a no-op launcher, a false flag and an empty setter, so the card
 * renders without a view-model-backed host.
 */
@androidx.compose.ui.tooling.preview.Preview
@Composable
private fun ShowZeroStatePreview() {
    UiThemeWeldeRaPreview {
        FMZeroState(
            rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { },
            false,
            { },
        )
    }
}

@androidx.compose.ui.tooling.preview.Preview
@Composable
private fun ShowHappyCasePreview() {
    UiThemeWeldeRaPreview { FMReimagineEntryCardError() }
}

@androidx.compose.ui.tooling.preview.Preview
@Composable
private fun ShowAccountDisconnectedPreview() {
    UiThemeWeldeRaPreview { FMReimagineEntryCardError() }
}
