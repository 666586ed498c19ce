package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object UiButtonGroupHorizontalEndGroup {
    @Composable
    operator fun invoke() {
        // Full width with End arrangement; same as UiButtonGroupHorizontalStartLongTextGroup except
        // arrangement and the lambda9 content.
        UiButtonGroupHorizontal(
            fillsBounds = false,
            modifier = Modifier.fillMaxWidth(),
            alignment = Alignment.End,
            content = ComposableSingletonsUiButtonGroupHorizontal.lambda9,
        )
    }
}
