/*
 * Wraps the shared full-screen loader in a fixed lambda so it can be rendered on its own.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.runtime.Composable
import com.rendavia.idvault.compose.common.FullScreenLoader

@Suppress("MagicNumber", "UndocumentedPublicClass", "UndocumentedPublicFunction")
internal object FullScreenLoaderPreview {

    @Suppress("MagicNumber")
    val content: @Composable () -> Unit = {
        FullScreenLoader()
    }
}
