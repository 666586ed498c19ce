/*
 * Renders the vault list screen with fixed arguments so it can be shown without real data or
 * navigation.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.rendavia.idvault.UploadUiState

/**
 * NavController is built from LocalContext.current, so this lambda works only inside a
 * composition. The arguments are positional, so they must follow the order of the screen's
 * parameters.
 */
@Suppress("LongMethod", "MagicNumber", "UndocumentedPublicClass", "UndocumentedPublicFunction")
internal object IdentityVaultListItemsScreenPreview {

    // Preview content with no-op callbacks and an idle upload state
    @Suppress("LongMethod")
    val content: @Composable () -> Unit = {
        IdentityVaultListItemsScreen(
            NavController(LocalContext.current),
            false,
            false,
            {},
            {},
            {},
            {},
            {},
            UploadStateWrapper(
                UploadUiState.None,
                10
            )
        )
    }
}
