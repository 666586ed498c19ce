package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object UiButtonGroupHorizontalLambda2 {
    @Composable
    operator fun invoke() {
        // fillsBounds is true here, unlike Lambda6, Lambda10 and Lambda12; Lambda4 differs only in
        // content.
        UiButtonGroupHorizontal(
            fillsBounds = true,
            modifier = Modifier.fillMaxWidth(),
            alignment = Alignment.Start,
            content = ComposableSingletonsUiButtonGroupHorizontal.lambda1,
        )
    }
}
