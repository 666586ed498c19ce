/*
 * Shows a full-size loading state: a spinner in the theme's accent color, centered on a box
 * painted with the theme's surface color.
 */
package com.rendavia.scamprotect.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.avast.android.ui.compose.UiTheme

@Composable
fun FullScreenLoader(modifier: Modifier = Modifier) {
    // Caller modifiers run before fillMaxSize and background, so any padding they add also shrinks
    // the painted area.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(UiTheme.colors.surface),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = UiTheme.colors.accent
        )
    }
}
