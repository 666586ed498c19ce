/*
 * Holds eight reusable composable lambdas as fields of one object, each built once when the object
 * is first used and read back wherever the same content is needed. The two ColumnScope lambdas
 * build card bodies from grid dimension resources and theme colours. The error body puts an
 * untinted illustration beside an error message whose weight of 1 makes it take all width left
 * after the icon and the grid_4 gap. The loading body stacks a bar at 60% of the width and a small
 * block, with a weighted Spacer between them that pushes the block to the bottom when the column
 * has spare height. The six parameterless lambdas call the activity card, the offers card and the
 * shimmer with fixed sample inputs, one state each, so every visual case can be rendered on its
 * own. No state is shared between lambdas, and all click handlers are empty, so nothing here
 * reacts to taps.
 */
package com.rendavia.feature.marketplace.creditstandard.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.avast.android.ui.R as UiR
import com.avast.android.ui.compose.UiTheme
import com.rendavia.feature.marketplace.R
import com.rendavia.itps.kmp.core.Result
import com.rendavia.marketplace.creditstandard.viewmodel.CreditStandardData

/**
 * Composable lambdas shared by the credit standard widget: card contents and previews.
 */
internal object `ComposableSingletons$ReimagineCreditStandardWidgetKt` {

    // Error card content: illustration next to the error message.
    internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = UiR.dimen.grid_5),
                    top = dimensionResource(id = UiR.dimen.grid_5),
                    end = dimensionResource(id = UiR.dimen.grid_5),
                    bottom = dimensionResource(id = UiR.dimen.grid_5)
                ),
            contentAlignment = Alignment.Companion.TopStart,
            content = {
                Row(
                    modifier = Modifier.Companion.fillMaxSize(),
                    horizontalArrangement = Arrangement
                        .spacedBy(dimensionResource(id = UiR.dimen.grid_4)),
                    verticalAlignment = Alignment.Companion.CenterVertically,
                    content = {
                        Icon(
                            painter = painterResource(
                                id = R.drawable.marketplace_img_reimagine_credit_standard
                            ),
                            contentDescription = null,
                            modifier = Modifier.Companion.size(size = dimensionResource(id = UiR.dimen.grid_12)),
                            tint = Color.Companion.Unspecified
                        )
                        Text(
                            text = stringResource(
                                id = R.string.marketplace_all_recurring_error
                            ),
                            modifier = Modifier
                                .weight(
                                    weight = 1f,
                                    fill = true
                                ),
                            color = UiTheme
                                .colors
                                .onSurfaceSecondary,
                            style = UiTheme
                                .typography
                                .body2
                        )
                    }
                )
            }
        )
    }

    // Loading placeholder card content.
    internal val `lambda-2`: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .padding(all = dimensionResource(id = UiR.dimen.grid_5)),
            contentAlignment = Alignment.Companion.TopStart,
            content = {
                Column(
                    modifier = Modifier.Companion.fillMaxWidth(),
                    verticalArrangement = Arrangement
                        .spacedBy(
                            space = dimensionResource(id = UiR.dimen.grid_1)
                        ),
                    horizontalAlignment = Alignment.Companion.Start,
                    content = {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(fraction = 0.6f)
                                .height(
                                    height = dimensionResource(
                                        id = UiR.dimen.grid_4_5
                                    )
                                )
                                .background(
                                    color = UiTheme
                                        .colors
                                        .onBackgroundLight,
                                    shape = MaterialTheme
                                        .shapes
                                        .small
                                )
                        )
                        Spacer(modifier = Modifier.Companion.weight(1f))
                        Box(
                            modifier = Modifier
                                .width(dimensionResource(id = UiR.dimen.grid_8))
                                .height(dimensionResource(id = UiR.dimen.grid_10))
                                .background(
                                    color = UiTheme
                                        .colors
                                        .onBackgroundLight,
                                    shape = MaterialTheme
                                        .shapes
                                        .small
                                )
                        )
                    }
                )
            }
        )
    }

    /**
     * Renders the activity card with filled data: a count of 5 and a Triple of three display
     * strings. isRefreshing is not passed, so the card's own default applies and this shows the
     * loaded case. The count and the first string are set independently, so changing one does not
     * update the other.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        ReimagineCreditActivityCard(
            creditStandardData = CreditStandardData(
                creditActivitiesCount = 5,
                trendData = Triple("5 credit activities", "past 180 days", "Description")
            ),
            onMoreinfoClick = {}
        )
    }

    /**
     * Passes null data together with isRefreshing set to true, so whatever the activity card draws
     * for a refresh with nothing loaded yet is what appears here. This is the only shown call that
     * sets isRefreshing.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        ReimagineCreditActivityCard(
            creditStandardData = null,
            isRefreshing = true,
            onMoreinfoClick = {}
        )
    }

    /**
     * Wraps eight plain strings in Result.Success, so any counting, limiting or listing the offers
     * card does on a successful result runs against exactly eight entries. Adding or removing
     * strings here changes that input directly.
     */
    internal val `lambda-5`: @Composable () -> Unit = {
        ReimagineCreditOffersCard(
            offersState = Result.Success(
                listOf(
                    "offer1",
                    "offer2",
                    "offer3",
                    "offer4",
                    "offer5",
                    "offer6",
                    "offer7",
                    "offer8"
                )
            ),
            onLearnMoreClick = {}
        )
    }

    /**
     * Feeds the offers card a Result.Error that carries an Exception with a fixed message,
     * exercising its failure branch. The exception is only carried inside the result and is never
     * thrown here, so rendering this lambda does not raise it.
     */
    internal val `lambda-6`: @Composable () -> Unit = {
        ReimagineCreditOffersCard(
            offersState = Result.Error(
                Exception("Error loading offers")
            ),
            onLearnMoreClick = {}
        )
    }

    /**
     * Lays the two cards side by side, each weighted 1 with fill true, so they split the row's
     * inner width equally. The inner width is what remains after grid_5 padding on every side and
     * one grid_2 gap; if that space is W, each card gets (W minus grid_2) divided by 2. Top
     * alignment lines up the cards' top edges even when their heights differ. The sample data
     * repeats the literals from the single-card lambdas above rather than sharing them, so an edit
     * to one sample must be copied to the other to keep them matching.
     */
    internal val `lambda-7`: @Composable () -> Unit = {
        Row(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .padding(all = dimensionResource(id = UiR.dimen.grid_5)),
            horizontalArrangement = Arrangement
                .spacedBy(dimensionResource(id = UiR.dimen.grid_2)),
            verticalAlignment = Alignment.Companion.Top,
            content = {
                ReimagineCreditActivityCard(
                    modifier = Modifier
                        .weight(
                            weight = 1f,
                            fill = true
                        ),
                    creditStandardData = CreditStandardData(
                        creditActivitiesCount = 5,
                        trendData = Triple("5 credit activities", "past 180 days", "Description")
                    ),
                    onMoreinfoClick = {}
                )
                ReimagineCreditOffersCard(
                    modifier = Modifier
                        .weight(
                            weight = 1f,
                            fill = true
                        ),
                    offersState = Result.Success(
                        listOf(
                            "offer1",
                            "offer2",
                            "offer3",
                            "offer4",
                            "offer5",
                            "offer6",
                            "offer7",
                            "offer8"
                        )
                    ),
                    onLearnMoreClick = {}
                )
            }
        )
    }

    /**
     * Calls the shimmer with no arguments, so its size, shape and animation all come from the
     * shimmer's own defaults. This is the only lambda here that does not go through either card.
     */
    internal val `lambda-8`: @Composable () -> Unit = {
        ReimagineCreditStandardShimmer()
    }
}
