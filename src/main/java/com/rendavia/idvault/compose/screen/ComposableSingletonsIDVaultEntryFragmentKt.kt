package com.rendavia.idvault.compose.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.rendavia.idvault.compose.common.FullScreenLoader

/**
 * Holds the cached composable lambdas used by the ID vault entry fragment.
 */
object `ComposableSingletons$IDVaultEntryFragmentKt` {
    @Suppress("UNCHECKED_CAST")
    @get:JvmName("getLambda_1\$id_vault_release")
    internal val lambda1: (Composer, Int) -> Unit = composableLambdaInstance(-685797532, false, @Composable {
        // FullScreenLoader is called with no arguments, so everything it shows comes from the
        // loader itself.
        FullScreenLoader()
    }) as (Composer, Int) -> Unit
}
