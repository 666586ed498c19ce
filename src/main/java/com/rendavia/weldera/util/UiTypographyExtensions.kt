/*
 * Builds extra Compose text styles for the UI library's typography from XML dimension resources,
 * taking colour and font family from its h6 style. Pixel dimensions are turned back into sp by
 * getRawSpValue and raw floats are read by getRawFloatValue, so the XML values carry over
 * unchanged.
 */
package com.rendavia.weldera.util

import android.content.Context
import android.util.TypedValue
import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.UiTypography

/**
 * Getter is composable because it reads LocalContext and UiTheme, which exist only inside a
 * composition; a new TextStyle is built on each read.
 */
@get:Composable
val UiTypography.overline
    get(): TextStyle {
        val sizePx = getRawSpValue(com.avast.android.ui.R.dimen.ui_text_size_caption, LocalContext.current)
        val lineHeightPx = getRawSpValue(com.avast.android.ui.R.dimen.ui_line_height_h6, LocalContext.current)
        val letterSpacingPx = getRawFloatValue(com.avast.android.ui.R.dimen.ui_letter_spacing_body_1, LocalContext.current)

        return TextStyle(
            color = UiTheme.typography.h6.color,
            fontSize = sizePx.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = UiTheme.typography.h6.fontFamily,
            letterSpacing = letterSpacingPx.em,
            lineHeight = lineHeightPx.sp,
        )
    }

/**
 * Reads the resource's stored value with references resolved and reinterprets its data as a float,
 * so the dimen must be defined as a plain float; the value is then used directly as em.
 */
fun getRawFloatValue(@DimenRes dimenResId: Int, context: Context): Float {
    val typedValue = TypedValue()
    context.resources.getValue(dimenResId, typedValue, true)
    return typedValue.float
}

/**
 * getDimension returns pixels already scaled by the font scale, so dividing by scaledDensity gives
 * back the sp value: a 14sp dimen at scaledDensity 3 is 42 px, and 42 / 3 = 14.
 */
fun getRawSpValue(@DimenRes dimenResId: Int, context: Context): Float {
    val lineHeightDp =
        context.resources.getDimension(dimenResId)
    return lineHeightDp / context.resources.displayMetrics.scaledDensity
}

/**
 * Same construction as overline, but with the body-2 text size and caption letter spacing.
 */
val UiTypography.subtitle2: TextStyle
    @Composable
    get() {
        val sizePx = getRawSpValue(com.avast.android.ui.R.dimen.ui_text_size_body_2, LocalContext.current)
        val lineHeightPx = getRawSpValue(com.avast.android.ui.R.dimen.ui_line_height_h6, LocalContext.current)
        val letterSpacingPx = getRawFloatValue(com.avast.android.ui.R.dimen.ui_letter_spacing_caption, LocalContext.current)

        return TextStyle(
            color = UiTheme.typography.h6.color,
            fontSize = sizePx.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = UiTheme.typography.h6.fontFamily,
            letterSpacing = letterSpacingPx.em,
            lineHeight = lineHeightPx.sp,
        )
    }
