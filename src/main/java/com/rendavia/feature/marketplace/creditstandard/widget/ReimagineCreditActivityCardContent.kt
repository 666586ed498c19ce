/*
 * Draws the inner content of a credit-activity card in one of two layouts, chosen from the two
 * constructor inputs. When showError is set or there is no data, it shows an error message above
 * an illustration. Otherwise it shows a title, a subtitle taken from creditActivityTriple, and a
 * large alert count beside the same illustration. Both layouts sit in one Box padded by grid_5 on
 * every side and anchored top-start.
 */
package com.rendavia.feature.marketplace.creditstandard.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.rendavia.feature.marketplace.R as MarketplaceR
import com.rendavia.marketplace.creditstandard.viewmodel.CreditStandardData

/**
 * Both inputs are immutable vals, so showing a different state needs a new instance built with new
 * values.
 */
class ReimagineCreditActivityCardContent(
    private val showError: Boolean,
    private val creditStandardData: CreditStandardData?
) {
    @Composable fun invoke(card: ColumnScope) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = R.dimen.grid_5),
                    top = dimensionResource(id = R.dimen.grid_5),
                    end = dimensionResource(id = R.dimen.grid_5),
                    bottom = dimensionResource(id = R.dimen.grid_5)
                ),
            contentAlignment = Alignment.TopStart
        )
        {
            // The error branch wins whenever showError is true, even when data is present. The
            // null test also lets the else branch use creditStandardData as non-null through a
            // smart cast.
            if (showError || creditStandardData == null) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        modifier = Modifier,
                        text = stringResource(id = MarketplaceR.string.marketplace_all_recurring_error),
                        style = UiTheme.typography.body2,
                        color = UiTheme.colors.onSurfaceSecondary,
                    )
                    // The full-width Box with BottomEnd alignment pushes the illustration to the
                    // right edge. SpaceBetween in the parent column keeps it at the bottom, below
                    // the message.
                    Box(modifier = Modifier.fillMaxWidth(),contentAlignment = Alignment.BottomEnd ) {
                        Icon(
                            painter = painterResource(MarketplaceR.drawable.marketplace_img_reimagine_credit_standard),
                            contentDescription = null,
                            modifier = Modifier.size(dimensionResource(id = R.dimen.grid_11)),
                            tint = Color.Unspecified,
                        )
                    }
                }
            } else {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The inner column keeps the title and subtitle grid_1 apart as one group, so
                    // the outer SpaceBetween spreads only this group and the count row.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.grid_1)),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(id = MarketplaceR.string.marketplace_credit_activity_dashboard_title),
                            color = UiTheme.colors.onSurface,
                            style = UiTheme.typography.body1
                        )
                        Text(
                            text = creditStandardData.run {
                                // An empty second element falls back to the localized "today"
                                // subtitle. Any non-empty string is shown as it is.
                                if (creditActivityTriple.second.isEmpty()) {
                                    stringResource(id = MarketplaceR.string.marketplace_credit_activity_subtitle_today)
                                } else {
                                    creditActivityTriple.second
                                }
                            },
                            color = UiTheme.colors.onBackgroundSecondary,
                            style = UiTheme.typography.caption,
                        )
                    }
                    // SpaceBetween puts the count at the left and the illustration at the right.
                    // Bottom alignment lines up the lower edges of the tall h1 text and the icon.
                    Row(modifier = Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.Bottom) {
                        // A null totalAlerts is shown as "0", so null and zero look the same. For
                        // example, 12 is shown as "12".
                        Text(
                            text = (creditStandardData.totalAlerts ?: 0).toString(),
                            color = UiTheme.colors.onSurface,
                            style = UiTheme.typography.h1
                        )
                        // This illustration uses the same grid_11 size and Color.Unspecified tint
                        // as the error layout, so the drawable keeps its own colors in both
                        // states.
                        Icon(
                            painter = painterResource(MarketplaceR.drawable.marketplace_img_reimagine_credit_standard),
                            contentDescription = null,
                            modifier = Modifier.size(dimensionResource(id = R.dimen.grid_11)),
                            tint = Color.Unspecified,
                        )
                    }
                }
            }
        }
    }
}
