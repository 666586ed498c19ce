/*
 * Wraps a suspend callback that recolors the shared backgroundColor state from the section's
 * border name.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.pritario.feature.identity.compose.theme.AlertColors
import com.pritario.feature.identity.networking.api.models.AlertSectionV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Updates the background color from the section's border name, keeping the current color if it is unknown. */
internal class SectionBackgroundLauncher(
    private val coroutineScope: CoroutineScope,
    private val section: AlertSectionV2,
    private val backgroundColor: MutableState<Color>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The update runs on the held coroutineScope, not the scope passed to invoke, so invoke
        // returns before the color is written.
        coroutineScope.launch {
            // A null border, or a null lookup result, leaves the current value unchanged.
            backgroundColor.value = section.border?.let {
                AlertColors.getColorFromStringName(it)
            } ?: backgroundColor.value
        }
    }
}
