/*
 * Keeps one prebuilt composable lambda that draws the info icon. It is created once when the
 * object initializes and is then reused by every caller, rather than being rebuilt on each
 * recomposition.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.rendavia.idvault.R

/**
 * Holds the cached composable lambdas used by the file preview screen.
 */
object `ComposableSingletons$FilePreviewScreenKt` {
    /**
     * The result is cast to the plain (Composer, Int) function type that callers invoke, which is
     * why the unchecked-cast warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    @get:JvmName("getLambda_1\$id_vault_release")
    internal val lambda1: (Composer, Int) -> Unit = composableLambdaInstance(1608198342, false, @Composable {
        Icon(
            imageVector = ImageVector.vectorResource(
                id = R.drawable.id_vault_info,
            ),
            contentDescription = "",
        )
    }) as (Composer, Int) -> Unit
}
