package com.avast.android.ui.compose.components

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Legacy style for the Card components, defining its elevation and border.
 */
@Immutable
@Deprecated("Use UiCardStyles")
data class UiCardLegacyStyle(
    val elevation: Dp,
    val borderWidth: Dp,
    val borderColor: Color,
) {
    companion object {
        /**
         * Getter: each read builds a new instance. A zero-width transparent border draws nothing,
         * leaving only the 2.dp elevation.
         */
        val default: UiCardLegacyStyle
            get() = UiCardLegacyStyle(
                elevation = 2.dp,
                borderWidth = 0.dp,
                borderColor = Color.Transparent,
            )
    }
}

/**
 * No default is given: reading this local where no UiCardLegacyStyle has been provided throws
 * IllegalStateException, so a theme must provide it.
 */
val LocalUiCardStyle: ProvidableCompositionLocal<UiCardLegacyStyle> = staticCompositionLocalOf { error("Card style not defined") }
