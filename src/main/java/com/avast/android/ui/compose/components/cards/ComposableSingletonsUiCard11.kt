/*
 * Wraps a call to PreviewContent in a no-argument composable invoke on a singleton.
 */
package com.avast.android.ui.compose.components.cards

import androidx.compose.runtime.Composable

internal object ComposableSingletonsUiCard11

@Composable
internal operator fun ComposableSingletonsUiCard11.invoke() {
    PreviewContent()
}
