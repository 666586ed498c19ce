package com.weldera.memberapp.ui.dashboard.reimagine.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.avast.android.ui.R as UiR
import com.avast.android.ui.compose.LocalBackgroundColor
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.listitems.UiListItem
import com.avast.android.ui.compose.components.listitems.UiWidgetTitleSubtitle
import com.avast.android.ui.compose.utils.LazyString
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.extension.shadowWithClippingShadowLayer
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.pritario.feature.identity.di.ItpsSdkKoinContext
import com.pritario.feature.identity.viewmodel.PiiRecommendationViewModel
import com.pritario.feature.identity.viewmodel.PiiRecommendationViewState

@Composable
fun ReimaginePiiRecommendationWidget() {
    val context = LocalContext.current
    // `inject()` returns a lazy delegate resolved from the identity SDK's Koin context, so the
    // view model is looked up on first read, not at this line.
    val viewModel: PiiRecommendationViewModel by ItpsSdkKoinContext.koin.inject()
    // Collection pauses while the lifecycle is below STARTED, so the widget does not update
    // off-screen.
    val state by viewModel.recommendationState.collectAsStateWithLifecycle()

    // Only the Content state renders anything; for every other state the widget adds no space to
    // the dashboard.
    if (state is ViewState.Content) {
        // `state` is a delegated property, so Kotlin cannot smart-cast it after the `is` check and
        // an explicit cast is needed.
        val recommendation = (state as ViewState.Content<PiiRecommendationViewState>).content.recommendation
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(UiR.dimen.grid_5)),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val recommendationTitle = (state as ViewState.Content<PiiRecommendationViewState>).content.recommendationTitle
                ReimaginePiiRecommendationCard(
                    title = recommendationTitle,
                    onClick = remember(context, recommendation) {
                        {
                            // The event name is the sub-section and the event joined by ":", and
                            // it is tracked before the activity starts.
                            AnalyticsTracker.trackEvent(
                                WeldeRaIdentityConstants.SubSection.DASHBOARD.value + ":" +
                                    WeldeRaIdentityConstants.EventName.REIMAGINE_RECOMMENDATION_TAP.value
                            )
                            context.startActivity(recommendation.createAddIntent(context))
                        }
                    }
                )
            }
        }
    }
}

@Composable
internal fun ReimaginePiiRecommendationCard(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.shadowWithClippingShadowLayer(
            elevation = 2.dp,
            shape = MaterialTheme.shapes.medium,
            alpha = 0.05f
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // The list item reads this local to pick contrasting content colors, so it must match the
        // extraBrand color painted by the background modifier below.
        CompositionLocalProvider(LocalBackgroundColor provides UiTheme.colors.extraBrand) {
            UiListItem(
                content = {
                    UiWidgetTitleSubtitle(
                        title = LazyString.Str(title),
                        modifier = Modifier.padding(start = dimensionResource(UiR.dimen.grid_4)),
                        subTitle = LazyString.Res(R.string.pii_recommendation_subtitle)
                    )
                },
                trailing = {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = null
                    )
                },
                onClick = onClick,
                modifier = Modifier
                    .background(UiTheme.colors.extraBrand, MaterialTheme.shapes.medium)
                    .border(dimensionResource(UiR.dimen.grid_0_25), UiTheme.colors.onBackgroundLight, MaterialTheme.shapes.medium)
                    .padding(horizontal = dimensionResource(UiR.dimen.grid_1), vertical = dimensionResource(UiR.dimen.grid_1))
            )
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFF5F5F5L)
@Composable
private fun PreviewReimaginePiiRecommendationCard() {
    UiTheme {
        ReimaginePiiRecommendationCard(
            title = "Online Accounts",
            onClick = {}
        )
    }
}

/**
 * Checks that a long title wraps without pushing the arrow off the card.
 */
@Preview(showBackground = true, backgroundColor = 0xFFF5F5F5L)
@Composable
private fun PreviewReimaginePiiRecommendationCard_LongTitle() {
    UiTheme {
        ReimaginePiiRecommendationCard(
            title = "Government IDs and More (Passport, Social Security, etc.)",
            onClick = {}
        )
    }
}
