/*
 * Holds one reusable composable lambda that draws a centered close label for a row-scoped button
 * slot. It is built once through composableLambdaInstance and kept in this object, so every use
 * shares the same instance.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.avast.android.ui.compose.UiTheme
import com.pritario.feature.identity.R

/**
 * The lambda ignores its RowScope receiver. It reads the label from string resources at
 * composition time, so the text follows the current locale, and it takes the button style from
 * UiTheme typography.
 */
object `ComposableSingletons$AlertBottomSheetKt` {
    /**
     * Close label of the text button in AlertBottomSheet.kt.
     * */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-1`: @Composable (RowScope.() -> Unit) =
        composableLambdaInstance(
            key = -911833025,
            tracked = false,
        ) @Composable { _: RowScope ->
            Text(
                text = stringResource(id = R.string.ll_cap_close),
                textAlign = TextAlign.Center,
                style = UiTheme.typography.button,
            )
        } as @Composable (RowScope.() -> Unit)
}
