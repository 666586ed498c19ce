/*
 * Keeps one sample composable lambda that renders ApiErrorView with a localized error message. It
 * is created once and shared through the object.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.pritario.feature.identity.R

object `ComposableSingletons$ApiErrorViewKt` {
    /**
     * Sample error rendered by ApiErrorView.kt.
     * */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-1`: @Composable (() -> Unit) =
        composableLambdaInstance(
            key = 1684298718,
            tracked = false,
        ) @Composable {
            // The message is resolved from string resources on each composition, so it follows the
            // active locale.
            ApiErrorView(text = stringResource(id = R.string.ll_error_18000_member_not_enrolled))
        } as @Composable (() -> Unit)
}
