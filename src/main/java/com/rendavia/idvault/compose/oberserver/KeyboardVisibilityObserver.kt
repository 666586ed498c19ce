package com.rendavia.idvault.compose.oberserver

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Reports each change of the soft keyboard's visibility, and its visibility when first composed.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun KeyboardVisibilityObserver(onVisibilityChanged: (Boolean) -> Unit) {
    val visible = WindowInsets.isImeVisible
    LaunchedEffect(visible) { onVisibilityChanged(visible) }
}
