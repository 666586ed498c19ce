/*
 * Keeps fixed composable lambdas for the plan details widget as fields of one object, so each body
 * is built once and shared. They cover four states: an error row pairing an image with a message,
 * a per-item loading placeholder for lazy lists, an empty card body, and a column that offers to
 * show all plan benefits. Each visible element is passed its own fixed string through setTagAndId.
 */
package com.weldera.memberapp.ui.dashboard.reimagine.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.avast.android.ui.R as UiR
import com.avast.android.ui.compose.UiTheme
import com.rendavia.weldera.R
import com.rendavia.weldera.util.setTagAndId

object `ComposableSingletons$ReimaginePlanDetailsWidgetKt` {

    /**
     * Error state: a full-width row with grid_5 padding on every side, with its children centered
     * vertically so the image and message line up.
     */
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {

        Row(
            modifier = Modifier.fillMaxWidth().padding(dimensionResource(UiR.dimen.grid_5)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(R.drawable.plan_details_all_benegits),
                contentDescription = null,
                modifier = Modifier
                    .setTagAndId("plan_details_widget_error_image")
            )

            // The Row measures this text after the image, so fillMaxWidth takes only the width
            // left over, with a grid_4 gap from the image.
            Text(
                text = stringResource(R.string.plan_details_widget_error),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(UiR.dimen.grid_4)
                    )
                    .setTagAndId("plan_details_widget_error_subtitle_tv"),
                color = UiTheme.colors.onBackground,
                style = UiTheme.typography.body1
            )
        }
    }

    /**
     * The Int item index is ignored, so every item shows the same loading card and the caller
     * decides how many placeholders appear.
     */
    internal val lambda_2: @Composable LazyItemScope.(Int) -> Unit = {
        PlanDetailsWidgetLoadingCard()
    }

    // Card without content.
    internal val lambda_3: @Composable ColumnScope.() -> Unit = {
    }

    /**
     * Items stack from the top-start corner, but the image centers itself and the full-width text
     * centers its lines.
     */
    internal val lambda_4: @Composable ColumnScope.() -> Unit = {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding comes before the size, so the grid_11 by grid_12 image box sits below an
            // extra grid_16 top gap.
            Image(
                painter = painterResource(R.drawable.img_reimagine_all_benefit),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = dimensionResource(UiR.dimen.grid_16))
                    .height(dimensionResource(UiR.dimen.grid_12))
                    .width(dimensionResource(UiR.dimen.grid_11))
                    .align(Alignment.CenterHorizontally)
                    .setTagAndId("plan_details_widget_all_benefits_image")
            )

            // The two padding calls add up to grid_4 above and grid_4 on each side.
            Text(
                text = stringResource(R.string.plan_details_see_all_plan_benefits),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(UiR.dimen.grid_4))
                    .padding(horizontal = dimensionResource(UiR.dimen.grid_4))
                    .setTagAndId("plan_details_widget_all_benefits_subtitle_tv"),
                color = UiTheme.colors.primary,
                textAlign = TextAlign.Center,
                style = UiTheme.typography.body1
            )

            // The tint matches the text's primary color, so the arrow reads as part of the same
            // action.
            Icon(
                painter = painterResource(UiR.drawable.ui_ic_arrow_forward),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(UiR.dimen.grid_4))
                    .setTagAndId("plan_details_widget_all_benefits_action_icon"),
                tint = UiTheme.colors.primary
            )
        }
    }
}
