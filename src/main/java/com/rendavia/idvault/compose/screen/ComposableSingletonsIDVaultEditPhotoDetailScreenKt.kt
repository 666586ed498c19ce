/*
 * Keeps one prebuilt composable lambda that draws the chevron-down icon from a painter resource.
 * It is created once when the object initializes and is reused across compositions.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import com.rendavia.idvault.R

/**
 * Holds the cached composable lambdas used by the photo detail edit screen.
 */
object `ComposableSingletons$IDVaultEditPhotoDetailScreenKt` {
    @Suppress("UNCHECKED_CAST")
    @get:JvmName("getLambda_1\$id_vault_release")
    internal val lambda1: (Composer, Int) -> Unit = composableLambdaInstance(1616863250, false, @Composable {
        // A null content description marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            painter = painterResource(id = R.drawable.id_vault_chevron_down),
            contentDescription = null,
        )
    }) as (Composer, Int) -> Unit
}
