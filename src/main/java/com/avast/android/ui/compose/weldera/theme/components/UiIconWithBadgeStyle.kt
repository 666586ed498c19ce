package com.avast.android.ui.compose.weldera.theme.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.components.UiIconWithBadgeStyle

/**
 * Built once per call site: no background, an outline, the exclamation triangle and 4 dp padding.
 */
@Composable
fun rememberWeldeRaIconWithBadgeStyle(): UiIconWithBadgeStyle = remember {
    UiIconWithBadgeStyle(hasBackground = false, hasOutline = true, useExclamationTriangle = true, padding = 4.dp)
}
