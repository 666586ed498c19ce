package com.avast.android.ui.compose.components

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * No default is given: reading this local where no UiIconWithBadgeStyle has been provided throws
 * IllegalStateException, so a theme must provide it.
 */
val LocalUiIconWithBadgeStyle: ProvidableCompositionLocal<UiIconWithBadgeStyle> = staticCompositionLocalOf { error("Icon with badge style not defined") }
