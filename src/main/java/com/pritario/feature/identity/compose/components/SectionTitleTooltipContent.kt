/*
 * Shows tooltip text in the theme's body2 style and onPrimary colour, start-aligned in a
 * full-width box that scrolls vertically, so text taller than the space it gets can still be read
 * by scrolling.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.avast.android.ui.compose.UiTheme

@Composable
fun SectionTitleTooltipContent(
    toolTip: String
) {
    // The scroll state is remembered, so the scroll position is kept when this recomposes.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = toolTip,
            style = UiTheme.typography.body2,
            color = UiTheme.colors.onPrimary
        )
    }
}
