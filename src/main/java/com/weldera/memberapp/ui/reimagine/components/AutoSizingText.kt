/*
 * Renders a string as Compose text that shrinks to fit its container's width, or falls back to
 * wrapped text at the base size. The Box's onSizeChanged writes the width into remembered state.
 * The first pass, before any width is known, draws one ellipsized line, and that state change
 * triggers a recomposition that runs the size search with the text measurer. Each remember block
 * is keyed so measurement reruns only when the text, style, font floor or width change.
 */
package com.weldera.memberapp.ui.reimagine.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

/**
 * Text composable that automatically scales down its font size to fit on one line.
 * Starts at base font size and shrinks by 1sp increments until text fits or
 * minFontSize is reached; if it still doesn't fit, the text wraps instead.
 */
@Composable
fun AutoSizingText(
    text: String,
    modifier: Modifier = Modifier,
    baseStyle: TextStyle,
    color: Color? = null,
    minFontSize: Float = 10f,
    breakOnComma: Boolean = false,
    maxLines: Int = 2,
) {
    val textMeasurer = rememberTextMeasurer()
    // Zero means not yet measured. It holds pixels, the same unit as the measurer's result width,
    // so the two compare directly.
    var availableWidthPx by remember { mutableStateOf(0f) }

    val resolvedStyle = remember(baseStyle, color) {
        if (color != null) baseStyle.copy(color = color) else baseStyle
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .onSizeChanged { size ->
                availableWidthPx = size.width.toFloat()
            },
        contentAlignment = Alignment.TopStart,
    ) {
        val styledText = remember(text, breakOnComma) {
            // Only the first comma followed by whitespace is joined to the next word by a
            // non-breaking space. Text without such a comma is unchanged.
            if (breakOnComma) text.replaceFirst(Regex(",\\s+"), ",\u00A0") else text
        }
        if (availableWidthPx <= 0f) {
            // Width not measured yet: render at the base size on a single line
            Text(
                text = styledText,
                modifier = Modifier,
                style = resolvedStyle,
                softWrap = false,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            return@Box
        }

        // Steps down from the base size by 1sp. With base 16sp and minimum 10sp it measures 16, 15
        // and so on, stopping at the first size whose single-line width fits, or reaching 10
        // without measuring it.
        val fittingFontSize = remember(styledText, resolvedStyle, minFontSize, availableWidthPx) {
            var fontSize = resolvedStyle.fontSize.value
            while (fontSize > minFontSize) {
                val measured = textMeasurer.measure(
                    text = styledText,
                    style = resolvedStyle.copy(fontSize = fontSize.sp),
                    softWrap = false,
                    maxLines = 1,
                )
                if (measured.size.width <= availableWidthPx) break
                fontSize -= 1f
            }
            fontSize.sp
        }

        // This second measurement is needed because the loop exits at the floor without measuring
        // that size, so a result at the minimum may still overflow.
        val fitsOnOneLine = remember(styledText, resolvedStyle, fittingFontSize, availableWidthPx) {
            val measured = textMeasurer.measure(
                text = styledText,
                style = resolvedStyle.copy(fontSize = fittingFontSize),
                softWrap = false,
                maxLines = 1,
            )
            measured.size.width <= availableWidthPx
        }

        if (fitsOnOneLine) {
            Text(
                text = styledText,
                modifier = Modifier,
                style = resolvedStyle.copy(fontSize = fittingFontSize),
                softWrap = false,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        } else {
            // For example, "Austin, Texas Hills" becomes "Austin," plus a non-breaking space and
            // "Texas", then a newline, then "Hills". This keeps the comma and the next word
            // together on the first line.
            val displayText = remember(text, breakOnComma) {
                if (!breakOnComma) return@remember text
                val commaIndex = text.indexOf(',')
                if (commaIndex >= 0) {
                    val afterComma = text.substring(commaIndex + 1).trimStart()
                    val spaceIndex = afterComma.indexOf(' ')
                    if (spaceIndex > 0) {
                        text.substring(0, commaIndex + 1) + "\u00A0" +
                            afterComma.substring(0, spaceIndex) + "\n" +
                            afterComma.substring(spaceIndex + 1)
                    } else {
                        // When the text after the comma has no space, only the comma gap is made
                        // non-breaking, as in the single-line case.
                        text.replaceFirst(Regex(",\\s+"), ",\u00A0")
                    }
                } else text
            }

            // Wraps at the base size rather than the shrunk size, with an ellipsis after maxLines
            // lines.
            Text(
                text = displayText,
                modifier = Modifier,
                style = resolvedStyle,
                softWrap = true,
                maxLines = maxLines,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
