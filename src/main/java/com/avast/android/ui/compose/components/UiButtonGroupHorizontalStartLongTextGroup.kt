package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object UiButtonGroupHorizontalStartLongTextGroup {
    @Composable
    operator fun invoke() {
        // Start-aligned counterpart of UiButtonGroupHorizontalEndGroup; fillsBounds stays false, so
        // only arrangement and content (lambda11) differ.
        UiButtonGroupHorizontal(
            fillsBounds = false,
            modifier = Modifier.fillMaxWidth(),
            alignment = Alignment.Start,
            content = ComposableSingletonsUiButtonGroupHorizontal.lambda11,
        )
    }
}
