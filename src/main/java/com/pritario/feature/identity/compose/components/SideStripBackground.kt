/*
 * Draws a coloured strip meant to sit along one edge of its container. The orientation decides
 * whether the strip fills the full height (START, END) or the full width (TOP, BOTTOM), and which
 * two corners are rounded. The strip's thickness defaults to a dimension resource and its corner
 * radius defaults to that thickness. A test tag built from every input lets tests find a strip by
 * how it looks.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.avast.android.ui.compose.UiTheme
import com.pritario.feature.identity.R

@Composable
fun SideStripBackground(
    modifier: Modifier = Modifier,
    color: Color = UiTheme.colors.critical,
    width: Dp = dimensionResource(id = R.dimen.ll_dp_8),
    cornerRadius: Dp? = null,
    orientation: BackgroundOrientation = BackgroundOrientation.START
) {
    // With no radius given, the corners use the strip's thickness; for example, a strip of width
    // 4.dp gets 4.dp corners.
    val cRadius = cornerRadius ?: width
    val zeroDP = dimensionResource(id = R.dimen.ll_dp_0)

    val stripModifier = modifier
        .let {
            // START and END strips stretch vertically and use width as their thickness, while TOP
            // and BOTTOM strips use the same value as their height.
            if (orientation == BackgroundOrientation.START ||
                orientation == BackgroundOrientation.END
            ) {
                it.fillMaxHeight().width(width)
            } else {
                it.height(width).fillMaxWidth()
            }
        }

    // Only the two corners on the named side are rounded and the opposite side stays square; for
    // example, START rounds topStart and bottomStart.
    val cornerShape = when (orientation) {
        BackgroundOrientation.START -> RoundedCornerShape(
            topStart = cRadius,
            topEnd = zeroDP,
            bottomStart = cRadius,
            bottomEnd = zeroDP
        )

        BackgroundOrientation.TOP -> RoundedCornerShape(
            topStart = cRadius,
            topEnd = cRadius,
            bottomStart = zeroDP,
            bottomEnd = zeroDP
        )

        BackgroundOrientation.END -> RoundedCornerShape(
            topStart = zeroDP,
            topEnd = cRadius,
            bottomStart = zeroDP,
            bottomEnd = cRadius
        )

        BackgroundOrientation.BOTTOM -> RoundedCornerShape(
            topStart = zeroDP,
            topEnd = zeroDP,
            bottomStart = cRadius,
            bottomEnd = cRadius
        )
    }

    // Clipping comes before background, so the colour is painted only inside the rounded shape.
    // The tag uses the raw cornerRadius, so it reads null when the default radius is used.
    Box(
        modifier = stripModifier
            .clip(cornerShape)
            .background(color)
            .testTag("bkg_${color.value}_${orientation.name}_${width}_$cornerRadius")
    )
}

/**
 * Renders the strip with all defaults: critical colour, START orientation, and a radius equal to
 * the width.
 */
@ExperimentalAnimationApi
@Preview(showBackground = true)
@Composable
fun PreviewSideStripBackground() {
    SideStripBackground()
}
