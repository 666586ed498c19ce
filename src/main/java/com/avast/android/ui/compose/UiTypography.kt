/*
 * Defines an immutable set of fourteen named Compose text styles and a factory that derives all of
 * them from one shared base style. getDefault takes an optional font family and builds a base
 * TextStyle with centered, untrimmed line height. It then copies that base once per role, setting
 * size, line height, weight and letter spacing, and adds an underline for the three link styles.
 * LocalUiTypography carries a chosen set down the composition, and a provider must supply one
 * before any composable reads it.
 */
package com.avast.android.ui.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

@Immutable
data class UiTypography(
    val h1: TextStyle,
    val h2: TextStyle,
    val h3: TextStyle,
    val h4: TextStyle,
    val h5: TextStyle,
    val h6: TextStyle,
    val body1: TextStyle,
    val body2: TextStyle,
    val caption: TextStyle,
    val button: TextStyle,
    val buttonSmall: TextStyle,
    // Link
    val linkBody1: TextStyle,
    val linkBody2: TextStyle,
    val linkCaption: TextStyle
) {

    companion object {
        /**
         * A null fontFamily leaves the family unset, so it resolves from any style merged over it
         * or from the platform default.
         */
        fun getDefault(fontFamily: FontFamily? = null): UiTypography {
            // With Center alignment and Trim.None, the gap between the font's natural height and
            // the set lineHeight is split evenly above and below the glyphs, even on the first and
            // last lines. For h1, that gap is the difference between its own font metrics and
            // 40sp.
            val textStyle = TextStyle.Default.copy(
                fontFamily = fontFamily,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            )

            // Each copy overrides only the listed properties and inherits the rest from the base
            // style. Em letter spacing scales with font size: h1's -0.02em at 34sp is -0.68sp per
            // character, and h6's 0.08em at 12sp is 0.96sp. linkBody1, linkBody2 and linkCaption
            // match body1, body2 and caption in every listed value except the underline, so a
            // change to one should be mirrored in its twin.
            return UiTypography(
                h1 = textStyle.copy(
                    fontSize = 34.sp,
                    lineHeight = 40.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = (-0.02).em
                ),
                h2 = textStyle.copy(
                    fontSize = 24.sp,
                    lineHeight = 32.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = (-0.02).em
                ),
                h3 = textStyle.copy(
                    fontSize = 20.sp,
                    lineHeight = 28.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = (-0.02).em
                ),
                h4 = textStyle.copy(
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = (-0.01).em
                ),
                h5 = textStyle.copy(
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.em
                ),
                h6 = textStyle.copy(
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.08.em
                ),
                body1 = textStyle.copy(
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.em
                ),
                body2 = textStyle.copy(
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.em
                ),
                caption = textStyle.copy(
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.03.em
                ),
                button = textStyle.copy(
                    fontSize = 15.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.em
                ),
                buttonSmall = textStyle.copy(
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.03.em
                ),
                linkBody1 = textStyle.copy(
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.em,
                    textDecoration = TextDecoration.Underline
                ),
                linkBody2 = textStyle.copy(
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.em,
                    textDecoration = TextDecoration.Underline
                ),
                linkCaption = textStyle.copy(
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.03.em,
                    textDecoration = TextDecoration.Underline
                )
            )
        }
    }
}

/**
 * The default lambda throws IllegalStateException if the value is read with no provider above it.
 * Because this is a static local, replacing the provided value recomposes the whole subtree under
 * the provider rather than only the readers.
 */
val LocalUiTypography: ProvidableCompositionLocal<UiTypography> = staticCompositionLocalOf { error("Typography not defined") }
