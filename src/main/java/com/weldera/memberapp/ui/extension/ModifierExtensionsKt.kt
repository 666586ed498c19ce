/*
 * Adds a drop shadow around a shape by drawing the shape's path with a framework shadow layer,
 * clipped so only the part outside the shape shows, then drawing the content on top. drawWithCache
 * builds the path and paint when the size changes instead of on every frame.
 */
package com.weldera.memberapp.ui.extension

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

inline fun Modifier.shadowWithClippingShadowLayer(
    elevation: Dp,
    shape: Shape = CircleShape,
    color: Color = DefaultShadowColor.copy(alpha = 0.25f),
    alpha: Float = 0.25f,
) =
    if (elevation > 0.dp) {
        drawWithCache {
            val shadowRadius = elevation.toPx()
            // The shadow falls straight down by 0.6 of the elevation with a blur radius of the
            // full elevation; for 10.dp that is a 10.dp radius and a 6.dp offset.
            val shadowOffsetY = (elevation * 0.6f).toPx()

            val serviceCardOutline = shape.createOutline(size, layoutDirection, this)
            val serviceCardPath = Path()
            serviceCardPath.addOutline(serviceCardOutline)

            val shadowPaint = Paint().apply {
                asFrameworkPaint().apply {
                    isAntiAlias = true
                    // The color's own alpha is replaced by the alpha parameter.
                    setShadowLayer(
                        shadowRadius,
                        0f,
                        shadowOffsetY,
                        color.copy(alpha = alpha).toArgb()
                    )
                }
            }

            onDrawWithContent {
                // Clipping with Difference removes the shape's interior, so a translucent shape
                // never shows the filled path behind it.
                withTransform(
                    transformBlock = {
                        clipPath(path = serviceCardPath, clipOp = ClipOp.Difference)
                    },
                    drawBlock = {
                        drawContext.canvas.drawPath(serviceCardPath, shadowPaint)
                    }
                )
                drawContent()
            }
        }
    } else {
        // Zero or negative elevation adds no drawing.
        this
    }
