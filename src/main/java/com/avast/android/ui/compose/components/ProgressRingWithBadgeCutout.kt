/*
 * Builds a Shape for a ring that follows the rounded outline of its bounds. A band one stroke wide
 * is left between an outer rounded rect and an inset one. The band is clipped to a wedge covering
 * the progress fraction clockwise from the top, and then each badge cutout is subtracted from it.
 * The stroke width and sweep angle are computed once, lazily, from constructor values, while
 * createOutline recomputes the paths for every size.
 */
package com.avast.android.ui.compose.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

internal class ProgressRingWithBadgeCutout(
    strokeWidth: Dp,
    private val progress: Float = 1f,
    private val cutouts: ImmutableList<UiIconWithBadge.CutoutItem> = persistentListOf(),
    density: Density,
) : Shape {

    /**
     * This uses the constructor's density, not the density passed to createOutline; the cutouts
     * below use the latter.
     */
    private val strokeWidthPx by lazy { with(density) { strokeWidth.toPx() } }
    /**
     * For example, progress 0.25 gives a 90 degree sweep. Progress of 1 or more keeps the whole
     * band.
     */
    private val visibleCircularAngle by lazy { progress * 360f }

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val outerRect = size.toRect()
        val strokeMaskPath = Path().apply {
            // A corner radius of half the height turns a square size into a circle and a wider
            // size into a pill.
            addRoundRect(
                RoundRect(
                    rect = outerRect,
                    radiusX = size.height / 2f,
                    radiusY = size.height / 2f,
                )
            )
        }

        val innerMaskPath = Path().apply {
            addRoundRect(
                RoundRect(
                    rect = outerRect.deflate(strokeWidthPx),
                    radiusX = size.height / 2f,
                    radiusY = size.height / 2f,
                )
            )
        }

        var progressArcMask = Path.combine(
            operation = PathOperation.Difference,
            path1 = strokeMaskPath,
            path2 = innerMaskPath,
        )

        // The clipping wedge is built only below a full turn.
        if (visibleCircularAngle < 360) {
            val progressClipPath = Path().apply {
                // The wedge runs from the center up to the top, along the arc, and back to the
                // center, which closes a pie slice.
                moveTo(outerRect.center.x, outerRect.center.y)
                lineTo(outerRect.topCenter.x, outerRect.topCenter.y)
                // An angle of -90 degrees points to the top, and with y pointing down a positive
                // sweep runs clockwise. For example, a sweep of 180 keeps the right half.
                arcTo(
                    rect = outerRect,
                    startAngleDegrees = -90f,
                    sweepAngleDegrees = visibleCircularAngle,
                    forceMoveTo = false
                )
                lineTo(outerRect.center.x, outerRect.center.y)
            }

            progressArcMask = Path.combine(
                PathOperation.Intersect,
                progressArcMask,
                progressClipPath,
            )
        }

        // Each cutout is subtracted in list order from the running mask.
        cutouts.forEach { cutout ->
            progressArcMask = Path.combine(
                PathOperation.Difference,
                progressArcMask,
                Path().apply {
                    val cutoutDeltaPx = Offset(
                        x = with(density) { cutout.offset.x.toPx() },
                        y = with(density) { cutout.offset.y.toPx() }
                    )

                    val cutoutSizePx = with(density) { cutout.size.toSize() }

                    // The cutout outline is created at the origin in its own size, and the
                    // transforms below then move it.
                    addOutline(cutout.shape.createOutline(cutoutSizePx, layoutDirection, density))

                    // The transforms apply in sequence: center the shape on the origin, scale it
                    // 1.4 times about that center, then move it by the offset. For example, a 20
                    // by 20 cutout spans -10 to 10, then -14 to 14, and an x offset of 40 places
                    // it at 26 to 54.
                    transform(
                        Matrix().apply {
                            translate(
                                x = -cutoutSizePx.width / 2f,
                                y = -cutoutSizePx.height / 2f
                            )
                        }
                    )
                    transform(
                        Matrix().apply {
                            scale(
                                // TODO: extract scale to some config
                                x = 1.4f,
                                y = 1.4f
                            )
                        }
                    )
                    transform(
                        Matrix().apply {
                            translate(
                                x = cutoutDeltaPx.x,
                                y = cutoutDeltaPx.y
                            )
                        }
                    )
                }
            )
        }

        // Outline.Generic is needed because the combined path has no rectangle or rounded-rect
        // form.
        return Outline.Generic(progressArcMask)
    }
}
