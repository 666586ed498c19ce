/*
 * Renders UiCircularGraph through a UiCircularGraphState that pairs previewGraphData with an icon
 * center from a drawable resource, so no separate center-content lambda is passed.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.avast.android.ui.R

internal object ComposableSingletonsUiCircularGraph2 {
    internal val lambda_10: @Composable (() -> Unit) = {
        UiCircularGraph(
            state = UiCircularGraphState(
                data = previewGraphData,
                centerContent = UiCircularGraphCenterContent.IconContent(
                    iconRes = R.drawable.ui_ic_placeholder_view_generic_card_icon,
                ),
            ),
            modifier = Modifier,
        )
    }
}
