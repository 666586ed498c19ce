/*
 * Supplies three reusable composable lambdas. lambda-1 draws a bold, accent-colored OK label for a
 * row-scoped button slot. lambda-2 builds two hard-coded highlights and renders them with
 * HighlightsContent. lambda-3 places lambda-2 inside AlertCard. Each lambda is created once
 * through composableLambdaInstance and held in this object, so callers reuse the same instances.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.avast.android.ui.compose.UiTheme
import com.pritario.feature.identity.R
import com.pritario.feature.identity.networking.api.models.HighLightsV2

object `ComposableSingletons$AlertHightLightValueKt` {
    /**
     * OK label of the text button in AlertHightLightValue.kt.
     * */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-1`: @Composable (RowScope.() -> Unit) =
        composableLambdaInstance(
            key = 141850754,
            tracked = false,
        ) @Composable { _: RowScope ->
            Text(
                text = stringResource(id = R.string.ll_cap_ok),
                color = UiTheme.colors.accent,
                fontWeight = FontWeight.Bold,
                style = UiTheme.typography.body1,
            )
        } as @Composable (RowScope.() -> Unit)

    /**
     * Sample highlights shown inside the card of [`lambda-3`].
     * */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-2`: @Composable (() -> Unit) =
        composableLambdaInstance(
            key = -1758771908,
            tracked = false,
        ) @Composable {
            // The list is filled step by step. HighlightsContent receives it only after both adds,
            // so it sees two entries in insertion order.
            val listItems = mutableListOf<HighLightsV2>()
            // The third constructor argument is positional and is an empty string in both entries.
            listItems.add(
                HighLightsV2(
                    label = "Account",
                    value = "Alex Sample",
                    "",
                ),
            )
            listItems.add(
                HighLightsV2(
                    label = "Social Network",
                    value = "Instagram",
                    "",
                ),
            )
            // The list is rebuilt on every composition because it is not remembered.
            HighlightsContent(listItems)
        } as @Composable (() -> Unit)

    /**
     * Alert card wrapping the sample highlights.
     * */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-3`: @Composable (() -> Unit) =
        composableLambdaInstance(
            key = 1148232929,
            tracked = false,
        ) @Composable {
            // The content is read from the sibling property when this lambda composes, so the card
            // reuses the same highlights lambda instance.
            AlertCard(content = `lambda-2`)
        } as @Composable (() -> Unit)
}
