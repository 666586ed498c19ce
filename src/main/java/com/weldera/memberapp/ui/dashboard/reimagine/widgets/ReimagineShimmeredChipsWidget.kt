/*
 * Draws a loading placeholder card: a shimmering, outlined card whose row holds flat grey blocks
 * standing in for a start icon, a title, a subtitle icon, a subtitle and an end icon. Each boolean
 * parameter decides whether its block is composed, and showIcon also sets the text column's
 * horizontal padding. The two previews render it inside UiTheme, once with default flags and once
 * without the start icon.
 */
package com.weldera.memberapp.ui.dashboard.reimagine.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.utils.shimmer.uiShimmer

/**
 * Defaults show every block except the subtitle icon. With all flags false, the card still takes
 * its height from the Row padding around an empty weighted column.
 */
@Composable
fun ReimagineShimmeredChipsWidget(
    showIcon: Boolean = true,
    showTitle: Boolean = true,
    showSubtitle: Boolean = true,
    showSubtitleIcon: Boolean = false,
    showEndIcon: Boolean = true,

    ) {

    // uiShimmer is applied once on the card modifier rather than on each block. Zero elevation
    // plus a 1dp onBackgroundLight border gives a flat outlined card.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(R.dimen.grid_3))
            .uiShimmer(),
        shape = RoundedCornerShape(dimensionResource(R.dimen.grid_2)),
        colors = CardDefaults.cardColors(
            containerColor = UiTheme.colors.surface
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(1.dp, UiTheme.colors.onBackgroundLight),
    ) {
        // The weighted column takes all leftover width, so SpaceBetween leaves the end icon at the
        // right edge whether or not the start icon is shown.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.grid_5)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Start icon
            if (showIcon) {
                // Clipped to the theme's small shape, so its corners match the title and subtitle
                // bars.
                Box(
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.ui_list_row_large_icon_size))
                        .clip(MaterialTheme.shapes.small)
                        .background(UiTheme.colors.onBackgroundLight)
                )
            }
            // Title and subtitle
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        horizontal = if (showIcon) dimensionResource(R.dimen.grid_4) else 0.dp
                    ),
                verticalArrangement = Arrangement.spacedBy(0.dp),
                horizontalAlignment = Alignment.Start

            ) {
                if (showTitle) {
                    // Half the column width, and the column width is what the row leaves after the
                    // icons and padding, so the bar scales with the card.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(0.5f)
                            .height(dimensionResource(R.dimen.grid_4_5))
                            .clip(MaterialTheme.shapes.small)
                            .background(UiTheme.colors.onBackgroundLight)
                    )
                    // The spacer is inside the showTitle branch, so without a title the subtitle
                    // row starts at the column's top with no gap.
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.grid_1)))
                }

                // This row wraps its content, so with both subtitle flags false it adds nothing to
                // the column's height.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    if (showSubtitleIcon) {
                        Box(
                            modifier = Modifier
                                .size(dimensionResource(R.dimen.grid_3_5))
                                .clip(MaterialTheme.shapes.small)
                                .background(UiTheme.colors.onBackgroundLight)
                        )
                        // The gap only follows the subtitle icon, so a subtitle without one starts
                        // flush with the title.
                        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.grid_2)))
                    }
                    if (showSubtitle) {
                        // The 0.3 fraction is of the width left in this row after any subtitle
                        // icon and its spacer, not of the whole column.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(0.3f)
                                .height(dimensionResource(R.dimen.grid_3_5))
                                .clip(MaterialTheme.shapes.small)
                                .background(UiTheme.colors.onBackgroundLight)

                        )
                    }
                }
            }
            // End element
            if (showEndIcon) {
                // Unlike the other blocks this one is not clipped, so it draws as a plain square.
                Box(
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.grid_4))
                        .background(UiTheme.colors.onBackgroundLight)
                )
            }
        }
    }
}


/**
 * Uses every default: start icon, title, subtitle and end icon, with no subtitle icon.
 */
@Preview
@Composable
fun ReimagineShimmeredChipsWidgetPreview() {
    UiTheme {
        ReimagineShimmeredChipsWidget()
    }
}

/**
 * With showIcon false, the start block is dropped and the text column loses its horizontal
 * padding.
 */
@Preview
@Composable
fun ReimagineShimmeredChipsWidgetPreview_noIcon() {
    UiTheme {
        ReimagineShimmeredChipsWidget(
            showIcon = false
        )
    }
}
