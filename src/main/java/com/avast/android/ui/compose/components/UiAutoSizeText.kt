/*
 * Wraps BasicText with step-based auto sizing. The color and alignment arguments are merged into
 * the style first, and the merged font size becomes the largest size the text may use.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * Text that shrinks its font size, from the style's size down, until it fits the available space.
 */
@Composable
fun UiAutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) {
    // TextStyle.merge ignores unspecified values, so Color.Unspecified and a null textAlign keep
    // the style's own color and alignment.
    val mergedStyle = style.merge(TextStyle(color = color, textAlign = textAlign ?: TextAlign.Unspecified))
    // The text steps down from mergedStyle.fontSize, so a bigger style size raises the upper
    // bound.
    BasicText(
        text = text,
        modifier = modifier,
        style = mergedStyle,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        autoSize = TextAutoSize.StepBased(maxFontSize = mergedStyle.fontSize),
    )
}
