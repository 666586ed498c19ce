package com.avast.android.ui.utils

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

object UiUtils {
    // dark when the system's night mode is on
    @Composable
    fun isDarkTheme(): Boolean = isSystemInDarkTheme()
}
