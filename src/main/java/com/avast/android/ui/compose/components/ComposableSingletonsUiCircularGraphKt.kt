/*
 * Holds reusable composable lambdas that draw UiCircularGraph from previewGraphData with different
 * center content: a text block, a text block with a scrim, an icon, a state object, or nothing at
 * all. The graph lambdas pass sibling lambdas as their center slot, so each piece of slot content
 * is defined once here and shared.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.avast.android.ui.R
import com.avast.android.ui.compose.utils.toLazyString

internal object ComposableSingletonsUiCircularGraphKt {
    internal val lambda1: @Composable () -> Unit = ComposableSingletonsUiCircularGraphKt1
    internal val lambda2: @Composable () -> Unit = ComposableSingletonsUiCircularGraphKt3
    internal val lambda3: @Composable () -> Unit = ComposableSingletonsUiCircularGraphKt4
    internal val lambda4: @Composable () -> Unit = {
        UiCircularGraph(
            previewGraphData,
            UiCircularGraphSize.LARGE,
            Modifier,
            lambda3,
        )
    }
    /**
     * The very long amount with isCoveredWithScrim = true tests the scrim text layout, and lambda6
     * places it inside the graph.
     */
    internal val lambda5: @Composable () -> Unit = {
        UiCircularGraphCenterContentText(
            "\$160,456,456,456",
            "spent in total",
            isCoveredWithScrim = true,
        )
    }
    internal val lambda6: @Composable () -> Unit = {
        UiCircularGraph(
            previewGraphData,
            UiCircularGraphSize.LARGE,
            Modifier,
            lambda5,
        )
    }
    /**
     * Uses the state-based overload, so no size argument appears here, and the center text is
     * converted with toLazyString rather than passed as a slot lambda.
     */
    internal val lambda7: @Composable () -> Unit = {
        UiCircularGraph(
            UiCircularGraphState(
                previewGraphData,
                UiCircularGraphCenterContent.TextContent(
                    "16".toLazyString(),
                    "Threats Avoided".toLazyString(),
                ),
            ),
            Modifier,
        )
    }
    internal val lambda8: @Composable () -> Unit = { UiCircularGraphCenterContentIcon(R.drawable.ui_ic_placeholder_view_generic_card_icon) }
    internal val lambda9: @Composable () -> Unit = {
        UiCircularGraph(
            previewGraphData,
            UiCircularGraphSize.LARGE,
            Modifier,
            lambda8,
        )
    }
    /**
     * Same as lambda4, but with no center-content argument.
     */
    internal val lambda10: @Composable () -> Unit = {
        UiCircularGraph(previewGraphData, UiCircularGraphSize.LARGE, Modifier)
    }
}
