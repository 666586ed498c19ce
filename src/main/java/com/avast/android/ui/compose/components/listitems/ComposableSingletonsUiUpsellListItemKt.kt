/*
 * Holds four no-op composable lambdas, each built once and reused wherever the upsell list item
 * needs an empty slot. Every one wraps a body that ignores its arguments, so rendering it emits
 * nothing. The unchecked casts turn each runtime lambda instance into a plain function type that
 * callers can pass directly.
 */
package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances for the upsell list item, keyed as the Compose runtime expects.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$UiUpsellListItemKt` {

    /**
     * The body discards the scope, composer and int; the first argument is a fixed group key and
     * false marks the instance as untracked.
     */
    internal val lambda_1: (UiListItemContentScope, Composer, Int) -> Unit = composableLambdaInstance(
        -860807683,
        false,
        { _: UiListItemContentScope, _: Composer, _: Int -> },
    ) as (UiListItemContentScope, Composer, Int) -> Unit

    internal val lambda_2: (UiListItemContentScope, Composer, Int) -> Unit = composableLambdaInstance(
        -86391116,
        false,
        { _: UiListItemContentScope, _: Composer, _: Int -> },
    ) as (UiListItemContentScope, Composer, Int) -> Unit

    /**
     * Same pattern without the scope parameter, for slots typed as composer plus int only.
     */
    internal val lambda_3: (Composer, Int) -> Unit = composableLambdaInstance(
        -2116719587,
        false,
        { _: Composer, _: Int -> },
    ) as (Composer, Int) -> Unit

    internal val lambda_4: (Composer, Int) -> Unit = composableLambdaInstance(
        1778543716,
        false,
        { _: Composer, _: Int -> },
    ) as (Composer, Int) -> Unit
}
