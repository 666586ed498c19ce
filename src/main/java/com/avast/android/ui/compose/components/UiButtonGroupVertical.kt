/*
 * Stacks its children top to bottom, each forced to the container's maximum width, with a fixed 8
 * dp gap between neighbours. It reports a height equal to the sum of the children's heights plus
 * the gaps. The measure policy is remembered, so the same instance is reused across
 * recompositions. Three previews render one, two and three UiButtons inside the preview theme.
 */
package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/**
 * Gap in dp between consecutive children, converted to whole pixels at measure time.
 */
private const val UI_BUTTON_CONTAINER_VERTICAL_SPACING = 8

@Composable
fun UiButtonGroupVertical(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Layout(
            content = content,
            modifier = modifier,
            measurePolicy = remember {
                // remember has no keys because the policy reads no parameter of the composable.
                object : MeasurePolicy {
                    /**
                     * fixedWidth leaves the height range open from zero to unbounded, so each
                     * child picks its own height whatever the parent's height limit is.
                     */
                    override fun MeasureScope.measure(
                        measurables: List<Measurable>,
                        constraints: Constraints
                    ): MeasureResult {
                        // Measure each child with the full width of the container.
                        val placeables = measurables.map { measurable ->
                            measurable.measure(
                                    Constraints.fixedWidth(constraints.maxWidth)
                            )
                        }

                        // Determine the total height of the container.
                        val totalHeight = placeables.sumOf { it.height }
                        // toPx applies the screen density and toInt truncates, so 8 dp is 21 px at
                        // density 2.625 and 12 px at 1.5.
                        val spacingPx = UI_BUTTON_CONTAINER_VERTICAL_SPACING.dp.toPx().toInt()
                        // There is one gap fewer than there are children, so three children give
                        // two gaps. With no children the result is negative spacingPx.
                        val spacingTotal = spacingPx * (measurables.size - 1)
                        // The clamp turns the no-children case into a height of 0.
                        val containerHeight = maxOf(0, totalHeight + spacingTotal)

                        // The reported width is always the full max width, whatever the children
                        // measured.
                        return layout(constraints.maxWidth, containerHeight) {
                            var yOffset = 0
                            // With two 48 px children and 21 px spacing, they are placed at y 0
                            // and y 69, and the container is 117 px tall.
                            placeables.forEach { placeable ->
                                placeable.placeRelative(x = 0, y = yOffset)
                                yOffset += placeable.height + spacingPx
                            }
                        }
                    }
                }
            }
    )
}


@Preview
@Composable
private fun PreviewSingleButton() {
    UiThemeWeldeRaPreview {
        UiButtonGroupVertical {
            UiButton(
                text = "Single Button",
                onClick = {}
            )
        }
    }
}

@Preview
@Composable
private fun PreviewTwoButtons() {
    UiThemeWeldeRaPreview {
        UiButtonGroupVertical {
            UiButton(
                text = "Primary",
                onClick = {}
            )
            UiButton(
                text = "Secondary",
                type = UiButtonType.SECONDARY,
                onClick = {}
            )
        }
    }
}

@Preview
@Composable
private fun PreviewMultipleButtons() {
    UiThemeWeldeRaPreview {
        UiButtonGroupVertical {
            UiButton(
                text = "Button 1",
                type = UiButtonType.PRIMARY,
                onClick = {}
            )
            UiButton(
                text = "Button 2",
                type = UiButtonType.SECONDARY,
                onClick = {}
            )
            UiButton(
                text = "Button 3",
                type = UiButtonType.SECONDARY,
                onClick = {}
            )
        }
    }
}
