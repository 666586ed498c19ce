/*
 * Builds a Compose widget that summarises credit monitoring and credit offers, and opens
 * CreditStandardActivity when a header or card is tapped. ReimagineCreditStandardWidget creates
 * two view models, asks the offers one to load once with an access token, and collects both state
 * flows. While either flow reports loading, it shows a shimmer placeholder instead of content.
 * Once loading is over, the offers result and whether the credit-standard state is an error decide
 * which of three layouts appears. The public cards and the shimmer are reusable on their own, and
 * the previews at the end render them with fixed inputs.
 */
package com.rendavia.feature.marketplace.creditstandard.widget

import android.content.Intent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import com.avast.android.ui.compose.utils.shimmer.uiShimmer
import com.rendavia.feature.marketplace.R
import com.rendavia.feature.marketplace.creditstandard.AndroidCreditStandardStringProvider
import com.rendavia.feature.marketplace.creditstandard.CreditStandardActivity
import com.rendavia.itps.kmp.core.Result
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.ui.compose.ReimagineHeaderRow
import com.rendavia.marketplace.creditcard.Provider
import com.rendavia.marketplace.creditstandard.CreditStandardStringProvider
import com.rendavia.marketplace.creditstandard.viewmodel.CreditStandardData
import com.rendavia.marketplace.creditstandard.viewmodel.CreditStandardViewModel
import com.rendavia.marketplace.model.creditoffers.viewmodel.CreditCardViewModel
import kotlinx.collections.immutable.persistentListOf

@Composable
fun ReimagineCreditStandardWidget() {
    val context = LocalContext.current
    // Reading LocalContext needs a composition, so the provider comes from a composable helper. A
    // fresh provider is built on every recomposition. viewModel() keeps the same instance within
    // its owner, though, so the factory and this provider only matter when the view model is first
    // created.
    val provider = getCreditStandardStringProvider()
    val creditStandardVM: CreditStandardViewModel =
        viewModel(factory = CreditStandardViewModel.Factory(provider))
    val creditCardVM: CreditCardViewModel =
        viewModel(factory = CreditCardViewModel.factory)
    // Keyed on Unit, this effect runs once each time the widget enters composition, not on
    // recomposition. The offer fetch therefore starts again only if the widget leaves composition
    // and comes back.
    LaunchedEffect(Unit) {
        val token = Provider.instance.memberApiClientProvider.getAccessToken()
        creditCardVM.getOffersByLeadId(token)
    }
    // With the default lifecycle, collectAsStateWithLifecycle stops collecting while the owner is
    // below STARTED. Both states then keep their last values until collection resumes.
    val screenState by creditStandardVM.creditStandardViewState.collectAsStateWithLifecycle()
    val offersState by creditCardVM.offerResource.collectAsStateWithLifecycle()
    // Either source alone triggers the placeholder. For example, a Content screen state paired
    // with a Result.Loading offers state still gives true, so the shimmer shows.
    val isLoading =
        screenState is ViewState.Loading ||
                offersState is Result.Loading
    // Recreated with the current isLoading value whenever it changes, so the shimmer follows
    // isLoading in the same frame; the effect below keeps it in step.
    val shouldShowShimmer = remember(isLoading) { mutableStateOf(isLoading) }
    LaunchedEffect(isLoading) {
        shouldShowShimmer.value = isLoading
    }
    // Returning early from the composable means nothing below is emitted during loading. The whole
    // widget is replaced by the single shimmer card.
    if (shouldShowShimmer.value) {
        ReimagineCreditStandardShimmer()
        return
    }
    // data is non-null only for ViewState.Content. Loading and Error both yield null, which the
    // activity card receives as is.
    val state = screenState
    val data = (screenState as? ViewState.Content)?.content
    val isServiceDown =
        state is ViewState.Error

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = dimensionResource(com.avast.android.ui.R.dimen.grid_5),
                end = dimensionResource(com.avast.android.ui.R.dimen.grid_5),
                bottom = dimensionResource(com.avast.android.ui.R.dimen.grid_3)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first case is when both sources failed. The header adds the SERVICE_UNAVAILABLE
        // extra to its intent, and only a full-size error card follows. Neither the monitoring row
        // nor the offer count is shown.
        if (offersState is Result.Error && isServiceDown) {
            ReimagineCreditStandardHeader(
                title = stringResource(R.string.marketplace_offer_details_credit),
                onClick = {
                    val intent =
                        Intent(context, CreditStandardActivity::class.java).apply {
                            putExtra("SERVICE_UNAVAILABLE", true)
                        }
                    context.startActivity(intent)
                }
            )

            ReimagineCreditStandardErrorCard(
                modifier = Modifier.fillMaxWidth()
            )

        } else if (offersState is Result.Error) {
            // The second case is when offers failed but the credit-standard state is not an Error.
            // The offers card is dropped and the activity card takes the full width. Passing
            // isServiceDown = false matches isServiceDown here, because this branch is reached
            // only when the first condition failed.
            ReimagineCreditStandardHeader(
                title = stringResource(R.string.marketplace_offer_details_credit),
                onClick = {
                    context.startActivity(
                        Intent(context, CreditStandardActivity::class.java)
                    )
                }
            )
            ReimagineHeaderRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(com.avast.android.ui.R.dimen.grid_5),
                        bottom = dimensionResource(com.avast.android.ui.R.dimen.grid_3)
                    ),
                lottieRawRes = R.raw.marketplace_monitoring_icon,
                headerTitle = stringResource(R.string.marketplace_monitoring_status)
            )
            ReimagineCreditActivityCard(
                modifier = Modifier.fillMaxWidth(),
                data = data,
                isServiceDown = false,
                onClick = {
                    context.startActivity(
                        Intent(context, CreditStandardActivity::class.java)
                    )
                }
            )
        } else {
            // The third case covers every offers state that is not an Error. Loading never reaches
            // this point because of the early return. Both cards are shown, and the activity card
            // still shows its error look when the credit-standard state is Error. For example, a
            // credit Error together with offers Success holding 2 items gives an error card on the
            // left and "2" on the right.
            ReimagineCreditStandardHeader(
                title = stringResource(R.string.marketplace_offer_details_credit),
                onClick = {
                    context.startActivity(
                        Intent(context, CreditStandardActivity::class.java)
                    )
                }
            )

            ReimagineHeaderRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(com.avast.android.ui.R.dimen.grid_5),
                        bottom = dimensionResource(com.avast.android.ui.R.dimen.grid_3)
                    ),
                lottieRawRes = R.raw.marketplace_monitoring_icon,
                headerTitle = stringResource(R.string.marketplace_monitoring_status)
            )

            // Each card has weight 1f, so the two split the remaining width equally after the
            // grid_2 gap between them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement =
                    Arrangement.spacedBy(
                        dimensionResource(com.avast.android.ui.R.dimen.grid_2)
                    ),
                verticalAlignment = Alignment.Top
            ) {

                ReimagineCreditActivityCard(
                    modifier = Modifier.weight(1f),
                    data = data,
                    isServiceDown = isServiceDown,
                    onClick = {
                        context.startActivity(
                            Intent(
                                context,
                                CreditStandardActivity::class.java
                            )
                        )
                    }
                )

                ReimagineCreditOffersCard(
                    modifier = Modifier.weight(1f),
                    offerResource = offersState,
                    onClick = {
                        val intent =
                            Intent(
                                context,
                                CreditStandardActivity::class.java
                            ).apply {
                                // The offers card differs from the other taps only by this boolean
                                // extra. Like SERVICE_UNAVAILABLE, its key is a plain string
                                // literal.
                                putExtra("SCROLL_TO_OFFERS", true)
                            }
                        context.startActivity(intent)
                    }
                )
            }
        }
    }
}

/**
 * Draws a tappable title row with a trailing forward arrow. clickable comes before padding in the
 * modifier chain, so the padded area is inside the touch target and ripple. The row spans the full
 * width.
 */
@Composable
private fun ReimagineCreditStandardHeader(
    title: String,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(
                vertical = dimensionResource(com.avast.android.ui.R.dimen.grid_2)
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = UiTheme.colors.onSurface,
            style = UiTheme.typography.h2
        )

        // The content description is null, so accessibility services skip the arrow and the
        // tappable row stands on its own.
        Icon(
            painter = painterResource(
                com.avast.android.ui.R.drawable.ui_ic_arrow_forward
            ),
            contentDescription = null,
            tint = UiTheme.colors.onSurface
        )
    }
}

/**
 * Shows the credit-activity summary in a fixed 148dp card, the same height as the offers card, so
 * the two line up in a Row. The body comes from ReimagineCreditActivityCardContent. That function
 * returns a function which is invoked here with the Card's ColumnScope as its receiver.
 * isServiceDown is passed on as showError.
 */
@Composable
fun ReimagineCreditActivityCard(
    modifier: Modifier = Modifier,
    data: CreditStandardData?,
    isServiceDown: Boolean = false,
    onClick: () -> Unit
) {
    Card(
        modifier = modifier
            .height(148.dp)
            .clickable(onClick = onClick),
        shape = MaterialTheme.shapes.medium,
        colors =
            CardDefaults.cardColors(
                containerColor = UiTheme.colors.surface
            ),
        border =
            BorderStroke(
                dimensionResource(
                    com.avast.android.ui.R.dimen.grid_0_25
                ),
                UiTheme.colors.onBackgroundLight
            )
    ) {
        ReimagineCreditActivityCardContent(
            showError = isServiceDown,
            creditStandardData = data
        ).invoke(this)
    }
}

/**
 * Fills the space given to it rather than using the fixed card height. It reuses the activity card
 * content with the error look forced on and no data.
 */
@Composable
private fun ReimagineCreditStandardErrorCard(
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier.fillMaxSize(),
        shape = MaterialTheme.shapes.medium,
        colors =
            CardDefaults.cardColors(
                containerColor = UiTheme.colors.surface
            ),
        border =
            BorderStroke(
                dimensionResource(
                    com.avast.android.ui.R.dimen.grid_0_25
                ),
                UiTheme.colors.onBackgroundLight
            )
    ) {
        ReimagineCreditActivityCardContent(showError = true, creditStandardData = null).invoke(this)
    }
}

/**
 * Shows a label and an offer count inside a fixed 148dp bordered card. The count is derived from a
 * result whose type is unchecked, because it accepts Result<*>. SpaceBetween in the inner Column
 * pushes the label to the top and the count to the bottom.
 */
@Composable
fun ReimagineCreditOffersCard(
    modifier: Modifier = Modifier,
    offerResource: Result<*>,
    onClick: () -> Unit
) {
    Card(
        modifier = modifier
            .height(148.dp)
            .clickable(onClick = onClick),
        shape = MaterialTheme.shapes.medium,
        colors =
            CardDefaults.cardColors(
                containerColor = UiTheme.colors.surface
            ),
        border =
            BorderStroke(
                dimensionResource(
                    com.avast.android.ui.R.dimen.grid_0_25
                ),
                UiTheme.colors.onBackgroundLight
            )
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    all = dimensionResource(com.avast.android.ui.R.dimen.grid_5)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement =
                    Arrangement.SpaceBetween,
                horizontalAlignment =
                    Alignment.Start
            ) {
                Text(
                    text =
                        stringResource(
                            R.string.marketplace_credit_standard_widget_offers
                        ),
                    color = UiTheme.colors.onSurface,
                    style = UiTheme.typography.body1
                )
                // Only a Success whose data is a List gives a real count. For example,
                // Success(List(4)) shows "4". A Success with non-list data, an Error, or any other
                // result shows "0".
                val offerCount =
                    when (offerResource) {
                        is Result.Success<*> -> {
                            // The safe cast yields null for non-list data, and the elvis on the
                            // next line turns that into "0" instead of throwing.
                            val list = offerResource.data as? List<*>
                            list?.size?.toString() ?: "0"
                        }

                        else -> "0"
                    }
                Text(
                    text = offerCount,
                    color = UiTheme.colors.onSurface,
                    style = UiTheme.typography.h1
                )
            }
        }
    }
}

/**
 * The loading placeholder is one empty bordered card. It is weighted to the full row width and
 * fills the row's height, with uiShimmer supplying the animated effect. It uses the same side and
 * bottom padding as the loaded widget.
 */
@Composable
fun ReimagineCreditStandardShimmer() {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = dimensionResource(com.avast.android.ui.R.dimen.grid_5),
                end = dimensionResource(com.avast.android.ui.R.dimen.grid_5),
                bottom = dimensionResource(com.avast.android.ui.R.dimen.grid_3)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Card(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .uiShimmer(),
            shape = MaterialTheme.shapes.medium,
            colors =
                CardDefaults.cardColors(
                    containerColor = UiTheme.colors.surface
                ),
            border =
                BorderStroke(
                    dimensionResource(
                        com.avast.android.ui.R.dimen.grid_0_25
                    ),
                    UiTheme.colors.onBackgroundLight
                )
        ) {
        }
    }
}

/**
 * Wraps the Android string provider around the current composition's context. It can only be
 * called from a composable because it reads LocalContext.
 */
@Composable
private fun getCreditStandardStringProvider(): CreditStandardStringProvider {
    val context = LocalContext.current
    return AndroidCreditStandardStringProvider(context)
}

/**
 * Renders the activity card with three total alerts and the error look off by default.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewReimagineCreditActivityCard() {
    UiThemeWeldeRaPreview {
        ReimagineCreditActivityCard(
            data =
                CreditStandardData(totalAlerts = 3),
            onClick = {}
        )
    }
}

/**
 * Renders the activity card with no data and isServiceDown set, which exercises its error content.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewReimagineCreditActivityCard_Error() {
    UiThemeWeldeRaPreview {
        ReimagineCreditActivityCard(
            data = null,
            isServiceDown = true,
            onClick = {}
        )
    }
}

/**
 * A Success holding a four-element list, so the card shows "4".
 */
@Preview(showBackground = true)
@Composable
private fun PreviewReimagineCreditOffersCard() {
    UiThemeWeldeRaPreview {
        ReimagineCreditOffersCard(
            offerResource = Result.Success(List(4) { "null" }),
            onClick = {}
        )
    }
}

/**
 * An Error result falls to the else branch of the count, so the card shows "0".
 */
@Preview(showBackground = true)
@Composable
private fun PreviewReimagineCreditOffersCard_Error() {
    UiThemeWeldeRaPreview {
        ReimagineCreditOffersCard(
            offerResource = Result.Error(IllegalStateException()),
            onClick = {}
        )
    }
}

/**
 * Mirrors the side-by-side layout of the widget's final branch. Both cards have equal weight and
 * are separated by the grid_2 gap.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewReimagineCreditStandardWidget_Cards() {
    UiThemeWeldeRaPreview {
        Row(
            modifier =
                Modifier.padding(20.dp),
            horizontalArrangement =
                Arrangement.spacedBy(
                    dimensionResource(
                        com.avast.android.ui.R.dimen.grid_2
                    )
                )
        ) {
            ReimagineCreditActivityCard(
                modifier = Modifier.weight(1f),
                data =
                    CreditStandardData(totalAlerts = 3),
                onClick = {}
            )

            ReimagineCreditOffersCard(
                modifier = Modifier.weight(1f),
                offerResource =
                    Result.Success(List(4) { "null" }),
                onClick = {}
            )
        }
    }
}

/**
 * Renders the loading placeholder alone.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewReimagineCreditStandardShimmer() {
    UiThemeWeldeRaPreview {
        ReimagineCreditStandardShimmer()
    }
}
