/*
 * Provides a sample label/value pair and a card that wraps it. lambda-2 places lambda-1 inside
 * AlertCard. lambda-1 builds a fixed action parameter object and passes it, a tracker and theme
 * colors for the label and value to AlertLabelValue.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.pritario.feature.identity.compose.theme.AlertColors
import com.pritario.feature.identity.networking.api.models.AlertParamV2

object `ComposableSingletons$AlertLabelValueKt` {
    /**
     * Sample label/value pair rendered by AlertLabelValue.kt.
     * */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-1`: @Composable (() -> Unit) =
        composableLambdaInstance(
            key = -975755994,
            tracked = false,
        ) @Composable {
            // The tracker is not remembered, so it is created fresh on each composition.
            val tracker = AnalyticsTracker()

            // AlertParamV2 gets fourteen positional arguments, several of them null or empty. A
            // shift among parameters of the same type would still compile but would put values
            // into the wrong fields.
            val alertActionData =
                AlertParamV2(
                    "action",
                    null,
                    null,
                    null,
                    "www.google.com",
                    "Click Here",
                    "",
                    "action",
                    null,
                    null,
                    null,
                    null,
                    "",
                    "",
                )

            // The value string embeds HTML tags for a line break and smaller text. The two leading
            // nulls are positional, and tracker is passed by name.
            AlertLabelValue(
                null,
                null,
                AlertColors.labelValuePairLabel,
                AlertColors.labelValuePairValue,
                "label",
                "$51,971.00  (Pending)<br><small>Pending transactions haven't been processed yet and their details may change.</small>",
                alertActionData,
                tracker = tracker,
            )
        } as @Composable (() -> Unit)

    /**
     * Alert card wrapping the sample label/value pair.
     * */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-2`: @Composable (() -> Unit) =
        composableLambdaInstance(
            key = 589550177,
            tracked = false,
        ) @Composable {
            // lambda-1 is read when this card composes, so the card shares that lambda's single
            // instance.
            AlertCard(content = `lambda-1`)
        } as @Composable (() -> Unit)
}
