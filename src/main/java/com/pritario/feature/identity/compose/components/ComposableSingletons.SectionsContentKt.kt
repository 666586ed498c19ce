/*
 * Provides two reusable composable pieces: an info icon tinted with the theme's onPrimary color,
 * and a bold, accent-colored OK label for a row-scoped button slot. Both are built once through
 * composableLambdaInstance and held as properties of this object, so every caller shares the same
 * instances.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.avast.android.ui.compose.UiTheme
import com.pritario.feature.identity.R

object `ComposableSingletons$SectionsContentKt` {
    /**
     * Info icon used in SectionsContent.kt.
     * */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-1`: @Composable (() -> Unit) =
        composableLambdaInstance(
            key = -75237356,
            tracked = false,
        ) @Composable {
            // contentDescription is null, so accessibility services treat the icon as decorative
            // and skip it. The tint replaces the drawable's own colors with onPrimary.
            Icon(
                painter = painterResource(id = R.drawable.ll_ic_info),
                contentDescription = null,
                tint = UiTheme.colors.onPrimary,
            )
        } as @Composable (() -> Unit)

    /**
     * OK label of the text button in SectionsContent.kt.
     * */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-2`: @Composable (RowScope.() -> Unit) =
        composableLambdaInstance(
            key = 895200040,
            tracked = false,
        ) @Composable { _: RowScope ->
            Text(
                text = stringResource(id = R.string.ll_cap_ok),
                color = UiTheme.colors.accent,
                fontWeight = FontWeight.Bold,
                style = UiTheme.typography.body1,
            )
        } as @Composable (RowScope.() -> Unit)
}
