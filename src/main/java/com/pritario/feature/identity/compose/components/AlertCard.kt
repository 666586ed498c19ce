/*
 * Builds a themed alert card by filling in default padding, shape, colors and elevation, then
 * passing every argument, in the same order, to WeldeRaSurface.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.avast.android.ui.R
import com.pritario.feature.identity.compose.theme.shapes

/**
 * Default colors come from MaterialTheme at call time. Passing any modifier replaces the default
 * grid_4 padding rather than adding to it.
 */
@ExperimentalAnimationApi
@Composable
fun AlertCard(
    modifier: Modifier = Modifier.padding(dimensionResource(id = R.dimen.grid_4)),
    shape: Shape = shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface,
    accentColor: Color = MaterialTheme.colors.primary,
    border: BorderStroke? = null,
    elevation: Dp = dimensionResource(id = com.pritario.feature.identity.R.dimen.ll_dp_16),
    content: @Composable () -> Unit
) {
    // Arguments go by position, so swapping parameter order here could silently exchange the two
    // colors.
    WeldeRaSurface(modifier, shape, backgroundColor, accentColor, border, elevation, content)
}
