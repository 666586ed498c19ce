package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.avast.android.ui.R

internal object UiButtonGroupHorizontalCriticalButtonSet {
    @Composable
    operator fun invoke() {
        UiButton(text = "Primary", onClick = remember { {} })
        // The middle button differs from UiButtonGroupHorizontalSecondaryButtonSet:
        // PRIMARY_CRITICAL, labelled Critical, replaces the secondary one.
        UiButton(type = UiButtonType.PRIMARY_CRITICAL, text = "Critical", onClick = remember { {} })
        UiButton(type = UiButtonType.SECONDARY, iconRes = R.drawable.ui_ic_home, onClick = remember { {} })
    }
}
