/*
 * Holds a composable with an empty body: it takes a ColumnScope argument, ignores it, and adds
 * nothing to the layout.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
object ComposableSingletonsUiContentHeaderKt18 {
    @JvmStatic
    @Composable
    fun invoke(
        @Suppress("unused") it: ColumnScope
    ) {
    }
}
