/*
 * Shows a title string as text in the theme's h4 typography and on-primary color; the title is
 * captured at construction and rendered each time the instance is invoked.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget

import com.avast.android.ui.compose.UiTheme

private class TitleTextContent(
    private val title: String
) {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    operator fun invoke() {
        Text(
            text = title,
            color = UiTheme.colors.onPrimary,
            style = UiTheme.typography.h4
        )
    }
}
