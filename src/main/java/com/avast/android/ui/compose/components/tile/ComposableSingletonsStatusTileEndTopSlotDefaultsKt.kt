package com.avast.android.ui.compose.components.tile

import androidx.compose.runtime.Composable

/**
 * Each lambda is stored once in this object, so every use gets the same instance. lambda_1 and
 * lambda_2 are separate objects despite identical bodies.
 */
object ComposableSingletonsStatusTileEndTopSlotDefaultsKt {
    //region Unbound static lambdas

    /**
     *  This property holds a single shared instance of a `@Composable` lambda showing the content widgets preview.
     **/
    internal val lambda_1: @Composable () -> Unit = { ContentWidgetsPreview() }

    /**
     *  This property holds a single shared instance of a `@Composable` lambda showing the content widgets preview.
     **/
    internal val lambda_2: @Composable () -> Unit = { ContentWidgetsPreview() }

    //endregion
}
