/*
 * Shows two fixed plan-detail cards side by side in a horizontally scrolling lazy row. Each card's
 * title, description and background drawable are set here in code.
 */
package com.weldera.memberapp.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import com.avast.android.ui.R as UiR
import com.weldera.memberapp.R

@Composable
fun ReimaginePlanDetailsCardRow() {
    // The end content padding adds space after the last card only. The grid_2 spacing goes between
    // cards, not before the first one.
    LazyRow(
        contentPadding = PaddingValues(end = dimensionResource(id = UiR.dimen.grid_3)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = UiR.dimen.grid_2)),
    ) {
        // Each card is its own lazy item, so the row composes each card only when it scrolls into
        // view.
        item{
            ReimaginePlanDetailsCard(
                title = "Reimbursement",
                desc = "Get reimbursed for stolen funds, legal help, and expenses with our Million Dollar Protection Package.",
                backgroundResId = R.drawable.plan_details_reimbursement,
                onCardClick = { }
            )
        }

        item {
            ReimaginePlanDetailsCard(
                title = "Financial Security",
                desc = "Get alerts for unexpected and suspicious charges.",
                backgroundResId = R.drawable.plan_details_financial_security,
                onCardClick = { }
            )
        }
    }
}
