/*
 * Lays out the horizontal button group across the full available width, start-aligned, with
 * fillsBounds enabled, and takes its children from the shared lambda1 content.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object UiButtonGroupHorizontalFillingGroup {
    /**
     * Takes no parameters, so every call renders this same fixed configuration.
     */
    @Composable
    operator fun invoke() {
        // fillsBounds is true here, unlike UiButtonGroupHorizontalStartCriticalGroup,
        // UiButtonGroupHorizontalEndGroup and UiButtonGroupHorizontalStartLongTextGroup;
        // UiButtonGroupHorizontalFillingSecondaryGroup differs only in content.
        UiButtonGroupHorizontal(
            fillsBounds = true,
            modifier = Modifier.fillMaxWidth(),
            alignment = Alignment.Start,
            content = ComposableSingletonsUiButtonGroupHorizontal.lambda1,
        )
    }
}
