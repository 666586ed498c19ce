/*
 * Holds a composable that takes a ColumnScope argument and returns without emitting anything, so
 * the calling column gets no content.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
object ComposableSingletonsUiContentHeaderKt19 {
    @JvmStatic
    @Composable
    fun invoke(
        @Suppress("unused") it: ColumnScope
    ) {
    }
}
