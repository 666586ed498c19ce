package com.rendavia.feature.scamsupport.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.avast.android.ui.compose.UiTheme
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.scamsupport.model.support.viewmodel.ScamSupportEntryPointViewModel
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import com.avast.android.ui.R
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.scamsupport.model.support.viewmodel.ScamSupportEntryPointCardState
import com.rendavia.scamsupport.model.support.viewmodel.ScamSupportEntryPointCardStats
import com.rendavia.scamsupport.model.support.viewmodel.ScamSupportErrorData
import dev.icerock.moko.resources.compose.painterResource

internal class ScamSupportEntryPointFragment : Fragment() {

    /**
     * Created through the view model's own factory and scoped to this fragment.
     */
    internal val scamSupportEntryPointViewModel: ScamSupportEntryPointViewModel by viewModels {
        ScamSupportEntryPointViewModel.Factory
    }

    private val tracker = AnalyticsTracker()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is a ComposeView built in code, so there is no layout to inflate.
        return ComposeView(requireContext()).apply {
            setContent {
                UiTheme {
                    // Keyed on the fragment so the same lambda survives recomposition and the
                    // screen is not handed a new callback each time.
                    val onTileClick = remember(this@ScamSupportEntryPointFragment) {
                        {
                            // Track analytics event
                            tracker.trackEvent(WeldeRaIdentityConstants.EventName.SP_DASHBOARD_TILE_TAPPED)
                            // Launch dedicated Activity
                            startActivity(Intent(requireContext(), ScamSupportHomeActivity::class.java))
                        }
                    }

                    ScamSupportEntryPointScreen(
                        model = scamSupportEntryPointViewModel,
                        onCardClick = onTileClick
                    )
                }
            }
        }
    }
}

/**
 * Readers with no provider above them get the default state holding an empty string.
 */
val LocalTitleState =
    compositionLocalOf { mutableStateOf("") }

@Composable
private fun ScamSupportEntryPointScreen(
    model: ScamSupportEntryPointViewModel,
    onCardClick: () -> Unit,
) {
    // Each new emission of the view state triggers a recomposition of this screen.
    val screenState by model.scamSupportEntryPointViewState.collectAsState()
    // Only the Content state draws anything. Every other ViewState leaves this spot empty, so the
    // error card is never chosen from here.
    when (val state = screenState) {
        is ViewState.Content<ScamSupportEntryPointCardStats> -> {
            ScamSupportEntryPointContent(state.content, onCardClick)
        }

        else -> {
            // Other states show nothing
        }
    }
}

@Composable
private fun ScamSupportEntryPointContent(
    cardStats: ScamSupportEntryPointCardStats,
    onCardClick: () -> Unit,
) {
    // The context is read once here and passed down so the cards can turn title and subtitle into
    // strings with toString(context).
    val context = LocalContext.current
    // UNKNOWN renders the same as ACTIVE. Every constant of the card state enum must be listed
    // here, so adding one means adding a branch.
    when (cardStats.cardState) {
        ScamSupportEntryPointCardState.ACTIVE,
        ScamSupportEntryPointCardState.UNKNOWN,
        -> {
            ActiveCard(cardStats, onCardClick, context)
        }

        ScamSupportEntryPointCardState.UNAVAILABLE -> {
            UnavailableCard(cardStats, onCardClick, context)
        }
    }
}

@Composable
private fun ActiveCard(
    cardStats: ScamSupportEntryPointCardStats,
    onCardClick: () -> Unit,
    context: Context,
) {
    // Modifier order matters here. Both paddings sit outside clickable, so the margin is not part
    // of the tap target. They also add up: the bottom margin is grid_4 + grid_3, while the other
    // sides get grid_4.
    TileCard(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(R.dimen.grid_4),
                vertical = dimensionResource(R.dimen.grid_4)
            )
            .padding(bottom = dimensionResource(R.dimen.grid_3))
            .fillMaxWidth()
            .clickable { onCardClick() }
            .testTag("scam_support_card")
    ) {
        // Row for text and icon side by side
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Column for title and description, takes available space
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = dimensionResource(R.dimen.grid_2)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is also used as the icon's contentDescription below, so both depend on
                // the same text.
                TileTitle(
                    cardStats.title.toString(context),
                    modifier = Modifier
                        .padding(bottom = dimensionResource(R.dimen.grid_1))
                        .testTag("scam_support_title")
                )

                TileSubtitle(
                    cardStats.subtitle.toString(context),
                    modifier = Modifier.testTag("scam_support_subtitle")
                )
            }

            // Icon on the right
            Image(
                painter = painterResource(cardStats.icon),
                contentDescription = cardStats.title.toString(context),
                modifier = Modifier
                    .height(dimensionResource(R.dimen.grid_16))
                    .testTag("scam_support_icon"),
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * This delegates to ActiveCard, so an unavailable card keeps the click handler and test tags. Only
 * the text and icon supplied in cardStats set it apart.
 */
@Composable
private fun UnavailableCard(
    cardStats: ScamSupportEntryPointCardStats,
    onCardClick: () -> Unit,
    context: Context,
) {
    // Shown with the same layout as the active card
    ActiveCard(cardStats, onCardClick, context)
}

@Composable
private fun ScamSupportEntryPointError(
    error: ScamSupportErrorData,
    onCardClick: () -> Unit,
) {
    val context = LocalContext.current
    // TileCard already pads its content by grid_4, and the inner Column below adds another grid_4.
    // Error text is therefore inset by twice grid_4, unlike the active card.
    TileCard(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(R.dimen.grid_4),
                vertical = dimensionResource(R.dimen.grid_4)
            )
            .padding(bottom = dimensionResource(R.dimen.grid_3))
            .fillMaxWidth()
            .clickable { onCardClick() }
            .testTag("scam_support_card_error")
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.grid_4)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TileTitle(
                error.title.toString(context),
                modifier = Modifier
                    .padding(bottom = dimensionResource(R.dimen.grid_1))
                    .testTag("scam_support_error_title")
            )

            TileSubtitle(
                error.subtitle.toString(context),
                modifier = Modifier.testTag("scam_support_error_subtitle")
            )
        }
    }
}

@Composable
fun TileCard(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Corner radius and elevation come from the shared grid dimensions, so every tile changes
    // together when the grid does.
    val cardShape = RoundedCornerShape(dimensionResource(R.dimen.grid_4))
    val elevation = CardDefaults.cardElevation(dimensionResource(R.dimen.grid_0_5))

    // Callers' content runs inside this inner padded Column, so its ColumnScope applies to that
    // Column, not to the Card itself.
    Card(
        modifier = modifier,
        shape = cardShape,
        colors = CardDefaults.cardColors(UiTheme.colors.surface),
        elevation = elevation,
        content = {
            Column(
                modifier = Modifier.padding(dimensionResource(R.dimen.grid_4)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = content
            )
        }
    )
}

@Composable
fun TileTitle(title: String, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        color = UiTheme.colors.onBackground,
        style = UiTheme.typography.h3,
        text = title,
    )
}

@Composable
fun TileSubtitle(text: String, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        color = UiTheme.colors.onSurfaceSecondary,
        style = UiTheme.typography.body1,
        text = text,
    )
}

@Preview
@Composable
private fun ScamSupportEntryPointContentPreview() {
    // Previews wrap content in the preview theme so that UiTheme colors and typography resolve.
    UiThemeWeldeRaPreview {
        ScamSupportEntryPointContent(
            cardStats = ScamSupportEntryPointCardStats(
                title = "[PREVIEW]".wrapText(),
                subtitle = "[PREVIEW]".wrapText(),
                icon = MR.images.support_icon,
                cardState = ScamSupportEntryPointCardState.ACTIVE,
            ),
            onCardClick = {}
        )
    }
}

@Preview
@Composable
private fun ScamSupportEntryPointErrorPreview() {
    UiThemeWeldeRaPreview {
        ScamSupportEntryPointError(
            error = ScamSupportErrorData(
                title = "[PREVIEW]".wrapText(),
                subtitle = "[PREVIEW]".wrapText(),
            ),
            onCardClick = {}
        )
    }
}


@Preview
@Composable
private fun ActiveCardPreview() {
    UiThemeWeldeRaPreview {
        ActiveCard(
            cardStats = ScamSupportEntryPointCardStats(
                title = "[PREVIEW]".wrapText(),
                subtitle = "[PREVIEW]".wrapText(),
                icon = MR.images.support_icon,
                cardState = ScamSupportEntryPointCardState.ACTIVE
            ),
            onCardClick = {},
            LocalContext.current
        )
    }
}

@Preview
@Composable
private fun UnavailableCardPreview() {
    UiThemeWeldeRaPreview {
        UnavailableCard(
            cardStats = ScamSupportEntryPointCardStats(
                title = "[PREVIEW]".wrapText(),
                subtitle = "[PREVIEW]".wrapText(),
                icon = MR.images.support_icon,
                cardState = ScamSupportEntryPointCardState.UNAVAILABLE
            ),
            onCardClick = {},
            LocalContext.current
        )
    }
}
