package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object UiButtonGroupHorizontalFillingSecondaryGroup {
    @Composable
    operator fun invoke() {
        // Identical to UiButtonGroupHorizontalFillingGroup apart from content, which comes from
        // lambda3 instead of lambda1.
        UiButtonGroupHorizontal(
            fillsBounds = true,
            modifier = Modifier.fillMaxWidth(),
            alignment = Alignment.Start,
            content = ComposableSingletonsUiButtonGroupHorizontal.lambda3,
        )
    }
}
