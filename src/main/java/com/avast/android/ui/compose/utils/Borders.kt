/*
 * Draws decorations that Compose's plain border does not cover. dashedBorder strokes a dashed
 * outline inside a shape. ColoredStripe fills a band along one edge of its parent Box by
 * subtracting an inset rounded rectangle from an outer one. Both build their paths once inside
 * drawWithCache and reuse them in onDrawBehind until the size or captured inputs change. The
 * previews show each in use.
 */
package com.avast.android.ui.compose.utils

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws a dashed border around the modified Composable.
 *
 * @param strokeWidth The thickness of the border.
 * @param color The color of the dashes.
 * @param shape The shape to clip and define the border outline.
 * @param dashSuffix The length of each dash.
 * @param dashPrefix The length of the gap between dashes.
 * @param phase The offset into the dash pattern.
 */
public fun Modifier.dashedBorder(
    strokeWidth: Dp,
    color: Color,
    shape: Shape,
    dashSuffix: Dp = 4.dp,
    dashPrefix: Dp = 8.dp,
    phase: Float = 0f,
): Modifier = drawWithCache {
    // The outline depends on the current size and layout direction, so the cache rebuilds it
    // whenever the node is resized.
    val outline = shape.createOutline(size, layoutDirection, this)
    // draw with double width and clip to the outline so only the inner half is visible
    val stroke = Stroke(
        width = strokeWidth.toPx() * 2,
        cap = StrokeCap.Round,
        pathEffect = PathEffect.dashPathEffect(
            floatArrayOf(dashSuffix.toPx(), dashPrefix.toPx()),
            phase
        ),
    )
    // One path serves both as the clip region and as the stroke geometry, so the two always line
    // up exactly.
    val outlinePath = Path().apply { addOutline(outline) }

    // onDrawBehind paints before the modified content, so the content draws over the border.
    onDrawBehind {
        // The stroke is centred on the outline, so with Intersect only its inner half survives.
        // For example, an 8dp strokeWidth becomes a 16dp stroke, of which 8dp shows inside the
        // shape. Round caps extend each dash by half the stroke width at both ends.
        clipPath(outlinePath, clipOp = ClipOp.Intersect) {
            drawPath(outlinePath, color, style = stroke)
        }
    }
}

/**
 * Draws a stripe (or stroke if you will) on one side of the component.
 */
@Composable
public fun BoxScope.ColoredStripe(
    strokeWidth: Dp,
    cornerRadius: Dp,
    color: Color,
    orientation: ColoredStripeOrientation,
    modifier: Modifier = Modifier
) {
    // matchParentSize lays this box over the parent Box's content without changing the parent's
    // measured size.
    Box(
        modifier
            .matchParentSize()
            .then(
                if (orientation == ColoredStripeOrientation.VERTICAL) {
                    // VERTICAL applies cornerRadius as the width; any other orientation applies it
                    // as the height.
                    Modifier.width(cornerRadius)
                } else {
                    Modifier.height(cornerRadius)
                }
            )
            .drawWithCache {
                // Dp values are converted here because the cache scope provides the density.
                val cornerRadiusPx = CornerRadius(cornerRadius.toPx())
                val strokeRadiusPx = CornerRadius(strokeWidth.toPx())
                // The outer path covers the whole box, with the same radius on all four corners.
                val pathOuter = Path().apply {
                    addRoundRect(
                        RoundRect(Rect(Offset.Zero, size), cornerRadiusPx, cornerRadiusPx, cornerRadiusPx, cornerRadiusPx)
                    )
                }
                // The inner rectangle keeps the full size but is shifted by strokeWidth, right for
                // VERTICAL and down otherwise, so it overhangs the far edge. Its corner radius is
                // smaller by strokeWidth so its curve follows the outer one; for example, 8dp
                // minus 2dp gives 6dp.
                val pathInner = Path().apply {
                    addRoundRect(
                        RoundRect(
                            Rect(
                                if (orientation == ColoredStripeOrientation.VERTICAL) Offset(strokeWidth.toPx(), 0f)
                                else Offset(0f, strokeWidth.toPx()),
                                size
                            ),
                            cornerRadiusPx - strokeRadiusPx,
                            cornerRadiusPx - strokeRadiusPx,
                            cornerRadiusPx - strokeRadiusPx,
                            cornerRadiusPx - strokeRadiusPx
                        )
                    )
                }
                // The difference leaves only the band strokeWidth thick along the left or top
                // edge, with rounded outer corners.
                val stripePath = pathOuter.minus(pathInner)

                // The stripe is this overlay box's own drawing, so being declared after the Column
                // places it above the text.
                onDrawBehind {
                    drawPath(stripePath, color)
                }
            },
    )
}

@Preview
@Composable
private fun BorderPreview() = UiThemeWeldeRaPreview {
    // A solid border and an inner dashed border with the same 8dp width are stacked so the two can
    // be compared.
    Box(
        modifier = Modifier
            .height(320f.dp)
            .width(320f.dp)
            .padding(all = 8.dp)
            .border(
                width = 8.dp,
                color = Color.Blue,
                shape = RoundedCornerShape(32.dp),
            )
            .padding(all = 8.dp)
            .dashedBorder(
                strokeWidth = 8.dp,
                color = Color.Blue,
                shape = RoundedCornerShape(32.dp),
            )
            .clip(RoundedCornerShape(24.dp))
            .background(Color.White),
    )
}

@Preview(widthDp = 100)
@Composable
private fun ColoredStripePreview() = UiThemeWeldeRaPreview {
    // Clipping the parent to the same 8dp radius used for cornerRadius makes the stripe's outer
    // curve match the container's corners.
    Box(
        Modifier
            .wrapContentSize()
            .clip(RoundedCornerShape(8.dp))
            .background(Color.LightGray)
    ) {
        Column {
            BasicText("start")
            BasicText("end")
        }
        ColoredStripe(
            strokeWidth = 64.dp,
            cornerRadius = 8.dp,
            color = Color.Blue,
            orientation = ColoredStripeOrientation.VERTICAL,
        )
    }
}
