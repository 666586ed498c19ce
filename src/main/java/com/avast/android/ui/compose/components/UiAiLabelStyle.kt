/*
 * Holds the AI label's look as a data-class style value, plus the composition local that UiAiLabel
 * reads it from. getDefault builds one from a UiColors palette.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

import com.avast.android.ui.compose.UiColors

public data class UiAiLabelStyle(
    val showIcon: Boolean,
    val backgroundColor: Color,
    val contentColor: Color,
    val textAllCaps: Boolean,
) {

    companion object {
        /**
         * The default hides the icon and shows uppercase text in the extraBrand/onExtraBrand
         * colour pair.
         */
        fun getDefault(colors: UiColors) = UiAiLabelStyle(
            showIcon = false,
            backgroundColor = colors.extraBrand,
            contentColor = colors.onExtraBrand,
            textAllCaps = true,
        )
    }
}

/**
 * There is no fallback, so reading this without an enclosing provider throws
 * IllegalStateException.
 */
val LocalUiAiLabelStyle: ProvidableCompositionLocal<UiAiLabelStyle> = staticCompositionLocalOf { error("Ai Label style not defined") }
