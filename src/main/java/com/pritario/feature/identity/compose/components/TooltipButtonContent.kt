/*
 * Renders an OK text button that hides the title tooltip by setting a shared mutable state to
 * false. The caller owns that state and passes it in at construction, so the caller sees the
 * change on its next read.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

private class TooltipButtonContent(
    private val showTitleTooltip: MutableState<Boolean>
) {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    operator fun invoke() {
        // Hides the title tooltip
        val onClick = remember {
            {
                showTitleTooltip.value = false
            }
        }
        TextButton(
            onClick = onClick
        ) {
            // Uses the platform's built-in OK string, so the label follows the device locale.
            Text(text = stringResource(id = android.R.string.ok))
        }
    }
}
