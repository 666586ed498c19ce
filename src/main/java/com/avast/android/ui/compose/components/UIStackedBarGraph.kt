/*
 * Renders a stacked bar chart on a Compose Canvas from a view state of labelled entries, each
 * holding coloured integer values. The StateFlow overload collects the state with lifecycle
 * awareness and passes the current value to the plain overload. That overload converts dp sizes to
 * pixels and finds the largest bar total. Inside one Canvas it then draws the y-axis labels, then
 * each bar with its x-axis label, and lastly the x-axis divider. Every bar uses one scale: its
 * total over the largest total, times the draw height. The private DrawScope helpers only draw,
 * using the values passed in and the scope's size.
 */
package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.avast.android.ui.compose.LocalUiColors
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A composable component that creates a stacked bar graph.
 * Supports multiple stack segments within each bar with a small spacing between them.
 *
 * @param state A StateFlow that contains the current state of the graph
 * @param modifier A Modifier to be applied to the graph container
 */
@Composable
fun UiStackedBarGraph(
    state: StateFlow<UiStackedBarGraphViewState>,
    modifier: Modifier = Modifier
) {
    // Collection pauses while the lifecycle is below STARTED, so the graph keeps showing the last
    // value it received until collection resumes.
    val viewState by state.collectAsStateWithLifecycle()
    UiStackedBarGraph(
        state = viewState,
        modifier = modifier
    )
}

/**
 * Stateless overload. All geometry below is recomputed on each draw, except maxValue, which is
 * remembered for each entry list.
 */
@Composable
fun UiStackedBarGraph(
    state: UiStackedBarGraphViewState,
    modifier: Modifier = Modifier,
) {
    // The label colour's packed value is rebuilt into a Color. Color.Unspecified means no colour
    // was chosen, so the theme's onMain colour is used instead; any other value is kept as given.
    val labelColor = state.labelColor.value.let { colorId ->
        if (Color(colorId) == Color.Unspecified) null else Color(colorId)
    } ?: LocalUiColors.current.onMain
    // Sizes in the view state are dp. They are turned into pixels here because the Canvas
    // coordinates and android.graphics.Paint text sizes are in pixels.
    val density = LocalDensity.current
    val labelSizePx = with(density) { state.labelSize.toPx() }
    val dividerThicknessPx = with(density) { 1.dp.toPx() }
    val radius = with(density) { 4.dp.toPx() }
    val cornerRadius = CornerRadius(
        x = radius,
        y = radius,
    )
    val maxBarWidthPx = with(density) { state.maxBarWidth.toPx() }

    // The top of the scale is the largest per-entry sum of all values, zeros included, and is 0
    // when there are no entries. In the Six Months preview the sums are 300, 340, 290, 330, 360
    // and 330, so maxValue is 360. It is keyed on the entry list, so it is recomputed only when
    // that list changes.
    val maxValue = remember(state.graphDataEntries) {
        state.graphDataEntries.maxOfOrNull { it.values.sumOf { value -> value.value } } ?: 0
    }
    val barPadding = with(density) { state.barPadding.toPx() }
    // X-axis label baselines sit this far below the bottom of the draw area: one label size plus
    // 12dp. Text is drawn upward from its baseline, so the labels end up below the bars.
    val labelOffsetPx = with(density) { (state.labelSize + 12.dp).toPx() }
    val stackSpacingPx = with(density) { state.stackSpacing.toPx() }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(all = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The labelSize + 4dp padding on every side shrinks the area that the draw lambda sees as
        // size. The axis labels and the divider are drawn past its right and bottom edges into
        // that padding, because Canvas does not clip.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(state.graphHeight)
                .padding(all = state.labelSize + 4.dp),
        ) {
            // With no entries, returning here skips every drawing step, including the axis labels
            // and the divider. It also keeps the divisions by the entry count below from dividing
            // by zero.
            if (state.graphDataEntries.isEmpty()) return@Canvas

            // The gap between bars is width / (2n), half of each entry's share of the width.
            val optimalSpacing = size.width / (state.graphDataEntries.size * 2)

            // This always works out to half the width, so a bar may take at most width / (2n), the
            // same size as the gap, or maxBarWidth if that is smaller. Example: 300 px and 6
            // entries give a 25 px gap and a 25 px bar unless maxBarWidth is narrower.
            val maxTotalBarWidth = size.width - (optimalSpacing * state.graphDataEntries.size)
            val barWidth = minOf(
                maxBarWidthPx,
                maxTotalBarWidth / state.graphDataEntries.size
            )

            // The maxValue label goes at the top of the draw area and "0" at its bottom. Both are
            // centred barPadding to the right of the right edge.
            drawLabelsForYAxis(
                maxValue = maxValue,
                height = size.height,
                color = labelColor,
                textSize = labelSizePx,
                startOffsetX = size.width + barPadding
            )

            // The row is n bars plus n - 1 gaps, and half the leftover width goes on each side so
            // the row is centred. With 300 px and six 25 px bars and gaps, the row is 275 px and
            // starts at 12.5 px. When maxBarWidth caps the bars, for example 1000 px with five 40
            // px bars and 100 px gaps, the row is 600 px and starts at 200 px.
            val totalGraphWidth = (barWidth * state.graphDataEntries.size) + (optimalSpacing * (state.graphDataEntries.size - 1))
            val startX = (size.width - totalGraphWidth) / 2

            state.graphDataEntries.forEachIndexed { index, data ->
                val totalValue = data.values.sumOf { it.value }
                // Each bar starts one bar width plus one gap to the right of the previous bar.
                val startOffsetX = startX + index * (barWidth + optimalSpacing)
                val endOffsetX = startOffsetX + barWidth

                // The bar's height is its full sum over maxValue, as a share of the draw height;
                // Jan in the Six Months preview gets 300 / 360 of it. With all-zero data maxValue
                // is 0 and this division gives NaN. drawStackedBar returns before using it,
                // because no value is above zero.
                val barHeight = (totalValue.toFloat() / maxValue) * size.height

                drawStackedBar(
                    data = data,
                    startOffsetX = startOffsetX,
                    endOffsetX = endOffsetX,
                    barHeight = barHeight,
                    cornerRadius = cornerRadius,
                    stackSpacing = stackSpacingPx
                )

                // The label is centred under its bar and drawn for every entry, even one whose bar
                // draws nothing, such as the Empty entry in the mixed-values preview.
                drawLabelForXAxis(
                    label = data.label,
                    color = labelColor,
                    textSize = labelSizePx,
                    barWidth = barWidth,
                    startOffsetX = startOffsetX,
                    startOffsetY = size.height + labelOffsetPx
                )
            }

            // The divider is drawn after all bars, barPadding below the bottom of the draw area.
            // It runs from the left edge to half a label size short of the right edge.
            drawDividerForXAxis(
                endOffsetX = size.width - (labelSizePx / 2),
                color = labelColor,
                thickness = dividerThicknessPx,
                startOffsetY = size.height + barPadding
            )
        }
    }
}

/**
 * Draws one bar as coloured segments stacked top to bottom in list order, with the first segment
 * on top and the only one with rounded corners. Segments with a value of zero or less are dropped.
 * The rest share the bar height, minus the gaps, in proportion to their part of the positive
 * total.
 */
private fun DrawScope.drawStackedBar(
    data: UiStackedBarGraphData,
    startOffsetX: Float,
    endOffsetX: Float,
    barHeight: Float,
    cornerRadius: CornerRadius,
    stackSpacing: Float
) {
    val filteredValues = data.values.filter { it.value > 0 }
    // A bar with no positive value draws nothing, which also keeps the zero total below from being
    // used as a divisor.
    if (filteredValues.isEmpty()) return

    val totalValue = filteredValues.sumOf { it.value }
    // There is one gap between each pair of kept segments, so k segments use k - 1 gaps. Example:
    // bar height 100, spacing 2 and values 50, 30, 20 leave 96 for the segments, which get heights
    // 48, 28.8 and 19.2.
    val availableHeight = barHeight - (stackSpacing * (filteredValues.size - 1))
    // Drawing starts at the bar's top. Because y grows downward, the last segment ends exactly at
    // size.height. In the example, measured from the bar's top, the segments span 0 to 48, 50 to
    // 78.8 and 80.8 to 100.
    var startY = size.height - barHeight

    filteredValues.forEachIndexed { index, stack ->
        val stackHeight = (stack.value.toFloat() / totalValue) * availableHeight
        val stackEndY = startY + stackHeight

        val path = Path().apply {
            // Only the top segment gets rounded top corners. Every other corner, including the
            // bottom of the bar, stays square because the RoundRect bottom radii keep their
            // default of zero.
            addRoundRect(
                RoundRect(
                    rect = Rect(
                        topLeft = Offset(startOffsetX, startY),
                        bottomRight = Offset(endOffsetX, stackEndY)
                    ),
                    topLeft = if (index == 0) cornerRadius else CornerRadius.Zero,
                    topRight = if (index == 0) cornerRadius else CornerRadius.Zero
                )
            )
        }

        drawPath(
            path = path,
            color = stack.color
        )

        // No gap is added after the last segment, so the running y stops at the bar's bottom.
        startY = stackEndY + if (index < filteredValues.lastIndex) stackSpacing else 0f
    }
}

/**
 * Draws the two y-axis labels as text centred on startOffsetX. The first is maxValue, with its
 * baseline at size.height - height, which is 0 for the height the caller passes. The second is
 * "0", with its baseline half a text size below the bottom edge. No values in between are drawn.
 */
private fun DrawScope.drawLabelsForYAxis(
    maxValue: Int,
    height: Float,
    color: Color,
    textSize: Float,
    startOffsetX: Float,
) {
    // Text is drawn on the platform canvas because it uses android.graphics.Paint for size,
    // alignment and colour, and each label gets its own new Paint.
    drawIntoCanvas { canvas ->
        canvas.nativeCanvas.drawText(
            maxValue.toString(),
            startOffsetX,
            size.height - height,
            Paint().apply {
                // CENTER alignment makes the x coordinate the middle of the text rather than its
                // left edge.
                this.textAlign = Paint.Align.CENTER
                this.textSize = textSize
                this.color = color.toArgb()
            }
        )

        // The "0" baseline is lowered half a text size below the bottom edge, so the digit sits
        // level with the bar bottoms rather than entirely above them.
        canvas.nativeCanvas.drawText(
            "0",
            startOffsetX,
            size.height + textSize / 2,
            Paint().apply {
                this.textAlign = Paint.Align.CENTER
                this.textSize = textSize
                this.color = color.toArgb()
            }
        )
    }
}

/**
 * Draws a horizontal line at startOffsetY from x 0 to endOffsetX. The stroke is centred on that y,
 * so half its thickness lies on each side.
 */
private fun DrawScope.drawDividerForXAxis(
    endOffsetX: Float,
    color: Color,
    thickness: Float,
    startOffsetY: Float,
) {
    drawIntoCanvas { canvas ->
        canvas.nativeCanvas.drawLine(
            0f,
            startOffsetY,
            endOffsetX,
            startOffsetY,
            Paint().apply {
                this.color = color.toArgb()
                this.strokeWidth = thickness
            }
        )
    }
}

/**
 * Centres the label on the bar's midpoint, startOffsetX + barWidth / 2, with the text baseline at
 * startOffsetY.
 */
private fun DrawScope.drawLabelForXAxis(
    label: String,
    color: Color,
    textSize: Float,
    barWidth: Float,
    startOffsetX: Float,
    startOffsetY: Float,
) {
    drawIntoCanvas { canvas ->
        canvas.nativeCanvas.drawText(
            label,
            startOffsetX + barWidth / 2,
            startOffsetY,
            Paint().apply {
                this.textAlign = Paint.Align.CENTER
                this.textSize = textSize
                this.color = color.toArgb()
            }
        )
    }
}

/**
 * Six entries with three segments each. Blue is listed first, so it is drawn on top. May's total
 * of 360 becomes the top y label.
 */
@Preview(name = "Six Months Data")
@Composable
private fun PreviewStackedBarGraphSixMonths() {
    UiThemeWeldeRaPreview {
        UiStackedBarGraph(
            state = MutableStateFlow(
                UiStackedBarGraphViewState(
                    graphDataEntries = persistentListOf(
                        UiStackedBarGraphData(
                            label = "Jan",
                            values = persistentListOf(
                                UiStackedBar(Color.Blue, 100),
                                UiStackedBar(Color.Green, 50),
                                UiStackedBar(Color.Red, 150),
                            )
                        ),
                        UiStackedBarGraphData(
                            label = "Feb",
                            values = persistentListOf(
                                UiStackedBar(Color.Blue, 120),
                                UiStackedBar(Color.Green, 80),
                                UiStackedBar(Color.Red, 140),
                            )
                        ),
                        UiStackedBarGraphData(
                            label = "Mar",
                            values = persistentListOf(
                                UiStackedBar(Color.Blue, 90),
                                UiStackedBar(Color.Green, 70),
                                UiStackedBar(Color.Red, 130),
                            )
                        ),
                        UiStackedBarGraphData(
                            label = "Apr",
                            values = persistentListOf(
                                UiStackedBar(Color.Blue, 110),
                                UiStackedBar(Color.Green, 60),
                                UiStackedBar(Color.Red, 160),
                            )
                        ),
                        UiStackedBarGraphData(
                            label = "May",
                            values = persistentListOf(
                                UiStackedBar(Color.Blue, 130),
                                UiStackedBar(Color.Green, 90),
                                UiStackedBar(Color.Red, 140),
                            )
                        ),
                        UiStackedBarGraphData(
                            label = "Jun",
                            values = persistentListOf(
                                UiStackedBar(Color.Blue, 100),
                                UiStackedBar(Color.Green, 80),
                                UiStackedBar(Color.Red, 150),
                            )
                        )
                    ),
                    maxBarWidth = 70.dp,
                    barPadding = 19.dp
                )
            )
        )
    }
}

/**
 * Five bars of three segments with a 1dp gap between segments. Every total is exactly 100, so all
 * bars reach the full height.
 */
@Preview(name = "Multiple Stacks")
@Composable
private fun PreviewStackedBarGraphMultipleStacks() {
    UiThemeWeldeRaPreview {
        UiStackedBarGraph(
            state = MutableStateFlow(
                UiStackedBarGraphViewState(
                    graphDataEntries = persistentListOf(
                        UiStackedBarGraphData(
                            label = "Mon",
                            values = persistentListOf(
                                UiStackedBar(Color.Blue, 50),
                                UiStackedBar(Color.Green, 30),
                                UiStackedBar(Color.Yellow, 20)
                            )
                        ),
                        UiStackedBarGraphData(
                            label = "Tue",
                            values = persistentListOf(
                                UiStackedBar(Color.Blue, 40),
                                UiStackedBar(Color.Green, 35),
                                UiStackedBar(Color.Yellow, 25)
                            )
                        ),
                        UiStackedBarGraphData(
                            label = "Wed",
                            values = persistentListOf(
                                UiStackedBar(Color.Blue, 60),
                                UiStackedBar(Color.Green, 25),
                                UiStackedBar(Color.Yellow, 15)
                            )
                        ),
                        UiStackedBarGraphData(
                            label = "Thu",
                            values = persistentListOf(
                                UiStackedBar(Color.Blue, 45),
                                UiStackedBar(Color.Green, 40),
                                UiStackedBar(Color.Yellow, 15)
                            )
                        ),
                        UiStackedBarGraphData(
                            label = "Fri",
                            values = persistentListOf(
                                UiStackedBar(Color.Blue, 55),
                                UiStackedBar(Color.Green, 30),
                                UiStackedBar(Color.Yellow, 15)
                            )
                        )
                    ),
                    maxBarWidth = 40.dp,  // This is used for preview only
                    barPadding = 20.dp,
                    stackSpacing = 1.dp
                )
            )
        )
    }
}

/**
 * An empty list takes the early return, so the Canvas keeps its height but draws nothing, not even
 * axis labels or the divider.
 */
@Preview(name = "Empty State")
@Composable
private fun PreviewStackedBarGraphEmpty() {
    UiThemeWeldeRaPreview {
        UiStackedBarGraph(
            state = MutableStateFlow(
                UiStackedBarGraphViewState(
                    graphDataEntries = persistentListOf()
                )
            )
        )
    }
}

/**
 * Every value is 0, so maxValue is 0 and drawStackedBar skips each bar. Only the x labels, two y
 * labels that both read "0", and the divider are drawn.
 */
@Preview(name = "All Zero Values")
@Composable
private fun PreviewStackedBarGraphAllZeros() {
    UiThemeWeldeRaPreview {
        UiStackedBarGraph(
            state = MutableStateFlow(
                UiStackedBarGraphViewState(
                    graphDataEntries = persistentListOf(
                        UiStackedBarGraphData(
                            label = "Jan",
                            values = persistentListOf(
                                UiStackedBar(Color.Blue, 0),
                                UiStackedBar(Color.Green, 0),
                                UiStackedBar(Color.Yellow, 0)
                            )
                        ),
                        UiStackedBarGraphData(
                            label = "Feb",
                            values = persistentListOf(
                                UiStackedBar(Color.Blue, 0),
                                UiStackedBar(Color.Green, 0),
                                UiStackedBar(Color.Yellow, 0)
                            )
                        ),
                        UiStackedBarGraphData(
                            label = "Mar",
                            values = persistentListOf(
                                UiStackedBar(Color.Blue, 0),
                                UiStackedBar(Color.Green, 0),
                                UiStackedBar(Color.Yellow, 0)
                            )
                        )
                    )
                )
            )
        )
    }
}

/**
 * With one entry the gap is half the width, and the bar takes at most the other half, centred. Its
 * total of 200 is also maxValue, so it fills the full height.
 */
@Preview(name = "Single Data Point")
@Composable
private fun PreviewStackedBarGraphSingleData() {
    UiThemeWeldeRaPreview {
        UiStackedBarGraph(
            state = MutableStateFlow(
                UiStackedBarGraphViewState(
                    graphDataEntries = persistentListOf(
                        UiStackedBarGraphData(
                            label = "Single",
                            values = persistentListOf(
                                UiStackedBar(Color.Blue, 100),
                                UiStackedBar(Color.Green, 50),
                                UiStackedBar(Color.Yellow, 50)
                            )
                        )
                    )
                )
            )
        )
    }
}

/**
 * Each single segment is also the top segment, so it gets rounded top corners and no gaps.
 */
@Preview(name = "Single Stack Per Bar")
@Composable
private fun PreviewStackedBarGraphSingleStack() {
    UiThemeWeldeRaPreview {
        UiStackedBarGraph(
            state = MutableStateFlow(
                UiStackedBarGraphViewState(
                    graphDataEntries = persistentListOf(
                        UiStackedBarGraphData(
                            label = "Jan",
                            values = persistentListOf(
                                UiStackedBar(Color.Blue, 100)
                            )
                        ),
                        UiStackedBarGraphData(
                            label = "Feb",
                            values = persistentListOf(
                                UiStackedBar(Color.Blue, 150)
                            )
                        ),
                        UiStackedBarGraphData(
                            label = "Mar",
                            values = persistentListOf(
                                UiStackedBar(Color.Blue, 120)
                            )
                        )
                    )
                )
            )
        )
    }
}

/**
 * Empty draws only its label. Partial drops its zero Green value and draws two segments with one
 * gap, at 80 of 100 of the height. Full and Single both sum to 100, which is maxValue, so they
 * reach the full height.
 */
@Preview(name = "Mixed Zero and Non-Zero")
@Composable
private fun PreviewStackedBarGraphMixedValues() {
    UiThemeWeldeRaPreview {
        UiStackedBarGraph(
            state = MutableStateFlow(
                UiStackedBarGraphViewState(
                    graphDataEntries = persistentListOf(
                        UiStackedBarGraphData(
                            label = "Empty",
                            values = persistentListOf(
                                UiStackedBar(Color.Blue, 0),
                                UiStackedBar(Color.Green, 0),
                                UiStackedBar(Color.Yellow, 0)
                            )
                        ),
                        UiStackedBarGraphData(
                            label = "Partial",
                            values = persistentListOf(
                                UiStackedBar(Color.Blue, 50),
                                UiStackedBar(Color.Green, 0),
                                UiStackedBar(Color.Yellow, 30)
                            )
                        ),
                        UiStackedBarGraphData(
                            label = "Full",
                            values = persistentListOf(
                                UiStackedBar(Color.Blue, 40),
                                UiStackedBar(Color.Green, 40),
                                UiStackedBar(Color.Yellow, 20)
                            )
                        ),
                        UiStackedBarGraphData(
                            label = "Single",
                            values = persistentListOf(
                                UiStackedBar(Color.Blue, 0),
                                UiStackedBar(Color.Green, 100),
                                UiStackedBar(Color.Yellow, 0)
                            )
                        )
                    )
                )
            )
        )
    }
}

/**
 * The totals are 2000, 2200, 3000 and 2700, so the top y label reads 3000 and the bars scale
 * against it.
 */
@Preview(name = "Large Values")
@Composable
private fun PreviewStackedBarGraphLargeValues() {
    UiThemeWeldeRaPreview {
        UiStackedBarGraph(
            state = MutableStateFlow(
                UiStackedBarGraphViewState(
                    graphDataEntries = persistentListOf(
                        UiStackedBarGraphData(
                            label = "Jan",
                            values = persistentListOf(
                                UiStackedBar(Color.Blue, 1000),
                                UiStackedBar(Color.Green, 500),
                                UiStackedBar(Color.Yellow, 500)
                            )
                        ),
                        UiStackedBarGraphData(
                            label = "Feb",
                            values = persistentListOf(
                                UiStackedBar(Color.Blue, 800),
                                UiStackedBar(Color.Green, 1200),
                                UiStackedBar(Color.Yellow, 200)
                            )
                        ),
                        UiStackedBarGraphData(
                            label = "Mar",
                            values = persistentListOf(
                                UiStackedBar(Color.Blue, 1500),
                                UiStackedBar(Color.Green, 700),
                                UiStackedBar(Color.Yellow, 800)
                            )
                        ),
                        UiStackedBarGraphData(
                            label = "Apr",
                            values = persistentListOf(
                                UiStackedBar(Color.Blue, 900),
                                UiStackedBar(Color.Green, 1100),
                                UiStackedBar(Color.Yellow, 700)
                            )
                        )
                    )
                )
            )
        )
    }
}

/**
 * Builds 26 entries, A to Z, with random values, so the bars change on each preview render; the
 * list is spread into persistentListOf as varargs. With 26 entries each bar is at most width / 52
 * wide, so maxBarWidth of 30dp caps it only on very wide areas.
 */
@Preview(name = "Many Data Points")
@Composable
private fun PreviewStackedBarGraphManyDataPoints() {
    UiThemeWeldeRaPreview {
        UiStackedBarGraph(
            state = MutableStateFlow(
                UiStackedBarGraphViewState(
                    graphDataEntries = persistentListOf(
                        *('A'..'Z').map { char ->
                            UiStackedBarGraphData(
                                label = char.toString(),
                                values = persistentListOf(
                                    UiStackedBar(
                                        value = (50..200).random(),
                                        color = Color.Blue
                                    ),
                                    UiStackedBar(
                                        value = (30..150).random(),
                                        color = Color.Green
                                    ),
                                    UiStackedBar(
                                        value = (20..100).random(),
                                        color = Color.Yellow
                                    )
                                )
                            )
                        }.toTypedArray()
                    ),
                    maxBarWidth = 30.dp
                )
            )
        )
    }
}
