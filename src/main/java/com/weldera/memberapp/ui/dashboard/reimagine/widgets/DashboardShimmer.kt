/*
 * Draws a static loading skeleton for the dashboard: grey rounded blocks standing in for a title,
 * three text lines and three widget cards, stacked top to bottom. It takes no input and keeps no
 * state. All sizes come from the shared grid dimension resources and all colours from UiTheme. A
 * single uiShimmer modifier on the column covers every block, so no block applies its own.
 */
package com.weldera.memberapp.ui.dashboard.reimagine.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.utils.shimmer.uiShimmer

/**
 * Fills all the space it is given and paints the theme background, so it can occupy the area the
 * loaded dashboard would.
 */
@Composable
fun DashboardShimmerLoading() {
    // The background is set before the paddings, so it also covers the status bar strip. The top
    // padding, equal to the status bar inset, then moves the blocks below that strip, and the
    // grid_5 horizontal padding narrows the width the fractional blocks measure against.
    Column(
        modifier = Modifier.fillMaxSize()
            .background(UiTheme.colors.background)
            .padding(
                top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
            )
            .padding(
                horizontal = dimensionResource(R.dimen.grid_5)
            )
            .uiShimmer(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title placeholder
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.grid_4)))
        // Each block calls clip before background, so the fill is drawn inside the rounded shape;
        // the reverse order would leave square corners.
        Box(
            modifier = Modifier
                .width(dimensionResource(R.dimen.grid_37))
                .height(dimensionResource(R.dimen.grid_5))
                .clip(RoundedCornerShape(dimensionResource(R.dimen.grid_1)))
                .background(UiTheme.colors.onBackgroundLight)
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.grid_2)))

        // Subtitle lines placeholder
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.grid_8))
                .clip(RoundedCornerShape(dimensionResource(R.dimen.grid_1)))
                .background(UiTheme.colors.onBackgroundLight)
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.grid_1)))
        // Fractions 0.7 and 0.6 are taken of the width left after the horizontal padding, not of
        // the screen width.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .height(dimensionResource(R.dimen.grid_8))
                .clip(RoundedCornerShape(dimensionResource(R.dimen.grid_1)))
                .background(UiTheme.colors.onBackgroundLight)
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.grid_2)))
        Box(
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .height(dimensionResource(R.dimen.grid_7))
                .clip(RoundedCornerShape(dimensionResource(R.dimen.grid_1)))
                .background(UiTheme.colors.onBackgroundLight)
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.grid_4)))

        // Widget placeholders
        repeat(3) {
            // Every card is followed by its own grid_3 spacer, so the last card also leaves grid_3
            // below it. Cards use grid_3 corners rather than the grid_1 corners of the text
            // blocks.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.grid_30))
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.grid_3)))
                    .background(UiTheme.colors.onBackgroundLight)
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.grid_3)))
        }
    }
}
