/*
 * Shows a circular progress indicator centred in a full-screen box filled with the theme's surface
 * colour, covering the content beneath while loading.
 */
package com.rendavia.idvault.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.avast.android.ui.compose.UiTheme

@Composable
fun FullScreenLoader() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(UiTheme.colors.surface),
        contentAlignment = Alignment.Center
    ) {
        // The accent colour sets the spinner apart from the surface behind it.
        CircularProgressIndicator(
            color = UiTheme.colors.accent
        )
    }
}
