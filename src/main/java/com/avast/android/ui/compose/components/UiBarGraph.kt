/*
 * Draws a vertical bar chart on a Compose Canvas from a list of labelled integer values, with a
 * label under each bar, "0" and maximum-value labels to the right, and a horizontal divider
 * beneath the bars. The StateFlow overload collects the state and hands each value to the plain
 * overload. The plain overload resolves colors, converts dp sizes to pixels and finds the largest
 * value, then calls drawBarGraph inside the Canvas. drawBarGraph works out bar width, spacing and
 * centering, then calls the bar, label and divider helpers, each drawing at positions relative to
 * the canvas size.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.avast.android.ui.compose.LocalUiColors
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.min

/**
 * Represents a bar graph component with data values and chart labels.
 */
@Composable
fun UiBarGraph(state: StateFlow<UiBarGraphViewState>, modifier: Modifier = Modifier) {
    // Collection follows the lifecycle, and reading value here recomposes the graph on every new
    // emission.
    val viewState = state.collectAsStateWithLifecycle()
    UiBarGraph(viewState.value, modifier)
}

@Composable
fun UiBarGraph(
    state: UiBarGraphViewState,
    modifier: Modifier = Modifier,
) {
    // Color.Unspecified in the state means "use the theme"; labels fall back to onMain and bars to
    // accent.
    val labelColor = state.labelColor.takeIf { it != Color.Unspecified } ?: LocalUiColors.current.onMain
    val barColor = state.barColor.takeIf { it != Color.Unspecified } ?: LocalUiColors.current.accent

    val density = LocalDensity.current
    val labelSize = with(density) { state.labelSize.toPx() }
    val yAxisDividerStrokeWidth = with(density) { 1.dp.toPx() }
    val barCornerRadius = with(density) { CornerRadius(4.dp.toPx(), 4.dp.toPx()) }
    // Upper bound in pixels; bars are never wider than this, but may be narrower when space is
    // tight.
    val maxBarWidth = with(density) { state.maxBarWidth.toPx() }

    // Recomputed only when the data changes. It is 0 when the data is empty or every value is
    // zero; zero-height bars are drawn in the latter case.
    val maxChartValue = remember(state.data) { state.data.maxOfOrNull { it.value } ?: 0 }

    val graphContentSpace = with(density) { 4.dp.toPx() }
    // Distance from the bottom of the bars to the baseline of the x-axis labels: label size plus
    // 12dp.
    val chartLabelsHeight = with(density) { (state.labelSize + 12.dp).toPx() }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(state.graphHeight)
                .padding(state.labelSize + 4.dp),
        ) {
            // maxBarWidth and maxChartValue are passed by position between named arguments, which
            // compiles only because they stay in declaration order.
            drawBarGraph(
                state = state,
                maxBarWidth,
                maxChartValue,
                labelColor = labelColor,
                labelSize = labelSize,
                graphContentSpace = graphContentSpace,
                yAxisDividerStrokeWidth = yAxisDividerStrokeWidth,
                barColor = barColor,
                barCornerRadius = barCornerRadius,
                chartLabelsHeight = chartLabelsHeight,
            )
        }
    }
}

private fun DrawScope.drawBarGraph(
    state: UiBarGraphViewState,
    maxBarWidth: Float,
    maxChartValue: Int,
    labelColor: Color,
    labelSize: Float,
    graphContentSpace: Float,
    yAxisDividerStrokeWidth: Float,
    barColor: Color,
    barCornerRadius: CornerRadius,
    chartLabelsHeight: Float,
) {
    // With no data, nothing is drawn: no axis labels, no divider, and no width is divided among
    // zero items.
    if (state.data.isEmpty()) return

    val dataSize = state.data.size
    val contentWidth = size.width
    val contentHeight = size.height

    // Half of the width per item is kept as gap. For example, with a width of 600 and 3 items the
    // gap is 100, the computed bar width is (600 - 300) / 3 = 100, and a 40px cap gives bars 40
    // wide with a pitch of 140.
    val availableSpacePerItem = contentWidth / (dataSize * 2)
    val computedBaseBarWidth = (contentWidth - (availableSpacePerItem * dataSize)) / dataSize
    val baseBarWidth = min(maxBarWidth, computedBaseBarWidth)
    val totalBarWidth = baseBarWidth + availableSpacePerItem

    // The max and zero labels sit graphContentSpace to the right of the drawing area, horizontally
    // centered on xPos.
    drawLabelsForYAxis(
        maxValue = maxChartValue,
        labelHeight = contentHeight,
        labelColor = labelColor,
        labelSize = labelSize,
        xPos = contentWidth + graphContentSpace
    )

    // The last bar needs no trailing gap. Continuing the example, 140 * 3 - 100 = 320 and the
    // start offset is (600 - 320) / 2 = 140, so bars start at 140, 280 and 420 with 140 left over
    // on each side.
    val totalBarsWidth = totalBarWidth * dataSize - availableSpacePerItem
    val startXOffset = (contentWidth - totalBarsWidth) / 2f

    state.data.forEachIndexed { index, dataPair ->
        val barHeight = if (maxChartValue == 0) 0f else (dataPair.value / maxChartValue.toFloat()) * contentHeight
        val yOffset = contentHeight - barHeight
        val xOffset = startXOffset + index * totalBarWidth

        drawBar(
            color = barColor,
            topLeft = Offset(xOffset, yOffset),
            bottomRight = Offset(xOffset + baseBarWidth, contentHeight),
            cornerRadius = barCornerRadius,
        )

        drawLabelForXAxis(
            label = dataPair.label,
            labelColor = labelColor,
            labelSize = labelSize,
            baseBarWidth = baseBarWidth,
            xOffset = xOffset,
            yOffset = contentHeight + chartLabelsHeight
        )
    }

    // The divider runs from x = 0 and stops half a label size short of the right edge,
    // graphContentSpace below the bars.
    drawDividerForXAxis(
        endX = contentWidth - (labelSize / 2),
        dividerColor = labelColor,
        yAxisDividerStrokeWidth = yAxisDividerStrokeWidth,
        yOffset = contentHeight + graphContentSpace
    )
}

private fun DrawScope.drawLabelsForYAxis(
    maxValue: Int,
    labelHeight: Float,
    labelColor: Color,
    labelSize: Float,
    xPos: Float,
) {
    // Text is drawn through the Android canvas with android.graphics.Paint, since DrawScope here
    // draws only shapes.
    val canvas = drawContext.canvas.nativeCanvas

    val maxYText = maxValue.toString()

    val maxYLabelPaint = Paint().apply {
        textAlign = Paint.Align.CENTER
        textSize = labelSize
        color = labelColor.toArgb()
    }
    // The caller passes the full height, so the baseline is 0: the top edge of the drawing area,
    // level with the tallest bar's top.
    val maxYLabelHeight = size.height - labelHeight

    canvas.drawText(maxYText, xPos, maxYLabelHeight, maxYLabelPaint)

    val zeroYText = 0.toString()
    val zeroYLabelPaint = Paint().apply {
        textAlign = Paint.Align.CENTER
        textSize = labelSize
        color = labelColor.toArgb()
    }
    // A baseline half a label size below the bottom edge places the "0" roughly level with the
    // bars' base.
    val zeroYPos = size.height + (labelSize / 2)

    canvas.drawText(zeroYText, xPos, zeroYPos, zeroYLabelPaint)
}


private fun DrawScope.drawDividerForXAxis(
    endX: Float,
    dividerColor: Color,
    yAxisDividerStrokeWidth: Float,
    yOffset: Float,
) {
    val canvas = drawContext.canvas.nativeCanvas

    // No style is set, so the Paint uses its default fill style; drawLine uses only the color and
    // stroke width.
    val dividerPaint = Paint().apply {
        color = dividerColor.toArgb()
        strokeWidth = yAxisDividerStrokeWidth
    }

    canvas.drawLine(0f, yOffset, endX, yOffset, dividerPaint)
}


private fun DrawScope.drawLabelForXAxis(
    label: String,
    yOffset: Float,
    xOffset: Float,
    labelColor: Color,
    labelSize: Float,
    baseBarWidth: Float,
) {
    val canvas = drawContext.canvas.nativeCanvas

    val labelPaint = Paint().apply {
        textAlign = Paint.Align.CENTER
        textSize = labelSize
        color = labelColor.toArgb()
    }

    // With CENTER alignment, x is the middle of the bar; yOffset is the text baseline, not its
    // top.
    canvas.drawText(label, xOffset + (baseBarWidth / 2), yOffset, labelPaint)
}


// Only the top corners of a bar are rounded.
private fun DrawScope.drawBar(
    color: Color,
    topLeft: Offset,
    bottomRight: Offset,
    cornerRadius: CornerRadius,
) {
    // DrawScope.drawRoundRect takes one radius for all corners, so a path is built instead; the
    // bottom radii default to zero and the bar sits flat on its base.
    val path = Path().apply {
        addRoundRect(
            RoundRect(
                Rect(topLeft, bottomRight),
                topLeft = cornerRadius,
                topRight = cornerRadius,
            )
        )
    }
    drawPath(path, color)
}

// Previews
@Preview
@Composable
fun PreviewBarGraphDemoWithSingleValue() {
    // Each preview renders a demo state inside the preview theme, so color fallbacks and label
    // styling can be checked across data sets.
    UiThemeWeldeRaPreview { UiBarGraph(uiBarGraphViewStateDemo1) }
}

@Preview
@Composable
fun PreviewBarGraphDemoWithTwoValues() {
    UiThemeWeldeRaPreview { UiBarGraph(uiBarGraphViewStateDemo2) }
}

@Preview
@Composable
fun PreviewBarGraphDemoWithThreeValues() {
    UiThemeWeldeRaPreview { UiBarGraph(uiBarGraphViewStateDemo3) }
}

@Preview
@Composable
fun PreviewBarGraphDemoWithFourValues() {
    UiThemeWeldeRaPreview { UiBarGraph(uiBarGraphViewStateDemo4) }
}

@Preview
@Composable
fun PreviewBarGraphDemoWithFiveValues() {
    UiThemeWeldeRaPreview { UiBarGraph(uiBarGraphViewStateDemo5) }
}

@Preview
@Composable
fun PreviewBarGraphDemoWithSixValues() {
    UiThemeWeldeRaPreview { UiBarGraph(uiBarGraphViewStateDemo6) }
}

@Preview
@Composable
fun PreviewBarGraphDemoWithoutTitle() {
    UiThemeWeldeRaPreview { UiBarGraph(uiBarGraphViewStateDemo7) }
}

@Preview
@Composable
fun PreviewBarGraphDemoWithMultipleValuesWithoutTitle() {
    UiThemeWeldeRaPreview {
        UiBarGraph(uiBarGraphViewStateDemo8)
    }
}

@Preview
@Composable
fun PreviewBarGraphDemoWithNoData() {
    UiThemeWeldeRaPreview {
        UiBarGraph(uiBarGraphViewStateDemo9)
    }
}
