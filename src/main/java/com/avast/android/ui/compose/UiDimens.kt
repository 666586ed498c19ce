/*
 * Holds the theme's dimensions: window indents that all scale from one factor, and corner radii
 * with fixed defaults. LocalUiDimens hands them down the composition and throws if it is read
 * without a provider.
 */
package com.avast.android.ui.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
data class UiDimens(
    val windowIndent: WindowIndent,
    val corners: Corners
) {

    @Immutable
    data class WindowIndent(val scale: Float = 1.0f) {

        /**
         * Each indent multiplies its base value by scale. For example, scale 1.5 turns _16 into
         * 24.dp.
         */
        val _4 = (4f * scale).dp
        val _8 = (8f * scale).dp

        val _10 = (10f * scale).dp
        val _12 = (12f * scale).dp

        val _16 = (16f * scale).dp
        val _20 = (20f * scale).dp
        val _24 = (24f * scale).dp
        val _32 = (32f * scale).dp

        /**
         * Applies the same scaling to any value, so an offset of 10.dp with scale 2 gives 20.dp.
         */
        fun custom(offset: Dp) = (offset.value * scale).dp
    }

    @Immutable
    data class Corners(

        val cardCornerRadius: Dp = 12.dp,
        val popoverCornerRadius: Dp = 12.dp,
        val dialogCornerRadius: Dp = 12.dp,
        val bottomSheetCornerRadius: Dp = 12.dp,

        val buttonCornerRadius: Dp = 24.dp,
        val buttonCornerRadiusSmall: Dp = 18.dp
    )

    companion object {
        /**
         * This is a getter, so each read builds a new instance, though the instances compare
         * equal.
         */
        val default get() = UiDimens(
            windowIndent = WindowIndent(),
            corners = Corners()
        )
    }
}

/**
 * There is no default, so reading it outside a provider throws IllegalStateException.
 */
val LocalUiDimens: ProvidableCompositionLocal<UiDimens> = staticCompositionLocalOf { error("Dimens not defined") }
