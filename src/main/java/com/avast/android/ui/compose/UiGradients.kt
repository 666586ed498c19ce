/*
 * Builds the gradient set from UiColors. The premium gradient exists only when both its start and
 * end colours are set. The result is shared through a composition local that throws when it is not
 * provided.
 */
package com.avast.android.ui.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class UiGradients(
    val premium: ImmutableList<Color>?
) {

    companion object {

        fun getDefault(colors: UiColors) = UiGradients(
            premium = getPremiumGradientColors(colors)
        )

        private fun getPremiumGradientColors(colors: UiColors): ImmutableList<Color>? {
            val start = colors.premiumGradientStart
            val end = colors.premiumGradientEnd
            return if (start != null && end != null) {
                // Start is listed twice, so if the list is spread as evenly spaced stops, start
                // fills the first half before blending into end.
                persistentListOf(start, start, end)
            } else {
                // If either colour is missing, the whole gradient is absent rather than partly
                // filled.
                null
            }
        }
    }
}

val LocalUiGradients: ProvidableCompositionLocal<UiGradients> = staticCompositionLocalOf { error("Gradients not defined") }
