package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object UiButtonGroupHorizontalStartCriticalGroup {
    @Composable
    operator fun invoke() {
        // Same as UiButtonGroupHorizontalFillingSecondaryGroup except fillsBounds is false and
        // content comes from lambda5 instead of lambda3.
        UiButtonGroupHorizontal(
            fillsBounds = false,
            modifier = Modifier.fillMaxWidth(),
            alignment = Alignment.Start,
            content = ComposableSingletonsUiButtonGroupHorizontal.lambda5,
        )
    }
}
