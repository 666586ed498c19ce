/*
 * Provides three preview lambdas built on the same Prev() call: bare, inside a column, and inside
 * a surface that reuses the column lambda.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

internal object UiIconWithBadgeBasePreviewContents {
    internal val prev: @Composable () -> Unit = {
        Prev()
    }

    /**
     * spacedBy(8.dp) only adds gaps between children, so with Prev() as the single child no gap
     * appears.
     */
    internal val prevColumn: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Prev()
        }
    }

    // Wraps the column content in a surface.
    internal val prevSurface: @Composable () -> Unit = {
        Surface(
            content = prevColumn,
        )
    }
}
