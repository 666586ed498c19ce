/*
 * Renders the permission bottom sheet with its default arguments, for use as a standalone preview.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.runtime.Composable

@Suppress("MagicNumber", "UndocumentedPublicClass", "UndocumentedPublicFunction")
internal object PermissionBottomSheetPreview {

    @Suppress("MagicNumber")
    val content: @Composable () -> Unit = {
        PermissionBottomSheet()
    }
}
