/*
 * Renders a dashboard widget: a header, then a horizontally snapping row of plan-detail cards
 * whose state comes from a view model resolved in the SDK's Koin container. The view model's
 * planDetailsData flow is collected with lifecycle awareness. Its viewState picks one of three
 * rows: a shimmer placeholder row, the content row, or an empty bordered card for any other state.
 * In the content row, the four cards come from the static planDetailsItems list. Tapping a card
 * logs an analytics event, finds the matching FeatureDetails by name and launches
 * ITPSFeatureActivity with that detail as JSON and a scroll position. A trailing card opens the
 * same activity with a null detail, and previews wrap each piece in the preview theme.
 */
package com.weldera.memberapp.ui.dashboard.reimagine.widgets

import android.content.Context
import android.content.Intent

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.avast.android.ui.R as CommonR
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import com.avast.android.ui.compose.utils.shimmer.uiShimmer
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.ScreenName
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.SubSection
import com.rendavia.itps.networking.api.models.FeatureDetails
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.compose.ReimaginePlanDetailsCard
import com.weldera.memberapp.ui.dashboard.ITPSFeatureActivity
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.pritario.feature.identity.di.ItpsSdkKoinContext
import com.pritario.feature.identity.screens.ITPSFeatureType
import com.pritario.feature.identity.screens.plandetails.PlanDetailsListViewModel
import com.pritario.feature.identity.util.ViewState

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Sent as KEY_SCROLL_TO_POSITION only for the FINANCIAL_SECURITY card; every other card sends -1.
 */
private const val FINANCIAL_ACTIVITY_SUBSECTION_POSITION = 4
/**
 * Number of placeholder cards drawn in the loading row.
 */
private const val PLAN_DETAILS_EMPTY_CARDS = 5

/**
 * The header row is drawn first in every state, so only the part below it changes with the view
 * state.
 */
@Composable
fun ReimaginePlanDetailsWidget() {
    // Koin's inject delegate resolves the view model lazily, so the lookup happens at first access
    // on the next line.
    val viewModel: PlanDetailsListViewModel by ItpsSdkKoinContext.koin.inject()
    // Collection pauses while the lifecycle is below STARTED, and each new emission triggers
    // recomposition of the when below.
    val uiState by viewModel.planDetailsData.collectAsStateWithLifecycle()

    ReimagineHeaderRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(CommonR.dimen.grid_5),
                top = dimensionResource(CommonR.dimen.grid_20),
                end = dimensionResource(CommonR.dimen.grid_4),
                bottom = dimensionResource(CommonR.dimen.grid_6)
            ),
        headerText = stringResource(R.string.plan_details_widget_title),
        style = UiTheme.typography.h1,
    )

    // Only Initial shows placeholders and only Content shows cards; every other ViewState value
    // falls to the error card, so a newly added state renders as the error card unless it gets its
    // own branch.
    when (uiState.viewState) {
        ViewState.Initial -> PlanDetailsWidgetLoading()
        ViewState.Content -> PlanDetailsWidgetContent(uiState.featureDetails)
        else -> PlanDetailsWidgetError()
    }
}

/**
 * Has the same shape, colours and border as the loading card but no content, and it fills the
 * width minus the horizontal padding.
 */
@Composable
internal fun PlanDetailsWidgetError() {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(CommonR.dimen.grid_5)),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = UiTheme.colors.surface
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(
            width = dimensionResource(CommonR.dimen.grid_0_5),
            color = UiTheme.colors.onBackgroundLight
        )
    ) {
    }
}

@Composable
internal fun PlanDetailsWidgetLoading() {
    val listState = rememberLazyListState()
    // Snapping to Start makes a fling come to rest with a card aligned to the row's leading edge.
    val flingBehavior = rememberSnapFlingBehavior(listState, SnapPosition.Start)
    LazyRow(
        state = listState,
        contentPadding = PaddingValues(
            horizontal = dimensionResource(CommonR.dimen.grid_5)
        ),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(CommonR.dimen.grid_2)),
        flingBehavior = flingBehavior
    ) {
        // items(Int) is the LazyListScope overload that takes a count, so the lambda ignores its
        // index and draws identical cards.
        items(PLAN_DETAILS_EMPTY_CARDS) {
            PlanDetailsWidgetLoadingCard()
        }
    }
}

@Composable
internal fun PlanDetailsWidgetLoadingCard() {
    // The fixed 276dp height matches AllBenefitsCard, so the row keeps its height when content
    // replaces the placeholders.
    Card(
        modifier = Modifier
            .widthIn(min = 176.dp)
            .height(276.dp)
            .uiShimmer(),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = UiTheme.colors.surface
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(
            width = dimensionResource(CommonR.dimen.grid_0_5),
            color = UiTheme.colors.onBackgroundLight
        )
    ) {
    }
}

/**
 * featureDetails is read only on tap; the cards always come from planDetailsItems. With an empty
 * list, as in the preview, all four cards still show, but a tap only logs analytics.
 */
@Composable
internal fun PlanDetailsWidgetContent(
    featureDetails: List<FeatureDetails>
) {
    val context = LocalContext.current

    val listState = rememberLazyListState()
    val flingBehavior = rememberSnapFlingBehavior(listState, SnapPosition.Start)
    LazyRow(
        modifier = Modifier
            .padding(bottom = dimensionResource(CommonR.dimen.grid_8)),
        state = listState,
        contentPadding = PaddingValues(
            horizontal = dimensionResource(CommonR.dimen.grid_5)
        ),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(CommonR.dimen.grid_2)),
        flingBehavior = flingBehavior,
    ) {
        // The index is unused; card order follows planDetailsItems.
        itemsIndexed(planDetailsItems) { _, item ->
            ReimaginePlanDetailsCard(
                title = stringResource(item.titleResId),
                desc = stringResource(item.descResId),
                backgroundResId = item.backgroundResId,
                onCardClick = {
                    AnalyticsTracker.trackEvent(item.feature.toPlanDetailsAnalyticsEvent())
                    val featureDetail = featureDetails.find {
                        // Matches ignore case, and find returns the first match, so duplicate
                        // names resolve to the earliest entry.
                        it.featureName.equals(item.feature.featureName, ignoreCase = true)
                    }
                    featureDetail?.let { nnFeatureDetails ->
                        val scrollPosition = if (item.feature == PlanDetailsWidgetItem.PlanDetailsFeatures.FINANCIAL_SECURITY) {
                            FINANCIAL_ACTIVITY_SUBSECTION_POSITION
                        } else {
                            -1
                        }
                        val intent = Intent(context, ITPSFeatureActivity::class.java).apply {
                            // Card taps use PLAN_DETAILS_ACTIVITY, while AllBenefitsCard uses
                            // PLAN_DETAILS for the same activity.
                            putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.PLAN_DETAILS_ACTIVITY)
                            // The nullable serializer matches the one AllBenefitsCard uses, so the
                            // receiver can decode both extras with a single nullable serializer.
                            putExtra(
                                "KEY_FEATURE_DETAILS",
                                Json.encodeToString(
                                    FeatureDetails.serializer().nullable,
                                    nnFeatureDetails
                                )
                            )
                            putExtra(
                                "KEY_SCROLL_TO_POSITION",
                                scrollPosition
                            )
                        }
                        context.startActivity(intent)
                    }
                }

            )
        }
        // Appended after the four feature cards, so it is always the last item in the row.
        item {
            AllBenefitsCard(context)
        }
    }
}

/**
 * Takes the context as a parameter instead of reading LocalContext itself, which lets the content
 * row pass its own and the preview pass LocalContext.current.
 */
@Composable
internal fun AllBenefitsCard(context: Context) {
    Card(
        onClick = {
            AnalyticsTracker.trackEvent(
                "${SubSection.PLAN_DETAILS.value}:${ScreenName.PLAN_DETAILS_SEE_ALL.value}"
            )
            val intent = Intent(context, ITPSFeatureActivity::class.java).apply {
                putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.PLAN_DETAILS)
                // Encoding null through the nullable serializer produces the JSON literal null, so
                // the extra is always present even though it carries no feature.
                putExtra(
                    "KEY_FEATURE_DETAILS",
                    Json.encodeToString(
                        FeatureDetails.serializer().nullable,
                        null
                    )
                )
                // Uses the same -1 that non-financial cards send.
                putExtra("KEY_SCROLL_TO_POSITION", -1)
            }
            context.startActivity(intent)
        },
        modifier = Modifier
            .widthIn(max = 200.dp)
            .height(276.dp),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = UiTheme.colors.extraBrand
        ),
    ) { }
}

/**
 * The when has no else branch, so it compiles only while it covers every enum value; adding a
 * feature requires a branch here.
 */
private fun PlanDetailsWidgetItem.PlanDetailsFeatures.toPlanDetailsAnalyticsEvent(): String =
    when (this) {
        PlanDetailsWidgetItem.PlanDetailsFeatures.FINANCIAL_SECURITY -> "${SubSection.PLAN_DETAILS.value}:${ScreenName.PLAN_DETAILS_FINANCIALSECURITY.value}"
        PlanDetailsWidgetItem.PlanDetailsFeatures.REIMBURSEMENT -> "${SubSection.PLAN_DETAILS.value}:${ScreenName.PLAN_DETAILS_REIMBURSEMENT.value}"
        // PEACE_OF_MIND and SUPPORT map to screen names that differ from their feature names
        // (ALERT_NOTIFICATION and RESTORATIONSUPPORT).
        PlanDetailsWidgetItem.PlanDetailsFeatures.PEACE_OF_MIND -> "${SubSection.PLAN_DETAILS.value}:${ScreenName.PLAN_DETAILS_ALERT_NOTIFICATION.value}"
        PlanDetailsWidgetItem.PlanDetailsFeatures.SUPPORT -> "${SubSection.PLAN_DETAILS.value}:${ScreenName.PLAN_DETAILS_RESTORATIONSUPPORT.value}"
    }

/**
 * List order sets the left-to-right card order. Each item's feature.featureName is what taps match
 * against the view model's featureDetails.
 */
private val planDetailsItems = listOf(
    PlanDetailsWidgetItem(
        titleResId = R.string.plan_details_reimbursement_title,
        descResId = R.string.plan_details_reimbursement_desc,
        backgroundResId = R.drawable.plan_details_reimbursement,
        feature = PlanDetailsWidgetItem.PlanDetailsFeatures.REIMBURSEMENT
    ),
    PlanDetailsWidgetItem(
        titleResId = R.string.plan_details_financial_security_title,
        descResId = R.string.plan_details_financial_security_desc,
        backgroundResId = R.drawable.plan_details_financial_security,
        feature = PlanDetailsWidgetItem.PlanDetailsFeatures.FINANCIAL_SECURITY
    ),
    PlanDetailsWidgetItem(
        titleResId = R.string.plan_details_peace_of_mind_title,
        descResId = R.string.plan_details_peace_of_mind_desc,
        backgroundResId = R.drawable.plan_details_peace_of_mind,
        feature = PlanDetailsWidgetItem.PlanDetailsFeatures.PEACE_OF_MIND
    ),
    PlanDetailsWidgetItem(
        titleResId = R.string.plan_details_support_title,
        descResId = R.string.plan_details_support_desc,
        backgroundResId = R.drawable.plan_details_support,
        feature = PlanDetailsWidgetItem.PlanDetailsFeatures.SUPPORT
    )
)

/**
 * Each preview renders one piece in isolation inside the preview theme, without the view model.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewPlanDetailsWidgetContent() {
    UiThemeWeldeRaPreview {
        // With an empty list the four cards and the trailing card still render, but tapping a
        // feature card launches nothing.
        PlanDetailsWidgetContent(emptyList())
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewPlanDetailsWidgetLoading() {
    UiThemeWeldeRaPreview {
        PlanDetailsWidgetLoading()
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewPlanDetailsWidgetError() {
    UiThemeWeldeRaPreview {
        PlanDetailsWidgetError()
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewAllBenefitsCard() {
    UiThemeWeldeRaPreview {
        // Inside a preview this context is the preview host, so the card's click is not expected
        // to open the real screen.
        AllBenefitsCard(LocalContext.current)
    }
}
