/*
 * Keeps three fixed composable lambdas as fields of one object, so each body is built once and
 * reused. One draws a padded "Launch" primary button in a list item's end slot. The other two show
 * the same PII recommendation card with sample text.
 */
package com.weldera.memberapp.ui.dashboard.reimagine.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.avast.android.ui.R as UiR
import com.avast.android.ui.compose.components.listitems.UiListItemEndScope

object `ComposableSingletons$ReimaginePiiRecommendationWidgetKt` {

    /**
     * The click handler is empty, so tapping does nothing; grid_4 padding on both sides keeps the
     * button off the item edges.
     */
    internal val lambda_1: @Composable UiListItemEndScope.() -> Unit = {

        PrimaryActionButton(
            text = "Launch",
            onClick = {},
            modifier = Modifier.padding(
                start = dimensionResource(UiR.dimen.grid_4),
                end = dimensionResource(UiR.dimen.grid_4)
            )
        )
    }

    /**
     * The trailing empty lambda is passed as the card's second argument.
     */
    internal val lambda_2: @Composable () -> Unit = {

        ReimaginePiiRecommendationCard(
            "Add your credit or debit card to monitoring for protection",
            {}
        )
    }

    internal val lambda_3: @Composable () -> Unit = {

        ReimaginePiiRecommendationCard(
            "Add your credit or debit card to monitoring for protection",
            {}
        )
    }
}
