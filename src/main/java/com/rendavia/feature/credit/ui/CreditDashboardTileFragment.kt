/*
 * Renders a credit dashboard tile inside a Fragment through a ComposeView, switching between
 * content, loading and error layouts based on the ViewState flow exposed by
 * CreditDashboardTileViewModel. The fragment supplies a tap callback that logs a region-specific
 * analytics event and then opens CreditFeatureHomeActivity. The content composable decides per
 * card type whether to use that callback, start an enrollment coroutine, or open the home screen
 * itself. Refreshes reach the view model from two places: onRefreshTriggered, and a collector on
 * CreditDataUpdateNotifier that refreshes only for timestamps newer than the last one stored under
 * this tile's key. The remaining composables are small building blocks (card shell, title,
 * subtitle, status pill, provider icon), each tagged through CreditIds.creditTestTag.
 */
package com.rendavia.feature.credit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.avast.android.ui.compose.UiTheme
import com.rendavia.credit.model.score.viewmodel.CreditDashboardTileViewModel
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.itps.kmp.core.Refreshable
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import kotlinx.coroutines.launch
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.avast.android.ui.R
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import com.rendavia.credit.model.R as CreditModelR
import com.rendavia.credit.model.R.string
import com.rendavia.credit.model.resources.MR
import com.rendavia.credit.model.score.model.ui.CardState
import com.rendavia.credit.model.score.model.ui.CreditDashboardCardType
import com.rendavia.credit.model.score.model.ui.CreditDashboardTileUiModel
import com.rendavia.credit.model.score.model.ui.CreditMeterInfo
import com.rendavia.credit.model.score.model.ui.CreditTileState
import com.rendavia.credit.model.score.model.ui.ErrorData
import com.rendavia.feature.credit.R as CreditFeatureR
import com.rendavia.itps.kmp.core.utils.ViewState

/**
 * Fragment hosting the tile; implementing Refreshable lets a parent force a reload through
 * onRefreshTriggered without knowing about the view model.
 */
class CreditDashboardTileFragment : Fragment(), Refreshable {

    companion object {
        /**
         * Key under which CreditDataUpdateNotifier stores the last update timestamp this tile has
         * acted on; changing it resets that remembered position.
         */
        private const val CREDIT_DASHBOARD_TILE_FRAGMENT_TAG = "CreditDashboardTileFragment"
    }

    /**
     * Fragment-scoped view model built by the companion Factory, so the same instance serves both
     * the Compose UI and the refresh collector.
     */
    private val viewModel by viewModels<CreditDashboardTileViewModel> {
        CreditDashboardTileViewModel.Factory
    }

    /**
     * Created on first use, which only happens inside the tap callback.
     */
    private val tracker: AnalyticsTracker by lazy { AnalyticsTracker() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The content is set once; later UI changes come from recomposition driven by the view
        // model's state, not from recreating the view.
        return ComposeView(requireContext()).apply {
            setContent {
                // testTagsAsResourceId on the root exposes every test tag in this subtree as a
                // resource id for UI automation; the root itself is tagged "root_container".
                Box(
                    modifier =
                        Modifier.semantics { testTagsAsResourceId = true }
                            .testTag(
                                CreditIds.creditTestTag(
                                    packageName = LocalContext.current.packageName,
                                    "root_container",
                                ),
                            ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    UiTheme {
                        // This lambda becomes the onClick used by the content and error tiles; it
                        // always logs exactly one event and then launches the home activity.
                        CreditDashboardTileScreen(viewModel) {
                            // Branches are checked in order and the first true one wins, so if AU
                            // and UK were both available only the AU event is sent; each event
                            // name is "<subsection>:<event>".
                            when {
                                CreditProductFeatureHelper.isCreditAUAvailable() -> {
                                    tracker.trackEvent(
                                        "${WeldeRaIdentityConstants.SubSection.DASHBOARD.value}:${WeldeRaIdentityConstants.EventName.CREDIT_AU_TILE_TAPPED.value}",
                                    )
                                }

                                CreditProductFeatureHelper.isCaCreditScore() -> {
                                    tracker.trackEvent(
                                        "${WeldeRaIdentityConstants.SubSection.DASHBOARD.value}:${WeldeRaIdentityConstants.EventName.CREDIT_CA_WIDGET_TAPPED.value}",
                                    )
                                }

                                CreditProductFeatureHelper.isCreditUKAvailable() -> {
                                    tracker.trackEvent(
                                        "${WeldeRaIdentityConstants.SubSection.DASHBOARD.value}:${WeldeRaIdentityConstants.EventName.CREDIT_UK_WIDGET_TAPPED.value}",
                                    )
                                }

                                else -> {
                                    tracker.trackEvent(
                                        "${WeldeRaIdentityConstants.SubSection.DASHBOARD.value}:${WeldeRaIdentityConstants.EventName.CREDIT_WIDGET_TAPPED.value}",
                                    )
                                }
                            }
                            // Runs after whichever event was tracked, so every invocation of the
                            // callback opens the same activity regardless of region.
                            val launchIntent =
                                CreditFeatureHomeActivity.getLaunchIntent(requireContext())
                            startActivity(launchIntent)
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle(STARTED) cancels the collector when the view stops and restarts it on
        // start, so collection never outlives the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                CreditDataUpdateNotifier.dataUpdateEvent.collect { updateTimestamp ->
                    // Refresh only for updates newer than the last one this tile has seen
                    val lastObservedTimestamp =
                        CreditDataUpdateNotifier.getLastObservedTimestamp(
                            CREDIT_DASHBOARD_TILE_FRAGMENT_TAG,
                        )
                    // Strictly greater: with 100 stored, an event of 120 stores 120 and refreshes,
                    // while a repeated 120 or an older 90 is ignored, which keeps a restarted
                    // collector from refreshing again for an update already handled.
                    if (updateTimestamp > lastObservedTimestamp) {
                        // The timestamp is recorded before the refresh call, so it counts as
                        // observed even if the refresh itself fails.
                        CreditDataUpdateNotifier.setLastObservedTimestamp(
                            CREDIT_DASHBOARD_TILE_FRAGMENT_TAG,
                            updateTimestamp,
                        )
                        viewModel.refreshData()
                    }
                }
            }
        }
    }

    /**
     * Refreshes unconditionally, bypassing the timestamp comparison used by the update collector.
     */
    override fun onRefreshTriggered() {
        viewModel.refreshData()
    }
}

const val EVENT_LAUNCH_IDPPM = "launchIDPPM"

/**
 * Collects the view model's UI state with lifecycle awareness and picks one layout per state.
 * Loading may carry a model, used only for its title and subtext. Error receives the same onClick
 * as content, so tapping an error tile also goes through the fragment's callback. Any other
 * ViewState draws nothing.
 */
@Composable
fun CreditDashboardTileScreen(model: CreditDashboardTileViewModel, onClick: () -> Unit = {}) {
    val state by model.creditDashboardTileUiState.collectAsStateWithLifecycle()
    when (val data = state) {
        is ViewState.Content -> {
            CreditDashboardTileContent(data.content, onClick = onClick)
        }
        is ViewState.Loading ->
            CreditDashboardTileLoading(data.content)
        is ViewState.Error ->
            CreditDashboardTileError(data.error, onClick = onClick)
        else -> {
        }
    }
}

/**
 * Title and subtitle column of the content tile. The title falls back to the credit_services
 * string when the card state has no title. The subtitle text is chosen in priority order: no
 * credit state uses the card's subText, an available update uses the update message, otherwise the
 * "updated" string is formatted with the date.
 */
@Composable
private fun HeadersSection(
    modifier: Modifier = Modifier,
    cardState: CardState?,
    creditState: CreditTileState?,
    updatedText: String?,
    isUpdateAvailable: Boolean,
    context: Context = LocalContext.current
) = Column(modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    TileTitle(
        cardState?.title?.toString(context) ?: stringResource(string.credit_services),
        modifier = Modifier.padding(bottom = dimensionResource(R.dimen.grid_1))
            .testTag(CreditIds.creditTestTag(LocalContext.current.packageName, "title_tv"))
    )
    val updatedTextValue =
        when {
            // Without credit state the subtitle comes from the card state alone, and is empty when
            // that is also missing.
            creditState == null -> cardState?.subText?.toString(context) ?: ""
            // An available update takes precedence over the updated date, even when a date is
            // present.
            isUpdateAvailable -> creditState.updateMessage.toString(context)
            else -> {
                // A non-blank date fills the placeholder of credit_monitoring_updated through the
                // context; a null or blank date formats the same string with an empty argument.
                if (!updatedText.isNullOrBlank()) {
                    context.getString(string.credit_monitoring_updated, updatedText)
                } else {
                    stringResource(string.credit_monitoring_updated, "")
                }
            }
        }
    // The row is tagged "set_up_tv" or "subtitle_tv", while TileSubtitle always tags its inner
    // Text "subtitle_tv", so failed set-up cards carry both tags.
    TileSubtitle(
        isUpdateAvailable,
        updatedTextValue,
        modifier = Modifier.padding(bottom = dimensionResource(R.dimen.grid_1))
            .testTag(
                when (cardState?.cardType) {
                    // Failed set-up cards get a distinct tag so tests can tell the set-up prompt
                    // apart from a normal subtitle.
                    CreditDashboardCardType.SOFT_FAIL, CreditDashboardCardType.HARD_FAIL -> {
                        CreditIds.creditTestTag(LocalContext.current.packageName, "set_up_tv")
                    }
                    else -> {
                        CreditIds.creditTestTag(LocalContext.current.packageName, "subtitle_tv")
                    }
                }
            )
    )
}

/**
 * Full tile for a loaded model: header and optional icon in a row, then an optional score box and
 * an optional bottom action text, all inside a clickable TileCard whose tap behaviour depends on
 * the card type.
 */
@Composable
fun CreditDashboardTileContent(
    model: CreditDashboardTileUiModel,
    context: Context = LocalContext.current,
    onClick: () -> Unit
) {
    // Scope tied to this composition; enrollment coroutines launched from taps are cancelled when
    // the tile leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    val meterInfo = model.creditMeterInfo
    val cardState = model.cardState
    val creditState = model.creditScoreTileState
    val updatedText = creditState?.updatedDate
    // Comparing with true turns a null credit state into false, so the later branches only need a
    // plain Boolean.
    val isUpdateAvailable = creditState?.isUpdateAvailable == true

    TileCard(
        modifier =
            Modifier.padding(dimensionResource(R.dimen.grid_4))
                .fillMaxWidth()
                // Failed set-up cards continue enrollment, the get-score card opens the credit home screen
                .clickable { when(cardState?.cardType) {
                    CreditDashboardCardType.SOFT_FAIL,
                    CreditDashboardCardType.HARD_FAIL -> {
                        // For failed cards the checks run in order: KBA goes to the callback,
                        // pending PII enrolls PII, pending credit enrolls credit, anything else
                        // goes to the callback. Only the callback paths log the fragment's tap
                        // event and open the home activity.
                        if(CreditProductFeatureHelper.shouldShowKba) {
                            onClick.invoke()
                        }
                        else if(CreditProductFeatureHelper.isPendingPIIEnrollment()) {
                            // A new AnalyticsTracker is built per tap here instead of reusing the
                            // fragment's tracker, since this composable has no access to it.
                            AnalyticsTracker().trackEvent(
                                eventName = WeldeRaIdentityConstants.SubSection.DASHBOARD.value + ":" +
                                        WeldeRaIdentityConstants.EventName.CREDIT_WIDGET_VERIFY_TAPPED.value
                            )
                            // The enrollment runs in the composition scope, so leaving the screen
                            // mid-call cancels it.
                            coroutineScope.launch {
                                enrollPii()
                            }

                        }
                        else if(CreditProductFeatureHelper.isPendingCreditEnrollment()){
                            AnalyticsTracker().trackEvent(
                                eventName = WeldeRaIdentityConstants.SubSection.DASHBOARD.value + ":" +
                                        WeldeRaIdentityConstants.EventName.CREDIT_WIDGET_ACTIVATE_TAPPED.value
                            )
                            coroutineScope.launch {
                                enrollCredit()
                            }
                        }else {
                            onClick.invoke()
                        }
                    }
                    // Opens the home activity directly through the context and skips onClick, so
                    // only the get-score event is logged and not the fragment's tap event.
                    CreditDashboardCardType.GET_SCORE -> {
                        AnalyticsTracker().trackEvent(
                            eventName = WeldeRaIdentityConstants.SubSection.DASHBOARD.value + ":" +
                                    WeldeRaIdentityConstants.EventName.CREDIT_WIDGET_GET_SCORE_TAPPED.value
                        )
                        context.startActivity(CreditFeatureHomeActivity.getLaunchIntent(context))
                    }
                    else -> {
                        // Every other card type, including a null card state, falls through to the
                        // fragment's callback.
                        onClick.invoke()
                    }
                } }
                .testTag(CreditIds.creditTestTag(LocalContext.current.packageName, "widget_container"))
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the headers all width left over after the icon, keeping the icon at
            // its natural width at the row's end.
            HeadersSection(
                Modifier.weight(
                    1f
                ), cardState, creditState, updatedText, isUpdateAvailable
            )
            // The icon is drawn only when the card state provides one.
            cardState?.cardIcon?.let {
                Image(
                    painter = painterResource(it.drawableResId) ,
                    contentDescription = "CardIcon",
                    modifier = Modifier.padding(start = dimensionResource(R.dimen.grid_2)).height(
                        dimensionResource(
                            R.dimen.grid_20
                        )
                    ).testTag(CreditIds.creditTestTag(LocalContext.current.packageName, "icon_iv"))
                )
            }
        }

        // The score box appears only with credit state; a missing meter info is handled inside it.
        creditState?.let {
            CreditScoreBox(
                creditState,
                meterInfo,
                isUpdateAvailable = isUpdateAvailable,
                context
            )
        }
        // The action text has no click handler of its own; taps on it reach the card's clickable.
        cardState?.bottomAction?.let { action ->
            Text(
                text = action.toString(context),
                modifier =
                    Modifier.align(Alignment.Start)
                        .padding(top = dimensionResource(R.dimen.grid_2))
                        .testTag(CreditIds.creditTestTag(LocalContext.current.packageName, "action_tv")),
                color = UiTheme.colors.accent,
                style = UiTheme.typography.button
            )
        }
    }
}

/**
 * Bordered row showing the score, the bureau icon and, outside CA, a score-change pill pushed to
 * the end.
 */
@Composable
private fun CreditScoreBox(
    state: CreditTileState,
    info: CreditMeterInfo?,
    isUpdateAvailable: Boolean,
    context: Context = LocalContext.current
) = Row(
    modifier =
        Modifier.fillMaxWidth()
            .border(
                1.dp,
                UiTheme.colors.onBackgroundLight,
                RoundedCornerShape(dimensionResource(R.dimen.grid_1_5))
            )
            .padding(dimensionResource(R.dimen.grid_4))
            .testTag(CreditIds.creditTestTag(LocalContext.current.packageName, "border")),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start
) {
    // A missing meter info or score shows "--" instead of a number.
    val scoreString = info?.score?.toString() ?: "--"
    Text(
        text = scoreString,
        color =
            if (isUpdateAvailable) UiTheme.colors.onBackgroundDisabled else UiTheme.colors.onPrimary,
        modifier = Modifier.testTag(CreditIds.creditTestTag(LocalContext.current.packageName, "credit_score_tv")),
        style = UiTheme.typography.h2
    )
    Spacer(Modifier.width(dimensionResource(R.dimen.grid_3)))
    // The bureau is matched by comparing its localized text with the three MR strings resolved
    // through the same context; a name matching none of them draws no icon.
    state.bureauName.toString(context).let { bureau ->
        val iconRes: Int? = when (bureau) {
            MR.strings.title_equifax.getString(context) ->
                CreditFeatureR.drawable.credit_ic_equifax
            MR.strings.title_transunion.getString(context) ->
                CreditFeatureR.drawable.credit_ic_transunion
            MR.strings.title_experian.getString(context) ->
                CreditFeatureR.drawable.credit_ic_experian
            else -> null
        }
        iconRes?.let {
            ProviderIcon(
                isUpdateAvailable,
                it, Modifier.height(dimensionResource(R.dimen.grid_5))
                    .testTag(CreditIds.creditTestTag(LocalContext.current.packageName, "icon_iv"))
            )
        }
    }
    // The weighted spacer pushes the status pill to the row's end.
    Spacer(Modifier.weight(1f))

    // No score diff for CA
    if(!CreditProductFeatureHelper.isCaCreditScore()) {
        val scoreDiff = state.scoreDiffState
        // A diff of 0 shows diffFromMessage, or credit_score_no_change when that is missing; any
        // other diff shows the raw number, so 5 shows "5" and -3 shows "-3", with no plus sign
        // added.
        val pillMessage = if (state.scoreDiff == 0) {
            scoreDiff?.diffFromMessage?.toString(context)
                ?: context.getString(string.credit_score_no_change)
        } else {
            state.scoreDiff.toString()
        }

        // Without a scoreDiffState the pill has no icon and uses the onBackgroundSecondary
        // background.
        StatusPill(
            message = pillMessage,
            icon = scoreDiff?.arrowRes?.drawableResId,
            background = scoreDiff?.backgroundColor
                ?.let { Color(it.getColor(context)) }
                ?: UiTheme.colors.onBackgroundSecondary,
            modifier =
                Modifier.testTag(CreditIds.creditTestTag(LocalContext.current.packageName, "history_diff_pill"))
        )
    }
}


/**
 * Loading tile with a title and a spinner row; it has no click handler, so taps do nothing while
 * loading.
 */
@Composable
fun CreditDashboardTileLoading(model: CreditDashboardTileUiModel?, context: Context = LocalContext.current) {
    val cardState = model?.cardState

    TileCard(
        modifier =
            Modifier.padding(dimensionResource(R.dimen.grid_4))
                .fillMaxWidth()
                .testTag(CreditIds.creditTestTag(LocalContext.current.packageName, "widget_container"))
    ) {
        // Same title fallback as the content tile, so the heading stays the same while loading.
        Text(
            text = cardState?.title?.toString(context) ?: stringResource(string.credit_services),
            color = UiTheme.colors.onPrimary,
            modifier =
                Modifier.padding(bottom = dimensionResource(R.dimen.grid_2))
                    .testTag(CreditIds.creditTestTag(LocalContext.current.packageName, "title_tv")),
            style = UiTheme.typography.h3
        )
        Row(
            modifier =
                Modifier.padding(bottom = dimensionResource(R.dimen.grid_1))
                    .testTag(CreditIds.creditTestTag(LocalContext.current.packageName, "loading_row")),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            CircularProgressIndicator(
                modifier =
                    Modifier.size(dimensionResource(R.dimen.grid_4_5))
                        .testTag(CreditIds.creditTestTag(LocalContext.current.packageName, "progress_iv")),
                strokeWidth = dimensionResource(R.dimen.grid_0_5),
                color = UiTheme.colors.accent
            )
            Spacer(Modifier.width(dimensionResource(R.dimen.grid_1)))
            // Falls back to loading_with_dots when the model or its subText is missing.
            Text(
                text = cardState?.subText?.toString(context) ?: stringResource(string.loading_with_dots),
                color = UiTheme.colors.onPrimary,
                modifier = Modifier.testTag(CreditIds.creditTestTag(LocalContext.current.packageName, "loading_tv")),
                style = UiTheme.typography.body1
            )
        }
    }
}

/**
 * Error tile showing the error's title and subtitle; the whole card calls onClick when tapped.
 */
@Composable
fun CreditDashboardTileError(
    errorData: ErrorData,
    context: Context = LocalContext.current,
    onClick: () -> Unit
) = TileCard(
    modifier =
        Modifier.padding(dimensionResource(R.dimen.grid_4))
            .fillMaxWidth()
            .clickable { onClick() }
            .testTag(CreditIds.creditTestTag(LocalContext.current.packageName, "widget_container"))
) {
    Text(
        text = errorData.title.toString(context),
        modifier =
            Modifier.padding(bottom = dimensionResource(R.dimen.grid_2))
                .testTag(CreditIds.creditTestTag(LocalContext.current.packageName, "title_tv")),
        color = UiTheme.colors.onPrimary,
        style = UiTheme.typography.h3
    )
    Spacer(Modifier.height(dimensionResource(R.dimen.grid_1)))
    Text(
        text = errorData.subTitle.toString(context),
        modifier = Modifier.testTag(CreditIds.creditTestTag(LocalContext.current.packageName, "subtitle_tv")),
        color = UiTheme.colors.onPrimary,
        style = UiTheme.typography.body1
    )
}

/**
 * Shared card shell for all three tile states: rounded corners, surface colour, small elevation,
 * and a padded top-aligned Column that receives the caller's content.
 */
@Composable
fun TileCard(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) = Card(
    modifier = modifier,
    shape =
        RoundedCornerShape(dimensionResource(R.dimen.grid_4)),
    colors =
        CardDefaults.cardColors(
            containerColor = UiTheme.colors.surface
        ),
    elevation = CardDefaults.cardElevation(dimensionResource(R.dimen.grid_0_5))
) {
    Column(
        modifier = Modifier.padding(dimensionResource(R.dimen.grid_4)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = content
    )
}

/**
 * Title text in the tile's heading style and onPrimary colour; spacing and tags come from the
 * caller's modifier.
 */
@Composable
fun TileTitle(title: String, modifier: Modifier = Modifier) = Text(
    text = title,
    modifier = modifier,
    color = UiTheme.colors.onPrimary,
    style = UiTheme.typography.h3
)

/**
 * Pill-shaped label: CircleShape on the background rounds the ends. iconTint colours both the
 * optional icon and the text, so one parameter controls the foreground colour.
 */
@Composable
fun StatusPill(
    message: String,
    icon: Int?,
    background: Color,
    iconTint: Color = UiTheme.colors.primary,
    modifier: Modifier = Modifier
) = Box(
    modifier = modifier.background(background, CircleShape),
    contentAlignment = Alignment.TopStart
) {
    Row(
        modifier =
            Modifier.padding(
                horizontal = dimensionResource(R.dimen.grid_1_5),
                vertical = dimensionResource(R.dimen.grid_0_5)
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null icon leaves a text-only pill.
        icon?.let {
            Icon(
                painter = painterResource(icon),
                contentDescription = "Info",
                modifier =
                    Modifier.size(dimensionResource(R.dimen.grid_3_5))
                        .testTag(
                            CreditIds.creditTestTag(
                                LocalContext.current.packageName,
                                "history_diff_iv"
                            )
                        ),
                tint = iconTint
            )
        }
        Text(
            text = message,
            modifier =
                Modifier.testTag(CreditIds.creditTestTag(LocalContext.current.packageName, "history_diff_tv")),
            color = iconTint,
            style = UiTheme.typography.body2
        )
    }
}

/**
 * Color.Unspecified keeps the drawable's own colours; when faded, the whole icon is tinted with
 * the disabled colour.
 */
@Composable
fun ProviderIcon(isFaded: Boolean, icon: Int, modifier: Modifier = Modifier) = Icon(
    painter = painterResource(icon),
    contentDescription = "Provider",
    modifier = modifier,
    tint = if (isFaded) UiTheme.colors.onBackgroundDisabled else Color.Unspecified
)

/**
 * Subtitle row whose text colour depends on the update flag; when an update is available, an
 * accent refresh icon and a spacer are placed before the text.
 */
@Composable
fun TileSubtitle(isUpdateAvailable: Boolean, text: String, modifier: Modifier = Modifier) = Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start
) {
    // Chosen before the Text is emitted so the update branch can switch it to accent.
    var color = UiTheme.colors.onPrimary
    if (isUpdateAvailable) {
        color = UiTheme.colors.accent
        val context = LocalContext.current
        Icon(
            painter = painterResource(CreditModelR.drawable.ic_update_available),
            contentDescription = "Refresh",
            modifier =
                Modifier.size(dimensionResource(R.dimen.grid_5))
                    .testTag(
                        CreditIds.creditTestTag(
                            context.packageName,
                            "subtitle_icon_iv"
                        )
                    ),
            tint = UiTheme.colors.accent
        )
        Spacer(Modifier.width(dimensionResource(R.dimen.grid_1)))
    }
    Text(
        text = text,
        modifier =
            Modifier.testTag(
                CreditIds.creditTestTag(
                    LocalContext.current.packageName,
                    "subtitle_tv"
                )
            ),
        color = color,
        style = UiTheme.typography.body1
    )
}

/**
 * Preview-only renderings of the building blocks inside UiThemeWeldeRaPreview, with sample text.
 */
@Preview @Composable
private fun PreviewTileTitle() =
    UiThemeWeldeRaPreview { TileTitle("Payment History") }

@Preview @Composable
private fun PreviewTileSubtitle() =
    UiThemeWeldeRaPreview { TileSubtitle(false, "Credit Card") }

/**
 * Passing a null icon previews the text-only form of the pill.
 */
@Preview @Composable
private fun PreviewStatusPill() =
    UiThemeWeldeRaPreview { StatusPill("Up 5", null, UiTheme.colors.secondary) }

@Preview @Composable
private fun PreviewProviderIcon() =
    UiThemeWeldeRaPreview {
        // Unfaded, so the drawable shows in its own colours.
        ProviderIcon(false, CreditFeatureR.drawable.credit_ic_equifax)
    }
