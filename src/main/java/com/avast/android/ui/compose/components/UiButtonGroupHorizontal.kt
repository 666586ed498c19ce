package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp

private const val UI_BUTTON_CONTAINER_HORIZONTAL_SPACING = 8

/**
 * True inside [UiButtonGroupHorizontal]: the buttons then tag themselves with a
 * [UiButtonGroupModifier] priority, which the group reads when not all of them fit.
 */
val LocalButtonGroupParentDataEnabled = staticCompositionLocalOf { false }

/**
 * Lays buttons out in one row, 8dp apart. When they do not fit the width, the last buttons of
 * [UiButtonGroupModifier.Priority.DEFAULT] are left out until the rest fit; ALWAYS_VISIBLE ones
 * (icon buttons) stay. With [fillsBounds] the shown buttons share the whole width equally, else
 * they keep their own width and the row is placed by [alignment].
 */
@Composable
fun UiButtonGroupHorizontal(
    modifier: Modifier = Modifier,
    fillsBounds: Boolean = false,
    alignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(LocalButtonGroupParentDataEnabled provides true) {
        Layout(content = content, modifier = modifier) { measurables, constraints ->
            val spacingPx = UI_BUTTON_CONTAINER_HORIZONTAL_SPACING.dp.roundToPx()
            val widths = measurables.map { it.maxIntrinsicWidth(constraints.maxHeight) }
            val shown = measurables.indices.toMutableList()
            fun rowWidth() = shown.sumOf { widths[it] } + spacingPx * maxOf(0, shown.size - 1)
            while (constraints.hasBoundedWidth && rowWidth() > constraints.maxWidth) {
                val dropped = shown.lastOrNull {
                    (measurables[it].parentData as? UiButtonGroupModifier)?.priority !=
                        UiButtonGroupModifier.Priority.ALWAYS_VISIBLE
                } ?: break
                shown.remove(dropped)
            }
            val share = if (fillsBounds && constraints.hasBoundedWidth && shown.isNotEmpty()) {
                (constraints.maxWidth - spacingPx * (shown.size - 1)) / shown.size
            } else {
                null
            }
            val placeables = shown.map { index ->
                val width = share ?: minOf(widths[index], constraints.maxWidth)
                measurables[index].measure(Constraints.fixedWidth(width).copy(maxHeight = constraints.maxHeight))
            }
            val contentWidth = placeables.sumOf { it.width } + spacingPx * maxOf(0, placeables.size - 1)
            val width = if (share != null) constraints.maxWidth else constraints.constrainWidth(contentWidth)
            val height = constraints.constrainHeight(placeables.maxOfOrNull { it.height } ?: 0)
            layout(width, height) {
                // placeRelative mirrors the row for right-to-left layouts
                var x = alignment.align(contentWidth, width, LayoutDirection.Ltr)
                placeables.forEach {
                    it.placeRelative(x, (height - it.height) / 2)
                    x += it.width + spacingPx
                }
            }
        }
    }
}
