package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.avast.android.ui.R

/**
 * Contains a set of components that can be used by the [UiButtonGroupHorizontal] composable.
 */
internal object UiButtonGroupHorizontalSecondaryButtonSet {
    @Composable
    operator fun invoke() {
        // The third passes an icon and no text; each remember holds its own no-op handler across
        // recompositions.
        UiButton(text = "Primary", onClick = remember { {} })
        UiButton(type = UiButtonType.SECONDARY, text = "Secondary", onClick = remember { {} })
        UiButton(type = UiButtonType.SECONDARY, iconRes = R.drawable.ui_ic_home, onClick = remember { {} })
    }
}
