/*
 * Wraps a composable lambda in a class whose invoke runs it unchanged.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable

class ProvideContentColorTextStyleContent(
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() = content()
}
